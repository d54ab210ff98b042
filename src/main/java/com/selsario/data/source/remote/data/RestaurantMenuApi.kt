/*
 * Converts the API menu to RestaurantMenu, turning a null item list into an empty list and a null
 * title into an empty string.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.RestaurantMenu
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantMenuApi(
    val menu_items: List<DishApi> ?= null,
    val title: String ?= null,
) : ApiConvertible<RestaurantMenu> {
    override fun convert(): RestaurantMenu {
        return RestaurantMenu(
            menuItems = menu_items?.map { it.convert() } ?: emptyList(),
            title = title ?: ""
        )
    }
}
