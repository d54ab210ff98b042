/*
 * Moshi-serializable request body for a suggested restaurant; every field is nullable and defaults
 * to null, so absent JSON keys leave it null.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.SuggestedRestaurant
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedRestaurantApi(
    val name: String? = null,
    val number: String? = null,
    val location: String? = null,
    val is_manager: Boolean? = null,
    val facebook: String? = null,
    val website: String? = null,
    val email: String? = null,
) {
    /**
     * Copies each field of a SuggestedRestaurant, renaming isManager to is_manager.
     */
    constructor(from: SuggestedRestaurant) : this(
        name = from.name,
        number = from.number,
        location = from.location,
        is_manager = from.isManager,
        facebook = from.facebook,
        website = from.website,
        email = from.email
    )
}
