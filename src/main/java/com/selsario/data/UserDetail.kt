/*
 * Extends User with the full account record: counts, settings, dates, coins and the restaurants
 * visited. Its Parcelable support is written by hand. writeToParcel and the private Parcel
 * constructor each walk the fields in the same fixed order, and the CREATOR companion links the
 * two.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import org.joda.time.DateTime

/**
 * Parameters without val go only to User, so equals and hashCode come from User. Detail fields
 * such as bio or coins never affect equality. Parceling writes and reads every field, so a
 * bundle gives back a UserDetail and not a plain User.
 */
@JsonClass(generateAdapter = true)
class UserDetail(
        val bio: String,
        val coins: Float,
        val coverPicture: Uri?,
        val created: DateTime,
        val deleted: Boolean,
        val dateOfBirth: DateTime,
        val dateOfBirthChanges: Int,
        val email: String,
        firstName: String,
        val followersCount: Int,
        val followingCount: Int,
        val gender: User.Gender,
        id: Int,
        lastName: String,
        val location: String,
        val phone: String,
        val postCount: Int,
        val privatePosts: Boolean,
        val emailNotifications: Boolean,
        val pushNotifications: Boolean,
        profilePicture: Uri,
        val suspended: Boolean,
        userName: String,
        verified: Boolean,
        followed: Boolean,
        lastActive: DateTime?,
        checkmarked: Boolean,
        val isOld: Boolean,
        val visitedPlaces: List<Restaurant>
) : User(id, userName, profilePicture, firstName, lastName, followed, lastActive, checkmarked, verified) {

    /**
     * Must read in exactly the order writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readParcelable<Uri>(Uri::class.java.classLoader),
            parcel.readSerializable() as DateTime,
            parcel.readInt() != 0,
            parcel.readSerializable() as DateTime,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            User.Gender.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<Uri>(Uri::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as DateTime?,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createTypedArrayList(Restaurant.CREATOR)!!
    )

    /**
     * The write order follows the constructor's parameter list and must stay in step with the
     * private Parcel constructor. Moving one write shifts every later read onto the wrong field.
     * Booleans are written as 1 or 0, and DateTime values as Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bio)
        parcel.writeFloat(coins)
        // coverPicture may be null, and the read side accepts it without a null check.
        // profilePicture below is forced non-null when it is read.
        parcel.writeParcelable(coverPicture, flags)
        parcel.writeSerializable(created)
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeSerializable(dateOfBirth)
        parcel.writeInt(dateOfBirthChanges)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeInt(followersCount)
        parcel.writeInt(followingCount)
        // Gender is stored by its enum name and restored with valueOf. Renaming a constant makes a
        // parcel written before the rename fail to read.
        parcel.writeString(gender.name)
        parcel.writeInt(id)
        parcel.writeString(lastName)
        parcel.writeString(location)
        parcel.writeString(phone)
        parcel.writeInt(postCount)
        parcel.writeInt(if (privatePosts) 1 else 0)
        parcel.writeInt(if (emailNotifications) 1 else 0)
        parcel.writeInt(if (pushNotifications) 1 else 0)
        parcel.writeParcelable(profilePicture, flags)
        parcel.writeInt(if (suspended) 1 else 0)
        parcel.writeString(userName)
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeInt(if (followed) 1 else 0)
        // lastActive may be null. writeSerializable accepts null, and the read side casts it back
        // to a nullable DateTime.
        parcel.writeSerializable(lastActive)
        parcel.writeInt(if (checkmarked) 1 else 0)
        parcel.writeInt(if (isOld) 1 else 0)
        // The list is written with writeTypedList and read back through Restaurant.CREATOR.
        parcel.writeTypedList(visitedPlaces)
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when it
     * unparcels a UserDetail.
     */
    companion object CREATOR : Parcelable.Creator<UserDetail> {
        override fun createFromParcel(parcel: Parcel): UserDetail = UserDetail(parcel)

        override fun newArray(size: Int): Array<UserDetail?> = arrayOfNulls(size)
    }
}
