/*
 * Nullable JSON model of an authentication response; convert maps it to AuthenticatedUser, using 0
 * for a missing id and empty strings for missing tokens.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.AuthenticatedUser
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticatedUserApi(
    val id: Int? = null,
    val access_token: String? = null,
    val secret_token: String? = null
) {
    fun convert() = AuthenticatedUser(
        id = id ?: 0,
        accessToken = access_token ?: "",
        secretToken = secret_token ?: ""
    )
}
