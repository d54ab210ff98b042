/*
 * Caches values per key in memory, computing misses with onNoCache and, when limit is positive,
 * evicting the earliest-saved key once the size passes limit.
 */
package com.selsario.data.source.local.cache

open class MemoryCache<K, I> constructor(
    val onNoCache: (K) -> I, val limit: Int = 0
) {
    private val cache = mutableMapOf<K, I>()
    private val cacheOrder = mutableListOf<K>()

    fun contains(key: K) = cache.containsKey(key)

    open operator fun get(key: K): I = cache[key] ?: onNoCache(key).also { save(key, it) }

    fun save(key: K, value: I) {
        cache[key] = value
        // Re-saving an existing key keeps its first position, so eviction follows first insertion,
        // not last use.
        if (key !in cacheOrder) cacheOrder.add(key)

        // Evict the oldest entry once the limit is exceeded
        if (limit > 0 && cache.count() > limit) {
            cacheOrder.first().also { removeKey ->
                cache.remove(removeKey)
                cacheOrder.remove(removeKey)
            }
        }
    }

    fun invalidate() { cache.clear(); cacheOrder.clear() }
}
