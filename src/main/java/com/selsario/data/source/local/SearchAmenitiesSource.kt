/*
 * Gives LocalJsonSource the key "amenities" and a List<Amenity> adapter. The parameterized type
 * lets Moshi decode each element as an Amenity instead of an untyped map.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Amenity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchAmenitiesSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<List<Amenity>>(sharedPreferences) {

    override val key = "amenities"

    override val adapter: JsonAdapter<List<Amenity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Amenity::class.java)
        )
}
