/*
 * Walks the user through three registration fragments in one container with a single button, then
 * saves the result and opens MainActivity. currentfragment records the step: each click swaps in
 * the next fragment, and on the third click the form data and an isRegister flag go to the
 * "Turist" preferences before the activity finishes.
 */
package com.quanovia.gardeshgarnew.Authorization.Register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.R;

public class RegisterActivity extends AppCompatActivity {

    Button btnRegister;
    FragmentRegisterStep1 fragmentRegisterStep1;
    FragmentRegisterStep2 fragmentRegisterStep2;
    FragmentRegisterStep3 fragmentRegisterStep3;
    FragmentTransaction ft;
    // Registration step currently shown (1 to 3)
    int currentfragment =1;

    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Initialize();
    }

    private void Initialize(){
        // Each onCreate builds fresh fragments and starts again at step one.
        fragmentRegisterStep1 = new FragmentRegisterStep1();
        fragmentRegisterStep2 = new FragmentRegisterStep2();
        fragmentRegisterStep3 = new FragmentRegisterStep3(this);
        ft=getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.registerUser_framelayout,fragmentRegisterStep1);
        ft.commit();
        btnRegister =findViewById(R.id.btnRegisterUser);
        Listeners();
    }

    private void Listeners() {
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentfragment == 1) {
                    currentfragment = 2;
                    // The button label changes only on leaving step one.
                    btnRegister.setText("ورود");
                    // A committed transaction cannot be committed again, so every switch begins a
                    // new one.
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.registerUser_framelayout, fragmentRegisterStep2);
                    ft.commit();
                }else if (currentfragment==2){
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.registerUser_framelayout, fragmentRegisterStep3);
                    ft.commit();
                    currentfragment=3;

                }
                else if (currentfragment==3){
                    sharedPreferences = getSharedPreferences("Turist",MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The flag and the form fields from putInfo go into one editor, so a single
                    // apply saves them together.
                    editor.putBoolean("isRegister",true);
                    fragmentRegisterStep3.putInfo(editor);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // finish removes this activity, so Back from MainActivity does not return to
                    // registration.
                    finish();
                }
            }
        });
    }
}
