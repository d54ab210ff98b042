/*
 * Reads and writes SearchResponseApi as a JSON object with the keys restaurants, tags and users,
 * handing each list to a Moshi list adapter made once per instance. fromJson clears one bit in a
 * mask for each key it finds. If all three keys were found, it calls the plain constructor.
 * Otherwise it calls the Kotlin default-argument constructor through reflection, passing the mask
 * so that absent fields get their defaults. That constructor is looked up on first need and cached
 * in a volatile field.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResponseApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponseApi>() {
    /**
     * The position of each name is the index that selectName returns in fromJson: 0 is
     * restaurants, 1 is tags and 2 is users.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restaurants", "tags",
            "users")

    private val nullableListOfRestaurantApiAdapter: JsonAdapter<List<RestaurantApi>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RestaurantApi::class.java),
            emptySet(), "restaurants")

    private val nullableListOfPostApiAdapter: JsonAdapter<List<PostApi>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PostApi::class.java),
            emptySet(), "tags")

    private val nullableListOfUserDetailApiAdapter: JsonAdapter<List<UserDetailApi>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserDetailApi::class.java),
            emptySet(), "users")

    @Volatile
    private var constructorRef: Constructor<SearchResponseApi>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SearchResponseApi").append(')') }

    override fun fromJson(reader: JsonReader): SearchResponseApi {
        var restaurants: List<RestaurantApi>? = null
        var tags: List<PostApi>? = null
        var users: List<UserDetailApi>? = null
        // All bits start set, and a cleared bit marks a field that was present. With only tags
        // present, mask is -1 and ~2, which is -3, not ~7.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so the field counts as given and stays
                    // null.
                    restaurants = nullableListOfRestaurantApiAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    tags = nullableListOfPostApiAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    users = nullableListOfUserDetailApiAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key and its whole value, including any nested arrays or
                    // objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields were present, so no defaults are needed.
        if (mask == 0x07.inv()) {
            return SearchResponseApi(
                restaurants = restaurants,
                tags = tags,
                users = users
            )
        }
        // The parameters are the three lists, then the mask, where a set bit means use the
        // default, then a marker type.
        val localConstructor: Constructor<SearchResponseApi> = this.constructorRef ?:
                SearchResponseApi::class.java.getDeclaredConstructor(List::class.java,
                List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            restaurants,
            tags,
            users,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponseApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restaurants")
        nullableListOfRestaurantApiAdapter.toJson(writer, value_.restaurants)
        writer.name("tags")
        nullableListOfPostApiAdapter.toJson(writer, value_.tags)
        writer.name("users")
        nullableListOfUserDetailApiAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
