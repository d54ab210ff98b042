/*
 * Tests the post editor as Dipa, Alice or Chandra. The cases are a post with a mention and a
 * restaurant, drafts saved on leaving, star reviews, edits of one's own post, and a quick rating
 * from a restaurant page. Each test drives the screens, then reads the server's post store to
 * check the user, restaurant, tags, type and rating.
 */
package com.selsario.feed

import android.view.View
import android.widget.EditText
import com.selsario.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Dipa (id 4) writes posts and reviews from the feed's buttons. */
class CreatePostTest : PostsAppTest() {

    private val store get() = server.store

    private fun type(text: String) {
        val input = view<EditText>(R.id.create_post_content)
        input.setText(text)
        // Moving the cursor to the end puts it after the typed text, as real typing would.
        input.setSelection(input.length())
        idle()
    }

    private fun tapView(id: Int) {
        waitForView(id)
        view<View>(id).performClick()
        idle()
    }

    @Test
    fun writeAPostMentioningAFriendAtAPlace() {
        launchAs("dipa")
        tapView(R.id.create_post)
        type("Lunch with @ali")
        click("Alice Rai")
        // Choosing Alice replaces the typed @ali with her full handle and a trailing space.
        waitUntil("the mention") { view<EditText>(R.id.create_post_content).text.toString() == "Lunch with @alice " }

        tapView(R.id.create_post_add_restaurant_slim)
        click("Momo House")
        click(app.getString(R.string.menu_post))

        waitUntil("the post on the server") { store.posts.values.any { it.title.startsWith("Lunch with @alice") } }
        val post = store.posts.values.single { it.title.startsWith("Lunch with @alice") }
        assertEquals(4, post.userId)
        assertEquals(1, post.restaurantId)
        // The mention tags Alice, whose id is 1.
        assertTrue(1 in post.tags)
        scrollTo("Lunch with @alice")
    }

    /** [user] starts a post and saves it as a draft on the way back. */
    private fun saveADraftAs(user: String) {
        launchAs(user)
        tapView(R.id.create_post)
        type("Half-written thoughts on chatamari")
        // Leaving the editor with text in it offers to save a draft.
        tapToolbarNavigation()
        click(app.getString(R.string.create_post_alert_save_draft))
    }

    @Test
    fun aSavedDraftComesBackNextTime() {
        saveADraftAs("dipa")
        scrollTo("Good crust, slow service")

        tapView(R.id.create_post)
        waitUntil("the draft") { view<EditText>(R.id.create_post_content).text.toString() == "Half-written thoughts on chatamari" }
        // The draft never reaches the server's post store.
        assertTrue(store.posts.values.none { it.title.startsWith("Half-written") })
    }

    /** Opens the feed's post that shows [cardText] in the editor, and waits for the post's [title] there. */
    private fun openInTheEditor(cardText: String, title: String) {
        card(cardText).tap(R.id.options)
        chooseMenuItem(app.getString(R.string.post_option_edit))
        waitUntil("the post in the editor") { view<EditText>(R.id.create_post_content).text.toString() == title }
    }

    @Test
    fun aSavedDraftStaysOutOfAnEditedPost() {
        saveADraftAs("chandra")
        // A draft has just been saved, yet editing a post shows that post's own title, not the
        // draft.
        openInTheEditor("Cooking at home tonight", "Cooking at home tonight")
    }

    @Test
    fun writeAReviewWithStars() {
        launchAs("dipa")
        tapView(R.id.write_review)
        click("Momo House")
        tapView(R.id.star5)
        type("Worth the queue")
        click(app.getString(R.string.menu_post))
        waitUntil("the review on the server") { store.posts.values.any { it.title == "Worth the queue" } }
        val review = store.posts.values.single { it.title == "Worth the queue" }
        assertEquals("reviews", review.type)
        // Five stars are stored as rating 10; the quick rating below gives 8 for four stars.
        assertEquals(10, review.rating)
        assertEquals(1, review.restaurantId)
    }

    @Test
    fun editMyPost() {
        launchAs("alice")
        // The card is found by part of its text, while the editor shows the whole title, hashtag
        // included.
        openInTheEditor("Best jhol momo in town", "Best jhol momo in town #momo")
        type("Best jhol momo in Kathmandu #momo")
        click(app.getString(R.string.save))
        waitUntil("the edit on the server") { store.posts[1]!!.title == "Best jhol momo in Kathmandu #momo" }
        scrollTo("Best jhol momo in Kathmandu")
    }

    @Test
    fun quickRateARestaurantFromItsPage() {
        launchAs("dipa")
        // Scrolls to Alice's post, whose restaurant name opens Momo House's page.
        card("Best jhol momo in town")
        click("Momo House")
        click(app.getString(R.string.restaurant_about))
        waitForView(R.id.restaurant_rate_star_4)
        view<View>(R.id.restaurant_rate_star_4).performClick()
        idle()
        waitUntil("the rating on the server") { store.posts.values.any { it.type == "reviews" && it.userId == 4 && it.restaurantId == 1 && it.rating == 8 } }
    }
}
