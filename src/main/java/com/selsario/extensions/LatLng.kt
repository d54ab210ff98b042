package com.selsario.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * Straight-line distance in kilometres.
 */
fun LatLng.distanceTo(other: LatLng): Float {
    val results = FloatArray(1)
    Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, results)
    return results.first() / 1000
}

/**
 * With no second position the distance counts as unbounded.
 */
fun distanceTo(from: LatLng, to: LatLng?): Float = to?.let { from.distanceTo(it) } ?: Float.MAX_VALUE

/**
 * For example "1.2 km".
 */
fun LatLng.distanceToString(other: LatLng): String =
    String.format(Locale.getDefault(), "%.1f km", distanceTo(other))

fun distanceToString(from: LatLng, to: LatLng): String = from.distanceToString(to)

/**
 * Equal when both are null or both hold the same coordinates.
 */
fun LatLng?.equals(other: LatLng?): Boolean = this == other
