/*
 * Holds an extra item's optional API fields. convert passes id or 0, name or an empty string,
 * price unchanged, section_id or 0, and the given currency positionally to ExtraItem.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.ExtraItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraItemApi(
    val id: Int? = null,
    val name: String? = null,
    val price: Double? = null,
    val section_id: Int? = null
) {
    fun convert(currency: String): ExtraItem {
        return ExtraItem(
            id ?: 0,
            name ?: "",
            price,
            section_id ?: 0,
            currency
        )
    }
}
