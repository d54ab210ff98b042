/*
 * Reads and writes DealTransactionApi as JSON with Moshi, handing each value to a nullable adapter
 * for its type. fromJson matches each key to an index in options, stores the value, and clears
 * that property's bit in a mask. If all ten keys were seen, it calls the primary constructor
 * directly. Otherwise it looks up the defaults constructor by reflection once, caches it in
 * constructorRef, and passes the mask so absent properties take their Kotlin defaults. toJson
 * writes the ten keys in a fixed order and passes every property, null or not, to its adapter.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealTransactionApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DealTransactionApi>() {

    /**
     * The position of each name is the index that selectName returns: "id" is 0 and "order" is 9.
     * Reordering this list without changing the when branches in fromJson would store values in
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "action",
            "bill_number", "amount", "total_bill_amount", "fc", "confirmed", "created", "deal",
            "order")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "action")

    /**
     * Shared by amount, total_bill_amount, fc and created, so a JSON null for any of them gives
     * null rather than an error.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "amount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmed")

    private val nullableDealApiAdapter: JsonAdapter<DealApi?> =
            moshi.adapter(DealApi::class.java, emptySet(), "deal")

    private val nullableOrderApiAdapter: JsonAdapter<OrderApi?> =
            moshi.adapter(OrderApi::class.java, emptySet(), "order")

    /**
     * Volatile so a constructor cached on one thread is seen by others. If two threads race, both
     * look it up and the later write replaces the earlier one with an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<DealTransactionApi>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DealTransactionApi").append(')')
    }

    override fun fromJson(reader: JsonReader): DealTransactionApi {
        var id: Int? = null
        var action: String? = null
        var bill_number: String? = null
        var amount: Float? = null
        var total_bill_amount: Float? = null
        var fc: Float? = null
        var confirmed: Boolean? = null
        var created: Float? = null
        var deal: DealApi? = null
        var order: OrderApi? = null
        // Each bit still set marks a property that was absent and takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key's name and value are both
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value is a JSON null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    bill_number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    amount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    total_bill_amount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    fc = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    confirmed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    created = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    deal = nullableDealApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    order = nullableOrderApiAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with its low ten bits cleared, meaning every key was present. If
        // only "deal" is missing, bit 0x100 stays set, the mask is 0xfffffd00, and the reflective
        // branch runs.
        if (mask0 == 0xfffffc00.toInt()) {
            return DealTransactionApi(
                id = id,
                action = action,
                bill_number = bill_number,
                amount = amount,
                total_bill_amount = total_bill_amount,
                fc = fc,
                confirmed = confirmed,
                created = created,
                deal = deal,
                order = order
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must follow the property order of DealTransactionApi,
                // followed by the Int mask and the marker type. A mismatch makes
                // getDeclaredConstructor throw.
                localConstructor = DealTransactionApi::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Float::class.javaObjectType,
                    DealApi::class.java,
                    OrderApi::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )!!
                constructorRef = localConstructor
            }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                action,
                bill_number,
                amount,
                total_bill_amount,
                fc,
                confirmed,
                created,
                deal,
                order,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DealTransactionApi?) {
        // A null DealTransactionApi cannot be written here; callers that need a JSON null must use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("bill_number")
        nullableStringAdapter.toJson(writer, value.bill_number)
        writer.name("amount")
        nullableFloatAdapter.toJson(writer, value.amount)
        writer.name("total_bill_amount")
        nullableFloatAdapter.toJson(writer, value.total_bill_amount)
        writer.name("fc")
        nullableFloatAdapter.toJson(writer, value.fc)
        writer.name("confirmed")
        nullableBooleanAdapter.toJson(writer, value.confirmed)
        writer.name("created")
        nullableFloatAdapter.toJson(writer, value.created)
        writer.name("deal")
        nullableDealApiAdapter.toJson(writer, value.deal)
        writer.name("order")
        nullableOrderApiAdapter.toJson(writer, value.order)
        writer.endObject()
    }
}
