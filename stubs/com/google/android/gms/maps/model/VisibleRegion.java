// Stands in for Google Maps' VisibleRegion (play-services-maps, whose maps need the Google Play services APK, which
// cannot run here): the area the map's view shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
