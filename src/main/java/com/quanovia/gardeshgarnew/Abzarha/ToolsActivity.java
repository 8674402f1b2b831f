/*
 * Activity that only inflates the activity_tools layout on creation, holding no state and setting
 * up no views.
 */
package com.quanovia.gardeshgarnew.Abzarha;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanovia.gardeshgarnew.R;

public class ToolsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
    }
}
