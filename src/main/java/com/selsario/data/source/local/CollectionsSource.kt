/*
 * Supplies LocalJsonSource with the key "collections" and a Moshi adapter that reads and writes a
 * list of Collection values.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Collection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CollectionsSource(sharedPreferences: SharedPreferences, moshi: Moshi) :
  LocalJsonSource<List<Collection>>(sharedPreferences) {

  override val key = "collections"

  /**
   * The parameterized type tells Moshi the element type, so each JSON array entry is decoded as a
   * Collection.
   */
  override val adapter: JsonAdapter<List<Collection>> =
    moshi.adapter<List<Collection>>(
      Types.newParameterizedType(
        List::class.java,
        Collection::class.java
      )
    )
}
