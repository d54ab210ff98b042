package com.selsario.delivery

import android.view.View
import android.widget.EditText
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.Address
import com.selsario.data.CartItem
import com.selsario.data.source.CartRepository
import org.junit.Test

class CartTest : AppTest() {

    /** Alice has put a veg momo and a masala tea from Momo House in her cart, to be delivered at the restaurant's door. */
    private fun aliceWithACartOfTwoDishes() {
        signIn("alice")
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
    }

    @Test
    fun promoCodeLowersTheTotalsAndAWrongOneShowsTheServersMessage() {
        aliceWithACartOfTwoDishes()
        waitUntil("the server's total") { total() == "NPR 328.83" }
        view<View>(R.id.add_promo_code_button).performClick()
        idle()
        view<EditText>(R.id.promo_code_input).setText("NOPE")
        view<View>(R.id.continue_button).performClick()
        waitUntil("the server's refusal") { view<EditText>(R.id.promo_code_input).error?.toString() == "Unknown promo code" }

        view<EditText>(R.id.promo_code_input).setText("MOMO20")
        view<View>(R.id.continue_button).performClick()
        waitUntil("the lowered total") { hasText("MOMO20") && total() == "NPR 276.62" }

        view<View>(R.id.promo_code_button).performClick()
        waitUntil("the total without the code") { total() == "NPR 328.83" }
    }

    @Test
    fun coinsPayPartOfTheOrder() {
        aliceWithACartOfTwoDishes()
        waitForText(app.getString(R.string.cart_fymo_coins_discount_value, "120.00"))
        waitForText("NPR 328.83")
        view<View>(R.id.fymo_coins_switch).performClick()
        // Alice's 120 coins come off the 328.83.
        waitUntil("the total less the coins") { hasText("-NPR 120.00") && hasText("NPR 208.83") }
    }
}
