/*
 * Reads and writes OrderDetailApi as a JSON object with twenty known keys, using Moshi. fromJson
 * matches each key to an index in the options table and hands the value to a child adapter for
 * that type, built once in the constructor. It also clears one bit of a mask for each key it sees.
 * When every key appeared it calls the primary constructor directly; otherwise it calls the Kotlin
 * defaults constructor through reflection, which it looks up on first need and caches. toJson
 * writes the same twenty keys in the same order with the same child adapters.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderDetailApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailApi>() {

    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches in fromJson and the bit each branch clears. Reordering this list alone
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "address",
        "created",
        "delivery_timestamp_con_app",
        "email",
        "items",
        "latitude",
        "longitude",
        "note",
        "phone",
        "price",
        "currency",
        "payment_option",
        "user_name",
        "title",
        "subtitle",
        "status",
        "restaurant",
        "driver",
        "shopping_cart"
    )

    /**
     * Child adapters are built once per adapter instance, and each one serves every property of
     * its type; for example, the Float adapter reads created, the delivery timestamp and price.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "address"
    )

    private val nullableFloatAdapter = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(),
        "created"
    )

    private val nullableListOfOrderItemApiAdapter = moshi.adapter<List<OrderItemApi>?>(
        Types.newParameterizedType(List::class.java, OrderItemApi::class.java),
        emptySet(),
        "items"
    )

    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "latitude"
    )

    private val nullableRestaurantApiAdapter = moshi.adapter<RestaurantApi?>(
        RestaurantApi::class.java,
        emptySet(),
        "restaurant"
    )

    private val nullableDriverApiAdapter = moshi.adapter<DriverApi?>(
        DriverApi::class.java,
        emptySet(),
        "driver"
    )

    private val nullableShoppingCartApiAdapter = moshi.adapter<ShoppingCartApi?>(
        ShoppingCartApi::class.java,
        emptySet(),
        "shopping_cart"
    )

    /**
     * Stays null until a document is missing some key, then holds the looked-up defaults
     * constructor for later calls; volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDetailApi>? = null

    override fun fromJson(reader: JsonReader): OrderDetailApi? {
        // Locals start as null, so a missing key leaves null as a placeholder; the mask, not the
        // value, decides whether a default replaces it.
        var id: Int? = null
        var address: String? = null
        var created: Float? = null
        var deliveryTimestamp: Float? = null
        var email: String? = null
        var items: List<OrderItemApi>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var note: String? = null
        var phone: String? = null
        var price: Float? = null
        var currency: String? = null
        var paymentOption: String? = null
        var userName: String? = null
        var title: String? = null
        var subtitle: String? = null
        var status: String? = null
        var restaurant: RestaurantApi? = null
        var driver: DriverApi? = null
        var shoppingCart: ShoppingCartApi? = null
        // Bit i stands for option i and starts set, since -1 has all 32 bits on; a bit still set
        // after the loop means that key never appeared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null still clears the bit, so the property gets null rather than
            // its default. A repeated key is read again and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Each branch clears the bit matching its index; index 5, for example, uses
                    // 0xFFFFFFDF, which clears bit 5.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    created = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    deliveryTimestamp = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    items = nullableListOfOrderItemApiAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    price = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    paymentOption = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    restaurant = nullableRestaurantApiAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    driver = nullableDriverApiAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    shoppingCart = nullableShoppingCartApiAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }
                -1 -> {
                    // An unknown name gives -1, and both the name and its value are skipped so the
                    // reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ran until hasNext was false, so the reader is at the closing brace that this
        // call consumes.
        reader.endObject()

        // When all twenty low bits are cleared, every key was present and only the upper twelve
        // bits remain set, so no default is needed and no reflection is used.
        if (mask == 0xFFF00000.toInt()) {
            return OrderDetailApi(
                id,
                address,
                created,
                deliveryTimestamp,
                email,
                items,
                latitude,
                longitude,
                note,
                phone,
                price,
                currency,
                paymentOption,
                userName,
                title,
                subtitle,
                status,
                restaurant,
                driver,
                shoppingCart
            )
        }

        // The parameter list must match the compiler-emitted constructor: the twenty property
        // types, then an int bitmask, then the marker type. If OrderDetailApi's constructor
        // differs, getDeclaredConstructor throws NoSuchMethodException.
        val ctor = constructorRef
            ?: OrderDetailApi::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                String::class.java,
                List::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Float::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                RestaurantApi::class.java,
                DriverApi::class.java,
                ShoppingCartApi::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The mask tells that constructor to use the declared default for each set bit. For
        // example, a body lacking only "note" and "driver" leaves bits 8 and 18 set, giving
        // 0xFFF40100, so those two take defaults. The final null fills the marker slot.
        return ctor.newInstance(
            id,
            address,
            created,
            deliveryTimestamp,
            email,
            items,
            latitude,
            longitude,
            note,
            phone,
            price,
            currency,
            paymentOption,
            userName,
            title,
            subtitle,
            status,
            restaurant,
            driver,
            shoppingCart,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailApi?) {
        // A null top-level value throws here, so nullable values must be written through the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in options order, each through the same child adapter that fromJson
        // uses for that key.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("created")
        nullableFloatAdapter.toJson(writer, value_.created)
        writer.name("delivery_timestamp_con_app")
        nullableFloatAdapter.toJson(writer, value_.delivery_timestamp_con_app)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("items")
        nullableListOfOrderItemApiAdapter.toJson(writer, value_.items)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("price")
        nullableFloatAdapter.toJson(writer, value_.price)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("payment_option")
        nullableStringAdapter.toJson(writer, value_.payment_option)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value_.user_name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("restaurant")
        nullableRestaurantApiAdapter.toJson(writer, value_.restaurant)
        writer.name("driver")
        nullableDriverApiAdapter.toJson(writer, value_.driver)
        writer.name("shopping_cart")
        nullableShoppingCartApiAdapter.toJson(writer, value_.shopping_cart)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailApi)"
}
