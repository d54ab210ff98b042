package com.selsario.data

import com.selsario.R

/**
 * The key is the price_range value; ALL has an empty key, so it sends no price_range.
 */
enum class Price(override val title: Int, override val key: String) : Filter<Int, String> {
    ALL(R.string.filter_all, ""), ONE(R.string.filter_price_1, "1"), TWO(R.string.filter_price_2, "2"),
    THREE(R.string.filter_price_3, "3"), FOUR(R.string.filter_price_4, "4");

    override fun toString(): String = key
}
