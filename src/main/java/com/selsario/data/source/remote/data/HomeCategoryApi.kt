/*
 * Holds one home category as the API sends it, with every field optional.
 */
package com.selsario.data.source.remote.data

import android.net.Uri
import com.selsario.data.HomeCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCategoryApi(
    val id: Int? = null,
    val icon: String? = null,
    val fullname: String? = null,
    val searchname: String? = null
) : ApiConvertible<HomeCategory> {
    /**
     * Fills gaps with fixed fallbacks: a null id becomes 0, a null icon becomes Uri.EMPTY, and
     * null names become empty strings.
     */
    override fun convert() = HomeCategory(
        id ?: 0,
        if (icon != null) Uri.parse(icon) else Uri.EMPTY,
        fullname ?: "",
        searchname ?: ""
    )
}
