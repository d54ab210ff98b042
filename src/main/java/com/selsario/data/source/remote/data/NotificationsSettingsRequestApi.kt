/*
 * Request body for the notification settings. Both flags are optional, and the secondary
 * constructor copies them from the NotificationsSettingsRequest model.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.NotificationsSettingsRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettingsRequestApi(
    val email_notifications: Boolean? = null,
    val push_notifications: Boolean? = null,
) {
    constructor(from: NotificationsSettingsRequest): this(
        email_notifications = from.emailNotifications,
        push_notifications = from.pushNotifications
    )
}
