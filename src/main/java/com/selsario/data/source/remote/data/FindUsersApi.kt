/*
 * Carries a list of users, each holding a first and last name, in JSON form. The secondary
 * constructors build it from the app's FindUsers model.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.FindUsers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FindUsersApi(
        val users: List<FindUserApi>
) {
        @JsonClass(generateAdapter = true)
        data class FindUserApi(
                val firstname: String,
                val lastname: String
        ) {
                constructor(from: FindUsers.FindUser) : this(
                        firstname = from.firstName,
                        lastname = from.lastName
                )
        }

        /**
         * Maps every domain user to a FindUserApi in the same order.
         */
        constructor(from: FindUsers): this(users = from.users.map { FindUserApi(it) })
}
