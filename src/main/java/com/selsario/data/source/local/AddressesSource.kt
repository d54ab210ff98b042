/*
 * Supplies LocalJsonSource with the key "addresses" and a Moshi adapter that reads and writes a
 * list of Address values.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressesSource(sharedPreferences: SharedPreferences, moshi: Moshi) :
  LocalJsonSource<List<Address>>(sharedPreferences) {

  override val key = "addresses"

  /**
   * Types.newParameterizedType keeps the Address element type, which List::class.java alone loses
   * to erasure.
   */
  override val adapter: JsonAdapter<List<Address>> =
    moshi.adapter<List<Address>>(
      Types.newParameterizedType(
        List::class.java,
        Address::class.java
      )
    )
}
