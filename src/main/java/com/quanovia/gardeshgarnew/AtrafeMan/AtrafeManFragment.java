/*
 * Shows a Google map with an office marker, a search box that geocodes typed place names, buttons
 * that switch the map type, and the user's own location. The map is set up only when Play services
 * are available: onCreateView then finds the views and requests the map asynchronously. onMapReady
 * stores mMap, places the camera, padding and marker, registers the listeners and then asks for
 * fine-location permission. That permission flow ends in onPermissionsGranted, which turns on the
 * my-location layer whether the permission was already held or was granted in the system dialog.
 */
package com.quanovia.gardeshgarnew.AtrafeMan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanovia.gardeshgarnew.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.omidh.liquidradiobutton.LiquidRadioButton;

public class AtrafeManFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; checkMapIsReady guards the search against that gap.
     */
    private GoogleMap mMap;
    ImageView chooseLayer;
    ConstraintLayout map_constraint_choose_layer_type;
    LiquidRadioButton rbNormal;
    LiquidRadioButton rbMahvareii;
    LiquidRadioButton rbTarkibi;
    Button btnfindSearch;

    EditText edtSearch;

    SupportMapFragment mapFragment;

    private LocationManager locationManager;

    // for request permission
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;


    public AtrafeManFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_atrafe_man, container, false);

        // Without Play services neither the map nor the views are set up, so the layout is
        // returned without listeners and onMapReady is never called.
        if (checkPlayServices()) { // check google play service.
            // The map fragment is nested in this fragment's layout, so it is found through the
            // child fragment manager; getMapAsync later delivers the map to onMapReady.
            mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.atrafman);
            mapFragment.getMapAsync(this);

            // onMapReady and setListeners read these fields, so they depend on this lookup having
            // run.
            findViews(view);
        }

        return view;
    }

    private void findViews(View view) {
        chooseLayer = view.findViewById(R.id.map_choose_layer);
        map_constraint_choose_layer_type = view.findViewById(R.id.map_constraint_choose_layer_type);
        rbNormal = view.findViewById(R.id.radioButton_NORMAL);
        rbMahvareii = view.findViewById(R.id.radioButton_Mahvareii);
        rbTarkibi = view.findViewById(R.id.radioButtonTarkibi);
        btnfindSearch = view.findViewById(R.id.map_btn_search);
        edtSearch = view.findViewById(R.id.map_edt_search);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the office location and move the camera.
        LatLng officeLocation = new LatLng(35.729386, 51.4962167);
        // Zooms to level 10 over the office location with a 1 ms animation and no callback, so the
        // camera moves almost at once.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(officeLocation, 10f), 1, null);

        // Top padding keeps the map's controls below the search box: its pixel height plus 24dp
        // converted by screen density, e.g. 120px + 24dp × 2.0 = 168px; getHeight is 0 if the box
        // isn't laid out yet, leaving only the 24dp. Right padding is 12 raw pixels and bottom is
        // 0.
        mMap.setPadding(0, (int) (edtSearch.getHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics())), 12, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

        mMap.addMarker(new MarkerOptions().position(officeLocation).title("دفتر مرکزی"));
        mMap.getUiSettings().setMapToolbarEnabled(true);

        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Must run after mMap is set, because it also registers the my-location button listener on
        // the map.
        setListeners();

        // Starts the permission flow that ends by turning on the my-location layer of mMap.
        FindCurrentLocation();
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getContext());
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            // Only errors the user can resolve get a dialog; for any other error the method just
            // returns false.
            if (googleApiAvailability.isUserResolvableError(resultCode))
                googleApiAvailability.getErrorDialog(getActivity(), resultCode, 9000).show();
            return false;
        }
    }


    private void FindCurrentLocation() {
        // Asks only for fine location, while onPermissionsGranted also accepts coarse location if
        // it is already held.
        requestAppPermissions(new String[]{
                        android.Manifest.permission.ACCESS_FINE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
    }

    private void setListeners(){

        chooseLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the layer panel between GONE and VISIBLE; a panel that is INVISIBLE
                // matches neither branch and stays as it is.
                if (map_constraint_choose_layer_type.getVisibility() == View.GONE) {
                    map_constraint_choose_layer_type.setVisibility(View.VISIBLE);
                }
                else
                if (map_constraint_choose_layer_type.getVisibility() == View.VISIBLE) {
                    map_constraint_choose_layer_type.setVisibility(View.GONE);
                }
            }
        });

        // Normal View.
        rbNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the event for a newly checked button changes the type; an unchecked event
                // is ignored.
                if (isChecked) mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        // Mahvarei View.
        rbMahvareii.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
        });

        // Tarkibi View.
        rbTarkibi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
        });

        // when press current location button.
        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                // With GPS on, only a toast is shown; with it off, the user is offered the
                // location settings instead.
                if(isGpsOn()){
                    Toast.makeText(getContext(),"در حال دریافت موقعیت جغرافیایی شما...",Toast.LENGTH_LONG).show();
                }else{
                    GPSstatusAnalays();
                }
                // Returning false lets the map run its default action of moving the camera to the
                // user's location.
                return false;
            }
        });

        // search map.
        btnfindSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed; an empty box is caught in findLocationFromString.
                findLocationFromString(edtSearch.getText().toString());
            }
        });
    }

    private void findLocationFromString(String searchForWhat) {
        if (checkMapIsReady()) {
            // Only the exact empty string is rejected, so text made only of spaces still goes to
            // the geocoder.
            if (!searchForWhat.equals("")){
                Address address = findAddress(searchForWhat);
                if (address != null){
                    LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

                    // Flies to the match at zoom 13, rotated to bearing 90 degrees and tilted 50
                    // degrees, with no completion callback.
                    mMap.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                    new CameraPosition.Builder().
                                            target(latLng)
                                            .zoom(13).
                                            bearing(90).
                                            tilt(50).
                                            build()
                            ), null);
                }
                else
                    Toast.makeText(getContext(),"مکان مورد نظر یافت نشد",Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(getContext(),"لطفا مکان مورد نظر را بنویسید",Toast.LENGTH_SHORT).show();
            }
        }
    }

    private Address findAddress(String locationName){
        Geocoder geocoder = new Geocoder(getContext());
        List<Address> addressList = new ArrayList<>();

        try {
            // Asks for at most one match, so the first entry is the only one that could be
            // returned.
            addressList = geocoder.getFromLocationName(locationName,1);
            if (addressList.size() > 0){
                return addressList.get(0);
            }
            // No match returns null; an IOException is logged and also returns null, so the caller
            // shows the same not-found toast in both cases.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean checkMapIsReady(){
        if (mMap == null){
            Toast.makeText(getContext(),"نقشه هنوز آماده نیست.",Toast.LENGTH_SHORT).show();
            return  false;
        }
        return true;
    }

    /**
     * Reads whether the GPS provider is enabled in secure settings; network-based location being
     * on does not count here.
     */
    private Boolean isGpsOn() {
        ContentResolver contentResolver = getActivity().getBaseContext()
                .getContentResolver();
        boolean gpsStatus = Settings.Secure
                .isLocationProviderEnabled(contentResolver,
                        LocationManager.GPS_PROVIDER);
        if (gpsStatus) {
            return true;

        } else {
            return false;
        }
    }

    private void GPSstatusAnalays() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Re-checks GPS so the dialog appears only while GPS is still off.
        if (!isGpsOn()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle("سرویس مکان خاموش است");
            alertDialogBuilder.setMessage("برای مکان یابی نیاز به سرویس مکان می باشد ،آیا مایل به روشن کردن سرویس مکان هستید؟");
            alertDialogBuilder.setPositiveButton("بله",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens the system location settings screen so the user can switch GPS
                            // on.
                            Intent callGPSSettingIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        }
                    });

            // A null listener makes the negative button just close the dialog.
            alertDialogBuilder.setNegativeButton("خیر", null);


            alertDialogBuilder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each result is PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum is 0 only
        // when every permission was granted; e.g. results [0, -1] sum to -1 and count as denied.
        int sum = 0;
        for (int result : grantResults) {
            sum += result;
        }
        // An empty result array, which Android returns when the request is interrupted, counts as
        // denied.
        if (grantResults.length > 0 && sum == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);

        } else {
            onPermissionsDeny(requestCode);

        }
    }

    public void requestAppPermissions(String[] requestedPermissions, final int requestCode) {
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            // Adds each check result to a start of 0, the same sum rule as in
            // onRequestPermissionsResult, so any permission not yet held makes the total non-zero.
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(getActivity(), permission);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The user's answer comes back in onRequestPermissionsResult with this same request
            // code.
            requestPermissions(requestedPermissions, requestCode);
        } else {

            // Fire granted
            onPermissionsGranted(requestCode);
        }
    }

    public void onPermissionsDeny(int requestCode) {
    }

    @SuppressLint("MissingPermission")
    public void onPermissionsGranted(int requestCode) {

        // Returns unless fine or coarse location is held, so setMyLocationEnabled never runs
        // without a location permission.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Shows the user's position and the my-location button whose click listener setListeners
        // registered; mMap must already be set, since the request leading here is made from
        // onMapReady.
        mMap.setMyLocationEnabled(true);
    }


}
