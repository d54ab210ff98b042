/*
 * Maps media types to and from MIME-type strings. toString and fromString round-trip all four
 * constants, and every other string becomes UNSUPPORTED.
 */
package com.selsario.data

enum class MediaType {
    IMAGE,
    IMAGE_PNG,
    VIDEO,
    UNSUPPORTED;

    override fun toString() =
        when (this) {
            IMAGE -> "image/jpeg"
            IMAGE_PNG -> "image/png"
            VIDEO -> "video/mp4"
            UNSUPPORTED -> "unsupported"
        }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "image/JPEG" or "image/jpg" yields UNSUPPORTED.
         */
        fun fromString(value: String): MediaType =
            when (value) {
                "image/jpeg" -> IMAGE
                "image/png" -> IMAGE_PNG
                "video/mp4" -> VIDEO
                else -> UNSUPPORTED
            }
    }
}
