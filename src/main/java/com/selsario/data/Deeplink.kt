/*
 * Represents a shareable link to a restaurant, post or deal. fromUri reads the entity and id from
 * the URI path, and toString builds the link back under URL_PREFIX.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deeplink(
        val entity: Entity,
        val id: Int
) {

    companion object {

        const val URL_PREFIX = "http://selsario.com/share/"

        fun fromUri(uri: Uri): Deeplink? {
            // For the path "/share/deal/12", split gives ["", "share", "deal", "12"], so index 2
            // is the entity and index 3 is the id. A missing segment, an unknown entity or a
            // non-numeric id makes the result null.
            val params = uri.path?.split("/")
            return Deeplink(
                    entity = Entity.fromString(params?.getOrNull(2)) ?: return null,
                    id = params?.getOrNull(3)?.toIntOrNull() ?: return null
            )
        }
    }

    enum class Entity {
        RESTAURANT, POST, DEAL;

        companion object {
            fun fromString(string: String?): Entity? = when (string) {
                "restaurant" -> RESTAURANT
                "deal" -> DEAL
                "post" -> POST
                else -> null
            }
        }
    }

    override fun toString() = URL_PREFIX + entity.toString().toLowerCase() + "/" + id
}
