package com.selsario.data

import com.selsario.R

enum class Rating(private val title: Int, private val key: Float) : Filter<Int, Float> {
    ALL(R.string.filter_all, 0F), NINE(R.string.filter_9, 9F), SEVEN(R.string.filter_7_5, 7.5F),
    FIVE(R.string.filter_5, 5F);

    override fun getTitle() = title

    override fun getKey() = key

    /**
     * Yields the numeric key, e.g. SEVEN gives "7.5" and ALL gives "0.0".
     */
    override fun toString(): String {
        return getKey().toString()
    }
}
