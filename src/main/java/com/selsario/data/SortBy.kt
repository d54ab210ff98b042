/*
 * Sort choices, each pairing a display string resource with a key that toString returns.
 */
package com.selsario.data

import com.selsario.R

enum class SortBy(
    override val title: Int,
    override val key: String
) : Filter<Int, String> {
    DISTANCE(R.string.filter_distance, "distance"),
    RATING(R.string.filter_rating, "rating");

    override fun toString(): String = key
}
