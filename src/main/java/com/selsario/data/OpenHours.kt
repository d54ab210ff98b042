package com.selsario.data

import android.os.Parcelable
import com.selsario.extensions.toTime12
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OpenHours(
    val closed: Boolean?,
    val day: Day,
    val opening: Int,
    val closing: Int,
    val delivery: Int,
    val deliveryMinutes: List<Int>,
    val deliverySet: Boolean,
    val timezone: Float
) : Parcelable {


        enum class Day {
                /**
                 * previous() depends on this declaration order. MONDAY must stay at ordinal 0, and
                 * UNKNOWN.previous() returns SUNDAY.
                 */
                MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, UNKNOWN;
                companion object {
                        /**
                         * Matching is exact and lowercase. "Monday", null or any other text gives
                         * UNKNOWN.
                         */
                        fun fromString(string: String?): Day = when (string) {
                                "sunday" -> SUNDAY
                                "monday" -> MONDAY
                                "tuesday" -> TUESDAY
                                "wednesday" -> WEDNESDAY
                                "thursday" -> THURSDAY
                                "friday" -> FRIDAY
                                "saturday" -> SATURDAY
                                else -> UNKNOWN
                        }
                }

                // Monday wraps around to Sunday
                fun previous(): Day? = if (ordinal == 0) SUNDAY
                else { values().find { day -> day.ordinal == ordinal - 1 } }
        }

        /**
         * An explicit closed flag wins. When it is null, equal opening and closing values count as
         * closed.
         */
        fun isClosed(): Boolean = closed ?: (opening == closing)

        override fun toString(): String = "${opening.toTime12()} - ${closing.toTime12()}"
}
