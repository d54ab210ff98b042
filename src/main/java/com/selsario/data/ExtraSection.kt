/*
 * Models a group of extras with selection limits, checks a chosen set against those limits, and
 * carries itself through a Parcel, nesting each item's own parcel form. isValid picks between a
 * single-choice rule and a counted rule depending on selectMax.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraSection(
    val extras: List<ExtraItem>,
    val header: String,
    val id: Int,
    val itemId: Int,
    val required: Boolean,
    val selectMin: Int?,
    val selectMax: Int?,
    val currency: String,
) : Parcelable {
    /**
     * Only a max of exactly 1 counts as single choice; a null selectMax does not.
     */
    fun isRadio(): Boolean = selectMax == 1

    /**
     * For a counted section, missing limits default to min 1 when required or else 0, and no max;
     * e.g. required with selectMin null and selectMax 3 accepts 1 to 3 items and rejects an empty
     * set.
     */
    fun isValid(selected: Set<ExtraItem>): Boolean {
        if (isRadio()) return !(required) || selected.isNotEmpty()
        val min = selectMin ?: if (required) 1 else 0
        val max = selectMax ?: Int.MAX_VALUE
        return selected.size in min..max
    }

    constructor(parcel: Parcel) : this(
        // Items are written without per-item presence flags, so they are read back one by one.
        List(parcel.readInt()) { ExtraItem.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the constructor knows how many items to read back.
        parcel.writeInt(extras.size)
        extras.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(header)
        parcel.writeInt(id)
        parcel.writeInt(itemId)
        parcel.writeInt(if (required) 1 else 0)
        if (selectMin == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(selectMin)
        }
        if (selectMax == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(selectMax)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtraSection> {
        override fun createFromParcel(parcel: Parcel) = ExtraSection(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExtraSection>(size)
    }
}
