// Stands in for Google Maps' CameraPosition (play-services-maps, whose maps need the Google Play services APK, which
// cannot run here): where the camera points and its zoom; the stand-in map neither tilts nor turns.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
