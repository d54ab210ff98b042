/*
 * Converts OrderDetail values to and from JSON objects with Moshi's streaming JsonReader and
 * JsonWriter. Reading matches each key against a fixed name table and hands the value to a
 * per-type adapter fetched from the Moshi instance at construction. Results are held in local
 * variables until the object ends, and only then is OrderDetail built, so required fields are
 * checked whatever order the keys arrive in. Writing emits the same twenty names through the same
 * adapters, so output from toJson reads back through fromJson. The adapters are the only state,
 * and both directions share them.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

/**
 * Every nested adapter is looked up once here, so a Moshi instance lacking an adapter for one of
 * these types fails at construction rather than mid-parse.
 */
class OrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetail>() {

    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that position, so reordering or inserting names here without renumbering those
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "created", "price", "currency", "deliveryArrivalTime",
        "address", "restaurant", "email", "items", "latitude", "longitude",
        "phone", "note", "userName", "state", "driver", "paymentMethod",
        "title", "subtitle", "shoppingCart"
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * Serves both created and deliveryArrivalTime, so both use whatever DateTime format the
     * registered adapter reads and writes.
     */
    private val dateTimeAdapter = moshi.adapter<DateTime>(DateTime::class.java, emptySet(), "created")
    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "price")
    /**
     * Shared by currency, email, phone and userName, and a null result from any of them is
     * rejected by its caller.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currency")
    private val addressAdapter = moshi.adapter<Address>(Address::class.java, emptySet(), "address")
    private val restaurantAdapter = moshi.adapter<Restaurant>(Restaurant::class.java, emptySet(), "restaurant")
    private val listOfOrderItemAdapter = moshi.adapter<List<OrderItem>>(
        Types.newParameterizedType(List::class.java, OrderItem::class.java), emptySet(), "items"
    )
    /**
     * Shared by latitude and longitude.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "latitude")
    /**
     * Same lookup as stringAdapter; it differs only in that callers keep a null result instead of
     * throwing.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "note")
    private val orderStateAdapter = moshi.adapter<OrderState>(OrderState::class.java, emptySet(), "state")
    private val nullableDriverAdapter = moshi.adapter<Driver>(Driver::class.java, emptySet(), "driver")
    private val paymentMethodAdapter = moshi.adapter<PaymentMethod>(PaymentMethod::class.java, emptySet(), "paymentMethod")
    private val nullableShoppingCartAdapter = moshi.adapter<ShoppingCart>(ShoppingCart::class.java, emptySet(), "shoppingCart")

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetail)"

    /**
     * Reads one JSON object and requires the reader to be positioned at its start, since
     * beginObject is called first.
     */
    override fun fromJson(reader: JsonReader): OrderDetail {
        // Null in each local means the key has not been seen yet; a key repeated in the input
        // simply overwrites the earlier value.
        var id: Int? = null
        var created: DateTime? = null
        var price: Float? = null
        var currency: String? = null
        var deliveryArrivalTime: DateTime? = null
        var address: Address? = null
        var restaurant: Restaurant? = null
        var email: String? = null
        var items: List<OrderItem>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var phone: String? = null
        var note: String? = null
        var userName: String? = null
        var state: OrderState? = null
        var driver: Driver? = null
        var paymentMethod: PaymentMethod? = null
        var title: String? = null
        var subtitle: String? = null
        var shoppingCart: ShoppingCart? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, so {"id":null,...}
                // fails before any later key is read.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> created = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                2 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                4 -> deliveryArrivalTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryArrivalTime", "deliveryArrivalTime", reader)
                5 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                6 -> restaurant = restaurantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant", "restaurant", reader)
                7 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                8 -> items = listOfOrderItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                9 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                10 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                11 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                // Note, driver, title, subtitle and shoppingCart accept null and stay null when
                // absent.
                12 -> note = nullableStringAdapter.fromJson(reader)
                13 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "userName", reader)
                14 -> state = orderStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                15 -> driver = nullableDriverAdapter.fromJson(reader)
                16 -> paymentMethod = paymentMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                17 -> title = nullableStringAdapter.fromJson(reader)
                18 -> subtitle = nullableStringAdapter.fromJson(reader)
                19 -> shoppingCart = nullableShoppingCartAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the table are dropped, so an extra entry such as "tip":3 is
                    // skipped name and value alike rather than causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any required-field check, so the reader has already
        // moved past this object even when construction then throws.
        reader.endObject()

        // A required key that never appeared throws missingProperty here; an input with every key
        // except phone fails on phone after the earlier fields pass.
        return OrderDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            deliveryArrivalTime = deliveryArrivalTime ?: throw Util.missingProperty("deliveryArrivalTime", "deliveryArrivalTime", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            note = note,
            userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            driver = driver,
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
            title = title,
            subtitle = subtitle,
            shoppingCart = shoppingCart
        )
    }

    /**
     * Writes every field, including the nullable ones, under the same names that options accepts.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetail?) {
        if (value_ == null) {
            // Only the top-level value is refused here; nullable fields inside it are still passed
            // on to their adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order that matches the options table, though fromJson does
        // not depend on that order.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("created"); dateTimeAdapter.toJson(writer, value_.created)
        writer.name("price"); floatAdapter.toJson(writer, value_.price)
        writer.name("currency"); stringAdapter.toJson(writer, value_.currency)
        writer.name("deliveryArrivalTime"); dateTimeAdapter.toJson(writer, value_.deliveryArrivalTime)
        writer.name("address"); addressAdapter.toJson(writer, value_.address)
        writer.name("restaurant"); restaurantAdapter.toJson(writer, value_.restaurant)
        writer.name("email"); stringAdapter.toJson(writer, value_.email)
        writer.name("items"); listOfOrderItemAdapter.toJson(writer, value_.items)
        writer.name("latitude"); doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude"); doubleAdapter.toJson(writer, value_.longitude)
        writer.name("phone"); stringAdapter.toJson(writer, value_.phone)
        // Note is passed through even when null, and how that null appears in the output is left
        // to the adapter and the writer.
        writer.name("note"); nullableStringAdapter.toJson(writer, value_.note)
        writer.name("userName"); stringAdapter.toJson(writer, value_.userName)
        writer.name("state"); orderStateAdapter.toJson(writer, value_.state)
        writer.name("driver"); nullableDriverAdapter.toJson(writer, value_.driver)
        writer.name("paymentMethod"); paymentMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.name("title"); nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle"); nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("shoppingCart"); nullableShoppingCartAdapter.toJson(writer, value_.shoppingCart)
        writer.endObject()
    }
}
