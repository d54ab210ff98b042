/*
 * Supplies LocalJsonSource with the key "search_home" and a List<SearchMainItem> adapter. The
 * explicit parameterized type keeps element decoding typed, since a bare List class literal loses
 * it.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.SearchMainItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchHomeSource(
    sharedPreferences: SharedPreferences,
    moshi: Moshi
) : LocalJsonSource<List<SearchMainItem>>(sharedPreferences) {

    override val key = "search_home"

    override val adapter: JsonAdapter<List<SearchMainItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SearchMainItem::class.java)
        )
}
