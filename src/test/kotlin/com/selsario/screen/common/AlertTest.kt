package com.selsario.screen.common

import android.view.View
import com.selsario.AppTest
import com.selsario.R
import com.selsario.data.CartItem
import com.selsario.data.source.CartRepository
import org.junit.Test

/** The no-coins alert, reached from the cart button of a user with no coins: the alert's positive answer leads on to the deals. */
class AlertTest : AppTest() {

    @Test
    fun theNoCoinsAlertOfTheCartLeadsToTheDeals() {
        signIn("chandra")
        inject<CartRepository>().apply {
            startNewOrder(1)
            addItem(CartItem(12, emptyList(), null))
        }
        launch()
        waitForView(R.id.cart_fab_button)
        view<View>(R.id.cart_fab_button).performClick()
        waitForView(R.id.coins_container)
        view<View>(R.id.coins_container).performClick()
        waitForText(app.getString(R.string.cart_fymo_coins_text))
        click(app.getString(R.string.cart_fymo_coins_explore_button))
        waitForText("10% back in coins")
    }
}
