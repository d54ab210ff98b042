/*
 * Converts Cart to and from a JSON object with ten keys, each of which has its own mask bit, so
 * any of them may be absent. fromJson clears a key's bit when it reads that key. It then calls the
 * primary constructor when all ten were present, or otherwise the synthetic defaults constructor,
 * which is looked up by reflection once and cached in constructorRef. Non-null properties reject
 * an explicit JSON null, while nullable ones accept it. toJson writes all ten keys in constructor
 * order.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartJsonAdapter(moshi: Moshi) : JsonAdapter<Cart>() {
    /**
     * Option index i clears bit i of mask, so this order must match the when branches below. The
     * key pamyentMethod must match the JSON spelling exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItems", "restaurantId", "address", "promoCode",
            "pamyentMethod", "name", "phone", "email", "useFymoCoins", "note")
    private val mutableListOfCartItemAdapter: JsonAdapter<MutableList<CartItem>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, CartItem::class.java),
                    emptySet<Annotation>(), "cartItems")
    /**
     * Looked up for boxed Integer rather than Integer.TYPE, so a JSON null for restaurantId is
     * read as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet<Annotation>(),
            "restaurantId")
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java, emptySet<Annotation>(),
            "address")
    private val nullablePromoCodeAdapter: JsonAdapter<PromoCode?> = moshi.adapter(PromoCode::class.java,
            emptySet<Annotation>(), "promoCode")
    private val paymentMethodAdapter: JsonAdapter<PaymentMethod> = moshi.adapter(PaymentMethod::class.java,
            emptySet<Annotation>(), "pamyentMethod")
    /**
     * Shared by name, phone, email and note, since all four are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "name")
    /**
     * Primitive boolean adapter, which is why reading useFymoCoins checks for null and throws
     * unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet<Annotation>(),
            "useFymoCoins")
    @Volatile
    private var constructorRef: Constructor<Cart>? = null
    override fun fromJson(reader: JsonReader): Cart {
        var cartItems: MutableList<CartItem>? = null
        var restaurantId: Int? = null
        var address: Address? = null
        var promoCode: PromoCode? = null
        var pamyentMethod: PaymentMethod? = null
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        // The false here, like the nulls of the other locals, is a placeholder. For any key left
        // unread its mask bit stays set, and the constructor substitutes its default, ignoring the
        // value passed.
        var useFymoCoins: Boolean? = false
        var note: String? = null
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
                    cartItems = mutableListOfCartItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cartItems", "cartItems", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    restaurantId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    promoCode = nullablePromoCodeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    pamyentMethod = paymentMethodAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pamyentMethod", "pamyentMethod", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    useFymoCoins = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("useFymoCoins", "useFymoCoins", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    note = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, meaning every key was read, so
        // cartItems, pamyentMethod and useFymoCoins were each assigned non-null values and the !!
        // cannot fail. For example, reading only cartItems and pamyentMethod gives -1 and ~0x1 and
        // ~0x10 = 0xffffffee, which takes the reflective path.
        if (mask == 0xfffffc00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Cart(cartItems!!, restaurantId, address, promoCode, pamyentMethod!!, name, phone, email, useFymoCoins!!,
                    note)
        }
        val localConstructor: Constructor<Cart>? = this.constructorRef
        // These types must match Cart's primary constructor in order, with primitive boolean for
        // useFymoCoins, followed by the int mask and the marker. A mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException the first time any key is missing.
        return (localConstructor ?: Cart::class.java.getDeclaredConstructor(List::class.java, java.lang.Integer::class.java,
                Address::class.java, PromoCode::class.java, PaymentMethod::class.java, String::class.java,
                String::class.java, String::class.java, java.lang.Boolean.TYPE, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(cartItems, restaurantId,
                address, promoCode, pamyentMethod, name, phone, email, useFymoCoins, note, mask, null)
    }
    override fun toJson(writer: JsonWriter, value_: Cart?) {
        // Writing a null Cart requires wrapping this adapter with nullSafe(). Nullable properties
        // are still written by name, and when the writer's serializeNulls is off, a null value
        // drops its key.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItems")
        mutableListOfCartItemAdapter.toJson(writer, value_.cartItems)
        writer.name("restaurantId")
        nullableIntAdapter.toJson(writer, value_.restaurantId)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value_.address)
        writer.name("promoCode")
        nullablePromoCodeAdapter.toJson(writer, value_.promoCode)
        writer.name("pamyentMethod")
        paymentMethodAdapter.toJson(writer, value_.pamyentMethod)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("useFymoCoins")
        booleanAdapter.toJson(writer, value_.useFymoCoins)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(Cart)"
    }
}
