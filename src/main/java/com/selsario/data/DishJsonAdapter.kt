/*
 * Converts a Dish to and from a JSON object with Moshi, handing each field's value to a per-type
 * adapter that is looked up once when this adapter is built. Reading walks the object's names,
 * matches each against a fixed name table by index, and keeps values in local nullable slots; the
 * Dish is built only after the object closes. Writing emits all fifteen fields in the table's
 * order. deliveryPrice and packaging may be null or absent, but every other field must be present
 * with a non-null value or reading throws.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DishJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Dish>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering or inserting a name shifts every branch number there and both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "price", "deliveryPrice", "packaging", "currency", "description",
            "isVegetarian", "isPopular", "isSpicy", "foodType", "isDeliverable", "preparationTime",
            "image", "extraSections")

    /**
     * Shared by id and preparationTime; the name argument only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by name, currency and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")

    /**
     * Boxed Double type, used for deliveryPrice and packaging, whose JSON nulls are kept as null
     * rather than rejected.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "deliveryPrice")

    /**
     * Shared by isVegetarian, isPopular, isSpicy and isDeliverable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isVegetarian")

    private val typeAdapter: JsonAdapter<Dish.Type> = moshi.adapter(Dish.Type::class.java,
            emptySet(), "foodType")

    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "image")

    /**
     * Types.newParameterizedType builds the List<ExtraSection> type so Moshi can choose an element
     * adapter, which a plain class literal cannot express.
     */
    private val listOfExtraSectionAdapter: JsonAdapter<List<ExtraSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExtraSection::class.java),
                    emptySet(), "extraSections")

    /**
     * Capacity 26 equals the label's length: 21 for the prefix, 4 for Dish and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Dish").append(')')
    }

    override fun fromJson(reader: JsonReader): Dish {
        // Each slot stays null until its key is read, so a null after the loop means the key never
        // appeared.
        var id: Int? = null
        var name: String? = null
        var price: Double? = null
        var deliveryPrice: Double? = null
        var packaging: Double? = null
        var currency: String? = null
        var description: String? = null
        var isVegetarian: Boolean? = null
        var isPopular: Boolean? = null
        var isSpicy: Boolean? = null
        var foodType: Dish.Type? = null
        var isDeliverable: Boolean? = null
        var preparationTime: Int? = null
        var image: Uri? = null
        var extraSections: List<ExtraSection>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // selectName gives the matching index in options, or -1 for a name not in it; if a key
            // repeats, the later value overwrites the earlier one.
            when(reader.selectName(this.options)) {
                // A key that is present with a JSON null fails here through unexpectedNull, unlike
                // a key that is absent, which fails after the loop through missingProperty.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> price = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                // Null is stored as is, so a JSON null and an absent key both give a null
                // deliveryPrice.
                3 -> deliveryPrice = this.nullableDoubleAdapter.fromJson(reader)
                4 -> packaging = this.nullableDoubleAdapter.fromJson(reader)
                5 -> currency = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currency", "currency", reader)
                6 -> description = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                7 -> isVegetarian = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isVegetarian", "isVegetarian", reader)
                8 -> isPopular = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isPopular", "isPopular", reader)
                9 -> isSpicy = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSpicy", "isSpicy", reader)
                10 -> foodType = this.typeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("foodType", "foodType", reader)
                11 -> isDeliverable = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isDeliverable", "isDeliverable", reader)
                12 -> preparationTime = this.intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("preparationTime", "preparationTime", reader)
                13 -> image = this.uriAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("image", "image", reader)
                14 -> extraSections = this.listOfExtraSectionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("extraSections", "extraSections", reader)
                -1 -> {
                    // Unknown keys are skipped with both their name and value, so extra fields in
                    // the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val creatorResult = Dish.CREATOR
        // Required arguments are checked in order and the first one still null throws; for
        // example, an object holding only id and name fails on price.
        val result = Dish(id = id ?: throw Util.missingProperty("id", "id", reader), name = name ?:
                throw Util.missingProperty("name", "name", reader), price = price ?:
                throw Util.missingProperty("price", "price", reader), deliveryPrice =
                deliveryPrice, packaging = packaging, currency = currency ?:
                throw Util.missingProperty("currency", "currency", reader), description =
                description ?: throw Util.missingProperty("description", "description", reader),
                isVegetarian = isVegetarian ?: throw Util.missingProperty("isVegetarian",
                        "isVegetarian", reader), isPopular = isPopular ?:
                throw Util.missingProperty("isPopular", "isPopular", reader), isSpicy = isSpicy ?:
                throw Util.missingProperty("isSpicy", "isSpicy", reader), foodType = foodType ?:
                throw Util.missingProperty("foodType", "foodType", reader), isDeliverable =
                isDeliverable ?: throw Util.missingProperty("isDeliverable", "isDeliverable",
                        reader), preparationTime = preparationTime ?:
                throw Util.missingProperty("preparationTime", "preparationTime", reader), image =
                image ?: throw Util.missingProperty("image", "image", reader), extraSections =
                extraSections ?: throw Util.missingProperty("extraSections", "extraSections", reader)
        )
        return result
    }

    /**
     * Only non-null Dish values are accepted, so callers writing nullable values must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Dish?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Fields are written in the same order as the options table, and the two nullable ones go
        // through the boxed Double adapter.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value_.price)
        writer.name("deliveryPrice")
        this.nullableDoubleAdapter.toJson(writer, value_.deliveryPrice)
        writer.name("packaging")
        this.nullableDoubleAdapter.toJson(writer, value_.packaging)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("isVegetarian")
        this.booleanAdapter.toJson(writer, value_.isVegetarian)
        writer.name("isPopular")
        this.booleanAdapter.toJson(writer, value_.isPopular)
        writer.name("isSpicy")
        this.booleanAdapter.toJson(writer, value_.isSpicy)
        writer.name("foodType")
        this.typeAdapter.toJson(writer, value_.foodType)
        writer.name("isDeliverable")
        this.booleanAdapter.toJson(writer, value_.isDeliverable)
        writer.name("preparationTime")
        this.intAdapter.toJson(writer, value_.preparationTime)
        writer.name("image")
        this.uriAdapter.toJson(writer, value_.image)
        writer.name("extraSections")
        this.listOfExtraSectionAdapter.toJson(writer, value_.extraSections)
        writer.endObject()
    }
}
