/*
 * Shows registration's step-three form inside this screen. The save button has that form write its
 * values into the private "Turist" preferences, confirms with a toast and closes the screen. The
 * fragment is attached in onCreate before the button can be pressed, which matters because the
 * listener calls its putInfo.
 */
package com.quanovia.gardeshgarnew.Profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quanovia.gardeshgarnew.Authorization.Register.FragmentRegisterStep3;
import com.quanovia.gardeshgarnew.R;

/**
 * Edits the information entered at registration (name, family, email, province, city) in
 * registration's step three form; the button saves it back to the "Turist" preferences.
 */
public class EditInfoActivity extends AppCompatActivity {

    FragmentRegisterStep3 fragmentInfo;
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        fragmentInfo = new FragmentRegisterStep3(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.editinfo_framelayout, fragmentInfo).commit();
        btnSave = findViewById(R.id.btn_save_info);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = getSharedPreferences("Turist", MODE_PRIVATE).edit();
                fragmentInfo.putInfo(editor);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // calling finish right after it still leaves the new values visible to other
                // screens.
                editor.apply();
                Toast.makeText(EditInfoActivity.this, "اطلاعات ذخیره شد", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
