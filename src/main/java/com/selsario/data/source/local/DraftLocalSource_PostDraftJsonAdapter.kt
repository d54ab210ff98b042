/*
 * Converts a PostDraft to and from a JSON object for Moshi, using one child adapter per field
 * taken from the given Moshi instance. fromJson gathers fields into nullable locals as their names
 * appear, in any order, and builds the draft only after the object ends. title, media and taggs
 * must be present and non-null, while place may be null or absent.
 */
package com.selsario.data.source.local

import com.selsario.data.Media
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DraftLocalSource_PostDraftJsonAdapter(moshi: Moshi) : JsonAdapter<DraftLocalSource.PostDraft>() {
  /**
   * The order of names sets the indices that selectName returns: title 0, media 1, place 2, taggs
   * 3. The when branches must match this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "media", "place", "taggs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val listOfMediaAdapter: JsonAdapter<List<Media>> = moshi.adapter<List<Media>>(Types.newParameterizedType(List::class.java,
      Media::class.java), emptySet(), "media")

  private val nullableRestaurantAdapter: JsonAdapter<Restaurant> = moshi.adapter<Restaurant>(Restaurant::class.java, emptySet(),
      "place")

  private val listOfUserAdapter: JsonAdapter<List<User>> = moshi.adapter<List<User>>(Types.newParameterizedType(List::class.java,
      User::class.java), emptySet(), "taggs")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("DraftLocalSource.PostDraft").append(')')
  }

  override fun fromJson(reader: JsonReader): DraftLocalSource.PostDraft {
    // Locals start null so that a field never seen can be detected after the loop; a repeated name
    // overwrites the earlier value.
    var title: String? = null
    var media: List<Media>? = null
    var place: Restaurant? = null
    var taggs: List<User>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> media = listOfMediaAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("media", "media", reader)
        // There is no null check here, so an explicit null and a missing place both leave the
        // draft's place null.
        2 -> place = nullableRestaurantAdapter.fromJson(reader)
        3 -> taggs = listOfUserAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("taggs", "taggs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields are reported only here, after the whole object is read; e.g.
    // {"title":"a","media":[],"taggs":[],"x":1} gives place null and skips x.
    return DraftLocalSource.PostDraft(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader),
        place = place,
        taggs = taggs ?: throw Util.missingProperty("taggs", "taggs", reader)
    )
  }

  /**
   * Throws on a null draft; callers that may hold null must use the nullSafe wrapper the message
   * names. All four names are written in fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: DraftLocalSource.PostDraft?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("media")
    listOfMediaAdapter.toJson(writer, value_.media)
    writer.name("place")
    nullableRestaurantAdapter.toJson(writer, value_.place)
    writer.name("taggs")
    listOfUserAdapter.toJson(writer, value_.taggs)
    writer.endObject()
  }
}
