/*
 * Keeps the current order as a Cart, persisting each change through OrderSource and tracking which
 * restaurant the cart belongs to. Every edit goes through withOrder, which mutates the loaded cart
 * in place and saves it, so a cart must already be loaded or started before any setter is called.
 * Loading and saving both pass the cart to refreshRestaurant, which feeds restaurantId and,
 * through switchMap, the restaurant data from the factory.
 */
package com.selsario.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.data.Address
import com.selsario.data.Cart
import com.selsario.data.CartItem
import com.selsario.data.PaymentMethod
import com.selsario.data.PromoCode
import com.selsario.data.Restaurant
import com.selsario.data.source.base.Repository
import com.selsario.data.source.local.OrderSource
import com.selsario.extensions.setValue

class CartRepository(
    private val orderSource: OrderSource,
    private val restaurantRepositoryFactory: RestaurantRepository.Factory
) :
    Repository<Cart>() {

    val restaurantId: LiveData<Int> = MutableLiveData()

    /**
     * Each new id switches restaurant to the data of the repository the factory returns for that
     * id.
     */
    val restaurant = Transformations.switchMap(restaurantId) { restaurantRepositoryFactory[it].data }

    override fun onLoad(onLoaded: (Cart?) -> Unit) {
        // The caller receives the stored order before the restaurant id is refreshed from it.
        orderSource.get().also { order ->
            onLoaded(order)
            refreshRestaurant(order)
        }
    }

    override fun onSave(newData: Cart?) {
        orderSource.set(newData)
        refreshRestaurant(newData)
    }

    /**
     * Replaces any existing cart with a fresh one that holds only the restaurant id.
     */
    fun startNewOrder(restaurantId: Int) {
        save(Cart(restaurantId = restaurantId))
    }

    /**
     * True when the base reports empty or the cart's item list is null or empty.
     */
    override fun isEmpty(): Boolean =
        super.isEmpty() || mutableLiveData.value?.cartItems.isNullOrEmpty()

    val size: Int
        get() = mutableLiveData.value?.cartItems?.size ?: 0

    fun addItem(item: CartItem) {
        // Stores a copy, not the passed instance.
        withOrder { it.cartItems.add(item.copy()) }
    }

    fun removeItem(item: CartItem) {
        // Removes the first item that is equal to the argument; nothing changes if none matches.
        withOrder { cart -> cart.cartItems.remove(item) }
    }

    override fun clear() {
        // Throws if no cart is loaded, so the base clear is then never reached.
        withOrder { it.cartItems.clear() }
        super.clear()
    }

    fun setAddress(newAddress: Address?) {
        withOrder {
            it.address = newAddress
        }
    }

    fun setName(value: String?) {
        withOrder {
            it.name = value
        }
    }

    fun setPhone(value: String?) {
        withOrder {
            it.phone = value
        }
    }

    fun setEmail(value: String?) {
        withOrder {
            it.email = value
        }
    }

    fun setUseFymoCoins(value:Boolean) {
        withOrder {
            it.useFymoCoins = value
        }
    }

    fun setInstruction(value: String?) {
        withOrder {
            it.note = value
        }
    }

    fun setPromoCode(value: PromoCode?) {
        withOrder {
            it.promoCode = value
        }
    }

    fun setPaymentMethod(value: PaymentMethod) {
        withOrder {
            it.pamyentMethod = value
        }
    }


    /**
     * Throws IllegalStateException with "Order is not created" when there is no current cart.
     */
    fun withOrder(block: (Cart) -> Unit) {
        mutableLiveData.value?.let {
            block(it)
            save(it)
        } ?: error("Order is not created")
    }

    /**
     * True when there is no cart or it has no restaurant id; otherwise compares ids, so 7 against
     * restaurant 9 gives false.
     */
    fun areCartItemsFromThisRestaurant(restaurant: Restaurant): Boolean =
        mutableLiveData.value?.restaurantId?.let { it == restaurant.id } ?: true

    override fun createCleanValue() = Cart()

    private fun refreshRestaurant(newCart: Cart?) {
        // Only sets a non-null, changed id: current 7 with cart 7 does nothing, while cart 9
        // switches restaurant to 9.
        if (newCart != null && restaurantId.value != newCart.restaurantId && newCart.restaurantId != null) {
            restaurantId.setValue(newCart.restaurantId)
        }
    }

}
