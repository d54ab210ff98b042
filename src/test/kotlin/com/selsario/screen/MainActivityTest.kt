/*
 * Each test signs a user in or opens as a guest, sometimes seeds the server's store directly,
 * starts the main activity with launch, and then polls the screen or the store with waitUntil
 * until the expected effect shows up. The store is both the input, with orders and notifications
 * written into it, and the evidence, with tokens and seen flags read back from it. The settle
 * helper works the sliding panel when the looper alone does not finish its movement.
 */
package com.selsario.screen

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.Order
import apiserver.json
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.selsario.AppTest
import com.selsario.R
import com.selsario.services.NotificationsService
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the main screen does around the pages: push token and notifications, shared links, the order button and the "+" menu. */
class MainActivityTest : AppTest() {

    @Test
    fun theSignedInDeviceSendsItsPushTokenToTheServer() {
        signIn("alice")
        launch()
        // The token is read synchronously here. The upload from the app is asynchronous, so the
        // check below polls user 1's fcmToken until it matches.
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil("alice's push token on the server") { server.store.user(1).fcmToken == token }
    }

    @Test
    fun aPushNotificationOpensThePostItNamesAndMarksItRead() {
        signIn("alice")
        // Each push first records a notification in the store from user 2 to user 1. It then hands
        // the service an intent carrying that notification's view as JSON under payload, plus the
        // gcm.notification title and body extras.
        fun push(value: Int, content: String) {
            server.store.notify(server.store.user(1), server.store.user(2), "post_like", value, content)
            val message = Intent(app, NotificationsService::class.java)
                .putExtra("payload", json.toJson(server.store.notificationView(server.store.notifications.last())))
                .putExtra("gcm.notification.title", "New like")
                .putExtra("gcm.notification.body", content)
            // startCommand(0, 1) runs the service's start handling directly with no flags and
            // start id 1, so the notification is posted at once.
            Robolectric.buildService(NotificationsService::class.java, message).create().startCommand(0, 1)
        }
        // An earlier push, not tapped, is replaced by the later one.
        push(3, "bikash liked a post")
        // The second push has value 1 and the first has value 3. The notification kept in the
        // store is the value 1 one.
        push(1, "bikash liked your post")
        val notification = server.store.notifications.last()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // single() fails if the first push's notification is still showing next to the second.
        val shown = shadowOf(manager).allNotifications.single()
        // Android shows a notification only in a channel that it has.
        assertTrue(manager.getNotificationChannel(shown.channelId) != null)

        // Launching with the content intent's saved intent stands in for the user tapping the
        // notification.
        launch(shadowOf(shown.contentIntent).savedIntent)
        waitForText("Best jhol momo in town")
        // The seen flag belongs to the last stored notification, so this passes only once the app
        // reports that tapped notification as read.
        waitUntil("the notification read on the server") { notification.seen }
    }

    @Test
    fun aSharedLinkOpensTheRestaurantItNames() {
        asGuest()
        // The last path segment, 1, is the restaurant id the link names.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("http://selsario.com/share/restaurant/1")))
        waitUntil("Momo House's page") {
            // runCatching turns a failed lookup, made before the restaurant page exists, into
            // false so the wait keeps polling.
            runCatching { view<TextView>(R.id.restaurant_name).text.toString() == "Momo House" }.getOrDefault(false)
        }
    }

    @Test
    fun theOrderButtonShowsTheActiveOrdersTimeAndOpensIt() {
        signIn("alice")
        // The active order is written straight into the store for user 1 at restaurant 1 with
        // driver 1, not placed through a cart. Its id comes from the store's nextId.
        val order = Order(server.store.nextId(), 1, 1, mapOf("address" to "Thamel Marg 1", "payment_option" to "on_delivery"),
            mapOf("total_price_tax_included" to 380.0, "currency" to "NPR"), emptyList(), 45, 1)
        server.store.orders[order.id] = order
        launch()
        // The button counts as ready only when its text contains "minutes", which means it is
        // showing the active order's time.
        waitUntil("the order button") { runCatching { view<TextView>(R.id.order_fab_button).text.contains("minutes") }.getOrDefault(false) }
        view<View>(R.id.order_fab_button).performClick()
        waitUntil("the order's detail") {
            runCatching { view<TextView>(R.id.order_id_value).text.contains(order.id.toString()) }.getOrDefault(false)
        }
    }

    @Test
    fun thePlusMenuOffersPostGalleryAndReviewAndOpensCreatePost() {
        signIn("alice")
        launch()
        val bottomNavigation = view<BottomNavigationView>(R.id.bottom_navigation)
        ((bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0).performClick()
        val panel = view<SlidingUpPanelLayout>(R.id.create_post_selector)
        settle(panel)
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.panelState)
        val offered = listOf(R.string.create_post_menu, R.string.gallery_menu, R.string.write_review_menu, R.string.check_in_menu)
            .map { hasText(app.getString(it)) }
        // The check-in entry must be absent while the other three are offered. hasText gives one
        // boolean per menu string, in the order listed.
        assertEquals(listOf(true, true, true, false), offered)

        click(app.getString(R.string.create_post_menu))
        waitForView(R.id.create_post_content_container)
        settle(panel)
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.panelState)
    }

    /** Nothing draws here, so the panel's slide is run by hand. */
    private fun settle(panel: SlidingUpPanelLayout) {
        // Posted main-looper work is run for two seconds of fake time. Then computeScroll is
        // called twice, with idle after each, to move the panel's scroll to its end state.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        repeat(2) { panel.computeScroll(); idle() }
    }
}
