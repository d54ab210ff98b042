// Stands in for Google Maps' Projection (play-services-maps draws its maps in the Google Play services APK, which
// cannot run here): screen points and positions of the map's view under its camera, in Web Mercator, where the world
// is 256 dp wide at zoom 0 and twice as wide at each zoom level above.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, view.getHeight()));
        LatLng northeast = fromScreenLocation(new Point(view.getWidth(), 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    Point toScreenLocation(LatLng position) {
        double size = worldSize();
        return new Point(
            (int) Math.round(view.getWidth() / 2.0 + (x(position) - x(camera.target)) * size),
            (int) Math.round(view.getHeight() / 2.0 + (y(position) - y(camera.target)) * size));
    }

    LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double x = x(camera.target) + (point.x - view.getWidth() / 2.0) / size;
        double y = y(camera.target) + (point.y - view.getHeight() / 2.0) / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    /** The world's width from its west edge to [p], from 0 to 1. */
    private static double x(LatLng p) { return (p.longitude + 180) / 360; }

    /** The world's height from its north edge to [p], from 0 to 1. */
    private static double y(LatLng p) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
