package com.selsario.data

/**
 * Provide a title and a key with a [Filter]
 */
interface Filter<T, K> {
    /**
     * Both are read-only. Implementers may derive them from other properties, as HomeCategory
     * does.
     */
    val title: T
    val key: K
}
