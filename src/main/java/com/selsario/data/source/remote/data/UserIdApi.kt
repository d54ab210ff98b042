/*
 * Holds a single user_id for Moshi and can be built from a User's id.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdApi(
    val user_id: Int,
) {
    constructor(source: User) : this(source.id)
}
