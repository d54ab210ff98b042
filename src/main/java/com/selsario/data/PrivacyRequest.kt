/*
 * A request body carrying one flag, privatePosts, which defaults to false.
 */
package com.selsario.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyRequest(val privatePosts: Boolean = false)
