/*
 * Wraps authenticated delivery-service calls for fees, coin values, promo codes, orders, delivery
 * times and the shopping cart. Every method runs its service call inside authenticator.withTokens,
 * which hands the lambda an access token and a secret token. That call is in turn wrapped by
 * fetchData or fetchDataSimple, which yields a Triple of success flag, message and data. The fee
 * and coin lookups unwrap the third element and fall back to restaurant-based defaults when it is
 * null, while the other methods return the Triple unchanged. createOrder checks the required cart
 * fields before making any network call.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Address
import com.selsario.data.Cart
import com.selsario.data.CoinValue
import com.selsario.data.DeliveryFee
import com.selsario.data.PromoCode
import com.selsario.data.Restaurant
import com.selsario.data.source.remote.data.CalculateCoinValueApi
import com.selsario.data.source.remote.data.CalculateFeeApi
import com.selsario.data.source.remote.data.CreateOrderRequestApi
import com.selsario.data.source.remote.data.DeliveryTimeApi
import com.selsario.data.source.remote.data.DeliveryTimeResponseApi
import com.selsario.data.source.remote.data.OrderApi
import com.selsario.data.source.remote.data.PromoCodeCheckApi
import com.selsario.data.source.remote.data.ShoppingCartApi
import com.selsario.data.source.remote.data.ShoppingCartRequestApi
import com.selsario.data.source.remote.service.DeliveryService
import com.selsario.data.source.remote.wrapper.fetchData
import com.selsario.data.source.remote.wrapper.fetchDataSimple

/**
 * Holds no mutable state of its own; every method reads only its arguments and the two injected
 * collaborators.
 */
class DeliveryRepository(
    private val authenticator: Authenticator,
    private val deliveryService: DeliveryService,
) {
    suspend fun calculateDeliveryFee(
        restaurant: Restaurant,
        address: Address,
    ): DeliveryFee {
        val r = fetchDataSimple {
            authenticator.withTokens { accessToken, secretToken ->
                deliveryService.calculateFee(
                    CalculateFeeApi(
                        restaurant_id = restaurant.id,
                        latitude = address.latitude,
                        longitude = address.longitude,
                    ),
                    accessToken = accessToken,
                    secretToken = secretToken,
                )
            }
        }
        // When no fee data comes back, r.third is null and the result falls back to the
        // restaurant's stored deliveryFee. Either way the currency is the restaurant's, so a
        // failed call for a restaurant with fee 2.5 in EUR yields DeliveryFee(fee = 2.5, currency
        // = EUR).
        return r.third?.convert(restaurant.currency)
            ?: DeliveryFee(
                fee = restaurant.deliveryFee,
                currency = restaurant.currency,
            )
    }

    suspend fun calculateCoinValue(
        restaurant: Restaurant,
        coins: Float,
        currency: String,
    ): CoinValue {
        // The request carries the currency argument, while the restaurant parameter is used only
        // to pick the currency of the returned CoinValue.
        val r = fetchDataSimple {
            authenticator.withTokens { accessToken, secretToken ->
                deliveryService.calculateCoinValue(
                    CalculateCoinValueApi(
                        coins = coins,
                        currency = currency,
                    ),
                    accessToken = accessToken,
                    secretToken = secretToken,
                )
            }
        }
        // With no server result, the coin count is kept but value is null, so callers
        // must handle a missing price. The result is labelled with the restaurant's currency, not
        // the currency sent in the request.
        return r.third?.convert(
            coins = coins,
            currency = restaurant.currency,
        ) ?: CoinValue(
            coins = coins,
            value = null,
            currency = restaurant.currency,
        )
    }

    /**
     * Nothing is defaulted here; the caller receives the wrapper's success flag, message and
     * PromoCode exactly as they come back.
     */
    suspend fun verifyPromoCode(
        restaurantId: Int,
        code: String,
    ): Triple<Boolean, String?, PromoCode?> {
        // This uses fetchData rather than fetchDataSimple, so the PromoCodeApi is converted.
        return fetchData {
            authenticator.withTokens { accessToken, secretToken ->
                deliveryService.verifyPromoCode(
                    PromoCodeCheckApi(
                        restaurant_id = restaurantId,
                        code = code,
                    ),
                    accessToken = accessToken,
                    secretToken = secretToken,
                )
            }
        }
    }

    suspend fun createOrder(order: Cart): Triple<Boolean, String?, OrderApi?> {
        // Each required cart field is checked in order, and the first missing one ends the call
        // with a failure Triple and no network request. A cart missing both address and phone
        // therefore reports only "No address".
        val restaurantId = order.restaurantId ?: return Triple(false, "No restaurant", null)
        val address = order.address ?: return Triple(false, "No address", null)
        val name = order.name ?: return Triple(false, "No name", null)
        val phone = order.phone ?: return Triple(false, "No phone", null)
        val email = order.email ?: return Triple(false, "No email", null)
        // Items are sent grouped, one entry per distinct cart item with its count as
        // item_quantity. The note, coin use, promo code id and pamyentMethod value are sent as
        // held in the cart, and promo_code_id is null when no code is applied.
        return fetchDataSimple {
            authenticator.withTokens { accessToken, secretToken ->
                deliveryService.createOrder(
                    CreateOrderRequestApi(
                        restaurant_id = restaurantId,
                        items = order.cartItemsGrouped().map { item ->
                            CreateOrderRequestApi.CreateOrderItemApi(
                                menu_item_id = item.item.dishId,
                                extras = item.item.extrasIds,
                                item_note = item.item.note,
                                item_quantity = item.count,
                            )
                        },
                        longitude = address.longitude,
                        latitude = address.latitude,
                        note = order.note,
                        use_fymo_coins = order.useFymoCoins,
                        promo_code_id = order.promoCode?.id,
                        address = address.addressLine,
                        payment_option = order.pamyentMethod.value,
                        phone = phone,
                        email = email,
                        username = name,
                    ),
                    accessToken = accessToken,
                    secretToken = secretToken,
                )
            }
        }
    }

    /**
     * The caller builds the DeliveryTimeApi request itself and gets the wrapper's Triple back
     * without any fallback.
     */
    suspend fun getEstimatedDeliveryTime(deliveryTimeApi: DeliveryTimeApi): Triple<Boolean, String?, DeliveryTimeResponseApi?> {
        return fetchDataSimple {
            authenticator.withTokens { accessToken, secretToken ->
                deliveryService.getEstimatedDeliveryTime(
                    deliveryTimeApi,
                    accessToken = accessToken,
                    secretToken = secretToken,
                )
            }
        }
    }

    /**
     * Sends the ShoppingCartRequestApi through the service's getEstimatedDeliveryTime call and
     * returns the wrapper's Triple typed with ShoppingCartApi data, with no fallback when that
     * data is null.
     */
    suspend fun getShoppingCart(        shoppingCartRequest:ShoppingCartRequestApi    ): Triple<Boolean, String?, ShoppingCartApi?> {
        return fetchDataSimple {
            authenticator.withTokens { accessToken, secretToken ->
                deliveryService.getEstimatedDeliveryTime(
                    shoppingCartRequest,
                    accessToken = accessToken,
                    secretToken = secretToken,
                )
            }
        }
    }
}
