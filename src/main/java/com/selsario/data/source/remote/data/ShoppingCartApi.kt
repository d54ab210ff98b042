/*
 * Holds the cart totals from a JSON response, with every field nullable so absent keys still
 * parse, and converts them into the app's ShoppingCart model under the model's own names.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.ShoppingCart
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartApi(
    val currency: String?,
    val subtotal: Double?,
    val promocode_title: String?,
    val promocode_value: Double?,
    val subtotal_after_promo_code: Double?,
    val service_fee_tax: Double?,
    val VAT: Double?,
    val subtotal_after_tax: Double?,
    val delivery_fee_tax_excluded: Double?,
    val delivery_fee_tax: Double?,
    val total_cost: Double?,
    val used_fymo_coins: Double?,
    val used_fymo_coins_value: Double?,
    val total_price_tax_included: Double?,
    val delivery_fee_tax_rate: Double?,
    val vat_rate: Double?,
) : ApiConvertible<ShoppingCart> {
    /**
     * Missing amounts fall back to 0.0, so a blank response yields a cart whose totals are all
     * zero. promocodeTitle stays null when absent.
     */
    override fun convert(): ShoppingCart {
        // Names shift between the two layers: service_fee_tax becomes serviceFee,
        // delivery_fee_tax_excluded becomes deliveryFee, delivery_fee_tax becomes deliveryFeeVat,
        // and total_cost becomes the subtotal after the delivery fee and its VAT.
        return ShoppingCart(
            currency = currency ?: "",
            dishesSubtotal = subtotal ?: 0.0,
            promocodeTitle = promocode_title,
            promocodeValue = promocode_value ?: 0.0,
            subtotalAfterPromocode = subtotal_after_promo_code ?: 0.0,
            serviceFee = service_fee_tax ?: 0.0,
            vat = VAT ?: 0.0,
            subtotalAfterServiceFeeAndVat = subtotal_after_tax ?: 0.0,
            deliveryFee = delivery_fee_tax_excluded ?: 0.0,
            deliveryFeeVat = delivery_fee_tax ?: 0.0,
            subtotalAfterDeliveryFeeAndDeliveryFeeVat = total_cost ?: 0.0,
            usedFymoCoinsAmount = used_fymo_coins ?: 0.0,
            usedFymoCoinsValue = used_fymo_coins_value ?: 0.0,
            subtotalAfterFymoCoins = total_price_tax_included ?: 0.0,
            totalPrice = total_price_tax_included ?: 0.0
        )
    }
}
