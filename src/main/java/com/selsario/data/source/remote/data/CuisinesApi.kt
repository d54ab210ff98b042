/*
 * Maps each cuisine key to a Cuisine whose title has spaces and an initial capital.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Cuisine

fun List<String>.toCuisinesList(): List<Cuisine>{
    return map { cuisine -> Cuisine(title = cuisine.replace("_"," ").capitalize(), cuisine) }
}
