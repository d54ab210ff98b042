/*
 * Describes a restaurant deal: its value, reward and deal type, minimum bill, validity window and
 * optional restaurant. Moshi builds it from JSON, and it travels between Android components in
 * Parcels. writeToParcel and the Parcel constructor must list fields in the same order. Booleans
 * travel as 0/1 ints, enums by name, dates as Serializable, and the restaurant behind a presence
 * flag.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Deal(
	val id: Int,
	val title: String,
	val birthdayDeal: Boolean,
	val created: DateTime,
	val rewardType: RewardType,
	val dealType: DealType,
	val dealValue: Float,
	val description: String,
	val image: Uri,
	val minBillAmount: Float,
	val minBillCurrency: String,
	val oneTimeUse: Boolean,
	val validEnd: DateTime,
	val validStart: DateTime,
	val restaurant: Restaurant?
) : Parcelable {
	/**
	 * Reads fields in exactly the writeToParcel order, since any mismatch shifts every later
	 * field; valueOf throws on an unknown enum name.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readSerializable() as DateTime,
		RewardType.valueOf(parcel.readString()!!),
		DealType.valueOf(parcel.readString()!!),
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readParcelable<Uri>(Deal::class.java.classLoader)!!,
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readSerializable() as DateTime,
		parcel.readSerializable() as DateTime,
		if (parcel.readInt() == 0) null else Restaurant.CREATOR.createFromParcel(parcel)
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(title)
		parcel.writeInt(if (birthdayDeal) 1 else 0)
		parcel.writeSerializable(created)
		// Stores the constant's name, e.g. EARN rather than its value earn, because the
		// constructor decodes it with valueOf.
		parcel.writeString(rewardType.name)
		parcel.writeString(dealType.name)
		parcel.writeFloat(dealValue)
		parcel.writeString(description)
		parcel.writeParcelable(image, flags)
		parcel.writeFloat(minBillAmount)
		parcel.writeString(minBillCurrency)
		parcel.writeInt(if (oneTimeUse) 1 else 0)
		parcel.writeSerializable(validEnd)
		parcel.writeSerializable(validStart)
		// Presence flag for the optional restaurant, followed by its data
		restaurant?.let {
			parcel.writeInt(1)
			restaurant.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
	}

	companion object CREATOR : Parcelable.Creator<Deal> {
		override fun createFromParcel(parcel: Parcel): Deal = Deal(parcel)

		override fun newArray(size: Int): Array<Deal?> = arrayOfNulls(size)
	}

	enum class RewardType(val value: String) {
		EARN("earn"), SPEND("spend");

		/**
		 * Prints the lowercase value, so EARN shows as earn.
		 */
		override fun toString(): String = value

		companion object {
			fun fromString(string: String?): RewardType? = when (string) {
				"earn" -> EARN
				"spend" -> SPEND
				else -> null
			}
		}
	}

	enum class DealType {
		PERCENTAGE, QUANTITY, UNKNOWN;

		companion object {
			/**
			 * Unlike RewardType.fromString, this never returns null: null or unrecognised text
			 * such as "free" maps to UNKNOWN.
			 */
			fun fromString(string: String?): DealType = when (string) {
				"percentage" -> PERCENTAGE
				"quantity" -> QUANTITY
				else -> UNKNOWN
			}
		}
	}
}
