/*
 * Tests the feed for a guest and for signed-in users. It checks what each of them sees, pulls in a
 * post added to the server's store, opens a card's comments, and follows a suggested foodie.
 */
package com.selsario.feed

import android.view.View
import android.widget.TextView
import com.selsario.R
import org.junit.Assert.assertFalse
import org.junit.Test

class FeedTest : PostsAppTest() {

    @Test
    fun guestSeesThePublicFeedUnderTheLoginOffer() {
        launchAs(null)
        scrollTo(app.getString(R.string.feed_logged_out_text))
        scrollTo("Good crust, slow service")
        scrollTo("Best jhol momo in town")
        // A post shown to signed-in users stays out of the guest's feed.
        assertFalse(hasText("Cooking at home tonight"))
    }

    @Test
    fun signedInUserSeesTheTrendingFeedAndPullsNewPosts() {
        launchAs("bikash")
        scrollTo("Cooking at home tonight")
        scrollTo("Best jhol momo in town")
        // The app's requests still reach the server, whose threads read the store under its lock.
        synchronized(server.store) {
            val post = apiserver.Post(server.store.nextId(), 1, "selfposts").apply { title = "Fresh sel roti this morning" }
            server.store.posts[post.id] = post
        }
        // The post was added to the store after the feed loaded, so the refresh has to fetch it.
        pullToRefresh()
        scrollTo("Fresh sel roti this morning")
        assertFalse(hasText(app.getString(R.string.footer_posts_warning)))

        card("Best jhol momo in town").performClick()
        idle()
        waitForView(R.id.comment_input)
        waitForText("Agreed, the soup is great")
    }

    @Test
    fun followAFoodieTheFeedSuggests() {
        launchAs("alice")
        scrollTo(app.getString(R.string.feed_foodies_title))
        scrollTo("Chandra Gurung")
        // Climbs from Chandra's name to the first ancestor holding a follow button, which is that
        // suggestion's row.
        val row = visibleViews().filterIsInstance<TextView>().last { it.text.toString() == "Chandra Gurung" }
            .let { generateSequence<View>(it) { v -> v.parent as? View } }.first { it.findViewById<View>(R.id.follow_button) != null }
        row.tap(R.id.follow_button)
        // The follow lands in Alice's (id 1) following list as user 3.
        waitUntil("the follow") { 3 in server.store.users[1]!!.following }
        waitUntil("the button to change") { row.text(R.id.follow_button) == app.getString(R.string.follow_following) }
    }
}
