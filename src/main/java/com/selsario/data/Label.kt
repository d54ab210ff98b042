/*
 * Holds one label's id, image Uri and two names, and can be converted to JSON and parcelled.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Label(
    val id: Int,
    val image: Uri,
    val fullname: String,
    val searchname: String,
) : Parcelable
