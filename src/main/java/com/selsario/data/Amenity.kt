/*
 * Holds an amenity's title and key as a Filter that can be parcelled and serialized to JSON, and
 * its string form is the key alone.
 */
package com.selsario.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Amenity(override val title: String, override val key: String) : Filter<String, String>,
    Parcelable {
    override fun toString(): String = key
}
