/*
 * Tests the comment screen of Alice's momo post, opened from its feed card. The tests send
 * comments and replies, like, copy and report a comment, and edit and delete one. Each action is
 * checked both on screen and in the server's comment store. The helpers find a comment's
 * CommentView by its shown text, open its long-press menu, and send text through the input.
 */
package com.selsario.feed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selsario.R
import com.selsario.screen.widget.CommentView
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The comments of Alice's (id 1) momo review: Bikash's comment 1, which Alice likes, and Alice's reply 2.
 * Reached from the feed card's comment count.
 */
class CommentsTest : PostsAppTest() {

    private val store get() = server.store

    private fun openComments(as_: String) {
        launchAs(as_)
        card("Best jhol momo in town").tap(R.id.comments)
        waitForText("Agreed, the soup is great")
        waitForText("Ask for extra achar!")
    }

    private fun comment(text: String): CommentView {
        // EditText is excluded, so a draft in the input with the same text is never taken for a
        // posted comment; the last match wins.
        fun shown() = visibleViews().filterIsInstance<TextView>().lastOrNull { it !is EditText && it.text.toString() == text }
        waitUntil("\"$text\" under the post") { shown() != null }
        val shown = shown()!!
        // Walks up the parents from the text to the first CommentView; first() throws if the text
        // is not inside one.
        return generateSequence<View>(shown) { it.parent as? View }.filterIsInstance<CommentView>().first()
    }

    private fun options(text: String, option: Int) {
        // A long press on the comment's container opens its options menu.
        comment(text).findViewById<View>(R.id.comment_container)!!.performLongClick()
        idle()
        chooseMenuItem(app.getString(option))
    }

    private fun send(text: String) {
        view<EditText>(R.id.comment_input).setText(text)
        idle()
        view<View>(R.id.comment_button).performClick()
        idle()
    }

    @Test
    fun commentAndReplyAppearUnderThePost() {
        openComments("dipa")
        send("Going there tomorrow")
        // Dipa is user 4; a count of exactly 1 checks that the comment was sent once, to post 1,
        // with no parent.
        waitUntil("the comment on the server") { store.comments.values.count { it.body == "Going there tomorrow" && it.postId == 1 && it.parentId == null && it.userId == 4 } == 1 }
        comment("Going there tomorrow")

        // Replying targets Bikash's comment 1, and the bar above the input names him.
        comment("Agreed, the soup is great").tap(R.id.reply)
        waitUntil("the reply target") { view<TextView>(R.id.comment_reaction_name).text == "Bikash Shrestha" }
        send("Which soup?")
        waitUntil("the reply on the server") { store.comments.values.count { it.body == "Which soup?" && it.parentId == 1 } == 1 }
        comment("Which soup?")
        // After a reply, the test expects the next send to go to the post itself, so the reply
        // target must not be kept.
        send("See you all there")
        waitUntil("the next comment on the post itself") { store.comments.values.count { it.body == "See you all there" && it.parentId == null } == 1 }
    }

    @Test
    fun likeUnlikeCopyAndReportAComment() {
        openComments("alice")
        comment("Agreed, the soup is great").tap(R.id.like)
        // Alice (id 1) already likes comment 1, so the first tap unlikes it and the second likes
        // it again.
        waitUntil("the unlike") { 1 !in store.comments[1]!!.likedBy }
        waitUntil("the unliked comment") { comment("Agreed, the soup is great").text(R.id.like) == app.getString(R.string.comment_like) }
        comment("Agreed, the soup is great").tap(R.id.like)
        waitUntil("the like") { 1 in store.comments[1]!!.likedBy }

        options("Agreed, the soup is great", R.string.comment_option_copy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Agreed, the soup is great", clipboard.primaryClip!!.getItemAt(0).text.toString())

        options("Agreed, the soup is great", R.string.comment_option_report)
        click(app.getString(R.string.report_spam))
        click(app.getString(R.string.report_submit))
        waitUntil("the report") { store.reports.any { it["comment_id"] == 1 && it["reason"] == "spam" } }
    }

    @Test
    fun editAndDeleteMyComment() {
        openComments("alice")
        options("Ask for extra achar!", R.string.comment_option_edit)
        // The edit box is in the top-most window, so it is looked up from the last root view.
        val input = rootViews().last().findViewById<EditText>(R.id.edit_comment_input)!!
        input.setText("Ask for extra achar and chili!")
        click(app.getString(R.string.save))
        waitUntil("the edit on the server") { store.comments[2]!!.body == "Ask for extra achar and chili!" }
        comment("Ask for extra achar and chili!")

        options("Ask for extra achar and chili!", R.string.comment_option_delete)
        // The server marks the comment deleted instead of removing it, so comments[2] stays
        // non-null.
        waitUntil("the delete") { store.comments[2]!!.deleted }
        waitUntil("the comment to go") { !hasText("Ask for extra achar and chili!") }
    }
}
