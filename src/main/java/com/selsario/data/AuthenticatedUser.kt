/*
 * Holds a user's numeric id together with its access and secret tokens.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthenticatedUser(
    val id: Int,
    val accessToken: String,
    val secretToken: String
)
