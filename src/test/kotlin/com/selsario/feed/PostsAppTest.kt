package com.selsario.feed

import android.view.View
import android.widget.AbsListView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsario.AppTest
import com.selsario.screen.widget.PostView
import org.robolectric.annotation.Config

/** Opens the app past the intro, as a guest or signed in with a seeded account of the API stand-in. */
@Config(qualifiers = "w400dp-h1200dp")
abstract class PostsAppTest : AppTest() {

    protected fun launchAs(username: String?) {
        if (username == null) asGuest() else signIn(username)
        launch()
    }

    /** Pulls the shown swipe-to-refresh layout down, as a finger would. */
    protected fun pullToRefresh() {
        val layout = visibleViews().filterIsInstance<SwipeRefreshLayout>().last()
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /**
     * Scrolls the shown lists from their top down until [text] shows, and back to the top whenever they reach their end,
     * since a list's answer may arrive while it is scrolled down and put its new rows above.
     */
    protected fun scrollTo(text: String) {
        if (!hasText(text)) {
            visibleViews().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(0) }
            idle()
        }
        waitUntil("\"$text\"") {
            if (!hasText(text)) {
                val lists = visibleViews().filterIsInstance<RecyclerView>()
                val down = lists.filter { it.canScrollVertically(1) }
                if (down.isEmpty()) lists.forEach { it.scrollToPosition(0) } else down.forEach { it.scrollBy(0, it.height / 2) }
            }
            hasText(text)
        }
    }

    /** The post card that shows [text]. */
    protected fun card(text: String): PostView {
        scrollTo(text)
        val shown = visibleViews().filterIsInstance<TextView>().last { it.text.toString().contains(text) }
        return generateSequence<View>(shown) { it.parent as? View }.filterIsInstance<PostView>().first()
    }

    protected fun View.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    protected fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    /** Taps the navigation button (back, close or menu icon) of the top-most shown toolbar. */
    protected fun tapToolbarNavigation() {
        val toolbar = visibleViews().filterIsInstance<Toolbar>().last { it.navigationIcon != null }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        idle()
    }

    /** Picks [text] in the shown popup menu. */
    protected fun chooseMenuItem(text: String) {
        waitForText(text)
        val shown = visibleViews().filterIsInstance<TextView>().last { it.text.toString() == text }
        val chain = generateSequence<View>(shown) { it.parent as? View }.toList()
        val list = chain.filterIsInstance<AbsListView>().first()
        val row = chain.first { it.parent === list }
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        idle()
    }
}
