/*
 * onCreate builds the mini drawer from four enum items and sends each row click to showItem, which
 * swaps the matching fragment into main_container. The Open methods have the public void (View)
 * shape that a layout's android:onClick needs, and each one starts a single other activity on top
 * of this one. NumToPersion passes a string on to Singletone's ChangeNumberToPersian.
 */
package com.quanovia.gardeshgarnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.Abzarha.ToolsActivity;
import com.quanovia.gardeshgarnew.AtrafeMan.AtrafeManFragment;
import com.quanovia.gardeshgarnew.Event.EventFragment;
import com.quanovia.gardeshgarnew.Hamyari.HamyariActivity;
import com.quanovia.gardeshgarnew.NazarAx.NazarAxActivity;
import com.quanovia.gardeshgarnew.Place.PlaceFragment;
import com.quanovia.gardeshgarnew.Profile.MainProfileActivity;
import com.quanovia.gardeshgarnew.Safar.SafarActivity;
import com.quanovia.gardeshgarnew.Service.ServiceFragment;
import com.quanovia.gardeshgarnew.Utils.EnumMiniDrawerItems;
import com.quanovia.gardeshgarnew.Utils.MiniDrawerAdapter;
import com.quanovia.gardeshgarnew.Utils.Singletone;

/**
 * The main screen: the mini drawer switches the content between places, services, events and the
 * map around the user; the buttons open the other screens.
 */
public class MainActivity extends AppCompatActivity {

    ListView miniDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        miniDrawer = findViewById(R.id.mini_drawer_list);
        // ITEM5 has no row in MiniDrawerAdapter, so only the first four are shown.
        miniDrawer.setAdapter(new MiniDrawerAdapter(R.layout.mini_drawer_item, this, new EnumMiniDrawerItems[]{
                EnumMiniDrawerItems.ITEM1, EnumMiniDrawerItems.ITEM2, EnumMiniDrawerItems.ITEM3, EnumMiniDrawerItems.ITEM4}));
        miniDrawer.setOnItemClickListener((parent, view, position, id) -> showItem(position));
        // This runs only on a fresh start. After the activity is recreated, the fragment manager
        // restores the fragment already in main_container, and showing ITEM1 here would throw away
        // the user's last choice.
        if (savedInstanceState == null) {
            showItem(EnumMiniDrawerItems.ITEM1.ordinal());
        }
    }

    /**
     * A clicked row's position is compared with enum ordinals. The mapping is correct only while
     * the drawer array lists its items in the enum's declaration order, starting at index 0.
     */
    private void showItem(int position) {
        Fragment fragment = null;
        if (position == EnumMiniDrawerItems.ITEM1.ordinal()) fragment = new PlaceFragment();
        if (position == EnumMiniDrawerItems.ITEM2.ordinal()) fragment = new ServiceFragment();
        if (position == EnumMiniDrawerItems.ITEM3.ordinal()) fragment = new EventFragment();
        if (position == EnumMiniDrawerItems.ITEM4.ordinal()) fragment = new AtrafeManFragment();
        // A position that matches none of the four ordinals leaves fragment null, and the current
        // content stays in place.
        if (fragment != null) {
            // replace removes whatever fragment is in main_container before adding the new one, so
            // repeated clicks never stack fragments.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        }
    }

    public void OpenProfile(View view) {
        startActivity(new Intent(this, MainProfileActivity.class));
    }

    public void OpenTools(View view) {
        startActivity(new Intent(this, ToolsActivity.class));
    }

    public void OpenSafar(View view) {
        startActivity(new Intent(this, SafarActivity.class));
    }

    public void OpenNazarAx(View view) {
        startActivity(new Intent(this, NazarAxActivity.class));
    }

    public void OpenHamyari(View view) {
        startActivity(new Intent(this, HamyariActivity.class));
    }

    public static String NumToPersion(String text) {
        return Singletone.GetInstance().ChangeNumberToPersian(text);
    }
}
