/*
 * Drives the cart and checkout screens end to end against the test server. Each test signs Alice
 * in, fills her cart through the repository, launches the app and opens the cart. It then checks
 * the priced totals, promo codes, coins and the placed order in the server's store. The two
 * private helpers build on each other, the checkout one starting from the cart one, so every test
 * begins from the same cart priced at NPR 328.83.
 */
package com.selsario.delivery

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.Address
import com.selsario.data.CartItem
import com.selsario.data.source.CartRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CartTest : AppTest() {

    /** Alice has put a veg momo and a masala tea from Momo House in her cart, to be delivered at the restaurant's door. */
    private fun aliceWithACartOfTwoDishes() {
        signIn("alice")
        // The cart is filled in the repository before the app starts, so the cart screen opened
        // below already shows both dishes without any taps to add them.
        inject<CartRepository>().apply {
            startNewOrder(1)
            addItem(CartItem(12, emptyList(), null))
            addItem(CartItem(13, emptyList(), null))
            setAddress(Address("Thamel Marg 12", 27.7154, 85.3123))
        }
        launch()
        view<View>(R.id.cart_fab_button).performClick()
        idle()
    }

    /** The total of the price breakdown, which shows once the server has priced the cart. */
    private fun total() = runCatching { view<android.widget.TextView>(R.id.price_value).text.toString() }.getOrNull()

    @Test
    fun cartOfTwoDishesShowsTheServersTotals() {
        aliceWithACartOfTwoDishes()
        waitForText("Veg momo")
        waitForText("Masala tea")
        // 210 of dishes, 10% service fee, 13% VAT, 60 delivery and its 13% tax.
        waitUntil("the server's total") { total() == "NPR 328.83" }
        // Only the label and a leading digit are checked, since the test does not fix the
        // estimate's value.
        assertTrue(view<TextView>(R.id.delivery_estimated_time).text.matches(Regex("Estimated delivery: \\d.*")))
    }

    @Test
    fun promoCodeLowersTheTotalsAndAWrongOneShowsTheServersMessage() {
        aliceWithACartOfTwoDishes()
        // The base total must show first, so the later totals are compared against a priced cart.
        waitUntil("the server's total") { total() == "NPR 328.83" }
        view<View>(R.id.add_promo_code_button).performClick()
        idle()
        view<EditText>(R.id.promo_code_input).setText("NOPE")
        view<View>(R.id.continue_button).performClick()
        // The refusal shows as the input field's error, carrying the server's text.
        waitUntil("the server's refusal") { view<EditText>(R.id.promo_code_input).error?.toString() == "Unknown promo code" }

        view<EditText>(R.id.promo_code_input).setText("MOMO20")
        view<View>(R.id.continue_button).performClick()
        // 276.62 matches 20% off the 210 of dishes: 168 plus a 16.80 fee plus 24.02 VAT, then
        // 67.80 of delivery and its tax.
        waitUntil("the lowered total") { hasText("MOMO20") && total() == "NPR 276.62" }

        // With the code applied, its button takes it off again, and the total goes back to the
        // unreduced 328.83.
        view<View>(R.id.promo_code_button).performClick()
        waitUntil("the total without the code") { total() == "NPR 328.83" }
    }

    @Test
    fun coinsPayPartOfTheOrder() {
        aliceWithACartOfTwoDishes()
        // Alice's coin balance shows as the formatted discount value before the switch is turned
        // on.
        waitForText(app.getString(R.string.cart_fymo_coins_discount_value, "120.00"))
        waitForText("NPR 328.83")
        view<View>(R.id.fymo_coins_switch).performClick()
        // Alice's 120 coins come off the 328.83.
        waitUntil("the total less the coins") { hasText("-NPR 120.00") && hasText("NPR 208.83") }
    }

    /** Alice continues from a cart of a veg momo and a masala tea from Momo House to the checkout. */
    private fun aliceAtTheCheckout() {
        aliceWithACartOfTwoDishes()
        // The checkout opens only from a priced cart, so its total can be compared with the same
        // 328.83.
        waitUntil("the server's total") { hasText("NPR 328.83") }
        view<View>(R.id.continue_button).performClick()
        // runCatching turns a field that is not there yet into null while the checkout is opening,
        // so the wait keeps polling instead of failing.
        waitUntil("alice's details") { runCatching { view<EditText>(R.id.email_value).text.toString() }.getOrNull() == "alice@example.com" }
    }

    @Test
    fun checkoutCreatesTheOrderOnTheServerAndShowsTheConfirmation() {
        aliceAtTheCheckout()
        // The checkout starts filled from Alice's account, with the phone split into a prefix and
        // the local number.
        assertEquals("Alice Rai", view<EditText>(R.id.name_value).text.toString())
        assertEquals("+977", view<TextView>(R.id.phone_prefix).text.toString())
        assertEquals("9800000001", view<EditText>(R.id.phone_value).text.toString())
        assertEquals("NPR 328.83", view<TextView>(R.id.confirm_order_value).text.toString())

        view<View>(R.id.bottom_panel).performClick()
        waitForText(app.getString(R.string.order_info_subhead))
        // single() fails on zero or on several orders, so this also checks that exactly one order
        // was created.
        val order = server.store.orders.values.single()
        assertEquals(1, order.restaurantId)
        // The request joins prefix and number, so +977 and 9800000001 give +9779800000001.
        assertEquals("+9779800000001", order.request["phone"])
        assertEquals("on_delivery", order.request["payment_option"])
        assertEquals(328.83, order.cart["total_cost"])

        view<View>(R.id.confirm_order).performClick()
        waitUntil("the confirmation to close") { !hasText(app.getString(R.string.order_info_subhead)) }
    }

    @Test
    fun countryPickerChangesThePhonePrefix() {
        aliceAtTheCheckout()
        view<View>(R.id.phone_prefix).performClick()
        idle()
        // The list's last country is there as well.
        view<TextInputLayout>(R.id.searchInput).editText!!.setText("Zimbabwe")
        waitForText("+263")
        view<TextInputLayout>(R.id.searchInput).editText!!.setText("India")
        click("+91")
        waitUntil("the Indian prefix") { runCatching { view<TextView>(R.id.phone_prefix).text.toString() }.getOrNull() == "+91" }
        view<View>(R.id.bottom_panel).performClick()
        // The order is awaited before single() reads it, since placing it goes through the server.
        waitUntil("the order") { server.store.orders.isNotEmpty() }
        // The picked prefix reaches the request, so +91 and 9800000001 give +919800000001.
        assertEquals("+919800000001", server.store.orders.values.single().request["phone"])
    }
}
