/*
 * Converts CreateOrderRequestApi to and from a JSON object whose keys match its property names.
 * Reading walks the object once, maps each key to an index through a fixed options table, hands
 * the value to a typed adapter obtained from the Moshi instance at construction, and keeps the
 * result in a nullable local. Once the object closes, the locals are checked and the data class is
 * built. Writing emits the twelve keys in a fixed order using the same adapters.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateOrderRequestApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOrderRequestApi>() {
  /**
   * The position of each name is the index that selectName returns and fromJson switches on, so
   * reordering this list without changing the when branches sends values to the wrong fields; for
   * example, "payment_option" is index 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id",
      "items", "longitude", "latitude", "note", "use_fymo_coins", "promo_code_id", "address",
      "payment_option", "phone", "email", "username")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "restaurant_id")

  private val listOfCreateOrderItemApiAdapter:
      JsonAdapter<List<CreateOrderRequestApi.CreateOrderItemApi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateOrderRequestApi.CreateOrderItemApi::class.java), emptySet(), "items")

  /**
   * One adapter serves both longitude and latitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "longitude")

  /**
   * Only note uses this String adapter; the other five string fields use stringAdapter, and their
   * non-null rule is enforced in fromJson rather than by the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "use_fymo_coins")

  /**
   * The boxed Int type lets a JSON null for promo_code_id come back as null instead of failing,
   * unlike the primitive intAdapter used for restaurant_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "promo_code_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateOrderRequestApi").append(')') }

  /**
   * Every field starts as null so that after the loop, null means the key never appeared. If a key
   * appears twice, the later value simply overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CreateOrderRequestApi {
      var restaurantId: Int? = null
      var items: List<CreateOrderRequestApi.CreateOrderItemApi>? = null
      var longitude: Double? = null
      var latitude: Double? = null
      var note: String? = null
      var useFymoCoins: Boolean? = null
      var promoCodeId: Int? = null
      var address: String? = null
      var paymentOption: String? = null
      var phone: String? = null
      var email: String? = null
      var username: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName compares the next key against the options table and returns its index, or -1
        // when it matches none.
        when (reader.selectName(options)) {
          // An explicit JSON null for a required key fails right away with unexpectedNull; for
          // example, {"restaurant_id": null} is rejected before the remaining keys are read.
          0 -> restaurantId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("restaurant_id", "restaurant_id", reader)
          1 -> items = listOfCreateOrderItemApiAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("items", "items", reader)
          2 -> longitude = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("longitude", "longitude", reader)
          3 -> latitude = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("latitude", "latitude", reader)
          // Note and promo code accept null without throwing, and if they are absent they stay
          // null in the result.
          4 -> note = nullableStringAdapter.fromJson(reader)
          5 -> useFymoCoins = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("use_fymo_coins", "use_fymo_coins", reader)
          6 -> promoCodeId = nullableIntAdapter.fromJson(reader)
          7 -> address = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("address", "address", reader)
          8 -> paymentOption = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("payment_option", "payment_option", reader)
          9 -> phone = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phone", "phone", reader)
          10 -> email = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("email", "email", reader)
          11 -> username = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("username", "username", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including any nested object or array, so the
            // loop resumes at the next key.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Required keys are checked only after the whole object is read; for example, a body without
      // "phone" parses every other key and then throws missingProperty for phone.
      return CreateOrderRequestApi(
          restaurant_id = restaurantId ?: throw Util.missingProperty("restaurant_id",
              "restaurant_id", reader),
          items = items ?: throw Util.missingProperty("items", "items", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          note = note,
          use_fymo_coins = useFymoCoins ?: throw Util.missingProperty("use_fymo_coins",
              "use_fymo_coins", reader),
          promo_code_id = promoCodeId,
          address = address ?: throw Util.missingProperty("address", "address", reader),
          payment_option = paymentOption ?: throw
              Util.missingProperty("payment_option", "payment_option", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader)
      )
  }

  /**
   * A null request is rejected outright rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CreateOrderRequestApi?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // The key strings written here must match the options table for a written request to read
      // back into the same values.
      writer.beginObject()
      writer.name("restaurant_id")
      intAdapter.toJson(writer, value_.restaurant_id)
      writer.name("items")
      listOfCreateOrderItemApiAdapter.toJson(writer, value_.items)
      writer.name("longitude")
      doubleAdapter.toJson(writer, value_.longitude)
      writer.name("latitude")
      doubleAdapter.toJson(writer, value_.latitude)
      writer.name("note")
      nullableStringAdapter.toJson(writer, value_.note)
      writer.name("use_fymo_coins")
      booleanAdapter.toJson(writer, value_.use_fymo_coins)
      writer.name("promo_code_id")
      nullableIntAdapter.toJson(writer, value_.promo_code_id)
      writer.name("address")
      stringAdapter.toJson(writer, value_.address)
      writer.name("payment_option")
      stringAdapter.toJson(writer, value_.payment_option)
      writer.name("phone")
      stringAdapter.toJson(writer, value_.phone)
      writer.name("email")
      stringAdapter.toJson(writer, value_.email)
      writer.name("username")
      stringAdapter.toJson(writer, value_.username)
      writer.endObject()
  }
}
