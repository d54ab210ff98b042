/*
 * Keeps one value as JSON under a single SharedPreferences key, with an in-memory cache in front
 * of it. Subclasses supply the Moshi adapter and the key; set and clean update both the cache and
 * the stored preference, while reads return the cache when it is present and otherwise
 * deserialize.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class LocalJsonSource<T>(
    private val sharedPreferences: SharedPreferences
) {

    protected abstract val adapter: JsonAdapter<T>
    protected abstract val key: String
    protected var cache: T? = null

    fun get(): T? {
        val cache = cache
        if (cache != null) {
            return cache
        }

        // The deserialized value is returned but not stored in the cache
        return try {
            // A missing key is read as the JSON text null, so an absent or cleared preference goes
            // through the adapter as JSON null.
            val serialized = sharedPreferences.getString(key, "null")
            adapter.fromJson(serialized ?: "null")
        } catch (e: Exception) {
            Timber.e(e, "Deserialize of preference failed.")
            null
        }
    }

    private fun getAsync(): Deferred<T?> {
        return GlobalScope.async {
            get()
        }
    }

    fun get(onData: (T?) -> Unit) {
        val cache = cache

        // A cached value is delivered synchronously on the caller's thread; otherwise the read
        // runs in the background and the callback runs on Main.
        if (cache != null) {
            onData(cache)
            return
        }

        GlobalScope.launch {
            val value = getAsync().await()

            withContext(Dispatchers.Main) {
                onData(value)
            }
        }
    }

    fun set(value: T?) {
        // The cache is set first, so get returns the new value even before the apply write reaches
        // storage.
        cache = value

        val string = adapter.toJson(value)
        sharedPreferences.edit().putString(key, string).apply()
    }

    fun clean() {
        cache = null

        sharedPreferences.edit().remove(key).apply()
    }
}
