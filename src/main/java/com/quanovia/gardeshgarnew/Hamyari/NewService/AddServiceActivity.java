/*
 * Runs a seven-step form for adding a service, showing one fragment at a time in a single frame
 * layout. RegisterClick checks the current step's fields and, if they pass, shows the next
 * fragment and advances currentStep. The back button shows the previous fragment. Both paths
 * switch on currentStep. Each fragment is created on its first visit and then reused, so entries
 * survive moving back and forth. Three labels with check marks show progress across the seven
 * steps.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewService;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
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
import com.quanovia.gardeshgarnew.Hamyari.NewEvent.FragmentAddEventStep3;
import com.quanovia.gardeshgarnew.Hamyari.NewEvent.FragmentAddEventStep6;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Singletone;

public class AddServiceActivity extends AppCompatActivity {

    /**
     * A new transaction is begun for every move, because a FragmentTransaction can be committed
     * only once.
     */
    FragmentTransaction ft;
   Singletone singletone;

    // controls
    TextView step1text,step2text,step3text;
    ImageView step1CheckMark,step2CheckMark,step3CheckMark;
    Button btnRegister;
    Button btnBack;
    TextView txtRegister;

   // current step
   int currentStep=1;

   //fragments
    FragmentAddServiceStep1 fragmentAddServiceStep1;
    /**
     * Steps 2, 3 and 6 use fragments from the NewEvent package. Every field here except step 1
     * stays null until RegisterClick first reaches that step.
     */
    FragmentAddEventStep2 fragmentAddServiceStep2;
    FragmentAddEventStep3 fragmentAddServiceStep3;
    FragmentAddServiceStep4 fragmentAddServiceStep4;
    FragmentAddServiceStep5 fragmentAddServiceStep5;
    FragmentAddEventStep6 fragmentAddServiceStep6;
    FragmentAddServiceStep7 fragmentAddServiceStep7;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_service);
		// FindViews must run first, since Initialize sets text and listeners on the views it
		// finds.
		FindViews();
		Initialize();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

	}


    private void FindViews() {
        step1text = findViewById(R.id.step1text);
        step2text = findViewById(R.id.step2text);
        step3text = findViewById(R.id.step3text);
        step1CheckMark = findViewById(R.id.step1checkmark);
        step2CheckMark = findViewById(R.id.step2checkmark);
        step3CheckMark = findViewById(R.id.step3checkmark);
        btnRegister = findViewById(R.id.btnregister);
        txtRegister = findViewById(R.id.register);
        btnBack = findViewById(R.id.btn_back);

    }
    private void Initialize() {
	singletone = Singletone.GetInstance();


        //creating the first fragment
        fragmentAddServiceStep1=new FragmentAddServiceStep1(this);

        // Each label is passed through singletone.ChangeNumberToPersian. Step 1's label starts in
        // the active colour, and RegisterClick moves the colours and check marks forward.
        step1text.setText(singletone.ChangeNumberToPersian(" 1- اطلاعات اولیه"));
        step1text.setTextColor(Color.parseColor("#27a59a"));
        step2text.setText(singletone.ChangeNumberToPersian(" 2- اطلاعات تکمیلی"));
        step3text.setText(singletone.ChangeNumberToPersian(" 3- اطلاعات اضافی"));

        //set fragment step1 as the first view
        ft = getSupportFragmentManager().beginTransaction();
        // Forward moves slide in from the left. The back button uses the mirrored pair.
        ft.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right);
        // replace swaps out whatever fragment the frame holds; on this first call the frame is
        // empty.
        ft.replace(R.id.registerplace_framelayout, fragmentAddServiceStep1);
        ft.commit();


        //back button logic
        btnBack.setOnClickListener(new View.OnClickListener() {
            // Each fragment used below is already non-null, because going forward to that step
            // created it.
            @Override
            public void onClick(View view) {
                // Only steps 2 to 6 step back. From any other step this press does nothing. Each
                // case reuses the fragment kept from going forward.
                switch (currentStep){
                    case 6:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                        );
                        ft.replace(R.id.registerplace_framelayout, fragmentAddServiceStep5);
                        ft.commit();
                        currentStep = 5;
                        break;
                    case 5:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                        );
                        ft.replace(R.id.registerplace_framelayout, fragmentAddServiceStep4);
                        ft.commit();
                        currentStep = 4;
                        break;


                    case 4:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                        );
                        ft.replace(R.id.registerplace_framelayout, fragmentAddServiceStep3);
                        ft.commit();
                        currentStep = 3;
                        break;
                    case 3:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                        );
                        ft.replace(R.id.registerplace_framelayout, fragmentAddServiceStep2);
                        ft.commit();
                        currentStep = 2;
                        break;
                    case 2:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                        );
                        ft.replace(R.id.registerplace_framelayout,fragmentAddServiceStep1);
                        ft.commit();
                        currentStep=1;
                        // Step 1 has no earlier step, so the back button is hidden until
                        // RegisterClick leaves step 1 again.
                        btnBack.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
    }
    public void HideKeyboard()
    {
        // Hiding the keyboard needs the focused view's window token; with nothing focused, the
        // method does nothing.
        View view = this.getCurrentFocus();
        if(view!=null)
        {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm!=null)imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Checks only the fields of currentStep. On the first failing check it shows a Toast or dialog
     * and stays on that step; otherwise it shows the next fragment. There is no case 7.
     */
    public void RegisterClick(View v)
    {
        HideKeyboard();
        switch (currentStep)
        {
            case 1: {
                // Checks run in order and stop at the first failure. A nine-character name shows
                // the name toast and focuses that field even if no group is chosen. Setting
                // focusable-in-touch-mode lets requestFocus take effect while the screen is in
                // touch mode.
                if (fragmentAddServiceStep1.edtservicename.getText().length() < 10)
                {
                    Toast.makeText(AddServiceActivity.this, "نام ُسرویس حداقل 10 کاراکتر نیست", Toast.LENGTH_SHORT).show();
                    fragmentAddServiceStep1.edtservicename.setFocusableInTouchMode(true);
                    fragmentAddServiceStep1.edtservicename.requestFocus();
                } else
                if (fragmentAddServiceStep1.selectedGroupsList.size() < 1)
                {
                    Toast.makeText(AddServiceActivity.this, "شما هیچ گروهی را انتخاب نکرده اید", Toast.LENGTH_SHORT).show();
                    // Opens the group picker by running the button's own click listener.
                    fragmentAddServiceStep1.btnselectgroups.callOnClick();
                } else
                if (fragmentAddServiceStep1.edtserviceaddress.getText().length() < 10)
                {
                    Toast.makeText(AddServiceActivity.this, "آدرس مکان حداقل 10 کاراکتر نیست", Toast.LENGTH_SHORT).show();
                    fragmentAddServiceStep1.edtserviceaddress.setFocusableInTouchMode(true);
                    fragmentAddServiceStep1.edtserviceaddress.requestFocus();
                } else
                {
                    //replace fragment step1 with step2
                    fragmentAddServiceStep2=(fragmentAddServiceStep2==null)?new FragmentAddEventStep2():fragmentAddServiceStep2;
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    );
                    ft.replace(R.id.registerplace_framelayout,fragmentAddServiceStep2);
                    ft.commit();
                    currentStep=2;
                    // After leaving step 1, the back button is shown.
                    btnBack.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2:
            {

                    // A non-empty latitude field counts as a chosen location. An empty one does
                    // not block the move; it raises a dialog with two choices.
                    if(fragmentAddServiceStep2.edtLat.length()> 0)
                    {

                        //replace fragment step2 with step3
                        fragmentAddServiceStep3=(fragmentAddServiceStep3==null)?new FragmentAddEventStep3():fragmentAddServiceStep3;
                        ft=getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                        );
                        ft.replace(R.id.registerplace_framelayout,fragmentAddServiceStep3);
                        ft.commit();

                        currentStep=3;
                        // Passing step 2 marks the first label done with its check mark and makes
                        // the second label active.
                        step2text.setTextColor(Color.parseColor("#27a59a"));
                        step1text.setTextColor(Color.parseColor("#42A5F6"));
                        step1CheckMark.setVisibility(View.VISIBLE);

                    } else
                    {

                        AlertDialog.Builder builder = new AlertDialog.Builder(AddServiceActivity.this);
                        builder.setMessage("مکان پیشنهادی روی نقشه مشخص نشده است.");

                        // This button runs no code of its own. The dialog closes and the form
                        // stays on step 2, so a place can be picked.
                        builder.setPositiveButton("مشخص کردن مکان بر روی نقشه", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // Skips the location and makes the same move to step 3 as a filled
                        // latitude would.
                        builder.setNegativeButton("بیخیال", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //replace fragment step2 with step3
                                fragmentAddServiceStep3=(fragmentAddServiceStep3==null)?new FragmentAddEventStep3():fragmentAddServiceStep3;
                                ft=getSupportFragmentManager().beginTransaction();
                                ft.setCustomAnimations(
                                        R.anim.slide_in_left,
                                        R.anim.slide_out_right
                                );
                                ft.replace(R.id.registerplace_framelayout,fragmentAddServiceStep3);
                                ft.commit();

                                currentStep=3;
                                step2text.setTextColor(Color.parseColor("#27a59a"));
                                step1text.setTextColor(Color.parseColor("#42A5F6"));
                                step1CheckMark.setVisibility(View.VISIBLE);
                            }
                        });
                        builder.show();
                    }

                break;

            }
            case 3:{
                // Both date fields must hold text; if either is empty, a toast blocks the move.
                if (fragmentAddServiceStep3.txtDatesStart.length() == 0 || fragmentAddServiceStep3.txtDatesEnd.length() == 0)
                    Toast.makeText(AddServiceActivity.this, "لطفا تاریخ برگزاری رویداد را مشخص کنید", Toast.LENGTH_SHORT).show();
                else {
                    // Each date must split on "/" into at least three integers, year first, or
                    // parseInt or the array index throws here.
                    String [] str=fragmentAddServiceStep3.txtDatesStart.getText().toString().split("/");
                    int DateStart_Year,DateStart_Month,DateStart_Day,DateEnd_Year,DateEnd_Month,DateEnd_Day;
                    DateStart_Year=Integer.parseInt(str[0]);
                    DateStart_Month=Integer.parseInt(str[1]);
                    DateStart_Day=Integer.parseInt(str[2]);
                    String [] str2=fragmentAddServiceStep3.txtDatesEnd.getText().toString().split("/");
                    DateEnd_Year=Integer.parseInt(str2[0]);
                    DateEnd_Month=Integer.parseInt(str2[1]);
                    DateEnd_Day=Integer.parseInt(str2[2]);
                    // end date must not be before start date (year, then month, then day)
                    boolean endNotBeforeStart = DateStart_Year < DateEnd_Year
                            || (DateStart_Year == DateEnd_Year && (DateStart_Month < DateEnd_Month
                            || (DateStart_Month == DateEnd_Month && DateStart_Day <= DateEnd_Day)));
                    // Equal dates pass. With start parts (10, 5, 20) and end parts (10, 3, 25),
                    // the years tie and 5 < 3 is false. Because the months differ, the day is
                    // never compared, and the toast is shown.
                    if (endNotBeforeStart)
                    {
                        //replace fragment step3 with step4
                        fragmentAddServiceStep4 = (fragmentAddServiceStep4 == null) ? new FragmentAddServiceStep4() : fragmentAddServiceStep4;
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                        );
                        ft.replace(R.id.registerplace_framelayout, fragmentAddServiceStep4);
                        ft.commit();

                        currentStep = 4;
                        // Passing step 3 marks the second label done and makes the third label
                        // active.
                        step3text.setTextColor(Color.parseColor("#27a59a"));
                        step2text.setTextColor(Color.parseColor("#42A5F6"));
                        step2CheckMark.setVisibility(View.VISIBLE);
                    }else
                        Toast.makeText(AddServiceActivity.this, "سال تاریخ پایان باید بعد از تاریخ شروع باشد.", Toast.LENGTH_SHORT).show();
                }
                break;

            }
            case 4:
            {
                // Needs at least one image in the step-4 fragment's list, then a description of at
                // least 30 characters, checked in that order.
                if(fragmentAddServiceStep4.imageList.size()<1)
                Toast.makeText(AddServiceActivity.this, "حداقل یک عکس از رویداد پیشنهادی باید بگزارید", Toast.LENGTH_SHORT).show();
                else if(fragmentAddServiceStep4.edtserviceDescription.length()<30)
                    Toast.makeText(AddServiceActivity.this, "توضیحات رویداد نباید کمتر از 30 کاراکتر باشد", Toast.LENGTH_SHORT).show();
                else
                {
                    //replace fragment step4 with step5
                    fragmentAddServiceStep5=(fragmentAddServiceStep5==null)?new FragmentAddServiceStep5(this):fragmentAddServiceStep5;
                    // Like step 1, step 5 is built with this activity, and the instance is reused
                    // on later visits.
                    ft=getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    );
                    ft.replace(R.id.registerplace_framelayout,fragmentAddServiceStep5);
                    ft.commit();

                    currentStep=5;
                }
                break;
            }

            case 5:
            {
                // Only an empty website field blocks the move; its content is not checked any
                // further here.
                if(fragmentAddServiceStep5.edtwebsite.length()==0)
                {
                    Toast.makeText(AddServiceActivity.this, "لطفا وب سایت را مشخص کنید", Toast.LENGTH_SHORT).show();
                }else
                {
                    //replace fragment step5 with step6
                    fragmentAddServiceStep6=(fragmentAddServiceStep6==null)?new FragmentAddEventStep6():fragmentAddServiceStep6;
                    ft=getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    );
                    ft.replace(R.id.registerplace_framelayout,fragmentAddServiceStep6);
                    ft.commit();

                    currentStep=6;

                }
                break;
            }

            case 6:
            {
                // The selected list held by the step-6 fragment's adapter must have at least one
                // entry before moving on.
                if(fragmentAddServiceStep6.adapter.selectedTashilats.size()<1)
                {
                    Toast.makeText(AddServiceActivity.this, "لطفا خدمات و تسهیلات محل را مشخص نمایید", Toast.LENGTH_SHORT).show();
                }else
                {

                    //replace fragment step6 with step7
                    fragmentAddServiceStep7=(fragmentAddServiceStep7==null)?new FragmentAddServiceStep7():fragmentAddServiceStep7;
                    ft=getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                    );
                    ft.replace(R.id.registerplace_framelayout,fragmentAddServiceStep7);
                    ft.commit();

                    currentStep=7;

                    // Step 7 is the last step, so the register button and its label are set to
                    // GONE and the third label is marked done with its check mark.
                    btnRegister.setVisibility(View.GONE);
                    txtRegister.setVisibility(View.GONE);
                    step3text.setTextColor(Color.parseColor("#42A5F6"));
                    step3CheckMark.setVisibility(View.VISIBLE);

                }
                break;
            }
        }
    }

}
