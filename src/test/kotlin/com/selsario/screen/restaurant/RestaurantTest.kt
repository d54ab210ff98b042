package com.selsario.screen.restaurant

import org.robolectric.Shadows.shadowOf
import com.selsario.AppTest
import com.selsario.R
import org.junit.Test

class RestaurantTest : AppTest() {

    private fun openRestaurant(id: Int = 1) {
        signIn("alice")
        launch()
        click(app.getString(R.string.menu_search))
        click("Best of Thamel")
        click("Momo House")
        waitUntil("the restaurant page") { hasText("Minimum order NPR 200.00") }
    }

    private fun openAbout() {
        openRestaurant()
        view<android.view.View>(R.id.restaurant_about_button).performClick(); idle()
    }

    @Test
    fun aRestaurantPageShowsItsDetails() {
        openAbout()
        waitForText("Steamed, fried and jhol momos.")
    }

    @Test
    fun bookmarkingARestaurantIsWhatTheServerHolds() {
        openRestaurant()
        val toolbar = view<androidx.appcompat.widget.Toolbar>(R.id.restaurant_detail_toolbar)
        toolbar.menu.performIdentifierAction(R.id.restaurant_save, 0); idle()
        waitUntil("the server to save") { 1 in server.store.users[1]!!.savedRestaurants }
        waitUntil("the page to show it saved") {
            shadowOf(toolbar.menu.findItem(R.id.restaurant_save).icon).createdFromResId == R.drawable.ic_bookmark_selected
        }
        toolbar.menu.performIdentifierAction(R.id.restaurant_save, 0); idle()
        waitUntil("the server to unsave") { 1 !in server.store.users[1]!!.savedRestaurants }
    }

    @Test
    fun theMenuShowsTheDishes() {
        openAbout()
        view<android.view.View>(R.id.restaurant_menu).performClick(); idle()
        waitForText("Chicken momo")
    }

    @Test
    fun aReservationIsWhatTheServerHolds() {
        openAbout()
        view<android.view.View>(R.id.restaurant_reservation).performClick(); idle()
        view<android.widget.EditText>(R.id.reservation_special_request).setText("Window seat")
        view<android.view.View>(R.id.reservation_guest_count_plus).performClick(); idle()
        view<android.view.View>(R.id.reservation_make_reservation).performClick(); idle()
        waitForText(app.getString(R.string.reservation_sent))
        val reservation = server.store.reservations.values.single()
        org.junit.Assert.assertEquals("Window seat", reservation.comments)
    }

    @Test
    fun aDishWithExtrasGoesToTheCart() {
        openRestaurant()
        click("Momos")
        click("Chicken momo")
        click("Add-ons")
        click("Cheese")
        click(app.getString(R.string.customize_add_to_cart))
        waitUntil("the cart label") { runCatching { view<android.view.View>(R.id.cart_order_label) }.isSuccess }
    }
}
