/*
 * Drives the app's settings screens under Robolectric against the API server's in-memory store.
 * Each test first calls openSettings, acts through the views, then waits until both the store and
 * the screen show the change. The checks read the store's user with id 1 as the signed-in user.
 * Intents for other apps are only recorded, and are read back one at a time with startedIntent.
 */
package com.selsario.screen.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import com.selsario.AppTest
import com.selsario.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {

    /**
     * The closing wait on the find-friends text makes sure the settings screen has loaded before a
     * test clicks anything on it.
     */
    private fun openSettings(user: String = "alice") {
        signIn(user)
        launch()
        click(app.getString(R.string.menu_profile))
        click(app.getString(R.string.title_settings))
        waitForText(app.getString(R.string.settings_find_friends))
    }

    /**
     * Searches depth first: the view itself if it has the type, else the first matching
     * descendant. A child that is neither the type nor a ViewGroup throws on the cast, and
     * runCatching skips it. For a row holding a TextView and a Switch, the TextView is skipped and
     * the Switch is returned. A miss at the top level throws.
     */
    private fun <T : View> View.first(type: Class<T>): T =
        if (type.isInstance(this)) type.cast(this)!! else (this as ViewGroup).let { g ->
            (0 until g.childCount).asSequence().mapNotNull { runCatching { g.getChildAt(it).first(type) }.getOrNull() }.first()
        }

    /**
     * The id may name a whole row, so the CompoundButton inside it is looked up. Inside waitUntil
     * it is looked up again on every check.
     */
    private fun toggle(id: Int) = view<View>(id).first(CompoundButton::class.java)

    /**
     * Expects the screen just opened to be the newest dialog; if no dialog is showing, the call
     * fails on null.
     */
    private fun pressBack() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed(); idle()
    }

    /**
     * Takes the next intent off the queue Robolectric records, so each click that starts an
     * activity must be followed by exactly one call.
     */
    private fun startedIntent(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun privacyAndNotificationSwitchesAreWhatTheServerHolds() {
        openSettings()
        click(app.getString(R.string.posts_privacy))
        waitForText(app.getString(R.string.privacy_private_posts))
        // Both the store and the switch are awaited, so a switch that flips without the request
        // reaching the server fails the test.
        toggle(R.id.privacy_toggle).performClick()
        waitUntil("the server to store privacy") { server.store.users[1]!!.privatePosts }
        waitUntil("the privacy switch to show on") { toggle(R.id.privacy_toggle).isChecked }
        pressBack()

        click(app.getString(R.string.settings_notifications))
        waitUntil("the notification switches") { toggle(R.id.push_notifications_toggle).isChecked }
        toggle(R.id.email_notifications_toggle).performClick()
        waitUntil("the server to store e-mail off") { !server.store.users[1]!!.emailNotifications }
        // Push must still be on after e-mail is turned off, which shows that changing one switch
        // leaves the other alone.
        assertTrue(server.store.users[1]!!.pushNotifications)
        waitUntil("the e-mail switch to show off") { !toggle(R.id.email_notifications_toggle).isChecked }
    }

    @Test
    fun aCancelledReservationIsCancelledOnTheServer() {
        val store = server.store
        val restaurant = store.restaurants.values.first()
        val id = store.nextId()
        // Seconds, one day ahead: with the clock at 1,000,000 s, the time is 1,086,400.
        val time = System.currentTimeMillis() / 1000 + 86400
        // The restaurant id may be held as a Double, so 3.0 goes to "3.0", then to 3.0 and finally
        // to 3. The arguments are the id, user 1, the restaurant, the time, 2 people and no
        // comments.
        store.reservations[id] = apiserver.Reservation(id, 1, restaurant["id"].toString().toDouble().toInt(), time, 2, "")
        openSettings()
        click(app.getString(R.string.settings_reservations))
        val list = view<androidx.recyclerview.widget.RecyclerView>(R.id.reservations_list)
        waitUntil("the reservation") { list.findViewById<View>(R.id.reservation_more)?.isShown == true }
        // Joda works in milliseconds, hence time * 1000; mediumDateTime uses the default zone and
        // locale.
        assertTrue(hasText(org.joda.time.DateTime(time * 1000).toString(org.joda.time.format.DateTimeFormat.mediumDateTime()), list))
        list.findViewById<View>(R.id.reservation_more)!!.performClick(); idle()
        waitForText(app.getString(R.string.menu_cancel_reservation))
        // The popup menu is taken to be the last visible ListView; its row is found by its text
        // and tapped as a user would.
        val menuList = visibleViews().filterIsInstance<android.widget.ListView>().last()
        val position = (0 until menuList.adapter.count).first { menuList.adapter.getItem(it).toString() == app.getString(R.string.menu_cancel_reservation) }
        menuList.performItemClick(menuList.getChildAt(position), position, menuList.adapter.getItemId(position)); idle()
        click(app.getString(R.string.yes))
        waitUntil("the server to cancel") { store.reservations[id]!!.cancelled == true }
        waitForText(app.getString(R.string.reservation_canceled))
    }

    @Test
    fun anUnmutedUserLeavesTheMutedList() {
        // The user with id 4 is muted before launch, so the list loads them; the screen is
        // expected to show that user as Dipa.
        server.store.users[1]!!.muted += 4
        openSettings()
        click(app.getString(R.string.settings_muted_users))
        waitForText("Dipa")
        click(app.getString(R.string.muted_users_unmute))
        waitUntil("the server to unmute") { 4 !in server.store.users[1]!!.muted }
        waitUntil("Dipa to leave the list") { !hasText("Dipa") }
    }

    @Test
    fun aSuggestedRestaurantReachesTheServer() {
        openSettings()
        click(app.getString(R.string.settings_suggest_a_restaurant))
        view<EditText>(R.id.settings_suggest_a_restaurant_name).setText("Thakali Kitchen")
        view<EditText>(R.id.settings_suggest_a_restaurant_location).setText("Jhamsikhel")
        view<EditText>(R.id.settings_suggest_a_restaurant_phone).setText("+9771555000")
        toggle(R.id.settings_suggest_a_restaurant_manager).performClick()
        view<View>(R.id.settings_suggest_a_restaurant_submit).performClick()
        waitUntil("the suggestion") { server.store.suggestions.isNotEmpty() }
        // single() also fails if the submit stored more than one suggestion.
        val s = server.store.suggestions.single()
        assertEquals("Thakali Kitchen", s["name"]); assertEquals("Jhamsikhel", s["location"]); assertEquals("+9771555000", s["number"])
        // The toggle starts off and was clicked once, so the stored flag is true.
        assertEquals(true, s["is_manager"])
    }

    @Test
    fun supportPagesAndOutsideAppsAreReached() {
        openSettings()
        click(app.getString(R.string.settings_about_us))
        // Robolectric's WebView shadow records the loaded URL without fetching it.
        waitUntil("the about page") { shadowOf(view<android.webkit.WebView>(R.id.webview)).lastLoadedUrl == app.getString(R.string.settings_webview_page_about_us) }
        pressBack()

        click(app.getString(R.string.find_friends_invite))
        val invite = startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, invite.action)
        // The chooser wraps the share intent, whose text carries the app's store link.
        assertTrue(invite.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.selsario"))

        click(app.getString(R.string.settings_report_users))
        assertEquals(Intent.ACTION_SENDTO, startedIntent().action)

        click(app.getString(R.string.settings_rate))
        assertEquals("market://details?id=com.selsario", startedIntent().dataString)

        click(app.getString(R.string.settings_feedback))
        click(app.getString(R.string.feedback_bug_report))
        assertTrue(startedIntent().dataString!!.startsWith("mailto:"))

        click(app.getString(R.string.settings_call_support))
        waitForText("Available from 9")
        click(app.getString(R.string.settings_call_support_number))
        assertEquals(Intent.ACTION_DIAL, startedIntent().action)
    }

    @Test
    fun withoutAMailAppOrADialerTheSettingsStayOpen() {
        openSettings()
        // Starting an activity that no app on the device handles now throws, as on a device.
        shadowOf(app).checkActivities(true)
        click(app.getString(R.string.settings_report_users))
        assertEquals("Unable to find email app", ShadowToast.getTextOfLatestToast())
        click(app.getString(R.string.settings_feedback))
        click(app.getString(R.string.feedback_bug_report))
        click(app.getString(R.string.settings_call_support))
        // With checkActivities on, the bug-report and dial intents find no handler; the final wait
        // proves the call-support screen is still open rather than crashed.
        click(app.getString(R.string.settings_call_support_number))
        waitForText("Available from 9")
    }
}
