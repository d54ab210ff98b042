/*
 * Holds one feed post with its author, tagged users, comments, media, optional restaurant and
 * optional rating, and carries it between Android components as a Parcelable; Moshi generates its
 * JSON adapter. The counters and the liked and saved flags are mutable, so one instance changes in
 * place through the toggle methods or through updateFrom. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with each nullable field
 * preceded by a 0 or 1 presence flag.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Post(
    val id: Int,
    val user: User,
    val tags: List<User>,
    val highlightedComments: List<Comment>,
    val created: DateTime,
    val title: String,
    val type: Type,
    val media: List<Media>,
    val location: Restaurant?,
    var numberOfLikes: Int,
    var numberOfComments: Int,
    var numberOfViews: Int,
    val rating: Int?,
    var liked: Boolean,
    var saved: Boolean,
) : Parcelable {
    enum class Type {
        REVIEW,
        POST,
        CHECK_IN,
        UNKNOWN
    }

    /**
     * Copies only the mutable counters and flags from another post; id, author, content and media
     * stay as they are.
     */
    fun updateFrom(post: Post) {
        numberOfLikes = post.numberOfLikes
        numberOfComments = post.numberOfComments
        numberOfViews = post.numberOfViews
        liked = post.liked
        saved = post.saved
    }

    /**
     * Sets the flag and the count together so the shown count matches the state, e.g. 4 likes
     * become 5. Returns this same instance for chaining.
     */
    fun liked(): Post {
        liked = true
        numberOfLikes++
        return this
    }

    /**
     * Mirror of liked(): the flag is cleared and 5 likes become 4.
     */
    fun unliked(): Post {
        liked = false
        numberOfLikes--
        return this
    }

    fun saved(): Post {
        saved = true
        return this
    }

    fun unsaved(): Post {
        saved = false
        return this
    }

    /**
     * Changes the author object in place, so any other post holding the same User instance sees
     * the change too.
     */
    fun followed(): Post {
        user.followed()
        return this
    }

    fun unfollowed(): Post {
        user.unfollowed()
        return this
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(user, flags)
        // Each list is written as its size followed by its items, so the reader knows how many
        // items to read back.
        parcel.writeInt(tags.size)
        for (tag in tags) {
            parcel.writeParcelable(tag, flags)
        }
        parcel.writeInt(highlightedComments.size)
        for (comment in highlightedComments) {
            // Comments are written directly, without the class name that writeParcelable adds, so
            // the reader must use Comment.CREATOR rather than readParcelable.
            comment.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(created)
        parcel.writeString(title)
        // The enum is stored by name; enumValueOf on the read side throws if the name is not a
        // constant of Type.
        parcel.writeString(type.name)
        parcel.writeInt(media.size)
        for (mediaItem in media) {
            parcel.writeParcelable(mediaItem, flags)
        }
        // Presence flag: 0 for null, or 1 followed by the restaurant's own fields.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeInt(numberOfLikes)
        parcel.writeInt(numberOfComments)
        parcel.writeInt(numberOfViews)
        // The same flag scheme keeps a rating of 0 distinct from a missing rating.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (saved) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Post> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Post {
            // Reads must follow writeToParcel step by step, because one read out of order shifts
            // every later field.
            val id = parcel.readInt()
            val user = parcel.readParcelable<User>(Post::class.java.classLoader)!!
            val tagsCount = parcel.readInt()
            // Elements are added as read, without null checks
            val tags = ArrayList<User?>(tagsCount).apply {
                for (i in 0 until tagsCount) {
                    add(parcel.readParcelable(Post::class.java.classLoader))
                }
            }
            val commentsCount = parcel.readInt()
            val highlightedComments = ArrayList<Comment>(commentsCount).apply {
                for (i in 0 until commentsCount) {
                    add(Comment.CREATOR.createFromParcel(parcel))
                }
            }
            val created = parcel.readSerializable() as DateTime
            val title = parcel.readString()!!
            val type = enumValueOf<Type>(parcel.readString()!!)
            val mediaCount = parcel.readInt()
            val media = ArrayList<Media?>(mediaCount).apply {
                for (i in 0 until mediaCount) {
                    add(parcel.readParcelable(Post::class.java.classLoader))
                }
            }
            val hasLocation = parcel.readInt()
            val location = if (hasLocation == 0) {
                null
            } else {
                // Read with Restaurant.CREATOR directly, matching how location was written without
                // a class name.
                Restaurant.CREATOR.createFromParcel(parcel)
            }
            val numberOfLikes = parcel.readInt()
            val numberOfComment = parcel.readInt()
            val numberOfViews = parcel.readInt()
            val hasRating = parcel.readInt()
            val rating = if (hasRating == 0) {
                null
            } else {
                parcel.readInt()
            }
            val liked = parcel.readInt() != 0
            val saved = parcel.readInt() != 0

            // The unchecked casts, suppressed above, let the lists with nullable elements pass as
            // List<User> and List<Media>.
            return Post(
                id,
                user,
                tags as List<User>,
                highlightedComments,
                created,
                title,
                type,
                media as List<Media>,
                location,
                numberOfLikes,
                numberOfComment,
                numberOfViews,
                rating,
                liked,
                saved,
            )
        }

        /**
         * Required by Parcelable.Creator; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
