/*
 * Tests cover the discover home in the search tab: the categories, collections and labels it
 * shows, the saved restaurants behind show more, and the quick search that the overlay opens.
 */
package com.selsario.screen.search

import android.view.View
import androidx.appcompat.widget.SearchView
import com.selsario.AppTest
import com.selsario.R
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class SearchHomeTest : AppTest() {

    @Test
    fun theDiscoverHomeShowsCategoriesCollectionsAndLabels() {
        asGuest()
        launch()
        click(app.getString(R.string.menu_search))
        waitForText("Momo")
        waitForText("Best of Thamel")
        waitForText("Family friendly")
    }

    @Test
    fun myBookmarkedRestaurantsShowUnderShowMore() {
        signIn("alice")
        // Restaurant 2 is added to alice's saved list before launch so the home shows it.
        server.store.users[1]!!.savedRestaurants += 2
        launch()
        click(app.getString(R.string.menu_search))
        waitForText("Saved restaurants")
        click(app.getString(R.string.search_show_more))
        waitForText("Himalayan Brew", R.id.list)
    }

    @Test
    fun aQuickSearchFindsARestaurant() {
        asGuest()
        launch()
        click(app.getString(R.string.menu_search))
        view<View>(R.id.search_overlay).performClick(); idle()
        view<SearchView>(R.id.search).setQuery("pizza", false)
        // Two seconds of looper time are run so a delayed search can fire.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        waitForText("Fire Pizza")
    }
}
