/*
 * Turns a rating into display text with one decimal, and into red, orange or green badge
 * drawables.
 */
package com.selsario.extensions

import com.selsario.R
import java.util.Locale

fun Float.toRatingString (): String = "%.1f".format(Locale.US, this)

fun Float.toRatingColor (): Int
{
    val rating = this
    return when
    {
        // Below 5 is red, 5 up to but not including 8 is orange, and 8 or more is green; for
        // example, 7.9 is orange.
        rating < 5F -> R.drawable.restaurant_rating_red
        rating < 8F -> R.drawable.restaurant_rating_orange
        else        -> R.drawable.restaurant_rating_green
    }
}

fun Float.toTopRatingColor (): Int
{
    val rating = this
    return when
    {
        rating < 5F -> R.drawable.restaurant_rating_red_top
        rating < 8F -> R.drawable.restaurant_rating_orange_top
        else        -> R.drawable.restaurant_rating_green_top
    }
}
