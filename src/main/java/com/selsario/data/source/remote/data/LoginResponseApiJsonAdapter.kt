/*
 * Reads and writes LoginResponseApi as a JSON object with nine keys, one per constructor
 * parameter. fromJson accepts the keys in any order, keeps each value in a local and clears that
 * key's bit in mask0. Once the object ends, the mask decides between the plain constructor and
 * Kotlin's defaults constructor, which is called through reflection and cached in constructorRef.
 * toJson writes the same nine names in a fixed order.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseApiJsonAdapter (
	moshi: Moshi
) : JsonAdapter<LoginResponseApi>() {
	/**
	 * The index of each name here is both its branch number in fromJson and its bit position in
	 * mask0, so this order must match both.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("email", "id",
			"firstname", "language", "lastname", "profile_picture", "token", "user",
			"site")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "email")
	private val nullableAuthenticatedUserApiAdapter:
			JsonAdapter<AuthenticatedUserApi?> =
			moshi.adapter(AuthenticatedUserApi::class.java, emptySet(), "user")

	/**
	 * Filled on the first read that lacks a key. If two threads both look it up, either one stores
	 * the same constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<LoginResponseApi>? = null

	/**
	 * The capacity 38 is the exact length of the result: 21 characters for the prefix with its
	 * parenthesis, 16 for the class name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(38) {
			append("GeneratedJsonAdapter(").append("LoginResponseApi").append(')') }

	override fun fromJson(reader: JsonReader): LoginResponseApi {
		reader.beginObject()
		var email: String? = null
		var id: String? = null
		var firstname: String? = null
		var language: String? = null
		var lastname: String? = null
		var profile_picture: String? = null
		var token: String? = null
		var user: AuthenticatedUserApi? = null
		var site: String? = null
		// All bits start set. A key clears its bit even when its value is JSON null, and a
		// repeated key just overwrites the earlier value.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					email = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x1.inv()
				}
				1 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x2.inv()
				}
				2 -> {
					firstname = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x4.inv()
				}
				3 -> {
					language = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}
				4 -> {
					lastname = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}
				5 -> {
					profile_picture = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x20.inv()
				}
				6 -> {
					token = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x40.inv()
				}
				7 -> {
					user = nullableAuthenticatedUserApiAdapter.fromJson(reader)
					mask0 = mask0 and 0x80.inv()
				}
				8 -> {
					site = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x100.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffffe00 has only the low nine bits clear, which means every key was present. For
		// example, a body with only email and token leaves mask0 at 0xffffffbe, so the reflective
		// branch runs.
		return if (mask0 == 0xfffffe00.toInt()) {
			LoginResponseApi(
				email = email,
				id = id,
				firstname = firstname,
				language = language,
				lastname = lastname,
				profile_picture = profile_picture,
				token = token,
				user = user,
				site = site
			)
		} else {
			// The defaults constructor takes the nine values, then the mask, whose set bits mark
			// the parameters that take their defaults, then a marker passed as null.
			val localConstructor = this.constructorRef ?:
			LoginResponseApi::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, String::class.java, String::class.java,
					AuthenticatedUserApi::class.java, String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			localConstructor.newInstance(
				email,
				id,
				firstname,
				language,
				lastname,
				profile_picture,
				token,
				user,
				site,
				mask0,
				null
			)
		}
	}

	/**
	 * A null value throws instead of writing JSON null. Properties that are null are still passed
	 * to their adapters under their names.
	 */
	override fun toJson(writer: JsonWriter, value_: LoginResponseApi?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("email")
		nullableStringAdapter.toJson(writer, value_.email)
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("firstname")
		nullableStringAdapter.toJson(writer, value_.firstname)
		writer.name("language")
		nullableStringAdapter.toJson(writer, value_.language)
		writer.name("lastname")
		nullableStringAdapter.toJson(writer, value_.lastname)
		writer.name("profile_picture")
		nullableStringAdapter.toJson(writer, value_.profile_picture)
		writer.name("token")
		nullableStringAdapter.toJson(writer, value_.token)
		writer.name("user")
		nullableAuthenticatedUserApiAdapter.toJson(writer, value_.user)
		writer.name("site")
		nullableStringAdapter.toJson(writer, value_.site)
		writer.endObject()
	}
}
