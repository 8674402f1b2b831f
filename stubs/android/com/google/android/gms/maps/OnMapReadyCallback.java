/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps, which needs Google Play
 * services): told when the map of a map fragment can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
