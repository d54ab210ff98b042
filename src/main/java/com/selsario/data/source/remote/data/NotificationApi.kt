/*
 * Converts a notification JSON payload, with every field optional, into the Notification model.
 * Absent values get fallbacks, and the type string is sorted into a Notification.Type by prefix.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Notification
import com.selsario.extensions.toDateTime
import com.selsario.extensions.toUri
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class NotificationApi(
    val id: Int? = null,
    val content: String? = null,
    val created: Float? = null,
    val image: String? = null,
    val ntype: String? = null,
    val seen: Boolean? = null,
    val value: Int? = null,
): ApiConvertible<Notification> {
    /**
     * Absent id and value become 0, absent content becomes an empty string and absent seen becomes
     * false, so the model never holds those nulls.
     */
    override fun convert(): Notification = Notification(
        id = id ?: 0,
        content = content ?: "",
        created = created.toDateTime(),
        image = image.toUri(),
        type = ntype.toType(),
        seen = seen ?: false,
        value = value ?: 0
    )
    /**
     * Lowercases with the device locale, then tests prefixes in order: "delivery_update" becomes
     * ORDER, only the exact "followed" becomes USER, and null or empty input falls to UNKNOWN.
     */
    private fun String?.toType(): Notification.Type = this.orEmpty().lowercase(Locale.getDefault()).let {
        when {
            it.startsWith("post") -> Notification.Type.POST
            it.startsWith("comment") -> Notification.Type.COMMENT
            it.startsWith("order") -> Notification.Type.ORDER
            it.startsWith("delivery") -> Notification.Type.ORDER
            it == "followed" -> Notification.Type.USER
            else -> Notification.Type.UNKNOWN
        }
    }
}
