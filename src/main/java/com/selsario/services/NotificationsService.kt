package com.selsario.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.selsario.R
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.screen.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class NotificationsService : FirebaseMessagingService(){

    companion object {
        const val NOTIFICATION_PAYLOAD = "payload"
    }

    private val notificationsRepository by inject<NotificationsRepository>()
    private val orderActiveRepository by inject<OrderActiveRepository>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Message data payload: %s", remoteMessage.data)
        val payload: String? = remoteMessage.data[NOTIFICATION_PAYLOAD]

        // Check if message contains a notification payload.
        val notification = remoteMessage.notification
        // Only messages with a notification block are shown; data-only messages are logged and
        // then dropped.
        if (notification != null) {
            sendNotification(notification.title, notification.body, 0, payload)
        }
    }

    // Called when a new FCM registration token is generated.
    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")

        // Send the new token to the app server.
        GlobalScope.launch(Dispatchers.Main) { sendRegistrationToServer(token) }
    }

    /**
     * Sends the token to the server through the notifications repository.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Timber.d("sendRegistrationTokenToServer($token)")

        // A null token is never sent.
        if (token == null) return

        notificationsRepository.sendToken(token)
    }

    /**
     * Create and show a simple notification containing the received FCM message,
     * then reload the notifications and active orders.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(title: String?, messageBody: String?, id: Int, payload: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // The payload is optional; without it MainActivity starts with no extra.
        payload?.let{
            intent.putExtra(NOTIFICATION_PAYLOAD, payload)
        }
        // If MainActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE exists only from API 23, so older devices go without it.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        // The tap intent can be used only once, and it carries the payload extra when one was
        // sent.
        val pendingIntent = PendingIntent.getActivity(this,0,intent,flags)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "notifications"
        val notificationBuilder : NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle(title)
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_HIGH))
        }
        // The id is always 0 from onMessageReceived, so each new notification replaces the one
        // still shown instead of stacking.
        notificationManager.notify(id /* ID of notification */, notificationBuilder.build())
        // Reloading after notify lets notifications and active orders pick up the change this
        // message announced.
        notificationsRepository.reloadNetwork()
        orderActiveRepository.reloadNetwork()
    }
}
