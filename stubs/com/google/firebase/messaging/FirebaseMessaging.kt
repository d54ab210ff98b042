// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging (it needs
// Firebase's servers): the registration token is issued here, a random one kept in memory until
// FirebaseInstallations.delete drops it.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private var current: String? = null

    val token: Task<String>
        get() = Tasks.forResult(current ?: UUID.randomUUID().toString().also { current = it })

    internal fun dropToken() {
        current = null
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
