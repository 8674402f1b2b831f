/*
 * Shows a menu from which the user starts adding a place, an event or a service, each in its own
 * activity. onCreate looks up the views, opens the "TuristAddPlace" preferences and makes one
 * dialog builder that AddnewPlace reuses. Before opening the place form, AddnewPlace checks those
 * preferences for a saved place title. If one is there, it asks whether to continue that entry or
 * to clear it first.
 */
package com.quanovia.gardeshgarnew.Hamyari;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.quanovia.gardeshgarnew.Hamyari.NewEvent.AddEventActivity;
import com.quanovia.gardeshgarnew.Hamyari.NewPlace.AddPlaceActivity;
import com.quanovia.gardeshgarnew.Hamyari.NewService.AddServiceActivity;
import com.quanovia.gardeshgarnew.R;

public class HamyariActivity extends AppCompatActivity
{
    private View addservice;
    private View addevent;
    private View addplace;

    SharedPreferences sharedPreferences;
    AlertDialog.Builder dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hamyari);
        addservice = findViewById(R.id.addservice);
        addevent = findViewById(R.id.addevent);
        addplace = findViewById(R.id.addplace);

        // AddnewPlace reads this same preferences file, so it has to be opened here before any
        // click handler can run.
        sharedPreferences = getSharedPreferences("TuristAddPlace", Context.MODE_PRIVATE);

        dialog = new AlertDialog.Builder(this);

    }

    public void AddnewPlace(View view) {
        // A missing key returns the default "null", so only a stored title other than the literal
        // text "null" counts as an unfinished place.
        if (!sharedPreferences.getString("place_title", "null").equals("null")){
            dialog.setMessage("شما قبلا در حال اضافه کردن مکانی بوده اید! آیا می خواهید همان مکان را اضافه کنید؟");
            dialog.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(HamyariActivity.this, AddPlaceActivity.class);
                    startActivity(intent);
                }
            });
            dialog.setNegativeButton("بیخیال", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Removes every key in the file, not only the title, so the place form opens
                    // empty; apply writes the change in the background.
                    editor.clear();
                    editor.apply();

                    Intent intent = new Intent(HamyariActivity.this, AddPlaceActivity.class);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
        else{
            startActivity(new Intent(this, AddPlaceActivity.class));
        }

    }

    public void AddNewEvent(View view) {
        startActivity(new Intent(this, AddEventActivity.class));
    }

    public void AddNewService(View view) {
        startActivity(new Intent(this,
                AddServiceActivity.class));
    }
}
