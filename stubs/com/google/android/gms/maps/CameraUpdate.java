// Stands in for Google Maps' CameraUpdate (play-services-maps draws its maps in the Google Play services APK, which
// cannot run here): a camera target, with a zoom or none (the zoom then stays).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
