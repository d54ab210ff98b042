/*
 * Converts an API search section to SearchMainItem. A null id becomes 0, a null restaurant list
 * becomes an empty list, and each element goes through RestaurantApi.convert. Null texts become
 * empty strings.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.SearchMainItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMainItemApi(
    val id: Int?=null,
    val data: List<RestaurantApi>?=null,
    val header:String?=null,
    val description:String?=null,
    val label:String?=null,
):ApiConvertible<SearchMainItem>{
    override fun convert(): SearchMainItem {
        return   SearchMainItem(
            id = id ?: 0,
            data = data?.map {it.convert()} ?: emptyList(),
            header = header?: "",
            description = description?: "",
            label = label?: "",
        )
    }
}
