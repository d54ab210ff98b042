/*
 * Dish is a menu item that Moshi can build from JSON through a generated adapter, and that Android
 * can pass in a Parcel through hand-written code. writeToParcel writes the fields in a fixed order
 * and CREATOR reads them back in exactly that order, so the two must always change together. Extra
 * sections go into the parcel as a count followed by each section's own data.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dish(
    val id: Int,
    val name: String,
    val price: Double,
    val deliveryPrice: Double?,
    val packaging: Double?,
    val currency: String,
    val description: String,
    val isVegetarian: Boolean,
    val isPopular: Boolean,
    val isSpicy: Boolean,
    val foodType: Type,
    val isDeliverable: Boolean,
    val preparationTime: Int,
    val image: Uri,
    var extraSections: List<ExtraSection>,
) : Parcelable {
    enum class Type(val value: String) {
        FOOD("food"), DRINKS("drink");

        override fun toString(): String {
            return value
        }

        companion object {
            // Unknown values fall back to FOOD
            fun fromString(string: String?): Type {
                // Matches on the lowercase value, not the constant name, so "drink" gives DRINKS
                // while "DRINKS" or null gives FOOD.
                return when (string) {
                    FOOD.value -> FOOD
                    DRINKS.value -> DRINKS
                    else -> FOOD
                }
            }
        }
    }

    /**
     * Flattens the sections in order and is recomputed on every access, so sections holding 2 and
     * 3 extras give a new list of 5.
     */
    val extras: List<ExtraItem>
        get() = this.extraSections.fold(mutableListOf<ExtraItem>()) { acc, sec ->
            acc.addAll(sec.extras)
            acc
        }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeDouble(price)
        // A nullable double is written as a marker, 1 then the value or just 0, and the reader
        // checks that marker before reading a double.
        deliveryPrice?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)

        packaging?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)

        writeString(currency)
        writeString(description)
        // Booleans are written as 1 or 0, and the reader takes any non-zero int as true.
        writeInt(if (isVegetarian) 1 else 0)
        writeInt(if (isPopular) 1 else 0)
        writeInt(if (isSpicy) 1 else 0)
        // Writes the enum name such as FOOD rather than its value, because the reader uses
        // valueOf.
        writeString(foodType.name)
        writeInt(if (isDeliverable) 1 else 0)
        writeInt(preparationTime)
        writeParcelable(image, flags)

        writeInt(extraSections.size)
        extraSections.forEach {
            it.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Dish> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The range 1..count has count elements and is empty when count is 0, so a count
                // of 2 reads two sections.
                Dish(
                    id = readInt(),
                    name = readString()!!,
                    price = readDouble(),
                    deliveryPrice = if (readInt() == 0) null else readDouble(),
                    packaging = if (readInt() == 0) null else readDouble(),
                    currency = readString()!!,
                    description = readString()!!,
                    isVegetarian = readInt() != 0,
                    isPopular = readInt() != 0,
                    isSpicy = readInt() != 0,
                    foodType = Type.valueOf(readString()!!),
                    isDeliverable = readInt() != 0,
                    preparationTime = readInt(),
                    image = readParcelable(Dish::class.java.classLoader)!!,
                    extraSections = (1..readInt()).toList().map { ExtraSection.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Dish?> = arrayOfNulls(size)
        }
    }
}
