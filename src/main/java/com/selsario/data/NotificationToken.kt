/*
 * Single token string, serializable to JSON and passable in a Parcel.
 */
package com.selsario.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NotificationToken(
    val token:String) : Parcelable
