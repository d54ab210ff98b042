/*
 * Runs the cart screen. It exposes the repository's cart and restaurant, and it asks the server to
 * price the cart each time the observed cart changes. The order mapping calls updateTotalValue as
 * a side effect. That starts a background request, cancels any earlier one, and posts the priced
 * result to shoppingCart. onContinueClicked needs a posted shoppingCart before it can open
 * checkout. The other handlers update the repository or navigate to other screens.
 */
package com.selsario.screen.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Address
import com.selsario.data.Cart
import com.selsario.data.CartItemGrouped
import com.selsario.data.PromoCode
import com.selsario.data.Restaurant
import com.selsario.data.ShoppingCart
import com.selsario.data.UserDetail
import com.selsario.data.source.CartRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.remote.data.CartItemApi
import com.selsario.data.source.remote.data.ShoppingCartRequestApi
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.extensions.toPrice
import com.selsario.screen.base.LoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class CartViewModel(
    authenticator: Authenticator,
    private val cartRepository: CartRepository,
    private val deliveryRepository: DeliveryRepository,
    private val profileRepository: ProfileRepository,
) : LoadingViewModel(authenticator) {

    private var lastAddress: Address? = null
    /**
     * Holds the latest pricing request, so a newer cart can cancel an older one before its result
     * is posted.
     */
    private var priceJob: Job? = null

    /**
     * LiveData map only runs while order is observed, so pricing requests run only while something
     * observes order.
     */
    val order: LiveData<Cart> = cartRepository.data.map {
        updateTotalValue(it)
        it
    }
    val userDetail: LiveData<UserDetail> = profileRepository.data
    val showCancelAlert: LiveData<Event<Boolean>> = MutableLiveData()
    val showMissingAddressAlert: LiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Null after a failed pricing request; stays unset until the first request succeeds.
     */
    val shoppingCart: LiveData<ShoppingCart?> = MutableLiveData()
    val promoCode: LiveData<PromoCode?> = order.map { it.promoCode }
    val restaurant: LiveData<Restaurant> = cartRepository.restaurant
    /**
     * Computed locally from the restaurant's dishes. switchMap rebuilds the mapping whenever a new
     * restaurant is emitted.
     */
    val orderValue: LiveData<Double> = restaurant.switchMap { restaurant ->
        order.map { it.countOrderPriceWithoutDelivery(restaurant.dishes) }
    }
    /**
     * Adds the last deliveryMinutes entry of today's hours to the current time. The result is null
     * when there are no hours or no entries today.
     */
    val deliveryEstimatedTime = restaurant.map {
        it.todayHours()?.deliveryMinutes?.lastOrNull()?.let { minutes ->
            DateTime.now().plusMinutes(minutes)
        }
    }

    fun onMinusClicked(groupedItem: CartItemGrouped) {
        // When the repository size is 1, a minus tap shows the cancel alert instead of removing
        // the item.
        if (cartRepository.size == 1) {
            showCancelAlert.setValue(Event(true))
        } else {
            cartRepository.removeItem(groupedItem.item)
        }
    }

    fun onPlusClicked(groupedItem: CartItemGrouped) {
        cartRepository.addItem(groupedItem.item)
    }

    fun onConfirmOrderCancellationClicked() {
        cartRepository.clear()
        navigateBack()
    }

    fun onContinueClicked() {
        // Does nothing until both the cart and a priced shoppingCart exist. For example, after a
        // failed request posts null, continue is ignored until a retry succeeds.
        val cart = cartRepository.data.value ?: return
        val shoppingCart = shoppingCart.value ?: return

        if (cart.address == null) {
            showMissingAddressAlert.setValue(Event(true))
        } else {
            ifLogged(authenticator) {
                navigate(
                    CartFragmentDirections.actionCheckout(
                        shoppingCart.totalPrice.toPrice(shoppingCart.currency)
                    )
                )
            }
        }
    }

    fun openRestaurant() {
        val restaurantId = order.value?.restaurantId ?: return
        navigate(CartFragmentDirections.actionRestaurant(restaurantId))
    }

    fun onChangeAddressClicked() {
        val restaurant = restaurant.value ?: return
        navigate(CartFragmentDirections.actionDeliveryAddresses(restaurant))
    }

    fun onAddressSelected(address: Address) {
        cartRepository.setAddress(address)
    }

    fun onPromoCodeSelected(promoCode: PromoCode) {
        cartRepository.setPromoCode(promoCode)
    }

    fun onAddPromoCode() {
        navigate(CartFragmentDirections.actionPromoCode())
    }

    fun onExploreDeals() {
        navigate(MainNavigationDirections.actionDeals())
    }

    fun onRemovePromoCode() {
        cartRepository.setPromoCode(null)
    }

    fun onFymoCoinsViewClicked() {
        // Missing user details count as 0 coins. The alert opens only when there are no coins;
        // with coins the tap does nothing.
        val coins = userDetail.value?.coins ?: 0f
        if (coins <= 0) {
            navigate(
                MainNavigationDirections.actionAlert(
                    titleRes = R.string.cart_fymo_coins,
                    messageRes = R.string.cart_fymo_coins_text,
                    positiveRes = R.string.cart_fymo_coins_explore_button,
                )
            )
        }
    }

    fun onFymoCoinsChecked(checked: Boolean) {
        cartRepository.setUseFymoCoins(checked)
    }

    fun onRetryClicked() {
        // Sends the pricing request again with the current cart value.
        order.value?.let { updateTotalValue(it) }
    }

    private fun updateTotalValue(cart: Cart) {
        // An empty cart or a cart without a restaurant id sends no request and leaves shoppingCart
        // and the loading state as they were.
        if (cart.cartItems.isEmpty()) return
        val restaurantId = cart.restaurantId ?: return

        showLoading()
        // Only the newest cart's price may be posted, so any request still running is cancelled
        // first.
        priceJob?.cancel()

        priceJob = viewModelScope.launch(Dispatchers.IO) {
            // The result is destructured into three parts: success, an ignored middle value, and
            // the cart data.
            val (success, _, shoppingCart) = deliveryRepository.getShoppingCart(
                ShoppingCartRequestApi(
                    restaurant_id = restaurantId,
                    items = cart.cartItemsGrouped().map { CartItemApi(it.item.dishId, it.item.extrasIds, it.count) },
                    use_fymo_coins = cart.useFymoCoins,
                    promo_code_id = cart.promoCode?.id,
                    latitude = cart.address?.latitude ?: 0.0,
                    longitude = cart.address?.longitude ?: 0.0
                )
            )

            // A cancelled job stops here without posting or hiding loading, so the newer job posts
            // the result and hides the indicator.
            if (!isActive) return@launch

            if (success) {
                // A success with no cart data posts nothing and keeps the previous value.
                shoppingCart?.let { this@CartViewModel.shoppingCart.postValue(it.convert()) }
            } else {
                this@CartViewModel.shoppingCart.postValue(null)
            }

            hideLoading()
        }
    }

    fun setInstructionValue(instruction: String?) {
        cartRepository.setInstruction(instruction)
    }
}
