/*
 * Holds a user report as received from the server, and convert replaces a null user_id with 0 and
 * a null reason with "".
 */
package com.selsario.data.source.remote.data

import com.selsario.data.ReportUser
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportUserApi(
  val user_id: Int? = null,
  val reason: String? = null
): ApiConvertible<ReportUser> {
  override fun convert(): ReportUser {
    return ReportUser(user_id ?: 0, reason ?: "")
  }
}
