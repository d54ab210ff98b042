/*
 * Pairs a user id with a muted flag for JSON through a Moshi-generated adapter.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MuteRequest(val userId: Int, val muted: Boolean)
