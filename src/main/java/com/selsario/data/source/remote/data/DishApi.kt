/*
 * API model for a dish in which every JSON field may be absent; convert() maps it to the domain
 * Dish and fills in defaults for missing values.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Dish
import com.selsario.extensions.filterInvalidImages
import com.selsario.extensions.toUri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DishApi(
    val id: Int? = null,
    val name: String? = null,
    val price: Double? = null,
    val delivery_cost: Double? = null,
    val packaging_cost: Double? = null,
    val currency: String? = null,
    val description: String? = null,
    val is_vegetarian: Boolean? = null,
    val is_popular: Boolean? = null,
    val is_spicy: Boolean? = null,
    val deliverable: Boolean? = null,
    val image: String? = null,
    val prep_time: Int? = null,
    val food_type: String? = null,
    val extra_sections: List<ExtraSectionApi>? = null
): ApiConvertible<Dish>{
    override fun convert(): Dish {
        // Arguments are positional and must follow Dish's parameter order. Missing values become
        // 0, "", 0.0 or false, but delivery_cost and packaging_cost stay nullable. The image
        // string is filtered before it becomes a Uri. Each extra section receives the dish
        // currency, or "" when that is null.
        return Dish(
            id ?: 0,
            name ?: "",
            price ?: 0.0,
            delivery_cost,
            packaging_cost,
            currency ?: "",
            description ?: "",
            is_vegetarian ?: false,
            is_popular?: false,
            is_spicy ?: false,
            Dish.Type.fromString(food_type),
            deliverable ?: false,
            prep_time ?: 0,
            image
                .filterInvalidImages().toUri(),
            (extra_sections ?: emptyList()).map { it.convert(currency ?: "") }
        )
    }
}
