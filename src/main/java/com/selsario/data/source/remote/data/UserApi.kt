/*
 * Moshi-readable user record with every field optional, turned into the app's User by convert().
 */
package com.selsario.data.source.remote.data

import com.selsario.data.User
import com.selsario.extensions.filterInvalidImages
import com.selsario.extensions.toDateTime
import com.selsario.extensions.toUri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class UserApi(
    val firstname: String? = null,
    val id: Int? = null,
    val lastname: String? = null,
    val profile_picture: String? = null,
    val username: String? = null,
    val followed: Boolean? = null,
    val last_active: Float? = null,
    val checkmarked: Boolean? = null,
    val verified: Boolean? = null,
) : ApiConvertible<User> {
    /**
     * Missing values fall back to 0 for id, empty strings for names and false for flags.
     * lastActive stays null when last_active is absent, and profile_picture goes through
     * filterInvalidImages before toUri.
     */
    override fun convert(): User = User(
        id = id ?: 0,
        userName = username.orEmpty(),
        profilePicture = profile_picture.filterInvalidImages().toUri(),
        firstName = firstname.orEmpty(),
        lastName = lastname.orEmpty(),
        followed = followed ?: false,
        lastActive = last_active?.toDateTime(),
        checkmarked = checkmarked ?: false,
        verified = verified ?: false,
    )
}
