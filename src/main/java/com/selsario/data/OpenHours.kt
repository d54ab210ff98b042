/*
 * Models one day's opening, closing and delivery end times as HHMM integers plus a UTC offset in
 * hours, and decides from the current time at that offset whether the place is open or taking
 * deliveries. isOpen and isOpenForDelivery follow the same steps: build the local time, turn it
 * into an HHMM number, then pick a case from the stored day and from whether the end time falls
 * before the opening time. Both accept a null receiver and treat every missing value as 0, which
 * makes opening equal the end time and so yields false.
 */
package com.selsario.data

import android.os.Parcelable
import com.selsario.extensions.toTime12
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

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


        /**
         * Declared Monday first, so ordinals 0 to 6 match Joda's dayOfWeek minus one, which isOpen
         * relies on. UNKNOWN sits last at ordinal 7, so previous() on it gives SUNDAY.
         */
        enum class Day {
                MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, UNKNOWN;
                companion object {
                        /**
                         * Matches only lowercase English day names; null, capitalised names or any
                         * other text give UNKNOWN.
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
         * An explicit closed flag wins. When closed is null, equal opening and closing times count
         * as closed, for example 0 and 0.
         */
        fun isClosed(): Boolean = closed ?: (opening == closing)

        override fun toString(): String = "${opening.toTime12()} - ${closing.toTime12()}"
}

// Times are compared as HHMM values; a closing time below the opening time means the hours run past midnight.
fun OpenHours?.isOpen(): Boolean {
    // A fractional offset is split into whole hours and minutes: 5.5 gives hours 5 and minutes 30.
    val timezone = this?.timezone ?: 0f
    val hours = timezone.toInt()
    val minutes = ((timezone - hours) * 60).toInt()
    val currentTime = DateTime.now(DateTimeZone.forOffsetHoursMinutes(hours, minutes))
    // Joda's dayOfWeek runs from 1 (Monday) to 7 (Sunday), so this index never reaches UNKNOWN.
    val currentDay = OpenHours.Day.values()[currentTime.dayOfWeek - 1]
    // HHMM form: 14:05 becomes 1405, which can be compared directly with opening and closing.
    val currentHour = currentTime.hourOfDay * 100 + currentTime.minuteOfHour
    val opening = this?.opening ?: 0
    val closing = this?.closing ?: 0
    return when {
        closing == opening -> {
            false
        }
        // For UNKNOWN the weekday is ignored. With opening 1800 and closing 200 the span crosses
        // midnight, so only times from 200 to 1800 inclusive count as closed.
        this?.day == OpenHours.Day.UNKNOWN -> {
            if (closing < opening) {
                if (currentHour <= opening && currentHour >= closing) {
                    false
                } else {
                    true
                }
            } else {
                if (opening <= currentHour && currentHour <= closing) {
                    true
                } else {
                    false
                }
            }
        }
        // On any day other than the stored one, only times before closing count as open: with
        // closing 200, 130 is open and 300 is not.
        currentDay != this?.day -> {
            if (currentHour < closing) {
                true
            } else {
                false
            }
        }
        // On the stored day with an overnight span, every time after opening counts as open
        // through midnight.
        closing < opening -> {
            if (currentHour <= opening) {
                false
            } else {
                true
            }
        }
        opening <= currentHour && currentHour <= closing -> {
            true
        }
        else -> {
            false
        }
    }
}

// Same as isOpen, with the delivery end time in place of the closing time.
fun OpenHours?.isOpenForDelivery(): Boolean {
    val timezone = this?.timezone ?: 0f
    val hours = timezone.toInt()
    val minutes = ((timezone - hours) * 60).toInt()
    val currentTime = DateTime.now(DateTimeZone.forOffsetHoursMinutes(hours, minutes))
    val currentDay = OpenHours.Day.values()[currentTime.dayOfWeek - 1]
    val currentHour = currentTime.hourOfDay * 100 + currentTime.minuteOfHour
    val opening = this?.opening ?: 0
    // delivery takes the place of closing: for opening 1100 and delivery 2130 on the stored day,
    // 2130 is open for delivery and 2131 is not.
    val delivery = this?.delivery ?: 0
    return when {
        delivery == opening -> {
            false
        }
        this?.day == OpenHours.Day.UNKNOWN -> {
            if (delivery < opening) {
                if (currentHour <= opening && currentHour >= delivery) {
                    false
                } else {
                    true
                }
            } else {
                if (opening <= currentHour && currentHour <= delivery) {
                    true
                } else {
                    false
                }
            }
        }
        currentDay != this?.day -> {
            if (currentHour < delivery) {
                true
            } else {
                false
            }
        }
        delivery < opening -> {
            if (currentHour <= opening) {
                false
            } else {
                true
            }
        }
        opening <= currentHour && currentHour <= delivery -> {
            true
        }
        else -> {
            false
        }
    }
}
