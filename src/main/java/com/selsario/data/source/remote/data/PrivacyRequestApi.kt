/*
 * Carries an optional private-posts flag and converts it to a PrivacyRequest, turning null into
 * false.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.PrivacyRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyRequestApi(
    val private_posts: Boolean? = null
) : ApiConvertible<PrivacyRequest> {

    constructor(from: PrivacyRequest) : this(from.privatePosts)

    override fun convert() =
        PrivacyRequest(private_posts ?: false)
}
