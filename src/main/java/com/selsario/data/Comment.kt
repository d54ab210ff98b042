/*
 * Holds one comment with its author, like count and flags, creation time and nested replies, and
 * lets it pass through an Android Parcel. Writing and reading must handle the fields in exactly
 * the same order. Replies are stored as a count followed by each reply's full fields, so a reply
 * tree of any depth is handled recursively.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Comment(
    val id: Int,
    val user: User,
    val body: String,
    val likes: Int,
    val liked: Boolean,
    val deleted: Boolean,
    val created: DateTime,
    val replies: List<Comment>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(user, flags)
        parcel.writeString(body)
        parcel.writeInt(likes)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeSerializable(created)
        // The count comes first so createFromParcel knows how many nested comments to read. For
        // two replies, this writes 2 and then each reply's fields, including that reply's own
        // count.
        parcel.writeInt(replies.size)
        for (reply in replies) {
            // Writing fields directly instead of using writeParcelable adds no class header, which
            // matches the reader calling createFromParcel directly.
            reply.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            val id = parcel.readInt()
            // The !! throws if a null user was read instead of building a Comment with a missing
            // author.
            val user = parcel.readParcelable<User>(Comment::class.java.classLoader)!!
            val body = parcel.readString()!!
            val likes = parcel.readInt()
            val liked = parcel.readInt() != 0
            val deleted = parcel.readInt() != 0
            // The cast throws ClassCastException if the serialized object is not a DateTime.
            val created = parcel.readSerializable() as DateTime

            val repliesSize = parcel.readInt()
            val replies = ArrayList<Comment>(repliesSize)
            for (i in 0 until repliesSize) {
                replies.add(createFromParcel(parcel))
            }

            return Comment(id, user, body, likes, liked, deleted, created, replies)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
