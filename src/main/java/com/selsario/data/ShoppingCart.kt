/*
 * Holds one cart's price breakdown from subtotal to total, with a Moshi adapter generated from the
 * annotation, and copies it through an Android Parcel. createFromParcel reads the fields by
 * position in exactly the order writeToParcel writes them, so adding or reordering a field means
 * changing both together.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCart (
    val currency: String,
    val dishesSubtotal: Double,
    val promocodeTitle: String?,
    val promocodeValue: Double,
    val subtotalAfterPromocode: Double,
    val serviceFee: Double,
    val vat: Double,
    val subtotalAfterServiceFeeAndVat: Double,
    val deliveryFee: Double,
    val deliveryFeeVat: Double,
    val subtotalAfterDeliveryFeeAndDeliveryFeeVat: Double,
    val usedFymoCoinsAmount: Double,
    val usedFymoCoinsValue: Double,
    val subtotalAfterFymoCoins: Double,
    val totalPrice: Double,
    ) : Parcelable {
    /**
     * Android finds the creator through the static field named CREATOR, so the companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<ShoppingCart> {
        override fun createFromParcel(parcel: Parcel): ShoppingCart {
            // The arguments are positional and follow the constructor order; currency uses !!, so
            // a null string in the parcel throws.
            return ShoppingCart(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        /**
         * The slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<ShoppingCart?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeDouble(dishesSubtotal)
        // This may write null, and the matching readString returns it as null.
        parcel.writeString(promocodeTitle)
        parcel.writeDouble(promocodeValue)
        parcel.writeDouble(subtotalAfterPromocode)
        parcel.writeDouble(serviceFee)
        parcel.writeDouble(vat)
        parcel.writeDouble(subtotalAfterServiceFeeAndVat)
        parcel.writeDouble(deliveryFee)
        parcel.writeDouble(deliveryFeeVat)
        parcel.writeDouble(subtotalAfterDeliveryFeeAndDeliveryFeeVat)
        parcel.writeDouble(usedFymoCoinsAmount)
        parcel.writeDouble(usedFymoCoinsValue)
        parcel.writeDouble(subtotalAfterFymoCoins)
        parcel.writeDouble(totalPrice)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
