/*
 * Converts ExtraSection values to and from JSON objects with Moshi. The typed delegate adapters
 * are built once in the constructor. fromJson matches each JSON name against a fixed options
 * table, decodes the value with the matching delegate, and keeps it in a local nullable slot. Only
 * after the object closes does it check that every required field arrived and build the
 * ExtraSection. toJson writes all eight names in a fixed order, using the same delegates.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExtraSectionJsonAdapter (moshi: Moshi) : JsonAdapter<ExtraSection>() {

	/**
	 * The position of each name in this list is the branch number used in fromJson's when.
	 * Reordering the list without renumbering those branches would send values to the wrong
	 * fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("extras", "header", "id", "itemId", "required", "selectMin", "selectMax", "currency")

	private val listOfExtraItemAdapter: JsonAdapter<List<ExtraItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ExtraItem::class.java), emptySet(), "extras")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

	/**
	 * One instance serves both id and itemId.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

	/**
	 * This is a boxed Int adapter, so selectMin and selectMax may be JSON null. Neither has a
	 * missing-property check, so an absent key leaves the value null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "selectMin")

	override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ExtraSection").append(')')
    }

	override fun fromJson(reader: JsonReader): ExtraSection {
		var extras: List<ExtraItem>? = null
		var header: String? = null
		var id: Int? = null
		var itemId: Int? = null
		var required: Boolean? = null
		var selectMin: Int? = null
		var selectMax: Int? = null
		var currency: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the index of the name in options, or -1 for a name not in it. A
			// repeated name overwrites the value read earlier.
			when (reader.selectName(options)) {
				0 -> {
					extras = listOfExtraItemAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("extras", "extras", reader)
				}
				1 -> {
					// Errors for this field name the property header_ and the JSON key header.
					header = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("header_", "header", reader)
				}
				2 -> {
					id = intAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("id", "id", reader)
				}
				3 -> {
					itemId = intAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("itemId", "itemId", reader)
				}
				4 -> {
					required = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("required", "required", reader)
				}
				5 -> {
					selectMin = nullableIntAdapter.fromJson(reader)
				}
				6 -> {
					selectMax = nullableIntAdapter.fromJson(reader)
				}
				7 -> {
					currency = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("currency", "currency", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Required fields absent from the JSON throw a missing-property error only here, after the
		// whole object has been consumed. For example, an object holding only extras and header
		// fails on id.
		return ExtraSection(
			extras = extras ?: throw Util.missingProperty("extras", "extras", reader),
			header = header ?: throw Util.missingProperty("header_", "header", reader),
			id = id ?: throw Util.missingProperty("id", "id", reader),
			itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
			required = required ?: throw Util.missingProperty("required", "required", reader),
			selectMin = selectMin,
			selectMax = selectMax,
			currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ExtraSection?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("extras")
		listOfExtraItemAdapter.toJson(writer, value_.extras)
		writer.name("header")
		stringAdapter.toJson(writer, value_.header)
		writer.name("id")
		intAdapter.toJson(writer, value_.id)
		writer.name("itemId")
		intAdapter.toJson(writer, value_.itemId)
		writer.name("required")
		booleanAdapter.toJson(writer, value_.required)
		writer.name("selectMin")
		// A null bound is handed to the nullable adapter rather than skipped here.
		nullableIntAdapter.toJson(writer, value_.selectMin)
		writer.name("selectMax")
		nullableIntAdapter.toJson(writer, value_.selectMax)
		writer.name("currency")
		stringAdapter.toJson(writer, value_.currency)
		writer.endObject()
	}
}
