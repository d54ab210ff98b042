/*
 * Holds an order being built: its items, an optional restaurant id, address, promo code, payment
 * method, contact details and note. It can cross Android component boundaries as a Parcel and
 * carries a Moshi-generated JSON adapter. writeToParcel and the Parcel constructor must stay in
 * step: each nullable object or int is preceded by a 1/0 presence flag, and the item list by its
 * size. Prices come from each CartItem against a dish list passed in by the caller.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Cart(val cartItems: MutableList<CartItem> = ArrayList(), val restaurantId: Int? = null, var address: Address? = null,var promoCode: PromoCode? = null,  var pamyentMethod: PaymentMethod = PaymentMethod.ON_DELIVERY, var name: String? = null, var phone: String? = null, var email: String? = null, var useFymoCoins: Boolean = false, var note:String? = null):
    Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null or unknown payment
     * method name makes this constructor throw.
     */
    constructor(parcel: Parcel) : this(
        MutableList<CartItem>(parcel.readInt()) {
            CartItem.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Address>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else PromoCode.CREATOR.createFromParcel(parcel) },
        PaymentMethod.valueOf(parcel.readString()!!),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Items whose dish is missing from dishes add 0, and an empty cart gives 0.0.
     */
    public fun countOrderPriceWithoutDelivery(dishes: List<Dish>):Double{
        var sum = 0.0
        cartItems.forEach{
            sum += it.getTotalPrice(dishes)
        }

        return sum
    }

    public fun countItems():Int{
        return cartItems.size
    }

    /**
     * Equal items (same dish, same extras in the same order, same note) merge into one entry with
     * their count, ordered by dishId. For example, two identical pizzas and one cola give two
     * entries with counts 2 and 1.
     */
    public fun cartItemsGrouped():List<CartItemGrouped>{
        return cartItems.sortedBy { it.dishId }
            .groupingBy { it }
            .eachCount()
            .map { (key, value) ->
                CartItemGrouped(key.dishId, key, value)
            }
    }

    public fun hasPromocode() = promoCode != null



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cartItems.size)
        cartItems.forEach{
            it.writeToParcel(parcel, flags)
        }
        // The presence flag is written before the optional value, as the constructor expects.
        parcel.writeInt(restaurantId?.let { 1 } ?: 0)
        restaurantId?.let { parcel.writeInt(it) }
        parcel.writeInt(address?.let { 1 } ?: 0).let{
            address?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(promoCode?.let { 1 } ?: 0)
        promoCode?.writeToParcel(parcel, flags)
        parcel.writeString(pamyentMethod.name)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (useFymoCoins) 1 else 0)
        parcel.writeString(note)

    }

    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart = Cart(parcel)
        override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
    }






}
