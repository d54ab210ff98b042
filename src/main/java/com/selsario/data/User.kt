/*
 * Holds a user's public profile. The Parcelize plugin makes it Parcelable and a generated Moshi
 * adapter handles JSON. The class is open so that UserDetail can extend it with detail fields.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
@Parcelize
open class User constructor (
        open val id: Int,
        open val userName: String,
        open val profilePicture: Uri,
        open val firstName: String,
        open val lastName: String,
        open var followed: Boolean,
        open val lastActive: DateTime?,
        open val checkmarked: Boolean,
        open val verified: Boolean) : Parcelable {

    /**
     * Computed once, at construction, so Ana and Ruiz give Ana Ruiz.
     */
    open val fullName = "$firstName $lastName"
    /**
     * Changes this object in place and returns it, so every holder of the same instance sees the
     * new value.
     */
    fun followed(): User {
        followed = true
        return this
    }

    fun unfollowed(): User {
        followed = false
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, a User never equals a UserDetail, even when the
        // fields match. followed, lastActive, checkmarked and verified are left out here, as they
        // are in hashCode.
        if (javaClass != other?.javaClass) return false

        other as User

        if (id != other.id) return false
        if (userName != other.userName) return false
        if (profilePicture != other.profilePicture) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (fullName != other.fullName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + userName.hashCode()
        result = 31 * result + profilePicture.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + fullName.hashCode()
        return result
    }

    enum class Gender {
        MALE, FEMALE, UNKNOWN
    }
}
