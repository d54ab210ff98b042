/*
 * Reads a JSON object into ShoppingCartApi and writes it back. fromJson walks the object once and
 * matches each key against a fixed name table by index. It passes each value to one of two shared
 * adapters, one for String and one for Double, then builds the data class from what it collected.
 * toJson writes the sixteen keys in the same order as that table.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShoppingCartApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingCartApi>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson: 0 is currency and 15 is
   * vat_rate, so adding or moving a key means renumbering the when branches. Matching is exact and
   * case-sensitive.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "subtotal", "promocode_title",
      "promocode_value", "subtotal_after_promo_code", "service_fee_tax", "VAT",
      "subtotal_after_tax", "delivery_fee_tax_excluded", "delivery_fee_tax", "total_cost",
      "used_fymo_coins", "used_fymo_coins_value", "total_price_tax_included",
      "delivery_fee_tax_rate", "vat_rate")

  /**
   * One adapter serves both String fields, currency and promocode_title; the name argument labels
   * it in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * One adapter, looked up once here, reads and writes all fourteen numeric fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
      emptySet(), "subtotal")

  override fun toString(): String = "GeneratedJsonAdapter(ShoppingCartApi)"

  /**
   * Locals start null, so a key missing from the object leaves that field null, and a key seen
   * twice keeps its later value. Keys may arrive in any order because each is dispatched by name.
   */
  override fun fromJson(reader: JsonReader): ShoppingCartApi {
    var currency: String? = null
    var subtotal: Double? = null
    var promocodeTitle: String? = null
    var promocodeValue: Double? = null
    var subtotalAfterPromoCode: Double? = null
    var serviceFeeTax: Double? = null
    var vat: Double? = null
    var subtotalAfterTax: Double? = null
    var deliveryFeeTaxExcluded: Double? = null
    var deliveryFeeTax: Double? = null
    var totalCost: Double? = null
    var usedFymoCoins: Double? = null
    var usedFymoCoinsValue: Double? = null
    var totalPriceTaxIncluded: Double? = null
    var deliveryFeeTaxRate: Double? = null
    var vatRate: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a name not in the table, selectName returns -1 without consuming the name, which is
      // why that branch must call skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        1 -> subtotal = nullableDoubleAdapter.fromJson(reader)
        2 -> promocodeTitle = nullableStringAdapter.fromJson(reader)
        3 -> promocodeValue = nullableDoubleAdapter.fromJson(reader)
        4 -> subtotalAfterPromoCode = nullableDoubleAdapter.fromJson(reader)
        5 -> serviceFeeTax = nullableDoubleAdapter.fromJson(reader)
        6 -> vat = nullableDoubleAdapter.fromJson(reader)
        7 -> subtotalAfterTax = nullableDoubleAdapter.fromJson(reader)
        8 -> deliveryFeeTaxExcluded = nullableDoubleAdapter.fromJson(reader)
        9 -> deliveryFeeTax = nullableDoubleAdapter.fromJson(reader)
        10 -> totalCost = nullableDoubleAdapter.fromJson(reader)
        11 -> usedFymoCoins = nullableDoubleAdapter.fromJson(reader)
        12 -> usedFymoCoinsValue = nullableDoubleAdapter.fromJson(reader)
        13 -> totalPriceTaxIncluded = nullableDoubleAdapter.fromJson(reader)
        14 -> deliveryFeeTaxRate = nullableDoubleAdapter.fromJson(reader)
        15 -> vatRate = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so unknown server
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader positioned after it, ready for whatever encloses this
    // cart.
    reader.endObject()
    return ShoppingCartApi(
        currency = currency,
        subtotal = subtotal,
        promocode_title = promocodeTitle,
        promocode_value = promocodeValue,
        subtotal_after_promo_code = subtotalAfterPromoCode,
        service_fee_tax = serviceFeeTax,
        VAT = vat,
        subtotal_after_tax = subtotalAfterTax,
        delivery_fee_tax_excluded = deliveryFeeTaxExcluded,
        delivery_fee_tax = deliveryFeeTax,
        total_cost = totalCost,
        used_fymo_coins = usedFymoCoins,
        used_fymo_coins_value = usedFymoCoinsValue,
        total_price_tax_included = totalPriceTaxIncluded,
        delivery_fee_tax_rate = deliveryFeeTaxRate,
        vat_rate = vatRate
    )
  }

  /**
   * A null cart is refused rather than written; callers that need null output wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ShoppingCartApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("subtotal")
    nullableDoubleAdapter.toJson(writer, value_.subtotal)
    writer.name("promocode_title")
    nullableStringAdapter.toJson(writer, value_.promocode_title)
    writer.name("promocode_value")
    nullableDoubleAdapter.toJson(writer, value_.promocode_value)
    writer.name("subtotal_after_promo_code")
    nullableDoubleAdapter.toJson(writer, value_.subtotal_after_promo_code)
    writer.name("service_fee_tax")
    nullableDoubleAdapter.toJson(writer, value_.service_fee_tax)
    // The key is written upper-case, as in the options table, so fromJson reads it back into VAT.
    writer.name("VAT")
    nullableDoubleAdapter.toJson(writer, value_.VAT)
    writer.name("subtotal_after_tax")
    nullableDoubleAdapter.toJson(writer, value_.subtotal_after_tax)
    writer.name("delivery_fee_tax_excluded")
    nullableDoubleAdapter.toJson(writer, value_.delivery_fee_tax_excluded)
    writer.name("delivery_fee_tax")
    nullableDoubleAdapter.toJson(writer, value_.delivery_fee_tax)
    writer.name("total_cost")
    nullableDoubleAdapter.toJson(writer, value_.total_cost)
    writer.name("used_fymo_coins")
    nullableDoubleAdapter.toJson(writer, value_.used_fymo_coins)
    writer.name("used_fymo_coins_value")
    nullableDoubleAdapter.toJson(writer, value_.used_fymo_coins_value)
    writer.name("total_price_tax_included")
    nullableDoubleAdapter.toJson(writer, value_.total_price_tax_included)
    writer.name("delivery_fee_tax_rate")
    nullableDoubleAdapter.toJson(writer, value_.delivery_fee_tax_rate)
    writer.name("vat_rate")
    nullableDoubleAdapter.toJson(writer, value_.vat_rate)
    writer.endObject()
  }
}
