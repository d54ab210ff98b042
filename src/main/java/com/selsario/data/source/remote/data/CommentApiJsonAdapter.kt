/*
 * Converts CommentApi objects to and from JSON objects with eight keys. Each key is read or
 * written through a nullable adapter taken from the Moshi instance passed to the constructor.
 * fromJson reads the keys in any order into locals and records in a bit mask which keys appeared.
 * It then builds the object either directly or through a cached reflective constructor that
 * applies defaults for the keys that were absent. toJson writes all keys back in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class CommentApiJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentApi>() {
    /**
     * The key order here fixes the indices that selectName returns, so the when branches in
     * fromJson must keep the same numbering; adding a key means adding both a name and a branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "user",
            "body",
            "likes",
            "liked",
            "deleted",
            "created",
            "replies",
        )

    /**
     * This adapter is shared by the id and likes keys, although it is requested under the name id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableUserApiAdapter: JsonAdapter<UserApi?> =
        moshi.adapter(UserApi::class.java, emptySet(), "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * This adapter is shared by liked and deleted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "liked")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "created")

    private val nullableListOfCommentApiAdapter: JsonAdapter<List<CommentApi>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CommentApi::class.java),
            emptySet(),
            "replies",
        )

    @Volatile
    private var constructorRef: Constructor<CommentApi>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommentApi)"

    override fun fromJson(reader: JsonReader): CommentApi {
        reader.beginObject()
        // Each property read clears its bit; if all eight are cleared the primary constructor is used
        var mask0 = -1
        var id: Int? = null
        var user: UserApi? = null
        var body: String? = null
        var likes: Int? = null
        var liked: Boolean? = null
        var deleted: Boolean? = null
        var created: Float? = null
        var replies: List<CommentApi>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again. An
            // explicit JSON null still counts as present, so it replaces the property's default
            // with null.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    user = nullableUserApiAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(1).inv()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(2).inv()
                }
                3 -> {
                    likes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(3).inv()
                }
                4 -> {
                    liked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(4).inv()
                }
                5 -> {
                    deleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(5).inv()
                }
                6 -> {
                    created = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(6).inv()
                }
                7 -> {
                    replies = nullableListOfCommentApiAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(7).inv()
                }
                -1 -> {
                    // selectName gives -1 for any key not in options; its name and its whole
                    // value, even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with the low eight bits cleared, so every key was seen and no default
        // is needed. Otherwise the Kotlin defaults constructor receives the mask and a null
        // marker, and each still-set bit makes it use CommentApi's default for that parameter.
        // Example: if only id and body arrive, the mask is -1 and not 1 and not 4, which is
        // 0xfffffffa, so the other six parameters take their defaults.
        return if (mask0 == 0xffffff00.toInt()) {
            CommentApi(
                id = id,
                user = user,
                body = body,
                likes = likes,
                liked = liked,
                deleted = deleted,
                created = created,
                replies = replies,
            )
        } else {
            (constructorRef ?: CommentApi::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                UserApi::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Float::class.javaObjectType,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }).newInstance(
                id,
                user,
                body,
                likes,
                liked,
                deleted,
                created,
                replies,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommentApi?,
    ) {
        // Null is rejected instead of being written as JSON null; wrapping the adapter with
        // nullSafe() handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // All eight keys are written for every value; null properties are passed to the nullable
        // adapters rather than skipped here.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("user")
        nullableUserApiAdapter.toJson(writer, value_.user)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)

        writer.name("likes")
        nullableIntAdapter.toJson(writer, value_.likes)

        writer.name("liked")
        nullableBooleanAdapter.toJson(writer, value_.liked)

        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)

        writer.name("created")
        nullableFloatAdapter.toJson(writer, value_.created)

        writer.name("replies")
        nullableListOfCommentApiAdapter.toJson(writer, value_.replies)

        writer.endObject()
    }
}
