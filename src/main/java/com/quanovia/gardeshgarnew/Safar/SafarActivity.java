/*
 * Activity that only inflates the activity_safar layout when created, adding no behaviour of its
 * own to the base class.
 */
package com.quanovia.gardeshgarnew.Safar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanovia.gardeshgarnew.R;

public class SafarActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safar);


    }
}
