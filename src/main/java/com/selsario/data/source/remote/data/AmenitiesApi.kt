/*
 * Turns raw amenity keys into Amenity items, e.g. "free_wifi" becomes title "Free wifi" with key
 * "free_wifi".
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Amenity

fun List<String>.toAmenitiesList(): List<Amenity> {
    return map { str: String ->
        Amenity(
            title = str.replace("_", " ").capitalize(),
            key = str
        )
    }
}
