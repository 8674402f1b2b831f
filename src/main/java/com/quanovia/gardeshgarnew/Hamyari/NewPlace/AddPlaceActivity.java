/*
 * Runs a six-step wizard for suggesting a new place, with the steps grouped under three header
 * labels, and posts the result to the server at the end. currentStep records which fragment is
 * showing. It decides what both the register handler (RegisterClick) and the back button do. At
 * each forward step, RegisterClick copies the visible fragment's inputs into the
 * SingletoneAddPlace instance and mostly mirrors them into SharedPrf_Place. Step fragments 2 to 6
 * are created lazily on first use and reused afterwards. After step 5, savePlaceOnServer sends the
 * singleton's values asynchronously, and a failure brings the wizard back to step 5.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quanovia.gardeshgarnew.Hamyari.NewEvent.FragmentAddEventStep2;
import com.quanovia.gardeshgarnew.Models.PlaceModels.SimpleResponse;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Retrofit.APIInterface;
import com.quanovia.gardeshgarnew.Retrofit.RetrofitInit;
import com.quanovia.gardeshgarnew.Utils.SharedPrf_Place;
import com.quanovia.gardeshgarnew.Utils.Singletone;
import com.quanovia.gardeshgarnew.Utils.SingletoneAddPlace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPlaceActivity extends AppCompatActivity {
    ImageView step1CheckMark,step2CheckMark,step3CheckMark;
    Singletone singletone;
    SingletoneAddPlace singletoneAddPlace;
    TextView step1text,step2text,step3text;
    /**
     * Ranges from 1 to 6. Steps 1 and 2 belong to header label one, steps 3 and 4 to label two,
     * and steps 5 and 6 to label three.
     */
    int currentStep = 1;
    FragmentAddPlaceStep1 fragmentAddPlaceStep1;
    /**
     * The map step is the fragment from the new-event package. Its edtLat and edtLong fields
     * supply the coordinates in step 2 of RegisterClick.
     */
    FragmentAddEventStep2 fragmentAddPlaceStep2;
    FragmentAddPlaceStep3 fragmentAddPlaceStep3;
    FragmentAddPlaceStep4 fragmentAddPlaceStep4;
    FragmentAddPlaceStep5 fragmentAddPlaceStep5;
    FragmentAddPlaceStep6 fragmentAddPlaceStep6;
    /**
     * A single field is reused for every transaction. Each assignment starts a fresh transaction
     * that is committed once, so a stale one is never committed twice.
     */
    FragmentTransaction ft;
    Button btnRegister,btnBack;
    TextView txtRegister;
    APIInterface apiInterface;
    /**
     * Receives a copy of most wizard values after each step, flushed by a closeAndSave call at the
     * end of each group of setters.
     */
    SharedPrf_Place shrp_place;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_place);
        // FindViews must run before Initialize, because Initialize writes labels and listeners
        // into the views it looks up.
        FindViews();
        Initialize();
        // Keeps the soft keyboard closed when the window first appears, even if a step 1 field
        // takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
    private void FindViews() {
        step1text=findViewById(R.id.step1text);
        step2text=findViewById(R.id.step2text);
        step3text=findViewById(R.id.step3text);
        step1CheckMark=findViewById(R.id.step1checkmark);
        step2CheckMark=findViewById(R.id.step2checkmark);
        step3CheckMark=findViewById(R.id.step3checkmark);
        btnRegister=findViewById(R.id.btnregister);
        txtRegister=findViewById(R.id.register);
        btnBack=findViewById(R.id.btn_back);
    }

    /**
     * Builds step 1, labels the header, wires the back button and shows step 1. Every other step
     * fragment stays null until RegisterClick first needs it.
     */
    private void Initialize() {
        shrp_place=new SharedPrf_Place(this);
        singletone= Singletone.GetInstance();
        singletoneAddPlace= SingletoneAddPlace.getInstance();

        fragmentAddPlaceStep1=new FragmentAddPlaceStep1(this);
        step1text.setText(singletone.ChangeNumberToPersian(" 1- اطلاعات اولیه"));
        // The colour #27a59a marks the active header label, and #42A5F6 marks a finished one. The
        // same pair is used throughout RegisterClick and onFailure.
        step1text.setTextColor(Color.parseColor("#27a59a")); //چون الان روی مرحله یکم
        step2text.setText(singletone.ChangeNumberToPersian(" 2- اطلاعات تکمیلی"));
        step3text.setText(singletone.ChangeNumberToPersian(" 3- اطلاعات اضافی"));

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case goes back exactly one step, from step 2 down to step 1. Steps 1 and 6
                // have no case, so a click there does nothing; the button is hidden on both of
                // those steps anyway.
                switch (currentStep)
                {
                    case 2:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddPlaceStep1);
                        ft.commit();
                        currentStep=1;
                        btnBack.setVisibility(View.INVISIBLE);
                        // Refills the step 1 inputs from the values that the last step 1 submit
                        // stored in the singleton.
                        fragmentAddPlaceStep1.edtplacename.setText(singletoneAddPlace.getTitle());
                        fragmentAddPlaceStep1.edtplacephone.setText(singletoneAddPlace.getPhone());
                        fragmentAddPlaceStep1.edtplaceaddress.setText(singletoneAddPlace.getAddress());
                        fragmentAddPlaceStep1.spinnerostan.setSelection(singletoneAddPlace.getOstan_id());
                        fragmentAddPlaceStep1.spinnercity.setSelection(singletoneAddPlace.getCity_id());
                        break;
                    case 3:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddPlaceStep2);
                        ft.commit();
                        currentStep=2;
                        break;
                    case 4:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddPlaceStep3);
                        ft.commit();
                        currentStep=3;
                        break;
                    case 5:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddPlaceStep4);
                        ft.commit();
                        currentStep=4;
                        break;
                }
            }
        });
        // The first transaction uses the mirrored slide animations from the forward direction. It
        // shows step 1 as soon as the activity is created.
        ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        ft.replace(R.id.registerplace_framelayout, fragmentAddPlaceStep1);
        // This entry is never popped, because onBackPressed finishes the activity instead of
        // unwinding fragments.
        ft.addToBackStack("a");
        ft.commit();

    }
    /**
     * Does nothing when no view has focus or the input method service is unavailable.
     */
    public void HideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    /**
     * Advances the wizard one step from currentStep. A step that shows a dialog or fails a check
     * leaves currentStep unchanged until the user confirms.
     */
    public void RegisterClick(View v) {
        HideKeyboard();
        switch (currentStep) {
            case 1:
                singletoneAddPlace.setTitle(fragmentAddPlaceStep1.edtplacename.getText().toString());
                singletoneAddPlace.setPhone(fragmentAddPlaceStep1.edtplacephone.getText().toString());
                singletoneAddPlace.setCity_id((int)fragmentAddPlaceStep1.spinnercity.getSelectedItemId());
                singletoneAddPlace.setCountry_id((int)fragmentAddPlaceStep1.spinnercountry.getSelectedItemId());
                singletoneAddPlace.setOstan_id((int)fragmentAddPlaceStep1.spinnerostan.getSelectedItemId());
                singletoneAddPlace.setAddress(fragmentAddPlaceStep1.edtplaceaddress.getText().toString());

                // Step 1 values are mirrored from the singleton, not re-read from the widgets, so
                // both stores hold the same text.
                shrp_place.setPlace_title(singletoneAddPlace.getTitle());
                shrp_place.setPlace_phone(singletoneAddPlace.getPhone());
                shrp_place.setPlace_city_id(singletoneAddPlace.getCity_id());
                shrp_place.setPlace_country_id(singletoneAddPlace.getCountry_id());
                shrp_place.setPlace_ostan_id(singletoneAddPlace.getOstan_id());
                shrp_place.setPlace_address(singletoneAddPlace.getAddress());

                shrp_place.closeAndSave("no");

                // fixed subcategory id
                ArrayList<Integer> subCatArray=new ArrayList<>();
                subCatArray.add(78);
                singletoneAddPlace.setSubcat(subCatArray);

                // Step 2 gets the current title as an argument on every step 1 submit. Steps 2 to 6
                // are created once and reused, so their fields keep what was typed.
                fragmentAddPlaceStep2=fragmentAddPlaceStep2==null?new FragmentAddEventStep2():fragmentAddPlaceStep2;
                Bundle bundle = new Bundle();
                bundle.putString("title", fragmentAddPlaceStep1.edtplacename.getText().toString());
                fragmentAddPlaceStep2.setArguments(bundle);
                ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                ft.replace(R.id.registerplace_framelayout,fragmentAddPlaceStep2);
                ft.commit();
                currentStep=2;
                btnBack.setVisibility(View.VISIBLE);
                break;

            case 2:
                // An empty latitude field means no point was picked, so the user is asked whether
                // to continue without a location.
                if (fragmentAddPlaceStep2.edtLat.length()>0)//توسط کاربر مشخص شده
                    {
                    fragmentAddPlaceStep3=fragmentAddPlaceStep3==null?new FragmentAddPlaceStep3():fragmentAddPlaceStep3;
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                    ft.replace(R.id.registerplace_framelayout,fragmentAddPlaceStep3);
                    ft.commit();
                    currentStep=3;
                    step2text.setTextColor(Color.parseColor("#27a59a"));//چون الان روی مرحله دوم هست
                    step1text.setTextColor(Color.parseColor("#42A5F6"));
                    step1CheckMark.setVisibility(View.VISIBLE);

                    // The map step writes decimals in the fa locale (Persian digits and
                    // separator), so they are read back in that locale; the whole degrees are kept.
                    singletoneAddPlace.setX_map((int) new Scanner(fragmentAddPlaceStep2.edtLat.getText().toString()).useLocale(new Locale("fa")).nextDouble());
                    singletoneAddPlace.setY_map((int) new Scanner(fragmentAddPlaceStep2.edtLong.getText().toString()).useLocale(new Locale("fa")).nextDouble());

                    shrp_place.setPlace_x_map(singletoneAddPlace.getX_map());
                    shrp_place.setPlace_y_map(singletoneAddPlace.getY_map());
                    shrp_place.closeAndSave("no");
                    }

                else//توسط کاربر مشخص نشده
                    {
                    // The positive button's handler is empty, so that choice just closes the
                    // dialog and leaves the user on step 2 to pick a point.
                    AlertDialog.Builder adb=new AlertDialog.Builder(this);
                    adb.setMessage("مکان پیشنهادی روی نقشه مشخص نشده است.");
                    adb.setPositiveButton("مشخص کردن مکان بر روی نقشه", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    adb.setNegativeButton("بیخیال", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This is the same move to step 3 as the branch above, but the
                            // coordinates are set to 0 and nothing is written to shrp_place.
                            fragmentAddPlaceStep3=fragmentAddPlaceStep3==null?new FragmentAddPlaceStep3():fragmentAddPlaceStep3;
                            ft = getSupportFragmentManager().beginTransaction();
                            ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                            ft.replace(R.id.registerplace_framelayout,fragmentAddPlaceStep3);
                            ft.commit();
                            currentStep=3;
                            singletoneAddPlace.setX_map(0);//داریم میگیم مکانه نیاز نداریم که برای سرور بفرستیم
                            singletoneAddPlace.setY_map(0);//داریم میگیم مکانه نیاز نداریم که برای سرور بفرستیم
                            step2text.setTextColor(Color.parseColor("#27a59a"));
                            step1text.setTextColor(Color.parseColor("#42A5F6"));
                            step1CheckMark.setVisibility(View.VISIBLE);
                        }
                    });
                    adb.show();
                }
                break;
            case 3:

                // The English title is held only in the singleton. The other step 3 values are
                // also mirrored into shrp_place below.
                singletoneAddPlace.setEnglish_title(fragmentAddPlaceStep3.edtPlaceNameEn.getText().toString());
                singletoneAddPlace.setCode_posti(fragmentAddPlaceStep3.edtPostiCode.getText().toString());
                singletoneAddPlace.setFax(fragmentAddPlaceStep3.edtFax.getText().toString());
                singletoneAddPlace.setMobile(fragmentAddPlaceStep3.edtMobile.getText().toString());
                singletoneAddPlace.setBody(fragmentAddPlaceStep3.edtPlaceDescription.getText().toString());

                fragmentAddPlaceStep4=fragmentAddPlaceStep4==null?new FragmentAddPlaceStep4():fragmentAddPlaceStep4;
                ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                ft.replace(R.id.registerplace_framelayout,fragmentAddPlaceStep4);
                ft.commit();
                currentStep=4;

                //SaveData
                shrp_place.setPlace_code_posti(singletoneAddPlace.getCode_posti());
                shrp_place.setPlace_fax(singletoneAddPlace.getFax());
                shrp_place.setPlace_mobile(singletoneAddPlace.getMobile());
                shrp_place.setPlace_body(singletoneAddPlace.getBody());
                shrp_place.closeAndSave("no");
                break;
            case 4:

                // The confirmation dialog appears only when all four contact fields are empty. If,
                // for instance, only the email holds text, the else branch advances directly.
                if(fragmentAddPlaceStep4.edtWebSite.length()==0 && fragmentAddPlaceStep4.edtPlaceEmail.length()==0
                        && fragmentAddPlaceStep4.edtPlaceInstagram.length()==0 && fragmentAddPlaceStep4.edtPlaceSoroosh.length()==0)
                {AlertDialog.Builder adb=new AlertDialog.Builder(this);
                adb.setMessage("برای مکان پیشنهادی هیچ اطلاعات تکمیلی تماس را ذکر نکرده اید، آیا مایل به ادامه هستید؟");
                adb.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming does the same work as the else branch below: it shows step 5,
                        // updates the header, and stores the four contact fields.
                        fragmentAddPlaceStep5=fragmentAddPlaceStep5==null?new FragmentAddPlaceStep5():fragmentAddPlaceStep5;
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                        ft.replace(R.id.registerplace_framelayout,fragmentAddPlaceStep5);
                        ft.commit();
                        currentStep=5;
                        step3text.setTextColor(Color.parseColor("#27a59a"));
                        step2text.setTextColor(Color.parseColor("#42A5F6"));
                        step2CheckMark.setVisibility(View.VISIBLE);

                        singletoneAddPlace.setWebSite(fragmentAddPlaceStep4.edtWebSite.getText().toString());
                        singletoneAddPlace.setEmail(fragmentAddPlaceStep4.edtPlaceEmail.getText().toString());
                        singletoneAddPlace.setInstagram(fragmentAddPlaceStep4.edtPlaceInstagram.getText().toString());
                        singletoneAddPlace.setSoroush(fragmentAddPlaceStep4.edtPlaceSoroosh.getText().toString());

                        //SaveData
                        shrp_place.setPlace_website(singletoneAddPlace.getWebSite());
                        shrp_place.setPlace_email(singletoneAddPlace.getEmail());
                        shrp_place.setPlace_instagram(singletoneAddPlace.getInstagram());
                        shrp_place.setPlace_soroush(singletoneAddPlace.getSoroush());
                        shrp_place.closeAndSave("no");

                    }
                });
                // A null listener just dismisses the dialog, so the user stays on step 4 to fill
                // in contact details.
                adb.setNegativeButton("اصلاح میکنم", null);
                adb.show();
            }
                else{
                    fragmentAddPlaceStep5=fragmentAddPlaceStep5==null?new FragmentAddPlaceStep5():fragmentAddPlaceStep5;
                ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                ft.replace(R.id.registerplace_framelayout,fragmentAddPlaceStep5);
                ft.commit();
                currentStep=5;
                step3text.setTextColor(Color.parseColor("#27a59a"));
                step2text.setTextColor(Color.parseColor("#42A5F6"));
                step2CheckMark.setVisibility(View.VISIBLE);

                singletoneAddPlace.setWebSite(fragmentAddPlaceStep4.edtWebSite.getText().toString());
                singletoneAddPlace.setEmail(fragmentAddPlaceStep4.edtPlaceEmail.getText().toString());
                singletoneAddPlace.setInstagram(fragmentAddPlaceStep4.edtPlaceInstagram.getText().toString());
                singletoneAddPlace.setSoroush(fragmentAddPlaceStep4.edtPlaceSoroosh.getText().toString());

                //SaveData
                shrp_place.setPlace_website(singletoneAddPlace.getWebSite());
                shrp_place.setPlace_email(singletoneAddPlace.getEmail());
                shrp_place.setPlace_instagram(singletoneAddPlace.getInstagram());
                shrp_place.setPlace_soroush(singletoneAddPlace.getSoroush());
                shrp_place.closeAndSave("no");
            }
            break;

            case 5:
                // At least one facility must be selected in step 5's adapter; otherwise a toast is
                // shown and the wizard stays on step 5.
                if (fragmentAddPlaceStep5.adapter.selectedTashilats.size()<1) {
                    Toast.makeText(this,"لطفا خدمات و تسهیلات محل را مشخص نمایید",Toast.LENGTH_SHORT).show();
                }
                else {
                fragmentAddPlaceStep6=fragmentAddPlaceStep6==null?new FragmentAddPlaceStep6():fragmentAddPlaceStep6;
                ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                ft.replace(R.id.registerplace_framelayout, fragmentAddPlaceStep6);
                ft.commit();

                // The request is asynchronous. The UI moves to step 6 without waiting for the
                // server's answer, and comes back to step 5 if the place was not stored.
                savePlaceOnServer();

                        // These lines run immediately after enqueueing, so step 6 and the hidden
                        // register controls show before any reply. onFailure reverses each of
                        // these changes.
                        currentStep=6;
                        btnRegister.setVisibility(View.GONE);
                        txtRegister.setVisibility(View.GONE);
                        step3text.setTextColor(Color.parseColor("#42A5F6"));
                        step3CheckMark.setVisibility(View.VISIBLE);
                        btnBack.setVisibility(View.INVISIBLE);
                    break;
                        }
        }
    }

    /**
     * Builds a fresh Retrofit service on every call and posts the singleton's fields. The reply
     * arrives asynchronously through the callback below, which on Android runs on the main thread.
     */
    private void savePlaceOnServer() {
       apiInterface= RetrofitInit.intialize().create(APIInterface.class);
       apiInterface.post(SingletoneAddPlace.getInstance().getTitle(),singletoneAddPlace.getPhone(),
               singletoneAddPlace.getAddress(),singletoneAddPlace.getSubcat(),singletoneAddPlace.getEnglish_title(),
               singletoneAddPlace.getCode_posti(),singletoneAddPlace.getFax(),singletoneAddPlace.getMobile(),
               singletoneAddPlace.getBody(),singletoneAddPlace.getWebSite(),singletoneAddPlace.getEmail()
       ,singletoneAddPlace.getInstagram(),singletoneAddPlace.getSoroush(),singletoneAddPlace.getCity_id(),
               singletoneAddPlace.getUser_id(),singletoneAddPlace.getCountry_id(),
               singletoneAddPlace.getOstan_id()).enqueue(new Callback<SimpleResponse>() {
           @Override
           public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
               // A toast appears when the server returns a body. An error status comes without
               // one: its error body is logged and it is handled as a failure.
               if (response.body()!=null) {
                   // The empty-string prefix turns the server's value into text, so a null value
                   // is shown as "null" rather than throwing.
                   Toast.makeText(AddPlaceActivity.this, "" + response.body().getResponse(), Toast.LENGTH_SHORT).show();
               } else {
                   if (response.errorBody()!=null) {
                       try {
                           // OkHttp's response body can be read only once, so the error text
                           // exists only in this log line.
                           Log.d("errorha",response.errorBody().string());
                       } catch (IOException e) {
                           e.printStackTrace();
                       }
                   }
                   // The failure path gets the HTTP status as its message. A 500 reply, for
                   // example, shows the failure toast ending in 500.
                   onFailure(call, new IOException("" + response.code()));
               }
           }

           @Override
           public void onFailure(Call<SimpleResponse> call, Throwable t) {
               // Nothing was stored: back to step 5 with the register controls, so the place can
               // be sent again.
               Toast.makeText(AddPlaceActivity.this, "ارسال نشد: " + t.getMessage(), Toast.LENGTH_SHORT).show();
               // This transaction has no animation and is not added to the back stack, so it
               // simply swaps step 6 out for the reused step 5.
               ft = getSupportFragmentManager().beginTransaction();
               ft.replace(R.id.registerplace_framelayout, fragmentAddPlaceStep5);
               // The reply may arrive after the activity has saved its state, where a plain commit
               // would throw IllegalStateException.
               ft.commitAllowingStateLoss();
               currentStep=5;
               btnRegister.setVisibility(View.VISIBLE);
               txtRegister.setVisibility(View.VISIBLE);
               step3text.setTextColor(Color.parseColor("#27a59a"));
               // Label three returns to the active colour with its checkmark hidden, which matches
               // step 5's header state before sending.
               step3CheckMark.setVisibility(View.INVISIBLE);
               btnBack.setVisibility(View.VISIBLE);
           }
       });

    }

    @Override
    public void onBackPressed() {
        // The system back key ends the whole wizard at any step; only the on-screen back button
        // moves between steps.
        finish();
        super.onBackPressed();
    }
}
