/*
 * Shows the cart order label when passed true, and sets it to GONE when passed false so that it
 * takes no layout space.
 */
package com.selsario.screen.restaurant

import android.view.View.GONE
import android.view.View.VISIBLE
import com.selsario.databinding.FragmentRestaurantBinding

internal class CartLabelVisibilityObserver(
    private val binding: FragmentRestaurantBinding
) : (Boolean) -> Unit {
    override fun invoke(useCartLabel: Boolean) {
        binding.cartOrderLabel.visibility = if (useCartLabel)
            VISIBLE
        else
            GONE
    }

}
