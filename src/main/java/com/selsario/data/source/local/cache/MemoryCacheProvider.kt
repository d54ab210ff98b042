/*
 * Holds named MemoryCache instances in a process-wide singleton map; the two-argument get builds
 * and registers a cache only when its name is absent, and invalidate drops every registration.
 */
package com.selsario.data.source.local.cache

object MemoryCacheProvider {
    private val caches = mutableMapOf<String, MemoryCache<*, *>>()

    fun get(name: String): MemoryCache<*, *>? {
        return caches[name]
    }

    fun get(name: String, onNoCache: (String) -> MemoryCache<*, *>): MemoryCache<*, *> {
        return caches[name] ?: onNoCache(name).also { save(name, it) }
    }

    fun save(name: String, cache: MemoryCache<*, *>) {
        caches[name] = cache
    }

    fun invalidate() {
        caches.clear()
    }
}
