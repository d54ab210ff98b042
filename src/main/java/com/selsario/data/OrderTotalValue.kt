/*
 * Holds an order's amounts as nullable mutable fields and computes the derived payment figures
 * each time they are read, storing none of them, so changing a field changes every later result.
 * Rate fields are multiplied by a base amount and so act as fractions. The nullable getters return
 * null when an operand is missing, while totalCost and netPayment count a missing amount as zero.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTotalValue(
    var promoCodeDiscount: Float? = null,
    var restaurantServiceCharge: Float? = null,
    var restaurantServiceVat: Float? = null,
    var deliveryCost: Float? = null,
    var currency: String? = null,
    var totalCartValue: Float? = null,
    var deliveryVat: Float? = null,
    var appliedFymoCoinsValue: Float?= null,
    var appliedCoins: Float? = null,
    var useFymoCoins: Boolean = false
) {
    /**
     * The discount rate times the cart value: a rate of 0.1 on a cart of 200 gives 20. A null cart
     * gives 0, not null.
     */
    val promocodeDiscountValue: Float?
        get() = promoCodeDiscount?.let {
            it * (totalCartValue ?: 0f)
        }

    val subtotalPromoCode: Float?
        get() = promoCodeDiscount?.let { d ->
            totalCartValue?.let { it - d * it }
        }

    val restaurantServiceChargeVatValue: Float?
        get() = if(totalCartValue == null ||
            restaurantServiceVat == null) {
            null
        } else {
            totalCartValue!! * restaurantServiceVat!!
        }

    /**
     * Subtracts the VAT amount computed above: a cart of 200, a charge of 10 and a VAT rate of
     * 0.13 give 200 - 10 - 26 = 164.
     */
    val subtotalRestaurantServiceCharge: Float?
        get() = if(
            totalCartValue == null ||
            restaurantServiceCharge == null ||
            restaurantServiceChargeVatValue == null
        ) {
            null
        } else {
            totalCartValue!! - restaurantServiceCharge!! - restaurantServiceChargeVatValue!!
        }

    val vatValue: Float?
        get() = if(deliveryCost == null || deliveryVat == null) {
            null
        } else {
            deliveryCost!! * deliveryVat!!
        }

    val totalCost: Float
        get() {
            val cartValue = totalCartValue?: 0f
            val deliveryCost = deliveryCost ?: 0f
            return cartValue + deliveryCost
        }

    /**
     * Adds delivery, then subtracts the coin value and the promo discount: cart 200, delivery 50,
     * coins 10 and rate 0.1 give 250 - 10 - 20 = 220.
     */
    val netPayment: Float
        get() {
            val cartValue = totalCartValue?: 0f
            val deliveryCost = deliveryCost ?: 0f
            return cartValue + deliveryCost - (appliedFymoCoinsValue ?: 0f) - (promocodeDiscountValue ?: 0f)
        }
}
