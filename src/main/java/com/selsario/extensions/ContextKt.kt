package com.selsario.extensions

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager

/**
 * Return true if the app has network connection
 */
fun Context?.hasNetwork(): Boolean {
    val connectivityManager =(this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    return connectivityManager?.activeNetworkInfo?.isConnected ?: false
}

/**
 * Return a string of the app version or "unknown"
 */
fun Context?.versionName(): String {
    // A null receiver gives no package info, so the result falls back to "unknown".
    val packageInfo = this?.packageManager?.getPackageInfo(this.packageName ?: "", 0)
    return packageInfo?.versionName ?: "unknown"
}

/**
 * Return true if the app should have the debug menu enabled
 */
fun Context?.enabledDebugMenu(): Boolean {
    val versionName = this.versionName()
    // Only version names containing a hyphen enable the menu; "unknown" never does.
    return versionName.contains("-")
}

fun Context.isLocationEnabled(): Boolean {
    val manager =  this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gps_enabled = false
    var network_enabled = false
    // Each provider is checked on its own, so an exception from one is ignored and the other can
    // still decide; either one enabled is enough.
    try {
        gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (ex: Exception) {
    }
    try {
        network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (ex: Exception) {
    }
    return gps_enabled || network_enabled
}
