/*
 * Holds the server's JSON shape of an extra section and turns it into the app's ExtraSection
 * model, replacing missing fields with empty values or zero and passing the currency down to each
 * extra item.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.ExtraSection
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraSectionApi(
        val extras: List<ExtraItemApi>? = null,
        val header: String? = null,
        val id: Int? = null,
        val item_id: Int? = null,
        val required: Boolean = false,
        val selectable: List<Int?>? = null
) {
    /**
     * selectMax takes the first selectable entry and selectMin the last, so [3, 1] gives max 3 and
     * min 1, [2] gives 2 for both, and a null or empty list gives null for both.
     */
    fun convert(currency: String) = ExtraSection(
            extras = extras?.map { it.convert(currency) } ?: listOf(),
            header = header.orEmpty(),
            id = id ?: 0,
            itemId = item_id ?: 0,
            required = required,
            selectMax = selectable?.firstOrNull(),
            selectMin = selectable?.lastOrNull(),
            currency = currency
    )
}
