/*
 * Tests open alice's profile, or another user's profile from the feed, act through the UI, and
 * then poll the server's store: users' bio, email, phone, following and muted lists, plus reports
 * and notifications. Toolbar actions are fired with performIdentifierAction instead of opening the
 * menu. pressBack acts on the latest dialog, so it assumes the current screen is a dialog.
 */
package com.selsario.screen.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.selsario.AppTest
import com.selsario.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ProfileTest : AppTest() {

    /**
     * signIn defaults to alice, and the profile is reached by clicking the menu_profile label.
     */
    private fun openProfile(user: String = "alice") {
        signIn(user)
        launch()
        click(app.getString(R.string.menu_profile))
    }

    private fun pressBack() {
        // onBackPressed goes to the most recent dialog, not to the activity.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed(); idle()
    }

    @Test
    fun myProfileShowsAndAnEditedBioIsWhatTheServerHolds() {
        openProfile()
        waitForText("Momo hunter")
        waitForText("Alice Rai")
        view<View>(R.id.edit_profile_button).performClick(); idle()
        // The form loads the bio asynchronously, so the wait runs until the field shows the stored
        // one.
        waitUntil("the edit form") { view<EditText>(R.id.bio).text.toString() == "Momo hunter" }
        view<EditText>(R.id.bio).setText("Dumpling scholar")
        click(app.getString(R.string.save))
        // users[1] is alice, the signed-in user.
        waitUntil("the server to store the bio") { server.store.users[1]!!.bio == "Dumpling scholar" }
        // The new bio is looked for inside the posts list.
        waitForText("Dumpling scholar", R.id.posts)
    }

    @Test
    fun aNewEmailAndPhoneAreSavedWithTheProfile() {
        openProfile()
        waitForText("Alice Rai")
        view<View>(R.id.edit_profile_button).performClick(); idle()
        waitUntil("the edit form") { view<EditText>(R.id.bio).text.toString() == "Momo hunter" }
        view<View>(R.id.email_action).performClick(); idle()
        view<EditText>(R.id.new_email_address).setText("alice+food@newmail.com")
        view<View>(R.id.confirm).performClick(); idle()
        // The change of e-mail needs a second confirmation through the platform's yes label.
        click(app.getString(android.R.string.yes))
        waitUntil("the new e-mail on the form") { view<EditText>(R.id.email).text.toString() == "alice+food@newmail.com" }
        view<View>(R.id.phone_action).performClick(); idle()
        view<EditText>(R.id.phone).setText("2025550123")
        view<View>(R.id.confirm).performClick(); idle()
        // endsWith accepts any prefix the form puts before the digits, and the server check below
        // does the same.
        waitUntil("the new phone on the form") { view<EditText>(R.id.phone).text.toString().endsWith("2025550123") }
        click(app.getString(R.string.save))
        waitUntil("the server to store both") {
            server.store.users[1]!!.email == "alice+food@newmail.com" && server.store.users[1]!!.phone.endsWith("2025550123")
        }
    }

    @Test
    fun anotherUsersProfileFollowAndFollowers() {
        openProfile()
        click(app.getString(R.string.menu_feed))
        click("Bikash Shrestha")
        waitUntil("bikash's profile") { hasText("Coffee first") }
        // alice already follows bikash (seed): unfollow, then follow again
        view<View>(R.id.user_followed_button).performClick()
        // Unfollowing removes 2, bikash, from alice's following list.
        waitUntil("the server to unfollow") { 2 !in server.store.users[1]!!.following }
        // The profile's follower count must go from 1 to 0 and then back to 1 after the follow.
        waitUntil("no follower") { followers() == "0" }
        waitForView(R.id.user_follow_button)
        view<View>(R.id.user_follow_button).performClick()
        waitUntil("the server to follow") { 2 in server.store.users[1]!!.following }
        waitUntil("one follower") { followers() == "1" }
        view<View>(R.id.user_followers_count_container).performClick()
        waitForText("Alice Rai", R.id.follow_list)
        // The server refuses Alice a follow of herself, and her row goes back to Follow.
        val name = visibleViews(view(R.id.follow_list)).filterIsInstance<TextView>().first { it.text.toString() == "Alice Rai" }
        val button = (name.parent as View).findViewById<TextView>(R.id.follow_button)!!
        button.performClick(); idle()
        waitUntil("the server's refusal") { ShadowToast.getTextOfLatestToast() == "You can't follow yourself" }
        // After the refusal the button label goes back to follow_follow.
        assertEquals(app.getString(R.string.follow_follow), button.text.toString())
    }

    private fun followers() = view<android.widget.TextView>(R.id.user_followers_count).text.toString()

    @Test
    fun blockingAUserFromTheirProfileMutesThem() {
        openProfile()
        click(app.getString(R.string.menu_feed))
        click("Bikash Shrestha")
        waitUntil("bikash's profile") { hasText("Coffee first") }
        val toolbar = view<Toolbar>(R.id.user_toolbar)
        toolbar.menu.performIdentifierAction(R.id.block_user, 0); idle()
        // Blocking adds 2 to alice's muted list on the server.
        waitUntil("the server to mute") { 2 in server.store.users[1]!!.muted }
        // Alice's own post stays in the feed while bikash's post is gone.
        waitUntil("bikash's posts to leave the feed") { hasText("Best jhol momo in town") && !hasText("Good crust, slow service") }
    }

    @Test
    fun reportingAUserReachesTheServer() {
        openProfile()
        click(app.getString(R.string.menu_feed))
        click("Bikash Shrestha")
        waitUntil("bikash's profile") { hasText("Coffee first") }
        view<Toolbar>(R.id.user_toolbar).menu.performIdentifierAction(R.id.report_user, 0); idle()
        // Spam is the reason picked before the report is submitted.
        click(app.getString(R.string.report_spam))
        view<View>(R.id.submit_button).performClick()
        waitUntil("the report") { server.store.reports.isNotEmpty() }
    }

    @Test
    fun coinHistoryAndFindFriends() {
        openProfile()
        waitForText("Alice Rai")
        view<View>(R.id.fymo_coin_state).performClick(); idle()
        // More than one child is required, so something beyond a single row must be listed.
        waitUntil("the coin history") { view<androidx.recyclerview.widget.RecyclerView>(R.id.coin_history_list).childCount > 1 }
        // The coin history is closed as a dialog.
        pressBack()
        click(app.getString(R.string.title_settings))
        click(app.getString(R.string.settings_find_friends))
        waitForText(app.getString(R.string.find_friends_suggested))
        waitForText("Dipa Karki")
        // Submit is false, so only the typed query starts the search.
        view<androidx.appcompat.widget.SearchView>(R.id.friend_search).setQuery("chandra", false)
        waitForText("Chandra Gurung", R.id.search_users)
    }

    @Test
    fun notificationsAreReadOneByOneOrAllAtOnce() {
        val store = server.store
        // The recipient comes first and the sender second. Each value matches the follower's user
        // id, 2 for bikash and 3 for chandra.
        store.notify(store.users[1]!!, store.users[2]!!, "followed", 2, "bikash started following you")
        store.notify(store.users[1]!!, store.users[3]!!, "followed", 3, "chandra started following you")
        signIn("alice")
        launch()
        click(app.getString(R.string.menu_feed))
        click(app.getString(R.string.notifications_list_toolbar))
        click("bikash started following you")
        // Only the tapped notification, value 2, has to be marked read at this point.
        waitUntil("the server to mark it read") { store.notifications.first { it.value == 2 }.seen }
        // Tapping a follow notification opens bikash's profile.
        waitForText("Coffee first")
        pressBack()
        click(app.getString(R.string.menu_clear_all))
        // Clear all has to mark every notification read, including chandra's untapped one.
        waitUntil("the server to mark all read") { store.notifications.all { it.seen } }
    }
}
