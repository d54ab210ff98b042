/*
 * Holds one collection record as read from JSON, with every field nullable, and turns it into a
 * Collection in which each missing value becomes zero, an empty string, Uri.EMPTY or false.
 */
package com.selsario.data.source.remote.data

import android.net.Uri
import com.selsario.data.Collection
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionApi(
    val id: Int? = null,
    val image: String? = null,
    val name: String? = null,
    val deleted: Boolean? = null,
    val restaurant_count: Int? = null
): ApiConvertible<Collection> {
    override fun convert(): Collection {
        return Collection(
            id = id ?: 0,
            image = if (image != null) Uri.parse(image) else Uri.EMPTY,
            name = name ?: "",
            deleted = deleted ?: false,
            restaurantCount = restaurant_count ?: 0
        )
    }
}
