/*
 * Moshi adapter that writes a Uri as its string form and parses it back.
 */
package com.selsario.extensions

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LocalUriAdapter
{
    @ToJson
    fun toJson (value: Uri): String = value.toString()

    @FromJson
    fun fromJson (value: String): Uri = value.toUri()
}
