/*
 * Reads and writes the JSON object for a PostApi, mapping sixteen snake_case keys to its
 * properties through one delegate adapter per value type, obtained from the supplied Moshi.
 * fromJson collects each key it finds into a local, clearing one bit of a mask per key, and ends
 * with one of two paths. If every key was present, the primary constructor is called directly.
 * Otherwise the constructor Kotlin provides for default arguments is found once by reflection,
 * cached, and called with the mask so that absent properties take their declared defaults. toJson
 * always emits all sixteen keys in the same order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostApi>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 15
     * and the mask bits depend on this exact order; reordering names without renumbering both
     * would store values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments",
        "created", "highlighted_comments", "id", "likes", "liked", "saved", "location", "locked",
        "media", "title", "type", "user", "user_tags", "views", "rating")

    /**
     * One Int? adapter serves all five integer properties: comments, id, likes, views and rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "comments")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "created")

    private val nullableListOfCommentApiAdapter: JsonAdapter<List<CommentApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentApi::class.java),
        emptySet(), "highlighted_comments")

    /**
     * Shared by the three Boolean? properties liked, saved and locked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "liked")

    private val nullableRestaurantApiAdapter: JsonAdapter<RestaurantApi?> =
        moshi.adapter(RestaurantApi::class.java, emptySet(), "location")

    private val nullableListOfMediaApiAdapter: JsonAdapter<List<MediaApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MediaApi::class.java),
        emptySet(), "media")

    /**
     * Shared by both String? properties, title and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableUserApiAdapter: JsonAdapter<UserApi?> =
        moshi.adapter(UserApi::class.java, emptySet(), "user")

    private val nullableListOfUserApiAdapter: JsonAdapter<List<UserApi>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserApi::class.java),
        emptySet(), "user_tags")

    @Volatile
    private var constructorRef: Constructor<PostApi>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostApi)"

    /**
     * Keys may arrive in any order and any number of times; a repeated key overwrites the earlier
     * value, and keys never seen leave their local null and their mask bit set.
     */
    override fun fromJson(reader: JsonReader): PostApi {
        var comments: Int? = null
        var created: Float? = null
        var highlightedComments: List<CommentApi>? = null
        var id: Int? = null
        var likes: Int? = null
        var liked: Boolean? = null
        var saved: Boolean? = null
        var location: RestaurantApi? = null
        var locked: Boolean? = null
        var media: List<MediaApi>? = null
        var title: String? = null
        var type: String? = null
        var user: UserApi? = null
        var userTags: List<UserApi>? = null
        var views: Int? = null
        var rating: Int? = null
        // All 32 bits start set; each branch clears the bit matching its option index when the key
        // appears, even if its value is JSON null, so a present null is kept as null rather than
        // replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comments = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    created = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    highlightedComments = nullableListOfCommentApiAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    liked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    saved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    location = nullableRestaurantApiAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    locked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    media = nullableListOfMediaApiAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    user = nullableUserApiAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    userTags = nullableListOfUserApiAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    views = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, or the reader would try to
                    // read that value as the next property name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 15 are ever cleared, so this equals -1 with those sixteen bits cleared
        // exactly when every key was seen; for example, a body with only "id" and "title" clears
        // bits 3 and 10, giving 0xFFFFFBF7, which goes to the reflective path.
        if (mask0 == 0xffff0000.toInt()) {
            return PostApi(comments = comments, created = created, highlighted_comments =
            highlightedComments, id = id, likes = likes, liked = liked, saved = saved, location =
            location, locked = locked, media = media, title = title, type = type, user = user,
                user_tags = userTags, views = views, rating = rating)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list must match PostApi's default-argument constructor: the
                // sixteen properties as boxed or reference types, then the int mask, then the
                // marker type.
                localConstructor = PostApi::class.java.getDeclaredConstructor(Integer::class.java,
                    Float::class.javaObjectType, List::class.java, Integer::class.java,
                    Integer::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, RestaurantApi::class.java,
                    Boolean::class.javaObjectType, List::class.java, String::class.java,
                    String::class.java, UserApi::class.java, List::class.java,
                    Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                this.constructorRef = localConstructor
            }
            // Each bit still set in mask0 tells Kotlin to use that parameter's declared default
            // instead of the passed null; the trailing null fills the marker parameter.
            return localConstructor.newInstance(comments, created, highlightedComments, id, likes,
                liked, saved, location, locked, media, title, type, user, userTags, views, rating,
                mask0,  /* DefaultConstructorMarker */null)
        }
    }

    /**
     * A null PostApi is refused here; callers that need to write null must use the nullSafe
     * wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: PostApi?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is handed to its adapter even when null, so the output keys follow the
        // options order regardless of which values are set.
        writer.name("comments")
        nullableIntAdapter.toJson(writer, value.comments)
        writer.name("created")
        nullableFloatAdapter.toJson(writer, value.created)
        writer.name("highlighted_comments")
        nullableListOfCommentApiAdapter.toJson(writer, value.highlighted_comments)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("likes")
        nullableIntAdapter.toJson(writer, value.likes)
        writer.name("liked")
        nullableBooleanAdapter.toJson(writer, value.liked)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value.saved)
        writer.name("location")
        nullableRestaurantApiAdapter.toJson(writer, value.location)
        writer.name("locked")
        nullableBooleanAdapter.toJson(writer, value.locked)
        writer.name("media")
        nullableListOfMediaApiAdapter.toJson(writer, value.media)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("user")
        nullableUserApiAdapter.toJson(writer, value.user)
        writer.name("user_tags")
        nullableListOfUserApiAdapter.toJson(writer, value.user_tags)
        writer.name("views")
        nullableIntAdapter.toJson(writer, value.views)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.endObject()
    }
}
