// Stands in for Google Maps' OnMapReadyCallback (play-services-maps draws its maps in the Google Play services APK,
// which cannot run here): called with the map once the map fragment's view exists.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
