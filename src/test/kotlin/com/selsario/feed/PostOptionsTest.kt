/*
 * Tests the options menu of feed post cards as Alice. She reports, unfollows and mutes another
 * user, hides a post and removes her tag from it, deletes her own post, and taps a hashtag. Each
 * action is checked in the server's store and, where it changes the feed, on screen.
 */
package com.selsario.feed

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.selsario.R
import org.junit.Test

/** The options menu of a post card in the feed. */
class PostOptionsTest : PostsAppTest() {

    private val store get() = server.store

    /**
     * args fill in menu labels that take a value, such as the mute option's name.
     */
    private fun option(post: String, option: Int, vararg args: Any) {
        card(post).tap(R.id.options)
        chooseMenuItem(app.getString(option, *args))
    }

    @Test
    fun reportMuteAndUnfollowAnotherUsersPost() {
        launchAs("alice")
        option("Good crust, slow service", R.string.post_option_report_this_post)
        click(app.getString(R.string.report_spam))
        click(app.getString(R.string.report_submit))
        waitUntil("the report") { store.reports.any { it["post_id"] == 4 && it["reason"] == "spam" } }

        option("Good crust, slow service", R.string.follow_unfollow)
        waitUntil("the unfollow") { 2 !in store.users[1]!!.following }

        option("Good crust, slow service", R.string.post_option_mute, "Bikash")
        waitUntil("the mute") { 2 in store.users[1]!!.muted }
        // Muting Bikash (user 2) takes his posts off the feed.
        waitUntil("Bikash's posts to leave the feed") { !hasText("Good crust, slow service") }
    }

    @Test
    fun removeMyTagAndHideThePostFromMyProfile() {
        launchAs("alice")
        option("Coffee with @alice", R.string.post_option_hide_on_profile)
        waitUntil("the hide") { 2 in store.users[1]!!.hiddenPosts }
        option("Coffee with @alice", R.string.post_option_remove_tag)
        waitUntil("the untag") { 1 !in store.posts[2]!!.tags }
    }

    @Test
    fun deleteMyPost() {
        launchAs("alice")
        option("Best jhol momo in town", R.string.post_option_delete)
        // Deleting asks first, and the dialog's yes confirms it.
        click(app.getString(android.R.string.yes))
        waitUntil("the delete") { 1 !in store.posts }
        waitUntil("the post to leave the feed") { !hasText("Best jhol momo in town") }
    }

    @Test
    fun tapAHashtagToSearchIt() {
        launchAs("alice")
        val message = card("Best jhol momo in town").findViewById<TextView>(R.id.message)!!
        val text = message.text as Spanned
        // single() fails unless the message holds exactly one clickable span; calling its onClick
        // acts as a tap on it.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(message)
        idle()
        // The search results list must show the post.
        waitForText("Best jhol momo in town", R.id.posts_detail_result_list)
    }
}
