/*
 * Lets the user pick an event location on a Google map and keeps a list of entered place names.
 * Once the map is ready, the callback checks whether the GPS and network providers are on, offers
 * the system location settings when both are off, and asks for location permission when it is
 * missing. With permission held, it centers the camera on the last known fix or a fixed default.
 * Each map tap then replaces any marker with a draggable one whose coordinates go into the
 * latitude and longitude fields. The callback is kept in mapReady so that a permission grant can
 * run the same setup again.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanovia.gardeshgarnew.R;

import java.util.Locale;

public class FragmentAddEventStep2 extends Fragment {

    /**
     * Public; filled from map taps, marker drags and the my-location button, always as
     * seven-decimal text in the fa locale.
     */
    public EditText edtLat;
    public EditText edtLong;
    public EditText edt_mahal;
    public Button btnOk;
    /**
     * Holds the place names added by btnOk; its mahalBargozariList is appended to directly from
     * this class.
     */
    Step2RecyclerViewAdapter adapter;
    MapFragment mapFragment;
    RecyclerView recyclerMahal;
    SupportMapFragment supportMapFragment;
    Context context;
    private GoogleMap mMap;
    /**
     * Kept so onRequestPermissionsResult can call the same setup again with the stored mMap.
     */
    private OnMapReadyCallback mapReady;
    /**
     * Used as the title of every tapped marker; this class never assigns it.
     */
    String title;
    public FragmentAddEventStep2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_event_step2, container, false);

        Initialize(view);
        context = view.getContext();

        return view;
    }

    private void Initialize(View view) {
        edtLat = view.findViewById(R.id.edt_lat);
        edtLong = view.findViewById(R.id.edt_long);
        edt_mahal = view.findViewById(R.id.edt_mahalbargozari);
        btnOk = view.findViewById(R.id.btn_register_place);

        adapter = new Step2RecyclerViewAdapter(getContext());
        recyclerMahal = view.findViewById(R.id.recycler_mahalbargozari);
        recyclerMahal.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
        recyclerMahal.setHasFixedSize(true);
        recyclerMahal.setAdapter(adapter);

        // Listeners uses btnOk and adapter, so it must run after both are assigned.
        Listeners();


        // The map lives inside this fragment's layout, so it is found through the child fragment
        // manager; the cast requires that fragment to be a SupportMapFragment.
        supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_addevent);

        // The callback is registered and stored in mapReady in the same expression.
        supportMapFragment.getMapAsync(mapReady = new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Stored for the listeners set up below and for the re-run after a permission
                // grant.
                mMap = googleMap;


                LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

                // Each flag stays false if its check throws, so a failing check counts as that
                // provider being off.
                boolean gps_enabled = false;
                boolean network_enabled = false;

                try {
                    gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }

                try {
                    network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }

                // The dialog offers the system location settings, and its other button only shows
                // a toast; setup below continues at once without waiting for either choice.
                if (!gps_enabled && !network_enabled) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setMessage("دسترسی به مکان فعلی شما را نداریم");
                    dialog.setPositiveButton(" روشن کردن GPS ", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity().startActivity(myIntent);
                        }
                    });

                    dialog.setNegativeButton("بیخیال", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            Toast.makeText(getActivity(), "نورد به مکان دقیق شما دسترسی ندارد", Toast.LENGTH_SHORT).show();

                        }
                    });
                    dialog.show();
                }


                // The my-location layer is turned on only when both providers are on. If neither
                // location permission is granted at that point, the permission is asked for and
                // the rest of the setup waits for the answer (onRequestPermissionsResult).
                if (gps_enabled && network_enabled) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        checkPermission();
                        return;
                    }
                    mMap.setMyLocationEnabled(true);
                }
                // Reached with permission held or with a provider off; zoom controls are turned on
                // in both cases.
                mMap.getUiSettings().setZoomControlsEnabled(true);
                // Everything below, including the tap-to-mark listener, runs only when
                // checkPermission returns true on this call. A grant runs this setup again; a
                // denial leaves the map without these listeners.
                if (checkPermission()) {
                    // The cached GPS fix, which is null when the device has none.
                    Location locationGPS = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // When GPS has no cached fix, this falls back to the best enabled provider
                    // that allows coarse accuracy, if any provider is enabled.
                    if (locationGPS == null) {
                        Criteria criteria = new Criteria();
                        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                        String provider = manager.getBestProvider(criteria, true);
                        if (provider != null) locationGPS = manager.getLastKnownLocation(provider);
                    }
                    // Fall back to a fixed default position when no location is known
                    LatLng currentLocation;
                    currentLocation = new LatLng(35.7286183, 51.4427867);
                    if (locationGPS != null) {
                        currentLocation = new LatLng(locationGPS.getLatitude(), locationGPS.getLongitude());
                    }
                    // North-up, straight-down view (bearing 0, tilt 0) at zoom 15 over the chosen
                    // position.
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(currentLocation)
                            .zoom(15f)                   // Sets the zoom
                            .bearing(0)
                            .tilt(0)
                            .build();
                    // A 1 ms animation makes the move practically immediate; both callbacks are
                    // empty.
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1, new GoogleMap.CancelableCallback() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    // clear removes every marker and shape first, so at most one marker is on the
                    // map and only the newest tap is kept.
                    mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {

                            mMap.clear();
                            mMap.addMarker(new MarkerOptions()
                                    .position(latLng).title(title).visible(true).draggable(true));
                            // Registered again on each tap; the map holds a single drag listener,
                            // so each registration replaces the previous one.
                            mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                                @Override
                                public void onMarkerDragStart(Marker marker) {

                                }

                                @Override
                                public void onMarkerDrag(Marker marker) {
                                    // String.format with the fa locale uses that locale's digits
                                    // and decimal separator, so latitude 35.7 is written as
                                    // 35.7000000 in those characters, and code reading these
                                    // fields must accept that form.
                                    Locale persian = new Locale("fa");
                                    edtLat.setText(String.format(persian,"%.7f",marker.getPosition().latitude));
                                    edtLong.setText(String.format(persian,"%.7f",marker.getPosition().longitude));
                                }

                                @Override
                                public void onMarkerDragEnd(Marker marker) {
                                    Locale persian = new Locale("fa");
                                    // Writes the final position once the drag stops.
                                    edtLat.setText(String.format(persian,"%.7f",marker.getPosition().latitude));
                                    edtLong.setText(String.format(persian,"%.7f",marker.getPosition().longitude));
                                }
                            });
                            // The fields are filled at tap time too, before any drag.
                            Locale persian = new Locale("fa");
                            edtLat.setText(String.format(persian,"%.7f",latLng.latitude));
                            edtLong.setText(String.format(persian,"%.7f",latLng.longitude));

                        }
                    });

                    // Captured once at setup; the button later writes this fix rather than a fresh
                    // one, and writes nothing when no fix was found.
                    final Location myLocation = locationGPS;
                    mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                        @Override
                        public boolean onMyLocationButtonClick() {
                            if (myLocation != null) {
                                Locale persian = new Locale("fa");
                                edtLat.setText(String.format(persian,"%.7f",myLocation.getLatitude()));
                                edtLong.setText(String.format(persian,"%.7f",myLocation.getLongitude()));
                            }
                            // Returning false lets the map also run its default move to the user's
                            // location.
                            return false;
                        }
                    });
                }


            }
        });

    }

    /**
     * Below API 23 this always returns true. From 23 on, it returns true only if the fine location
     * permission is granted. Otherwise it requests the location permissions with request code 1
     * through this fragment and returns false; onRequestPermissionsResult re-runs the map setup
     * on a grant.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Welcome", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides; in the order checkPermission requests them, that is fine
        // location. The request code is not compared.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            mapReady.onMapReady(mMap);
    }

    private void Listeners() {
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click appends the field's current text as a new entry, even if it is empty
                // or repeated; the field is not cleared.
                Step2MahalBargozariModel model = new Step2MahalBargozariModel(edt_mahal.getText().toString());
                adapter.mahalBargozariList.add(model);
                // notifyDataSetChanged rebinds the whole list after the single append.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
