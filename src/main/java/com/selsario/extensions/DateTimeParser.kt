/*
 * Parses date strings by trying each pattern in DOB_FORMATTERS in turn, yyyy-MM-dd first and
 * dd-MM-yyyy second, and returns the first result that parses.
 */
package com.selsario.extensions

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

object DateTimeParser {

    val DEFAULT_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
    val ORDER_ITEM_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
    private val DOB_FORMATTERS = listOf<DateTimeFormatter>(
        DEFAULT_FORMATTER,
        DateTimeFormat.forPattern("dd-MM-yyyy")
    )

    /**
     * Null input, or text that no pattern accepts, gives null; each failed pattern is only logged
     * at debug level.
     */
    fun parse(date: String?): DateTime? {
        if (date == null) {
            return null
        }
        for (formatter in DOB_FORMATTERS) {
            try {
                return formatter.parseDateTime(date)
            } catch (ignore: IllegalArgumentException) {
                Timber.d("Formatter %s skipped with %s", formatter.toString(), date)
            }
        }
        return null
    }
}
