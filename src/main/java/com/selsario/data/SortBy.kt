package com.selsario.data

import com.selsario.R

/**
 * The title is a string resource id. toString returns the key, so templates yield "distance" or
 * "rating".
 */
enum class SortBy(
    private val title: Int,
    private val key: String
) : Filter<Int, String> {
    DISTANCE(R.string.filter_distance, "distance"),
    RATING(R.string.filter_rating, "rating");

    override fun getTitle(): Int = title

    override fun getKey(): String = key

    override fun toString(): String = getKey()
}
