/*
 * RegistrationRequest is a data holder whose fields are all non-null except dob; @JsonClass asks
 * Moshi to build its JSON adapter.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RegistrationRequest(
        val username: String,
        val email: String,
        val firstName: String,
        val lastName: String,
        val phone: String,
        val gender: User.Gender,
        val profilePicture: String,
        val site: Site,
        val token: String,
        val id: String,
        val dob: DateTime?
)
