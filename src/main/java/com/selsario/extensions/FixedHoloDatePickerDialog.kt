package com.selsario.extensions

import android.app.DatePickerDialog
import android.content.Context

/**
 * The date picker dialog the date extensions open; the theme comes from the context.
 */
class FixedHoloDatePickerDialog(
    context: Context,
    listener: OnDateSetListener,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, listener, year, monthOfYear, dayOfMonth)
