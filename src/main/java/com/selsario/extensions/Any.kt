/*
 * Runs a lambda only when all two, three or four nullable arguments are non-null and returns its
 * result, otherwise null. A null result from the lambda itself looks the same.
 */
package com.selsario.extensions

inline fun <A, B, R> ifNotNull(a: A?, b: B?, code: (A, B) -> R): R? =
    if (a != null && b != null) code(a, b) else null

inline fun <A, B, C, R> ifNotNull(a: A?, b: B?, c: C?, code: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) code(a, b, c) else null

inline fun <A, B, C, D, R> ifNotNull(a: A?, b: B?, c: C?, d: D?, code: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) code(a, b, c, d) else null
