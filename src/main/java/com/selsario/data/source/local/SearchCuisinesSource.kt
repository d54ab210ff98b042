/*
 * Hands LocalJsonSource the key "cuisines" and a List<Cuisine> adapter. The adapter's type is
 * assembled at runtime, since a Kotlin class literal cannot carry the generic argument.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Cuisine
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchCuisinesSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<List<Cuisine>>(sharedPreferences) {

    override val key = "cuisines"

    override val adapter: JsonAdapter<List<Cuisine>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Cuisine::class.java)
        )
}
