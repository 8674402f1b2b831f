/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps, which needs Google Play
 * services): a camera move, turning the map's current camera into the new one.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition from(CameraPosition current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
