/*
 * Maps each string to a Category, passing that string as both arguments.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Category

fun List<String>.toCategoriesList() = map { Category(it, it) }
