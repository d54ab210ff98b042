package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val id: String,
    val firstName: String,
    val language: String,
    val lastName: String,
    val email: String,
    val profilePicture: Uri,
    val token: String,
    val user: AuthenticatedUser?,
    val site: Site,
) {
    /**
     * Phone is left empty and gender set to UNKNOWN because this response has neither. The
     * picture is sent as its string form.
     */
    fun toRegistrationRequest(
        username: String,
        dob: DateTime?,
    ): RegistrationRequest {
        val response = this
        return response.run {
            RegistrationRequest(
                username = username,
                email = email,
                firstName = firstName,
                lastName = lastName,
                phone = "",
                gender = User.Gender.UNKNOWN,
                profilePicture = profilePicture.toString(),
                site = site,
                token = token,
                id = id,
                dob = dob,
            )
        }
    }
}
