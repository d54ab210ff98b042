// Stand-in for Firebase Installations' com.google.firebase.installations.FirebaseInstallations (it
// needs Firebase's servers): deleting the installation drops the messaging token that
// FirebaseMessaging issued, so the next one is new.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseInstallations private constructor() {

    fun delete(): Task<Void> {
        FirebaseMessaging.getInstance().dropToken()
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance() = instance
    }
}
