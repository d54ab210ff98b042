/*
 * Holds search results split into posts, restaurants and users, read from JSON through Moshi and
 * carried as a Parcelable. The parcel holds three count-prefixed sections in that order.
 * createFromParcel reads them back in the same order, so a change to one side needs the same
 * change to the other.
 */
package com.selsario.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(val posts: List<Post>,
                          val restaurants: List<Restaurant>,
                          val users: List<UserDetail>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(posts.size)
        for (post in posts) {
            post.writeToParcel(parcel, flags)
        }
        parcel.writeInt(restaurants.size)
        for (restaurant in restaurants) {
            restaurant.writeToParcel(parcel, flags)
        }
        parcel.writeInt(users.size)
        for (user in users) {
            // Users go through writeParcelable, which records the class name before the data.
            // Posts and restaurants, by contrast, are written bare and read back through their own
            // CREATOR.
            parcel.writeParcelable(user, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            val postsSize = parcel.readInt()
            val posts = ArrayList<Post>(postsSize)
            for (i in 0 until postsSize) {
                posts.add(Post.CREATOR.createFromParcel(parcel))
            }
            val restaurantsSize = parcel.readInt()
            val restaurants = ArrayList<Restaurant>(restaurantsSize)
            for (i in 0 until restaurantsSize) {
                restaurants.add(Restaurant.CREATOR.createFromParcel(parcel))
            }
            val usersSize = parcel.readInt()
            val users = ArrayList<UserDetail?>(usersSize)
            for (i in 0 until usersSize) {
                // readParcelable needs a class loader to find the class named in the parcel. It
                // returns a nullable value, so the list is built with nullable elements.
                users.add(parcel.readParcelable(SearchResponse::class.java.classLoader))
            }
            // The cast does not check the elements, which is why the unchecked warning is
            // suppressed.
            return SearchResponse(posts, restaurants, users as List<UserDetail>)
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
