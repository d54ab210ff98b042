/*
 * Tests a post card's buttons as Dipa: like, save, follow, the likers list and the view count. The
 * server's store is checked after each action.
 */
package com.selsario.feed

import android.os.Looper
import com.selsario.R
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a signed-in user does on a post card in the feed. Dipa (id 4) follows nobody; post 4 is Bikash's review. */
class PostCardTest : PostsAppTest() {

    /**
     * Getters, so each wait reads the store's current entries.
     */
    private val dipa get() = server.store.users[4]!!
    private val crust get() = server.store.posts[4]!!

    @Test
    fun likeAndUnlikeChangeTheCountAndTheServer() {
        launchAs("dipa")
        card("Good crust, slow service").tap(R.id.like)
        waitUntil("the like to reach the server") { dipa.id in crust.likedBy }
        // The likes label is the single_like string with a count of 1.
        waitUntil("the count") { card("Good crust, slow service").text(R.id.likes) == app.getString(R.string.single_like, "1") }

        card("Good crust, slow service").tap(R.id.like)
        waitUntil("the unlike to reach the server") { dipa.id !in crust.likedBy }
    }

    @Test
    fun saveUnsaveAndFollowTheAuthor() {
        launchAs("dipa")
        card("Good crust, slow service").tap(R.id.save)
        waitUntil("the save") { crust.id in dipa.savedPosts }
        card("Good crust, slow service").tap(R.id.save)
        waitUntil("the unsave") { crust.id !in dipa.savedPosts }

        card("Good crust, slow service").tap(R.id.post_name_follow)
        // Bikash, the author of post 4, is user 2.
        waitUntil("the follow") { 2 in dipa.following }
    }

    @Test
    fun likesCountOpensWhoLikedThePost() {
        launchAs("dipa")
        card("Best jhol momo in town").tap(R.id.likes)
        waitForText("Bikash Shrestha")
        waitForText("Dipa Karki")
    }

    @Test
    fun aPostShownLongEnoughCountsAsViewed() {
        launchAs("dipa")
        card("Good crust, slow service")
        val before = crust.views
        // Advances the main looper by one second while the card is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(app.getString(R.string.menu_profile))
        // Leaving for the profile must raise the server's view count by exactly one.
        waitUntil("the view to reach the server") { crust.views == before + 1 }
    }
}
