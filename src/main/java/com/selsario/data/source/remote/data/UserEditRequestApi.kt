/*
 * Holds the request body for editing a user's profile. Its secondary constructor maps the app's
 * UserEditRequest onto these field names and string forms.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.UserEditRequest
import com.selsario.extensions.DateTimeParser
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEditRequestApi(
  val bio: String,
  val email: String,
  val firstname: String,
  val lastname: String,
  val gender: String,
  val phone: String,
  val profile_picture: String?,
  val cover_picture: String?,
  val dob: String
) {

  /**
   * Gender becomes its lower-cased toString, cover_picture stays null when absent, and the birth
   * date is formatted with DateTimeParser.DEFAULT_FORMATTER.
   */
  constructor(from: UserEditRequest) : this(
      bio = from.bio,
      email = from.email,
      firstname = from.firstName,
      lastname = from.lastName,
      gender = from.gender.toString().toLowerCase(),
      phone = from.phone,
      profile_picture = from.profilePicture.toString(),
      cover_picture = from.coverPicture?.toString(),
      dob = from.dateOfBirth.toString(DateTimeParser.DEFAULT_FORMATTER)
  )
}
