/*
 * Reads and writes FindUsers, a JSON object whose single required member, users, is a list of
 * FindUsers.FindUser. The list adapter comes from Moshi, so each element is decoded by whatever
 * adapter Moshi holds for FindUser. An empty array is accepted and gives an empty list; a missing
 * or null users member throws.
 */
package com.selsario.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FindUsersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FindUsers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("users")

  /**
   * Types.newParameterizedType builds List<FindUser> at runtime, since List::class.java alone
   * carries no element type.
   */
  private val listOfFindUserAdapter: JsonAdapter<List<FindUsers.FindUser>> = moshi.adapter(Types.newParameterizedType(List::class.java, FindUsers.FindUser::class.java),
      emptySet(), "users")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FindUsers").append(')') }

  override fun fromJson(reader: JsonReader): FindUsers {
    var users: List<FindUsers.FindUser>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> users = listOfFindUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
            "users", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FindUsers(
        users = users ?: throw Util.missingProperty("users", "users", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FindUsers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    listOfFindUserAdapter.toJson(writer, value_.users)
    writer.endObject()
  }
}
