/*
 * Tests the post screen, opened in two ways. The first is from the feed's suggested videos, with a
 * video post and its comment seeded into the server's store before launch. The second is from
 * Alice's saved posts, reached through her profile.
 */
package com.selsario.feed

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import org.junit.Test

/** The post screen, reached from the feed's suggested videos and from my saved posts. */
class PostDetailTest : PostsAppTest() {

    private val store get() = server.store

    @Test
    fun aSuggestedVideoOpensItsPostWithCommentsAndTakesAComment() {
        val video = apiserver.Post(store.nextId(), 2, "selfposts").apply {
            title = "Steam rising from the pot"
            // The media entry's content type marks this post as a video for the suggested list.
            media = listOf(mapOf("url" to "${server.baseUrl}media/seed-post1.png", "content_type" to "video/mp4"))
        }
        store.posts[video.id] = video
        val comment = apiserver.Comment(store.nextId(), video.id, null, 1, "Looks delicious")
        store.comments[comment.id] = comment
        launchAs("alice")
        scrollTo(app.getString(R.string.feed_suggested_videos))
        // Taps the list's first row, which the test expects to be the seeded video.
        view<RecyclerView>(R.id.suggested_videos_list).getChildAt(0).performClick()
        idle()
        waitForText("Looks delicious")

        view<EditText>(R.id.comment_input).setText("Recipe please")
        idle()
        view<View>(R.id.comment_button).performClick()
        idle()
        waitUntil("the comment on the server") { store.comments.values.count { it.postId == video.id && it.body == "Recipe please" && it.userId == 1 } == 1 }
        // A sent comment clears the input and shows under the post.
        waitUntil("the comment under the post") { view<EditText>(R.id.comment_input).text.isEmpty() && hasText("Recipe please") }
    }

    @Test
    fun mySavedPostsOpenThePostDetail() {
        launchAs("alice")
        card("Good crust, slow service").tap(R.id.save)
        // Saving post 4 puts it in Alice's saved posts, which the profile lists.
        waitUntil("the save") { 4 in store.users[1]!!.savedPosts }

        click(app.getString(R.string.menu_profile))
        waitForView(R.id.detail_toolbar)
        tapToolbarNavigation()
        click("Review: Fire Pizza")
        waitForView(R.id.post_view)
        waitForText("Good crust, slow service")
    }
}
