/*
 * Turns Joda DateTime values and plain numbers into display strings, and opens date and time
 * picker dialogs. Relative texts are measured against DateTime.now() at call time. Each picker
 * seeds the dialog from the receiver, converts Android's zero-based month to Joda's one-based one
 * and back, and passes a new DateTime to onSelected.
 */
package com.selsario.extensions

import android.app.TimePickerDialog
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.selsario.R
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormatterBuilder
import java.util.Locale

/**
 * Units are checked largest first, so only the largest non-zero one shows. The standard Period
 * splits 10 days into 1 week and 3 days, giving "1 week ago". A future receiver yields negative
 * fields and ends at the else branch.
 */
fun DateTime.toCreatedBeforeReadableString(): String {

    val now = DateTime.now()
    val period = Period(this, now)

    return when {
        period.years >= 2 -> "${period.years} years ago"
        period.years >= 1 -> "${period.years} year ago"
        period.months >= 2 -> "${period.months} months ago"
        period.months >= 1 -> "${period.months} month ago"
        period.weeks >= 2 -> "${period.weeks} weeks ago"
        period.weeks >= 1 -> "${period.weeks} week ago"
        period.days >= 2 -> "${period.days} days ago"
        period.days >= 1 -> "yesterday"
        period.hours >= 2 -> "${period.hours} hours ago"
        period.hours >= 1 -> "${period.hours} hour ago"
        period.minutes >= 2 -> "${period.minutes} minutes ago"
        period.minutes >= 1 -> "${period.minutes} minute ago"
        period.seconds >= 10 -> "${period.seconds} seconds ago"
        else -> "few seconds ago"
    }
}

/**
 * Returns a string with the number of hours and minutes remaining to the input DateTime
 */
fun DateTime.toRemainingTimeString(): String {
    // A target under a minute away, or already past, gets this fixed text.
    if (this.isBefore(DateTime.now().plusMinutes(1))) {
        return "1 minutes"
    }

    val formatter = PeriodFormatterBuilder()
        .appendDays()
        .appendSuffix(" day", " days")
        .appendSeparator(", ")
        .appendHours()
        .appendSuffix(" hour", " hours")
        .appendSeparator(" and ")
        .appendMinutes()
        .appendSuffix(" minute", " minutes")
        .toFormatter()

    // dayTime keeps no years, months or weeks, so long spans are counted in days, and seconds are
    // dropped. For example, 26 hours 5 minutes ahead prints "1 day, 2 hours and 5 minutes".
    val period = Period(DateTime.now(), this, PeriodType.dayTime())
    return formatter.print(period)
}

fun DateTime.toDateFormat(): String {
    return this.toString("dd. MM. YYYY")
}

fun DateTime.toTimeFormat(): String {
    // hh is the zero-padded 12-hour clock and a is the half-day marker, so 14:07 prints as 02:07
    // PM in an English locale.
    return this.toString("hh:mm a").uppercase(Locale.getDefault())
}

fun DateTime.toDateTimeFormat(): String {
    return "${this.toDateFormat()} ${this.toTimeFormat()}"
}

fun DateTime.showPastPicker(context: Context, onSelected: (DateTime) -> Unit) {
    // The chosen date is applied to DateTime(), so the result keeps the current time of day, not
    // the receiver's.
    val datePickerDialog = FixedHoloDatePickerDialog(
        context,
        { _, year, monthOfYear, dayOfMonth ->
            DateTime().withYear(year).withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth)
                .run {
                    onSelected.invoke(this)
                }
        },
        this.year,
        this.monthOfYear - 1,
        this.dayOfMonth
    )
    datePickerDialog.datePicker.maxDate = DateTime.now().millis
    datePickerDialog.show()
}

/**
 * Without its own JVM name, this top-level function would compile to the same static signature as
 * the extension above and clash.
 */
@JvmName("showPastPickerFor")
fun showPastPicker(defaultTime: DateTime, context: Context, onDateSelected: (DateTime) -> Unit) =
    defaultTime.showPastPicker(context, onDateSelected)

fun DateTime.showFuturePicker(context: Context, onSelected: (DateTime) -> Unit) {
    val datePickerDialog = FixedHoloDatePickerDialog(
        context,
        { _, year, monthOfYear, dayOfMonth ->
            DateTime().withYear(year).withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth).run {
                    onSelected.invoke(this)
                }
        },
        this.year,
        this.monthOfYear - 1,
        this.dayOfMonth
    )
    datePickerDialog.datePicker.minDate = DateTime.now().millis - 1000
    datePickerDialog.show()
}

fun DateTime.showPickerWithRange(context: Context, minDate: Long, maxDate: Long, onSelected: (DateTime) -> Unit) {
    val wrapCtx = ContextThemeWrapper(context, R.style.PickerDialogCustom2)
    val datePickerDialog = FixedHoloDatePickerDialog(
        wrapCtx,
        { _, year, monthOfYear, dayOfMonth ->
            DateTime().withYear(year).withMonthOfYear(monthOfYear + 1)
                .withDayOfMonth(dayOfMonth).run {
                    onSelected.invoke(this)
                }
        },
        this.year,
        this.monthOfYear - 1,
        this.dayOfMonth
    )
    datePickerDialog.datePicker.maxDate = maxDate
    datePickerDialog.datePicker.minDate = minDate
    datePickerDialog.show()
}

fun DateTime.showTimePicker(context: Context, onSelected: (DateTime) -> Unit) {
    // false selects 12-hour mode. Only hour and minute are replaced on DateTime(), so the date and
    // seconds are today's.
    val timePickerDialog = TimePickerDialog(
        context,
        { _, hourOfDay, minute ->
            DateTime().withHourOfDay(hourOfDay).withMinuteOfHour(minute).run {
                onSelected.invoke(this)
            }
        },
        this.hourOfDay,
        this.minuteOfHour,
        false
    )
    timePickerDialog.show()
}

/**
 * The receiver is milliseconds: 3,725,000 gives h 1, m 2, s 5 and prints "1 2:05". Under an hour
 * it prints m:ss, and null gives an empty string.
 */
fun Int?.toDuration(): String {
    if (this == null) return ""
    val s = this / 1000 % 60
    val m = this / 1000 / 60 % 60
    val h = this / 1000 / 3600

    var value: String;
    if (h > 0) {
        value = java.lang.String.format("%d %d:%02d", h, m, s)
    } else {
        value = java.lang.String.format("%d:%02d", m, s)
    }

    return value;
}

/**
 * 930 prints "9:30", and hours wrap at 24, so 2500 prints "1:00".
 */
fun Int.toTime(): String {
    return String.format("%d:%02d", (this / 100) % 24, this % 100)
}

fun Int.toTime12(): String {

    val hour = (this / 100) % 24
    val ampm = if (hour >= 12) "pm" else "am"
    // 0 shows as 12 am, 1230 as 12:30 pm and 1815 as 6:15 pm.
    val displayHour = when {
        hour > 12 -> hour - 12
        hour == 0 -> 12
        else -> hour
    }
    return String.format("%d:%02d %s", displayHour, this % 100, ampm)
}

/**
 * The receiver is epoch seconds, and null becomes 0, the epoch itself.
 */
fun Float?.toDateTime(): DateTime {
    return DateTime(((this ?: 0f) * 1000).toLong())
}

fun Double?.toDateTime(): DateTime {
    // As above, for times that need a Double's precision.
    return DateTime(((this ?: 0.0) * 1000).toLong())
}

fun Float?.toDateTimeOptional(): DateTime? {
    return this?.let {
        DateTime((it * 1000).toLong())
    }
}
