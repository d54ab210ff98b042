/*
 * Rating filter choices, each pairing a string resource with a numeric threshold key.
 */
package com.selsario.data

import com.selsario.R

enum class Rating(override val title: Int, override val key: Float) : Filter<Int, Float> {
    ALL(R.string.filter_all, 0F), NINE(R.string.filter_9, 9F), SEVEN(R.string.filter_7_5, 7.5F),
    FIVE(R.string.filter_5, 5F);

    /**
     * Prints the key, so SEVEN gives "7.5".
     */
    override fun toString(): String {
        return key.toString()
    }
}
