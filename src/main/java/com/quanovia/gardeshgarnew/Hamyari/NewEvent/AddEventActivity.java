/*
 * Runs a seven-step form for proposing an event, showing one step fragment at a time in the
 * registerplace_framelayout container. currentStep records the step on screen. RegisterClick
 * checks the current fragment's fields and, when they pass, swaps in the next fragment, while the
 * back button swaps in the previous one. Each step fragment is made once per activity and kept in
 * a field, so returning to a step shows the same instance. Three header labels with check marks
 * group the steps: the first covers steps 1 and 2, the second step 3, and the third steps 4 to 7.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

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

import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Singletone;

public class AddEventActivity extends AppCompatActivity
{
    /**
     * Step 1 is made in Initialize, and each later field stays null until its step is first
     * reached. The back switch and RegisterClick read these fields without null checks, because a
     * step can only be shown after the step before it has created its fragment.
     */
    FragmentAddEventStep1 fragmentAddEventStep1;
    FragmentAddEventStep2 fragmentAddEventStep2;
    FragmentAddEventStep3 fragmentAddEventStep3;
    FragmentAddEventStep4 fragmentAddEventStep4;
    FragmentAddEventStep5 fragmentAddEventStep5;
    FragmentAddEventStep6 fragmentAddEventStep6;
    FragmentAddEventStep7 fragmentAddEventStep7;
    /**
     * Holds the latest transaction. Every swap begins a new one, because a FragmentTransaction
     * that has been committed cannot be committed again.
     */
    FragmentTransaction ft;

    Button btnBack;
    Button btnRegister;
    TextView txtRegister;
    TextView step1text;
    TextView step2text;
    TextView step3text;
    ImageView step1CheckMark;
    ImageView step2CheckMark;
    ImageView step3CheckMark;

    /**
     * Step now shown, from 1 to 7. RegisterClick and the back button both switch on this value and
     * set it after each swap.
     */
    int currentStep = 1;

    Singletone singletone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        FindViews();
        Initialize();
        // Keeps the soft keyboard from opening by itself when the screen first appears.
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
        // Step 1 is built once and shown again on going back, so its entries stay. Steps 2 to 7
        // are likewise kept once created.
        fragmentAddEventStep1 = new FragmentAddEventStep1(AddEventActivity.this);
        step1text.setText(singletone.ChangeNumberToPersian(" 1- اطلاعات اولیه"));
        // This colour marks the header group in progress; "#42A5F6" later marks a group that has
        // been passed.
        step1text.setTextColor(Color.parseColor("#27a59a"));
        step2text.setText(singletone.ChangeNumberToPersian(" 2- اطلاعات تکمیلی"));
        step3text.setText(singletone.ChangeNumberToPersian(" 3- اطلاعات اضافی"));
        ft = getSupportFragmentManager().beginTransaction();
        // slide_in_left with slide_out_right is the pair used for every forward move; the back
        // button uses the swapped pair to slide the other way.
        ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
        ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep1);
        ft.commit();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case shows the fragment of the previous step and lowers currentStep by one.
                // Any other value leaves the screen as it is, and header colours and check marks
                // are not changed on the way back.
                switch (currentStep) {
                    case 2:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep1);
                        ft.commit();
                        currentStep = 1;
                        // The back button is hidden on step 1, which has no earlier step, and
                        // RegisterClick shows it again on reaching step 2.
                        btnBack.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep2);
                        ft.commit();
                        currentStep = 2;
                        break;
                    case 4:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep3);
                        ft.commit();
                        currentStep = 3;
                        break;
                    case 5:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep4);
                        ft.commit();
                        currentStep = 4;
                        break;
                    case 6:
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep5);
                        ft.commit();
                        currentStep = 5;
                        break;
                }
            }
        });

    }

    /**
     * getCurrentFocus returns null when no view has focus, and then there is no window token to
     * close the keyboard against, so nothing is done.
     */
    public void HideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Moves forward one step when the step on screen passes its checks; otherwise it shows a toast
     * and stays put. The keyboard is hidden first so that it does not stay open over a toast or
     * the next fragment.
     */
    public void RegisterClick(View view) {
        HideKeyboard();
        switch (currentStep)
        {
            // The checks run in order and stop at the first one that fails, so one tap gives one
            // message. For example, a nine-character name is reported even if no group has been
            // chosen.
            case 1:
                //اگر کاربر یک نام کوتاه بنویسد پیغام خطا به او داده میشود.
                if (fragmentAddEventStep1.edtplacename.getText().length() < 10)
                {
                    Toast.makeText(this, "نام رویداد حداقل 10 کاراکتر نیست", Toast.LENGTH_SHORT).show();
                    // Focusable in touch mode has to be set for requestFocus to move focus to the
                    // field while the device is in touch mode.
                    fragmentAddEventStep1.edtplacename.setFocusableInTouchMode(true);
                    fragmentAddEventStep1.edtplacename.requestFocus();
                }
                //اگر کلاسی که مشخص میکند این رویداد متعلق به چه گروهی میباشد انتخاب نشود واگر به مرحله بعد برویم باید یک پیغام خطا به کاربر داده شود.
                else if (fragmentAddEventStep1.selectedGroupsList.size() < 1)
                {
                    Toast.makeText(this, "شما هیچ گروهی را انتخاب نکرده اید", Toast.LENGTH_SHORT).show();
                    // Runs the group button's click listener as if it had been tapped, so the
                    // group choice opens right away.
                    fragmentAddEventStep1.btnselectgroups.callOnClick();
                }
                //اگر کاربر، آدرس برگزاری رویداد را وارد نکند و به مرحله بعد برود، باید به او پیغام خطا داده شود.
                else if (fragmentAddEventStep1.edteventaddress.getText().length() < 10)
                {
                    Toast.makeText(this, "آدرس مکان حداقل 10 کاراکتر نیست", Toast.LENGTH_SHORT).show();
                    fragmentAddEventStep1.edteventaddress.setFocusableInTouchMode(true);
                    fragmentAddEventStep1.edteventaddress.requestFocus();
                }
                else
                {
                    // Step 2, like steps 3 to 7, is made once and reused, so a map point marked
                    // before going back to step 1 stays.
                    if (fragmentAddEventStep2 == null) fragmentAddEventStep2 = new FragmentAddEventStep2();
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                    ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep2);
                    ft.commit();
                    // Step 2 is the first step that has an earlier one, so the back button becomes
                    // visible here.
                    btnBack.setVisibility(View.VISIBLE);
                    currentStep = 2;
                }
                break;
            case 2:
                // A non-empty latitude field is taken as the sign that a point was marked on the
                // map.
                if (fragmentAddEventStep2.edtLat.length() > 0)
                {
                    if (fragmentAddEventStep3 == null) fragmentAddEventStep3 = new FragmentAddEventStep3();
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                    ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep3);
                    ft.commit();
                    currentStep = 3;
                    // Reaching step 3 starts the second header group. Its label takes the
                    // in-progress colour, the first label takes the done colour, and the first
                    // check mark appears.
                    step2text.setTextColor(Color.parseColor("#27a59a"));
                    step1text.setTextColor(Color.parseColor("#42A5F6"));
                    step1CheckMark.setVisibility(View.VISIBLE);
                }
                else
                {
                    // With no point marked, the user may stay or skip. The positive button has an
                    // empty listener, so it only closes the dialog and leaves step 2 on screen.
                    // The negative button moves forward exactly as the branch above does.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("مکان پیشنهادی روی نقشه مشخص نشده است.");
                    builder.setPositiveButton("مشخص کردن مکان بر روی نقشه", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setNegativeButton("بیخیال", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (fragmentAddEventStep3 == null) fragmentAddEventStep3 = new FragmentAddEventStep3();
                            ft = getSupportFragmentManager().beginTransaction();
                            ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                            ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep3);
                            ft.commit();
                            currentStep = 3;
                            step2text.setTextColor(Color.parseColor("#27a59a"));
                            step1text.setTextColor(Color.parseColor("#42A5F6"));
                            step1CheckMark.setVisibility(View.VISIBLE);
                        }
                    });
                    builder.show();
                }
                break;
            case 3:
                // Both date fields must be non-empty before they are parsed. The text has to be
                // three integers separated by "/" in year, month, day order; otherwise parseInt or
                // the array index throws.
                if (fragmentAddEventStep3.txtDatesStart.length() != 0 && fragmentAddEventStep3.txtDatesEnd.length() != 0)
                {
                    String s1 = fragmentAddEventStep3.txtDatesStart.getText().toString();
                    String[] splitted = s1.split("/");
                    int startYear = Integer.parseInt(splitted[0]);
                    int startMonth = Integer.parseInt(splitted[1]);
                    int startDay = Integer.parseInt(splitted[2]);
                    String s2 = fragmentAddEventStep3.txtDatesEnd.getText().toString();
                    String[] splitted2 = s2.split("/");
                    int endYear = Integer.parseInt(splitted2[0]);
                    int endMonth = Integer.parseInt(splitted2[1]);
                    int endDay = Integer.parseInt(splitted2[2]);

                    // The end date must not be before the start date (year, then month, then day).
                    if (startYear < endYear
                            || (startYear == endYear
                                && (startMonth < endMonth
                                    || (startMonth == endMonth && startDay <= endDay)))) {
                        // This branch is taken when, for example, the years and months are equal
                        // and the start day 10 is at most the end day 10, so a one-day event
                        // passes. An end day of 9 leads to the toast below instead.
                        if (fragmentAddEventStep4 == null) fragmentAddEventStep4 = new FragmentAddEventStep4();
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                        ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep4);
                        ft.commit();
                        currentStep = 4;
                        // Step 4 opens the third header group, so the second group is marked as
                        // done.
                        step3text.setTextColor(Color.parseColor("#27a59a"));
                        step2text.setTextColor(Color.parseColor("#42A5F6"));
                        step2CheckMark.setVisibility(View.VISIBLE);
                    }
                    else
                        Toast.makeText(this, "سال تاریخ پایان باید بعد از تاریخ شروع باشد.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(this, "لطفا تاریخ برگزاری رویداد را مشخص کنید", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // Step 4 needs at least one image and a description of at least 30 characters; a
                // 29-character description is refused.
                if (fragmentAddEventStep4.imageList.size() < 1)
                {
                    Toast.makeText(this, "حداقل یک عکس از مکان پیشنهادی باید بگزارید", Toast.LENGTH_SHORT).show();
                }
                else if (fragmentAddEventStep4.edtEventDescription.length() < 30)
                {
                    Toast.makeText(this, "توضیحات مکان نباید کمتر از 30 کاراکتر باشد", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Step 5, like step 1, is built with this activity passed to its constructor.
                    if (fragmentAddEventStep5 == null) fragmentAddEventStep5 = new FragmentAddEventStep5(this);
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                    ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep5);
                    ft.commit();
                    currentStep = 5;
                }
                break;
            case 5:
                // Only an empty website field is refused; any non-empty text passes.
                if (fragmentAddEventStep5.edtwebsite.length() == 0) {
                    Toast.makeText(this, "لطفا وب سایت را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else {
                    if (fragmentAddEventStep6 == null) fragmentAddEventStep6 = new FragmentAddEventStep6();
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_in_left,R.anim.slide_out_right);
                    ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep6);
                    ft.commit();
                    currentStep = 6;
                }
                break;
            case 6: {
                // The selections are read from the step 6 fragment's adapter, so at least one item
                // has to be chosen there.
                if(fragmentAddEventStep6.adapter.selectedTashilats.size() < 1) {
                    Toast.makeText(this, "لطفا خدمات و تسهیلات محل را مشخص نمایید", Toast.LENGTH_SHORT).show();
                }
                else {
                    if (fragmentAddEventStep7 == null) fragmentAddEventStep7 = new FragmentAddEventStep7();
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                    ft.replace(R.id.registerplace_framelayout, fragmentAddEventStep7);
                    ft.commit();
                    currentStep = 7;
                    // Step 7 is the last one. The register button and its label are removed, and
                    // the third header group is marked as done, so RegisterClick has no case 7.
                    btnRegister.setVisibility(View.GONE);
                    txtRegister.setVisibility(View.GONE);
                    step3text.setTextColor(Color.parseColor("#42A5F6"));
                    step3CheckMark.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the whole form instead of going back one step; moving back through the steps
        // happens only through btnBack.
        finish();
        super.onBackPressed();
    }
}
