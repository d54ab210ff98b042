/*
 * Converts CartItemGrouped to and from a JSON object with the keys id, item and count. One int
 * adapter serves both int fields, and the nested item goes through the CartItem adapter from the
 * same Moshi instance. Reading gathers each known key into a local. It then builds the object
 * through the primary constructor when count was present, or else through the synthetic defaults
 * constructor, which is found by reflection and cached in constructorRef. Writing emits all three
 * keys in a fixed order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CartItemGroupedJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemGrouped>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "item", "count")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet<Annotation>(), "id")
    private val cartItemAdapter: JsonAdapter<CartItem> = moshi.adapter(CartItem::class.java, emptySet<Annotation>(), "item")
    @Volatile
    private var constructorRef: Constructor<CartItemGrouped>? = null
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CartItemGrouped {
        var id: Int? = null
        var item: CartItem? = null
        // The 0 is only a placeholder for the reflective call. When count is absent its mask bit
        // stays set, so the constructor applies its own default and ignores the value passed.
        var count: Int? = 0
        // A set bit marks a parameter that was absent and takes its default value.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    item = cartItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("item", "item", reader)
                }
                2 -> {
                    count = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()

        // Only bit 2 tracks a default, so -5 (every bit but 0x4) means count was read. A missing
        // count leaves -1 and takes the reflective path with that bit still set.
        if (mask == -5) {
            return CartItemGrouped(id ?:
                    throw Util.missingProperty("id", "id", reader), item ?:
                    throw Util.missingProperty("item", "item", reader), count!!)
        }
        val localConstructor: Constructor<CartItemGrouped>? = this.constructorRef
        return (localConstructor ?:
                CartItemGrouped::class.java.getDeclaredConstructor(java.lang.Integer.TYPE, CartItem::class.java,
                        Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it })
                .newInstance(
                        id ?:
                            throw Util.missingProperty("id", "id", reader),
                        item ?:
                            throw Util.missingProperty("item", "item", reader),
                        count,
                        mask,
                        null)
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CartItemGrouped?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("item")
        cartItemAdapter.toJson(writer, value_.item)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartItemGrouped)"
    }
}
