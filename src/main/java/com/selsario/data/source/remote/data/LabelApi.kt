/*
 * Holds one label as the API sends it, with every field optional.
 */
package com.selsario.data.source.remote.data

import android.net.Uri
import com.selsario.data.Label
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelApi(
    val id: Int? = null,
    val image: String? = null,
    val fullname: String? = null,
    val searchname: String? = null
) : ApiConvertible<Label> {
    /**
     * A null id maps to 0, a null image to Uri.EMPTY, and null names to empty strings.
     */
    override fun convert() = Label(
        id ?: 0,
        if (image != null) Uri.parse(image) else Uri.EMPTY,
        fullname ?: "",
        searchname ?: ""
    )
}
