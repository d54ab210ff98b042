// Stands in for Google Maps' Marker (play-services-maps, whose maps need the Google Play services APK, which cannot
// run here): a marker on the map with its position and the caller's tag. Its info window is not drawn here.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private Object tag;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() { return position; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void showInfoWindow() { }
}
