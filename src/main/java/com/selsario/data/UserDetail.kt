package com.selsario.data

import android.net.Uri

import com.squareup.moshi.JsonClass

import org.joda.time.DateTime

/**
 * Parameters without val go only to User, so equals and hashCode come from User. Detail fields
 * such as bio or coins never affect equality.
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
) : User(id, userName, profilePicture, firstName, lastName, followed, lastActive, checkmarked, verified)
