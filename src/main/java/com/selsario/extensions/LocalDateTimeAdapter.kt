/*
 * Moshi adapter that stores a DateTime as epoch milliseconds in a string; parsing always returns a
 * UTC DateTime.
 */
package com.selsario.extensions

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class LocalDateTimeAdapter {
    @ToJson
    fun toJson (value: DateTime): String = value.millis.toString()

    @FromJson
    fun fromJson (value: String): DateTime = DateTime(value.toLong(), DateTimeZone.UTC)
}
