/*
 * A report payload whose convert() turns a missing comment_id into 0 and a missing reason into an
 * empty string.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.ReportComment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportCommentApi(
    val comment_id: Int? = null,
    val reason: String? = null
) : ApiConvertible<ReportComment> {
    override fun convert(): ReportComment {
        return ReportComment(comment_id ?: 0, reason?: "")
    }
}
