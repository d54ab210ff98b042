/*
 * Holds the registration payload in the shape it has as JSON. Its secondary constructor builds it
 * from a domain RegistrationRequest: gender and site become the lowercase text of their
 * toString().
 */
package com.selsario.data.source.remote.data

import com.selsario.data.RegistrationRequest
import com.selsario.extensions.DateTimeParser
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class RegistrationRequestApi(
    val username: String,
    val email: String,
    val firstname: String,
    val lastname: String,
    val phone: String,
    val gender: String,
    val profile_picture: String,
    val site: String,
    val token: String,
    val id: String,
    val dob: String? //DOB May not be present
) {
    /**
     * When the source has no dob, dob stays null. Otherwise DateTimeParser.DEFAULT_FORMATTER turns
     * it into a string, so dob is the only field that can be null.
     */
    constructor(from: RegistrationRequest) : this(
        from.username,
        from.email,
        from.firstName,
        from.lastName,
        from.phone,
        from.gender.toString().toLowerCase(),
        from.profilePicture,
        from.site.toString().toLowerCase(),
        from.token,
        from.id,
        from.dob?.toString(DateTimeParser.DEFAULT_FORMATTER)
    )
}
