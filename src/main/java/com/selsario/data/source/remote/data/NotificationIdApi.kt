/*
 * Request body carrying a single notification's id, which the secondary constructor takes from a
 * Notification.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Notification
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationIdApi (
    val notification_id: Int
) {
    constructor(source: Notification): this(source.id)
}
