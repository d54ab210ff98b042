/*
 * Converts EditPostApi to and from a JSON object with the keys media, post_id, title,
 * restaurant_id and friends, using one delegate adapter per field type taken from the Moshi
 * instance at construction. fromJson matches each key by its position in options and stores the
 * value in a local nullable variable. It builds the object only after the closing brace, so
 * required keys can arrive in any order. media, post_id, title and friends must be present and
 * non-null; restaurant_id may be absent or null. toJson writes all five keys in one fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditPostApiJsonAdapter(moshi: Moshi) : JsonAdapter<EditPostApi>() {
    /**
     * The index of each name is the branch number that selectName returns in fromJson, so
     * reordering this list means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media", "post_id", "title",
        "restaurant_id", "friends")

    private val listOfEditPostMediaApiAdapter:
            JsonAdapter<List<EditPostApi.EditPostMediaApi>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        EditPostApi.EditPostMediaApi::class.java), emptySet(), "media")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "post_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The boxed Int type lets this adapter read and write null, which restaurant_id allows.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "restaurant_id")

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Int::class.javaObjectType), emptySet(), "friends")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("EditPostApi").append(')') }

    override fun fromJson(reader: JsonReader): EditPostApi {
        var media: List<EditPostApi.EditPostMediaApi>? = null
        var post_id: Int? = null
        var title: String? = null
        var restaurant_id: Int? = null
        var friends: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails at once with unexpectedNull,
                    // while a missing key fails later in the constructor call with
                    // missingProperty.
                    media = listOfEditPostMediaApiAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("media", "media", reader)
                }
                1 -> {
                    post_id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("post_id", "post_id", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    // There is no null check here, so an explicit null and an absent key both
                    // leave restaurant_id as null.
                    restaurant_id = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    friends = listOfIntAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("friends", "friends", reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked only after the whole object is read; for example
        // {"media":[],"title":"x","friends":[]} throws missingProperty for post_id.
        return EditPostApi(
            media = media ?: throw Util.missingProperty("media", "media", reader),
            post_id = post_id ?: throw Util.missingProperty("post_id", "post_id",
                    reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            restaurant_id = restaurant_id,
            friends = friends ?: throw Util.missingProperty("friends", "friends", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditPostApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media")
        listOfEditPostMediaApiAdapter.toJson(writer, value_.media)
        writer.name("post_id")
        intAdapter.toJson(writer, value_.post_id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("restaurant_id")
        // The name is written even when restaurant_id is null, and the writer's own settings
        // decide how that null is emitted.
        nullableIntAdapter.toJson(writer, value_.restaurant_id)
        writer.name("friends")
        listOfIntAdapter.toJson(writer, value_.friends)
        writer.endObject()
    }
}
