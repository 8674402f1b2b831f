/*
 * Robolectric tests for the around-me map screen. Each test first calls openMap, which builds
 * MainActivity, clicks the drawer row and captures the GoogleMap once getMapAsync delivers it. The
 * tests then drive buttons through click and read the camera, markers, map type or my-location
 * flag. The main looper is idled after each step so that posted work, such as fragment
 * transactions and map callbacks, runs before the assertions.
 */
package com.quanovia.gardeshgarnew.AtrafeMan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Around me, the map screen. */
@RunWith(RobolectricTestRunner.class)
public class AtrafeManTest {

    /**
     * These fields are set only by openMap, so every test must call it before using them.
     */
    private MainActivity main;
    private AtrafeManFragment fragment;
    private GoogleMap map;

    /** Opens the map the way the app does: the drawer's fourth row, "اطراف من". */
    private void openMap() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.mini_drawer_list);
        // Index 3 is the fourth row. performItemClick needs a row view, so the adapter builds one
        // on the spot without a recycled view.
        drawer.performItemClick(drawer.getAdapter().getView(3, null, drawer), 3, 3);
        // The fragment transaction started by the click runs asynchronously, so the looper must
        // run before findFragmentById can find the fragment.
        ShadowLooper.idleMainLooper();
        fragment = (AtrafeManFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        SupportMapFragment mapFragment = (SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.atrafman);
        // The callback may be posted rather than run at once, so map can only be relied on after
        // the idle that follows.
        mapFragment.getMapAsync(googleMap -> map = googleMap);
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        fragment.getView().findViewById(id).performClick();
        // Lets work posted by the click settle before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawerRowOpensTheMapAtTheOfficeWithItsMarker() {
        openMap();
        CameraPosition camera = map.getCameraPosition();
        // A tolerance of 1e-9 degrees compares coordinates exactly up to floating-point rounding.
        // Zoom is compared with zero tolerance.
        assertEquals(35.729386, camera.target.latitude, 1e-9);
        assertEquals(51.4962167, camera.target.longitude, 1e-9);
        assertEquals(10f, camera.zoom, 0f);
        assertEquals(1, map.getMarkers().size());
        assertEquals("دفتر مرکزی", map.getMarkers().get(0).getTitle());
        assertEquals(35.729386, map.getMarkers().get(0).getPosition().latitude, 1e-9);
    }

    @Test
    public void chosenLayerStays() {
        openMap();
        View panel = fragment.getView().findViewById(R.id.map_constraint_choose_layer_type);
        assertEquals(View.GONE, panel.getVisibility());
        click(R.id.map_choose_layer);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Each radio button changes the map type at once. Choosing hybrid after satellite checks
        // that the second choice replaces the first.
        click(R.id.radioButton_Mahvareii);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        click(R.id.radioButtonTarkibi);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
    }

    /** The geocoder backend a phone has and this machine lacks: it finds the one place it knows by name. */
    @Implements(Geocoder.class)
    public static class KnownPlaceGeocoder {
        /**
         * Static so that the test can set it after the shadow is installed. It must be set before
         * any lookup reaches getFromLocationName.
         */
        static Address known;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            // Matches the exact feature name. Any other query returns an empty list, like a
            // geocoder that finds nothing.
            if (name.equals(known.getFeatureName())) found.add(known);
            return found;
        }
    }

    @Test
    @Config(shadows = KnownPlaceGeocoder.class)
    public void searchMovesToTheFoundPlaceAndAsksForAName() {
        openMap();
        KnownPlaceGeocoder.known = new Address(Locale.getDefault());
        KnownPlaceGeocoder.known.setFeatureName("شیراز");
        KnownPlaceGeocoder.known.setLatitude(29.61);
        KnownPlaceGeocoder.known.setLongitude(52.53);
        EditText search = fragment.getView().findViewById(R.id.map_edt_search);
        search.setText("شیراز");
        click(R.id.map_btn_search);
        CameraPosition camera = map.getCameraPosition();
        assertEquals(29.61, camera.target.latitude, 1e-9);
        assertEquals(52.53, camera.target.longitude, 1e-9);
        assertEquals(13f, camera.zoom, 0f);
        assertEquals(90f, camera.bearing, 0f);
        assertEquals(50f, camera.tilt, 0f);

        // An empty query gets a toast asking for a place instead of a camera move.
        search.setText("");
        click(R.id.map_btn_search);
        assertEquals("لطفا مکان مورد نظر را بنویسید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantingLocationTurnsMyLocationOn() {
        openMap();
        // My-location starts off. The fragment asked for fine location through the activity, so
        // the last request is read from the activity's shadow.
        assertEquals(false, map.isMyLocationEnabled());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // The permission is granted in the shadow application first so that later permission
        // checks pass. The result is then delivered by hand so that the screen's result handling
        // runs.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(map.isMyLocationEnabled());
    }
}
