/*
 * Holds a search result as read from JSON, where each of the three lists may be absent, and turns
 * it into a SearchResponse.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.SearchResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponseApi(
    val restaurants: List<RestaurantApi>? = null,
    val tags: List<PostApi>? = null,
    val users: List<UserDetailApi>? = null
) : ApiConvertible<SearchResponse> {
    override fun convert(): SearchResponse {
        // The JSON "tags" list becomes posts, and any list that is null becomes an empty list.
        return SearchResponse(
            posts = tags?.map { it.convert() } ?: emptyList(),
            restaurants = restaurants?.map { it.convert() } ?: emptyList(),
            users = users?.map { it.convert() } ?: emptyList()
        )
    }
}
