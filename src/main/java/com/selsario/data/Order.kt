/*
 * Holds an order summary that Moshi maps from JSON through a generated adapter and that Android
 * passes between components as a Parcelable. Equality and hashing cover all six constructor
 * fields. The parcel is written and read in one fixed field order, so writeToParcel and CREATOR
 * must change together.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
open class Order(
    val id: Int,
    val shortName: String,
    val created: DateTime,
    val deliveryArrivalTime: DateTime,
    val price: Float,
    val currency: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an Order never equals an OrderDetail, even when all six fields
        // agree.
        if (javaClass != other?.javaClass) return false

        other as Order

        if (id != other.id) return false
        if (shortName != other.shortName) return false
        if (created != other.created) return false
        if (deliveryArrivalTime != other.deliveryArrivalTime) return false
        if (price != other.price) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        // The id seeds the hash, and each further field is folded in with the usual multiply-by-31
        // step, in the same field order that equals uses.
        var result = id
        result = 31 * result + shortName.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + deliveryArrivalTime.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(shortName)
        // Both DateTime values travel as Serializable objects and are cast back to DateTime in
        // CREATOR.
        parcel.writeSerializable(created)
        parcel.writeSerializable(deliveryArrivalTime)
        parcel.writeFloat(price)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                // Fields are read in exactly the order writeToParcel wrote them. A null string
                // read here throws at the non-null assertion. The result is always a plain Order.
                return Order(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                    parcel.readFloat(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
