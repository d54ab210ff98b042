/*
 * Renders a price breakdown from two inputs that are set separately, the items subtotal and a
 * cart. Each setter re-runs update, which rebuilds visibility and text from whatever is stored, so
 * the setters may be called in any order. Before a cart is set, only the subtotal is shown,
 * formatted with no cart currency.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.selsario.data.ShoppingCart
import com.selsario.databinding.WidgetPriceBreakdownBinding
import com.selsario.extensions.toPrice

/**
 * The items subtotal followed by the steps of a [ShoppingCart]: delivery fee and VAT, service fee
 * and VAT, promo code, FymoCoins, each with the subtotal after it, and the total. Steps that change
 * nothing are hidden.
 */
class PriceBreakdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetPriceBreakdownBinding.inflate(LayoutInflater.from(context), this)

    private var itemsPrice: Double? = null
    private var shoppingCart: ShoppingCart? = null

    fun setItemsPrice(itemsPrice: Double) {
        this.itemsPrice = itemsPrice
        update()
    }

    fun setShoppingCart(shoppingCart: ShoppingCart?) {
        this.shoppingCart = shoppingCart
        update()
    }

    private fun update() = with(binding) {
        val cart = shoppingCart
        // The items price has no currency of its own; it takes the cart's once one is known.
        val currency = cart?.currency ?: ""
        // Until setItemsPrice runs this is null, which leaves the subtotal text empty.
        subtotalValue.text = itemsPrice?.toPrice(currency)

        // A group shows when any of its parts is non-zero; for example, a delivery fee of 0.0 with
        // a delivery VAT of 1.5 still shows the delivery group.
        promoCodeGroup.isVisible = cart != null && (cart.promocodeTitle != null || cart.promocodeValue != 0.0)
        restaurantServiceFeeGroup.isVisible = cart != null && (cart.serviceFee != 0.0 || cart.vat != 0.0)
        deliveryFeeGroup.isVisible = cart != null && (cart.deliveryFee != 0.0 || cart.deliveryFeeVat != 0.0)
        // The coins row depends on a positive amount used, but it displays usedFymoCoinsValue.
        fymoCoins.isVisible = cart != null && cart.usedFymoCoinsAmount > 0
        divider.isVisible = cart != null
        priceValue.isVisible = cart != null
        // Without a cart every optional row is hidden, so the texts set by the previous cart stay
        // in place behind them.
        if (cart == null) return@with

        promoCodeTitle.text = cart.promocodeTitle
        // Each discount is shown by putting a minus in front of its formatted price.
        promoCodeValue.text = "-" + cart.promocodeValue.toPrice(currency)
        subtotalPromocodeValue.text = cart.subtotalAfterPromocode.toPrice(currency)

        restaurantServiceFeeValue.text = cart.serviceFee.toPrice(currency)
        restaurantServiceFeeVatValue.text = cart.vat.toPrice(currency)
        restaurantServiceFeeSubtotalValue.text = cart.subtotalAfterServiceFeeAndVat.toPrice(currency)

        deliveryFeeValue.text = cart.deliveryFee.toPrice(currency)
        deliveryFeeVatValue.text = cart.deliveryFeeVat.toPrice(currency)
        deliveryFeeSubtotalValue.text = cart.subtotalAfterDeliveryFeeAndDeliveryFeeVat.toPrice(currency)

        appliedFymoCoinsValue.text = "-" + cart.usedFymoCoinsValue.toPrice(currency)
        appliedFymoCoinsSubtotalValue.text = cart.subtotalAfterFymoCoins.toPrice(currency)

        priceValue.text = cart.totalPrice.toPrice(currency)
    }
}
