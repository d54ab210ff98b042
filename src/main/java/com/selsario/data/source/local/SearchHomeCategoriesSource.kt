/*
 * Supplies the key "home_categories" and a Moshi adapter for List<HomeCategory>.
 * Types.newParameterizedType builds that list type so each JSON element maps to a HomeCategory.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.HomeCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchHomeCategoriesSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<List<HomeCategory>>(sharedPreferences) {

    override val key = "home_categories"

    override val adapter: JsonAdapter<List<HomeCategory>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HomeCategory::class.java)
        )
}
