/*
 * Holds a driver's identity, contact details and two mutable status flags, marked for Parcelable
 * and Moshi JSON mapping.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Driver(
        val id: Int,
        val profilePicture: Uri,
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        var deliveryStatus: Boolean,
        var workingStatus: Boolean,
): Parcelable {

    /**
     * Set once at construction from first and last name joined by a space.
     */
    val fullName = "$firstName $lastName"
}
