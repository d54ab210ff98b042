/*
 * Describes a media item by URI, type and an optional duration and size. It can be parcelled on
 * Android and has a generated Moshi adapter. Equality compares all four properties and requires
 * the exact same runtime class, so a subclass instance never equals a plain Media with the same
 * fields.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
open class Media(
    val url: Uri,
    val type: MediaType,
    val duration: Int? = null,
    val size: Int? = null,
) : Parcelable {
    val isVideo: Boolean
        get() = type == MediaType.VIDEO

    val isImage: Boolean
        get() = type == MediaType.IMAGE || type == MediaType.IMAGE_PNG

    /**
     * A null duration counts as 0. With a maximum of 30, a duration of 30 gives false and 31 gives
     * true.
     */
    fun isLongerThan(maxDuration: Int) = (duration ?: 0) > maxDuration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Media

        if (url != other.url) return false
        if (type != other.type) return false
        if (duration != other.duration) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (duration ?: 0)
        result = 31 * result + (size ?: 0)
        return result
    }
}
