/*
 * Supplies LocalJsonSource with the key "deal_places" and a Moshi adapter that reads and writes a
 * list of Restaurant values.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Restaurant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DealPlacesSource(sharedPreferences: SharedPreferences, moshi: Moshi) : LocalJsonSource<List<Restaurant>>(sharedPreferences) {

  override val key = "deal_places"

  /**
   * Without newParameterizedType, Moshi would see only a raw List and could not decode the entries
   * as Restaurant.
   */
  override val adapter: JsonAdapter<List<Restaurant>> =
    moshi.adapter<List<Restaurant>>(
      Types.newParameterizedType(
        List::class.java,
        Restaurant::class.java
      )
    )
}
