/*
 * Persists a single Cart as JSON under the "cart_item" preference key, using the cache and storage
 * handling of LocalJsonSource.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Cart
import com.squareup.moshi.Moshi

class OrderSource(sharedPreferences: SharedPreferences, moshi: Moshi) : LocalJsonSource<Cart>(sharedPreferences) {
    override val adapter = moshi.adapter(Cart::class.java)
    override val key = "cart_item"
}
