/*
 * Maps a NewComment to and from a JSON object, where postId and comment are required and
 * reactionToCommentId is optional. Reading gathers the three values in any key order and skips
 * unknown keys. A missing or null required value throws, while the optional id stays null. Writing
 * emits all three keys in a fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NewCommentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewComment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("postId", "reactionToCommentId",
            "comment")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "postId")

    /**
     * Uses the boxed Integer type so that JSON null reads back as a Kotlin null instead of failing
     * like the primitive adapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "reactionToCommentId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    /**
     * 32 is the exact length: 21 for the prefix, 10 for NewComment and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NewComment").append(')')
    }

    public override fun fromJson(reader: JsonReader): NewComment {
        var postId: Int? = null
        var reactionToCommentId: Int? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
                        "postId", reader)
                // No null check here, so an explicit null and an absent key both leave
                // reactionToCommentId null.
                1 -> reactionToCommentId = nullableIntAdapter.fromJson(reader)
                2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                        "comment", reader)
            }
        }
        reader.endObject()
        return NewComment(
            postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
            reactionToCommentId = reactionToCommentId,
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NewComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.name("reactionToCommentId")
        // A null id goes to the writer as a null value; whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.reactionToCommentId)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
