/*
 * JSON object that pairs a required integer id with a required name string.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagApi(val id: Int, val name: String)
