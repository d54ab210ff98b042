package com.selsario.screen.search

import android.location.Geocoder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.CartItem
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.CartRepository
import com.selsario.extensions.Geolocation
import com.selsario.extensions.toPrice
import com.selsario.screen.delivery.NewAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class SearchMapTest : AppTest() {

    /** The map's marker titled [title], shown as the stand-in map's square named by it. */
    private fun marker(title: String): View? = visibleViews().firstOrNull { it.contentDescription == title }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A finger put on [view] at ([x], [y]) of its size, moved down by [dy] pixels and lifted: a tap when [dy] is 0, else a drag. */
    private fun touch(view: View, x: Float, y: Float, dy: Float = 0f) {
        val now = SystemClock.uptimeMillis()
        for ((action, down) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_UP to dy))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width * x, view.height * y + down, 0))
        idle()
    }

    @Test
    fun aPointTappedOnTheMapBecomesTheCartsDeliveryAddress() {
        signIn("alice")
        inject<CartRepository>().apply { startNewOrder(1); addItem(CartItem(12, emptyList(), null)); addItem(CartItem(13, emptyList(), null)) }
        launch()
        view<View>(R.id.cart_fab_button).performClick()
        waitForText("Veg momo")
        view<View>(R.id.delivery_address_select).performClick()
        // Alice has no saved address, so the new-address map opens.
        waitForView(R.id.map_view)
        val page = fragments(activity.supportFragmentManager).filterIsInstance<NewAddressFragment>().single()
        val geocoder = NewAddressFragment::class.java.getDeclaredField("geolocation").apply { isAccessible = true }.get(page) as Geolocation
        // The device's geocoder names the point.
        shadowOf(geocoder.geocoder as Geocoder).setFromLocation(listOf(android.location.Address(Locale.US).apply { setAddressLine(0, "Durbar Marg 5") }))

        touch(view(R.id.map_view), 0.5f, 0.5f)
        waitUntil("the point's address") { view<SearchView>(R.id.address_value).query.toString() == "Durbar Marg 5" }
        view<View>(R.id.confirm_address).performClick()

        waitUntil("the cart's address") { hasText("Durbar Marg 5") && hasText("Veg momo") }
        val address = inject<AddressesRepository>().data.value!!.single()
        assertEquals("Durbar Marg 5", address.addressLine)
        // The map opened on the app's default location, and the tap was at its centre.
        assertEquals(27.7114682, address.latitude, 1e-4)
        assertEquals(85.3218319, address.longitude, 1e-4)
        // The server priced the delivery to the tapped point.
        val fee = server.store.deliveryFee(server.store.restaurants[1]!!, address.latitude, address.longitude)
        waitForText(fee.toPrice("NPR"))
    }

    @Test
    fun theMapShowsTheSearchsRestaurantsAndATappedOneIsShown() {
        asGuest()
        launch()
        click(app.getString(R.string.menu_search))
        click("Family friendly")
        waitForView(R.id.deal_menu_item)
        view<View>(R.id.deal_menu_item).performClick()
        // Moving the map asks for the results in its new window.
        touch(view(R.id.map_result), 0.1f, 0.1f, dy = 20f)
        waitUntil("the markers") { marker("momo-house") != null && marker("fire-pizza") != null && marker("brew-corner") == null }
        waitUntil("the nearest one's card") { hasText("Momo House", view(R.id.selected_restaurant)) }

        marker("fire-pizza")!!.performClick()
        waitUntil("Fire Pizza's card") { hasText("Fire Pizza", view(R.id.selected_restaurant)) }
        view<View>(R.id.selected_restaurant_container).performClick()
        waitForText("Minimum order NPR 500.00")
    }
}
