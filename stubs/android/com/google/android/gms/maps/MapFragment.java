/*
 * Stand-in for com.google.android.gms.maps.MapFragment (Google Maps, which needs Google Play
 * services): the map fragment for the framework's fragments. The project only names the type.
 */
package com.google.android.gms.maps;

public class MapFragment extends android.app.Fragment {
}
