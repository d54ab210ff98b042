package com.selsario.screen.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.Address
import com.selsario.data.source.local.AddressesSource
import com.selsario.screen.adapter.HorizontalRestaurantAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Restaurant search with its filters, and the restaurants that deliver to the chosen address. */
class SearchTest : AppTest() {

    private val thamel = Address("Thamel Marg 20", 27.7150, 85.3120)
    // About 6 km north: inside Fire Pizza's 8 km delivery radius, outside Momo House's 5 km.
    private val tokha = Address("Tokha Road 5", 27.7700, 85.3200)

    private fun openSearchHome(vararg addresses: Address) {
        asGuest()
        inject<AddressesSource>().set(addresses.toList())
        launch()
        click(app.getString(R.string.menu_search))
    }

    /** Clicks the shown row of the list [listId] whose text is [text]. */
    private fun clickIn(listId: Int, text: String) {
        waitForText(text, listId)
        visibleViews(view(listId)).filterIsInstance<TextView>().first { it.text.toString() == text }
            .let { generateSequence<View>(it) { v -> v.parent as? View }.first { v -> v.isClickable } }.performClick()
        idle()
    }

    /** Waits until the list [listId] shows exactly the restaurants [names] of the seeded ones. */
    private fun waitForRestaurants(listId: Int, vararg names: String) = waitUntil("the restaurants ${names.toList()}") {
        runCatching { view<View>(listId) }.getOrNull()?.let { list ->
            listOf("Momo House", "Himalayan Brew", "Fire Pizza").filter { hasText(it, list) } == names.toList()
        } ?: false
    }

    /** Waits until the "delivering to you" row holds exactly [names]; it shows one at a time, and a swipe shows the next. */
    private fun waitForDeliveringRow(vararg names: String) = waitUntil("the delivering row ${names.toList()}") {
        runCatching { visibleViews(view(R.id.delivery_restaurants)).filterIsInstance<RecyclerView>().single() }.getOrNull()
            ?.let { row -> (row.adapter as HorizontalRestaurantAdapter).currentList.map { it.fullName } == names.toList() } ?: false
    }

    @Test
    fun aSearchListsWhatTheServerFindsForTheQuery() {
        openSearchHome()
        clickIn(R.id.dish_types_list, "Momo")
        waitForRestaurants(R.id.restaurant_detail_result_list, "Momo House")
        view<SearchView>(R.id.search).setQuery("pizza", false)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        waitForRestaurants(R.id.restaurant_detail_result_list, "Fire Pizza")
    }

    @Test
    fun aFilterNarrowsTheList() {
        openSearchHome()
        clickIn(R.id.labels_list, "Family friendly")
        waitForRestaurants(R.id.restaurant_detail_result_list, "Momo House", "Fire Pizza")
        view<View>(R.id.filters_all).performClick(); idle()
        clickIn(R.id.cuisines_list, "Italian")
        click(app.getString(R.string.menu_done))
        waitForRestaurants(R.id.restaurant_detail_result_list, "Fire Pizza")
    }

    @Test
    fun theChosenAddressIsKeptAndTheDeliveringRowFollowsIt() {
        openSearchHome(thamel, tokha)
        waitForText(thamel.addressLine)
        waitForDeliveringRow("Momo House", "Fire Pizza")
        view<View>(R.id.delivery_edit_button).performClick(); idle()
        clickIn(R.id.addresses_list, tokha.addressLine)
        waitUntil("the chosen address") { view<TextView>(R.id.delivery_address).text == tokha.addressLine }
        waitForDeliveringRow("Fire Pizza")
        assertEquals(listOf(tokha, thamel), inject<AddressesSource>().get())
    }

    @Test
    fun showMoreListsTheRestaurantsThatDeliverToMyAddress() {
        openSearchHome(tokha)
        waitForDeliveringRow("Fire Pizza")
        clickIn(R.id.delivery_restaurants, app.getString(R.string.search_show_more))
        waitForRestaurants(R.id.list, "Fire Pizza")
    }
}
