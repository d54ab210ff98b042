/*
 * Turns an order-item JSON object into an OrderItemApi and back, using Moshi. Each of the six
 * known keys is read through a Moshi adapter that is set up once in the constructor, so each value
 * decodes to its declared nullable type; "id" and "item_quantity" share the same Int adapter.
 * While reading, fromJson records which keys were present in a bit mask. When all six keys were
 * seen, it calls the primary constructor directly. Otherwise it goes through a cached reflective
 * constructor so that absent keys fall back to the constructor's defaults.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemApi>() {
    /**
     * Positions in this list are the indexes that selectName returns in fromJson, so the order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "extras",
            "item", "item_note", "item_price", "item_quantity")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableListOfExtraItemApiAdapter:
            JsonAdapter<List<ExtraItemApi>?> = moshi.adapter<List<ExtraItemApi>?>(Types.newParameterizedType(List::class.java,
            ExtraItemApi::class.java), emptySet(), "extras")

    private val nullableDishApiAdapter: JsonAdapter<DishApi?> = moshi.adapter<DishApi?>(DishApi::class.java,
            emptySet(), "item")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "item_note")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "item_price")

    @Volatile
    private var constructorRef: Constructor<OrderItemApi>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderItemApi").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderItemApi {
        var id: Int? = null
        var extras: List<ExtraItemApi>? = null
        var item: DishApi? = null
        var item_note: String? = null
        var item_price: Double? = null
        var item_quantity: Int? = null
        // Each found key clears its own bit (bit 0 for id up to bit 5 for item_quantity). A key
        // given with an explicit null still clears its bit, so null is passed instead of the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    extras = nullableListOfExtraItemApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    item = nullableDishApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    item_note = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    item_price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    item_quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the six low bits cleared, meaning every key was seen. For example,
        // JSON with only "id" and "item" leaves 0xfffffffa, which takes the else path.
        if (mask0 == 0xffffffc0.toInt()) {
            return OrderItemApi(
                id = id,
                extras = extras,
                item = item,
                item_note = item_note,
                item_price = item_price,
                item_quantity = item_quantity
            )
        } else {
            // This looks up Kotlin's synthetic default-argument constructor: the six fields, then
            // an int mask, then the marker type. Bits still set in the mask tell it which
            // parameters should use their declared defaults.
            val localConstructor: Constructor<OrderItemApi> = this.constructorRef ?:
            OrderItemApi::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    List::class.java, DishApi::class.java, String::class.java,
                    Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id, extras, item, item_note, item_price, item_quantity, mask0, null)
        }
    }

    /**
     * All six keys are written in a fixed order, and null values go through the nullable adapters.
     * A null OrderItemApi itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: OrderItemApi?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("extras")
        nullableListOfExtraItemApiAdapter.toJson(writer, value_.extras)
        writer.name("item")
        nullableDishApiAdapter.toJson(writer, value_.item)
        writer.name("item_note")
        nullableStringAdapter.toJson(writer, value_.item_note)
        writer.name("item_price")
        nullableDoubleAdapter.toJson(writer, value_.item_price)
        writer.name("item_quantity")
        nullableIntAdapter.toJson(writer, value_.item_quantity)
        writer.endObject()
    }
}
