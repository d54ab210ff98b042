/*
 * Converts an EditPost to and from a JSON object. Its first five keys are required, while location
 * and rating may be absent or null. Adapters for each value type, including List types for media
 * and friends, are resolved from Moshi once in init and reused on every call. fromJson collects
 * values by name index into nullable locals, skips unknown keys, and after closing the object
 * rejects any required key that never appeared. toJson writes all seven keys in the name table's
 * order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Type

class EditPostJsonAdapter(moshi: Moshi) : JsonAdapter<EditPost?>() {
    private val options: JsonReader.Options
    private val typeAdapter: JsonAdapter<Post.Type?>
    private val listOfMediaAdapter: JsonAdapter<List<Media>?>
    private val intAdapter: JsonAdapter<Int?>
    private val stringAdapter: JsonAdapter<String?>
    private val listOfIntAdapter: JsonAdapter<List<Int>?>
    private val nullableRestaurantAdapter: JsonAdapter<Restaurant?>
    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        // Positions here are the branch numbers in fromJson, so type is 0 and rating is 6.
        val options: JsonReader.Options = JsonReader.Options.of(
            "type", "media", "postId", "title", "friends", "location",
            "rating"
        )
        this.options = options
        val emptySet: Set<Annotation?> = emptySet<Annotation?>()
        val typeAdapter: JsonAdapter<Post.Type?> =
            moshi.adapter<Post.Type?>(Post.Type::class.java, emptySet, "type")
        this.typeAdapter = typeAdapter
        // empty holds the java.util.List<Media> type, so Moshi returns a list adapter that reads
        // each element through the Media adapter.
        val empty: Type? = Types.newParameterizedType(
            MutableList::class.java,
            Media::class.java
        )
        val emptySet2: Set<Annotation?> = emptySet<Annotation?>()
        val listOfMediaAdapter: JsonAdapter<List<Media>?> =
            moshi.adapter<List<Media>?>(empty, emptySet2, "media")
        this.listOfMediaAdapter = listOfMediaAdapter
        val emptySet3: Set<Annotation?> = emptySet<Annotation?>()
        val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.java, emptySet3, "postId")
        this.intAdapter = intAdapter
        val emptySet4: Set<Annotation?> = emptySet<Annotation?>()
        val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet4, "title")
        this.stringAdapter = stringAdapter
        // javaObjectType gives the boxed Integer class, which a List type argument needs because
        // generic elements cannot be primitive.
        val empty2: Type? = Types.newParameterizedType(
            MutableList::class.java,
            Int::class.javaObjectType
        )
        val emptySet5: Set<Annotation?> = emptySet<Annotation?>()
        val listOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter<List<Int>?>(empty2, emptySet5, "friends")
        this.listOfIntAdapter = listOfIntAdapter
        val emptySet6: Set<Annotation?> = emptySet<Annotation?>()
        val nullableRestaurantAdapter: JsonAdapter<Restaurant?> =
            moshi.adapter<Restaurant?>(Restaurant::class.java, emptySet6, "location")
        this.nullableRestaurantAdapter = nullableRestaurantAdapter
        val emptySet7: Set<Annotation?> = emptySet<Annotation?>()
        // rating is requested as boxed Integer, unlike postId's primitive int. For Integer,
        // Moshi's adapter accepts null, so a JSON null comes through as a null Int.
        val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet7, "rating")
        this.nullableIntAdapter = nullableIntAdapter
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EditPost {
        reader.beginObject()
        var type: Post.Type? = null
        var media: List<Media>? = null
        var postId: Int? = null
        var title: String? = null
        var friends: List<Int>? = null
        var location: Restaurant? = null
        var rating: Int? = null

        // Key order in the input does not matter, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.typeAdapter.fromJson(reader)
                    // A required key that is present with a null value fails here, naming the key
                    // and the reader's path.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    media = this.listOfMediaAdapter.fromJson(reader)
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader)
                    }
                }

                2 -> {
                    postId = this.intAdapter.fromJson(reader)
                    if (postId == null) {
                        throw Util.unexpectedNull("postId", "postId", reader)
                    }
                }

                3 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                4 -> {
                    friends = this.listOfIntAdapter.fromJson(reader)
                    if (friends == null) {
                        throw Util.unexpectedNull("friends", "friends", reader)
                    }
                }

                // location and rating take whatever their adapters return, null included, with no
                // check. If absent they stay null.
                5 -> location = this.nullableRestaurantAdapter.fromJson(reader)
                6 -> rating = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped together
                    // with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the five required keys are checked, and the first one missing in this order is the
        // one reported. For example, an object holding only location fails on type.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (media == null) {
            throw Util.missingProperty("media", "media", reader)
        }
        if (postId == null) {
            throw Util.missingProperty("postId", "postId", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (friends == null) {
            throw Util.missingProperty("friends", "friends", reader)
        }
        // The !! calls cannot throw because each null was rejected above. location and rating pass
        // through as they are, possibly null.
        return EditPost(
            type!!,
            media!!,
            postId!!,
            title!!,
            friends!!,
            location,
            rating
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EditPost?) {
        // Only non-null EditPosts are accepted. Writing null needs this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key, the optional ones included, is named in the output in name-table order.
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("media")
        this.listOfMediaAdapter.toJson(writer, value_.media)
        writer.name("postId")
        this.intAdapter.toJson(writer, value_.postId)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("friends")
        this.listOfIntAdapter.toJson(writer, value_.friends)
        writer.name("location")
        this.nullableRestaurantAdapter.toJson(writer, value_.location)
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 fits the result exactly: 21 characters of prefix, 8 for "EditPost" and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("EditPost").append(')')
        return sb.toString()
    }
}
