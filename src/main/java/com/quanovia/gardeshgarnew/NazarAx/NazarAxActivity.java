/*
 * Shows the activity_nazar_ax layout when created and keeps no other state or behaviour.
 */
package com.quanovia.gardeshgarnew.NazarAx;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanovia.gardeshgarnew.R;

public class NazarAxActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nazar_ax);
    }
}
