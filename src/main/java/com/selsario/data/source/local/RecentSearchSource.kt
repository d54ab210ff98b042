/*
 * Gives LocalJsonSource the key "recent_search" and a Moshi adapter for List<String>. The adapter
 * is built with Types.newParameterizedType because erased generics leave List::class without its
 * element type.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecentSearchSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<List<String>>(sharedPreferences) {

    override val key = "recent_search"

    override val adapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java)
        )
}
