/*
 * Request body that sends a single "username" string as a JSON object.
 */
package com.selsario.data.source.remote.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsernameRequest(val username: String)
