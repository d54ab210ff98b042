// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (it needs
// Firebase's servers): a message read from the extras FCM delivers, in FCM's form.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** The message's own keys, without FCM's reserved ones. */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filterNot { it.startsWith("gcm.") || it.startsWith("google.") || it in RESERVED }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() {
            val title = bundle.getString("gcm.notification.title")
            val body = bundle.getString("gcm.notification.body")
            return if (title == null && body == null) null else Notification(title, body)
        }

    class Notification internal constructor(val title: String?, val body: String?)

    private companion object {
        val RESERVED = setOf("from", "message_type", "collapse_key")
    }
}
