/*
 * Pairs the key "categories" with a Moshi adapter for List<Category>. Because the element type is
 * passed explicitly, decoded lists hold Category objects rather than raw JSON values.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchCategoriesSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<List<Category>>(sharedPreferences) {

    override val key = "categories"

    override val adapter: JsonAdapter<List<Category>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Category::class.java)
        )
}
