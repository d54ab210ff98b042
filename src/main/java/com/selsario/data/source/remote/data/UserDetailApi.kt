/*
 * Holds a user profile as received from the remote API, with every field optional, and converts it
 * into the app's UserDetail model with fallbacks for missing values.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.User
import com.selsario.data.UserDetail
import com.selsario.extensions.DateTimeParser
import com.selsario.extensions.filterInvalidImages
import com.selsario.extensions.toDateTime
import com.selsario.extensions.toUri
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * The property names serve as the JSON keys, so renaming one changes the wire format this class
 * reads.
 */
@JsonClass(generateAdapter = true)
class UserDetailApi(
    val bio: String? = null,
    val coins: Float? = null,
    val cover_picture: String? = null,
    val created: Float? = null,
    val deleted: Boolean? = null,
    val dob: String? = null,
    val dob_changes: Int? = null,
    val email: String? = null,
    val firstname: String? = null,
    val followers_count: Int? = null,
    val following_count: Int? = null,
    val gender: String? = null,
    val id: Int? = null,
    val lastname: String? = null,
    val phone: String? = null,
    val post_count : Int? = null,
    val private_posts : Boolean? = null,
    val email_notifications : Boolean? = null,
    val push_notifications : Boolean? = null,
    val profile_picture: String? = null,
    val suspended: Boolean? = null,
    val username: String? = null,
    val verified: Boolean? = null,
    val followed: Boolean? = null,
    val last_active: Float? = null,
    val checkmarked: Boolean? = null,
    val is_old: Boolean? = null,
    val visited_places: List<RestaurantApi>? = null,
) : ApiConvertible<UserDetail> {

  /**
   * Missing strings become empty, numbers zero and flags false, while a missing dob becomes the
   * current time. gender maps only the exact lowercase values male and female, so null or any
   * other spelling yields UNKNOWN. last_active stays null when absent. Each visited place is
   * converted in turn, and a missing list gives an empty one.
   */
  override fun convert() = UserDetail(
      bio ?: "",
      coins ?: 0.0f,
      cover_picture.toUri(),
      created.toDateTime(),
      deleted ?: false,
          DateTimeParser.parse(dob) ?: DateTime.now(),
      dob_changes ?: 0,
      email ?: "",
      firstname ?: "",
      followers_count ?: 0,
      following_count ?: 0,
          when (gender) {
              "male" -> User.Gender.MALE
              "female" -> User.Gender.FEMALE
              else -> User.Gender.UNKNOWN
          },
      id ?: 0,
      lastname ?: "",
      "",
      phone ?: "",
      post_count ?: 0,
      private_posts ?: false,
      email_notifications ?: false,
      push_notifications ?: false,
          profile_picture.filterInvalidImages().toUri(),
      suspended ?: false,
      username ?: "",
      verified ?: false,
          followed ?: false,
      last_active?.let{ last_active.toDateTime() },
      checkmarked ?: false,
      is_old ?: false,
      visited_places?.map{ it.convert() } ?: emptyList()
  )
}
