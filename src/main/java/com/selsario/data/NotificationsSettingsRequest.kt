/*
 * Mutable email and push notification switches, both off by default, serializable to JSON and
 * passable in a Parcel.
 */
package com.selsario.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NotificationsSettingsRequest(var emailNotifications: Boolean = false,
                                        var pushNotifications: Boolean = false) : Parcelable
