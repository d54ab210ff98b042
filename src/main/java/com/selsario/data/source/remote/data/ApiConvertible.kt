/*
 * Contract for API models that map themselves into another type through convert.
 */
package com.selsario.data.source.remote.data

interface ApiConvertible<T> {
    fun convert(): T
}
