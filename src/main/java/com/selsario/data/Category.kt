/*
 * Category is a filter with a title and a key, read from JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
        override val title: String,
        override val key: String
) : Filter<String, String>, android.os.Parcelable {
    /**
     * Renders as the key alone, so string conversion yields the key rather than the data-class
     * form.
     */
    override fun toString(): String {
        return key
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title then key, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(key)
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }
}
