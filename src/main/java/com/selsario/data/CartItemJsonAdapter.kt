/*
 * Converts CartItem to and from a JSON object with the keys dishId, extrasIds and note. No
 * property here has a mask bit, so reading gathers values into locals and always calls the
 * constructor directly. Writing emits all three keys in a fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dishId", "extrasIds", "note")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet<Annotation>(), "dishId")
    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a plain List<Integer>
     * adapter.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Integer::class.java), emptySet<Annotation>(), "extrasIds")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "note")
    override fun fromJson(reader: JsonReader): CartItem {
        var dishId: Int? = null
        var extrasIds: List<Int>? = null
        var note: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dishId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dishId", "dishId", reader)
                }
                1 -> {
                    extrasIds = listOfIntAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("extrasIds", "extrasIds", reader)
                }
                2 -> {
                    // A missing note and an explicit JSON null both leave note null. A repeated
                    // key overwrites the earlier value, as it does for the other fields.
                    note = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // dishId and extrasIds are required, and a missing one throws an error naming the
        // property, separate from the unexpectedNull error raised for an explicit null.
        return CartItem(dishId ?:
                throw Util.missingProperty("dishId", "dishId", reader), extrasIds ?:
                throw Util.missingProperty("extrasIds", "extrasIds", reader),
                note)
    }
    override fun toJson(writer: JsonWriter, value_: CartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dishId")
        intAdapter.toJson(writer, value_.dishId)
        writer.name("extrasIds")
        listOfIntAdapter.toJson(writer, value_.extrasIds)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartItem)"
    }
}
