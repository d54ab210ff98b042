/*
 * Holds the profile fields sent when a user is edited; only coverPicture may be null, and Moshi
 * maps it through UserEditRequestJsonAdapter.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class UserEditRequest(
    val bio: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val gender: User.Gender,
    val phone: String,
    val profilePicture: Uri,
    val coverPicture: Uri?,
    val dateOfBirth: DateTime,
)
