package com.selsario.orders

import android.content.Intent
import android.view.View
import apiserver.Order
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.Address
import com.selsario.data.Cart
import com.selsario.data.CartItem
import com.selsario.data.source.DeliveryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrdersTest : AppTest() {

    /** Alice ordered two veg momos from Momo House and two pizzas from Fire Pizza; an older order was delivered. */
    private fun aliceWithOrders() {
        signIn("alice")
        val delivery = inject<DeliveryRepository>()
        for ((restaurant, dish) in listOf(1 to 12, 3 to 32)) runBlocking {
            val items = mutableListOf(CartItem(dish, emptyList(), null), CartItem(dish, emptyList(), null))
            val cart = Cart(items, restaurant, Address("Thamel Marg 12", 27.7154, 85.3123), name = "Alice Rai", phone = "+9779800000001", email = "alice@example.com")
            check(delivery.createOrder(cart).first)
        }
        val first = server.store.orders.values.first()
        server.store.orders[99] = Order(99, first.userId, first.restaurantId, first.request, first.cart, first.items, -60, first.driverId)
        // They were placed six minutes ago, so the restaurant has handed them to the driver.
        val created = Order::class.java.getDeclaredField("created").apply { isAccessible = true }
        for (order in server.store.orders.values) created.setLong(order, created.getLong(order) - 360)
    }

    /** Alice opens her orders with the main screen's order button. */
    private fun aliceOnHerOrders() {
        aliceWithOrders()
        launch()
        waitUntil("the order button") { activity.findViewById<View>(R.id.order_fab_button)!!.isShown }
        view<View>(R.id.order_fab_button).performClick()
    }

    @Test
    fun myOrdersListsActiveAndPastOrders() {
        aliceOnHerOrders()
        waitForText("fire-pizza", R.id.active_orders_list)
        waitForText("momo-house", R.id.active_orders_list)
        // The delivered order is listed among past orders with its date and price.
        waitForText(", NPR 440.70")
    }

    @Test
    fun orderDetailShowsTheOrderAndCallsTheDriver() {
        aliceOnHerOrders()
        click("fire-pizza")
        waitForText("Fire Pizza")
        waitForText("Ram Thapa")
        view<View>(R.id.delivery_boy_phone).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+9779811111111", dial.data.toString())
    }
}
