// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService (it
// needs Firebase's servers): the service, started with a message intent whose extras are in FCM's
// form (data keys as they are, gcm.notification.title and gcm.notification.body for the
// notification), hands the message to onMessageReceived. No token is refreshed from outside here,
// so onNewToken is not called; the app gets its token from FirebaseMessaging.getInstance().token.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let { onMessageReceived(RemoteMessage(it)) }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
