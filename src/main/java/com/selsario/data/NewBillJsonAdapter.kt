/*
 * Reads and writes a NewBill as a JSON object of five required keys, using one Moshi adapter per
 * value type, with the int adapter shared by dealId and restaurantId. Reading collects each value
 * into a nullable local as its key appears, in any order. It only constructs the bill after the
 * closing brace, so every key must be present and non-null. Writing emits all five keys in
 * declaration order.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NewBillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewBill>() {
    /**
     * Indexes follow this list: images 0, dealId 1, restaurantId 2, billNumber 3, billAmount 4, so
     * for example a restaurantId key yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "dealId",
            "restaurantId", "billNumber", "billAmount")

    /**
     * Construction fails unless the supplied Moshi can produce an adapter for Uri, since the
     * lookup runs here rather than on first use.
     */
    private val listOfUriAdapter: JsonAdapter<List<Uri>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Uri::class.java), emptySet(),
            "images")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "dealId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "billNumber")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "billAmount")

    /**
     * 29 is the exact length: 21 for the prefix, 7 for NewBill and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("NewBill").append(')')
    }

    public override fun fromJson(reader: JsonReader): NewBill {
        var images: List<Uri>? = null
        var dealId: Int? = null
        var restaurantId: Int? = null
        var billNumber: String? = null
        var billAmount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> images = listOfUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                1 -> dealId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealId",
                        "dealId", reader)
                2 -> restaurantId = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("restaurantId", "restaurantId", reader)
                3 -> billNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("billNumber", "billNumber", reader)
                4 -> billAmount = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("billAmount", "billAmount", reader)
            }
        }
        reader.endObject()
        // A key absent from the object ends here as a missing-property error, while an explicit
        // null was already rejected inside the loop; a repeated key keeps its last value.
        return NewBill(
            images = images ?: throw Util.missingProperty("images", "images", reader),
            dealId = dealId ?: throw Util.missingProperty("dealId", "dealId", reader),
            restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurantId",
                    reader),
            billNumber = billNumber ?: throw Util.missingProperty("billNumber", "billNumber",
                    reader),
            billAmount = billAmount ?: throw Util.missingProperty("billAmount", "billAmount", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NewBill?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfUriAdapter.toJson(writer, value_.images)
        writer.name("dealId")
        intAdapter.toJson(writer, value_.dealId)
        writer.name("restaurantId")
        intAdapter.toJson(writer, value_.restaurantId)
        writer.name("billNumber")
        stringAdapter.toJson(writer, value_.billNumber)
        writer.name("billAmount")
        floatAdapter.toJson(writer, value_.billAmount)
        writer.endObject()
    }
}
