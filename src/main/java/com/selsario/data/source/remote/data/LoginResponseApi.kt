/*
 * Holds the login reply as received, with every field nullable and defaulting to null, and turns
 * it into a LoginResponse through convert.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.LoginResponse
import com.selsario.data.Site
import com.selsario.extensions.toUri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponseApi(
    val email: String? = null,
    val id: String? = null,
    val firstname: String? = null,
    val language: String? = null,
    val lastname: String? = null,
    val profile_picture: String? = null,
    val token: String? = null,
    val user: AuthenticatedUserApi? = null,
    val site: String? = null
) {

    /**
     * Missing strings become empty and a missing user stays null. Only a site of exactly
     * "facebook" gives FACEBOOK; null or any other value gives GOOGLE.
     */
    fun convert(): LoginResponse {
        return LoginResponse(
            id ?: "",
            firstname ?: "",
            language ?: "",
            lastname ?: "",
            email ?: "",
            profile_picture.toUri(),
            token ?: "",
            user?.convert(),
            if (site == "facebook") Site.FACEBOOK else Site.GOOGLE
        )
    }

}
