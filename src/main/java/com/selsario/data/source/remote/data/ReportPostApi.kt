/*
 * Holds a post report as received from the server, and convert turns missing values into 0 and an
 * empty string.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.ReportPost
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportPostApi(
  val post_id: Int? = null,
  val reason: String? = null
): ApiConvertible<ReportPost> {
  override fun convert(): ReportPost {
    return ReportPost(post_id ?: 0, reason ?: "")
  }
}
