/*
 * Wire form of a notification token: one "token" string, which can be copied from a
 * NotificationToken.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.NotificationToken
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationTokenApi(val token: String) {

    constructor(from: NotificationToken) : this(from.token)
}
