/*
 * Notification record carried through JSON and Android parcels, with type limited to the five
 * listed kinds.
 */
package com.selsario.data

import android.net.Uri
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Suppress("KotlinDataClassCopy")
@Parcelize
@JsonClass(generateAdapter = true)
data class Notification(
    val id:Int = 0,
    val content: String,
    val created: DateTime,
    val image: Uri,
    val type: Type,
    val seen: Boolean,
    val value: Int
) : Parcelable {
    enum class Type {
        POST,
        COMMENT,
        USER,
        ORDER,
        UNKNOWN
    }
}
