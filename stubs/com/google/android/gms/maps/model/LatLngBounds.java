// Stands in for Google Maps' LatLngBounds (play-services-maps, whose maps need the Google Play services APK, which
// cannot run here): the south-west and north-east corners of an area.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
