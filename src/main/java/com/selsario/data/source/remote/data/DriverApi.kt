/*
 * Holds the nullable driver fields as received from the API and converts them into a Driver,
 * giving each missing value a fixed fallback: 0 for the id, an empty string for the names and
 * phone number, and false for both statuses.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Driver
import com.selsario.extensions.filterInvalidImages
import com.selsario.extensions.toUri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class DriverApi(
    val firstname: String? = null,
    val id: Int? = null,
    val lastname: String? = null,
    val profile_picture: String? = null,
    val phone_number: String? = null,
    val working_status: Boolean? = null,
    val delivery_status: Boolean? = null,
) : ApiConvertible<Driver> {
  override fun convert(): Driver = Driver(
    id = id ?: 0,
    profilePicture = profile_picture.filterInvalidImages().toUri(),
    firstName = firstname.orEmpty(),
    lastName = lastname.orEmpty(),
    phoneNumber = phone_number.orEmpty(),
    deliveryStatus = delivery_status ?: false,
    workingStatus = working_status ?: false
  )
}
