/*
 * Holds a single unpublished post draft for LocalJsonSource under the key "post_draft", converted
 * to and from JSON by a Moshi adapter for PostDraft.
 */
package com.selsario.data.source.local

import android.content.SharedPreferences
import com.selsario.data.Media
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * A source of truth for draft posts that are not published.
 */
class DraftLocalSource(sharedPreferences: SharedPreferences, moshi: Moshi) : LocalJsonSource<DraftLocalSource.PostDraft>(sharedPreferences) {

  override val key = "post_draft"

  override val adapter: JsonAdapter<PostDraft> = moshi.adapter(PostDraft::class.java)

  /**
   * With generateAdapter set, Moshi uses a dedicated adapter class for PostDraft; place is the
   * only field allowed to be null.
   */
  @JsonClass(generateAdapter = true)
  data class PostDraft(val title: String, val media: List<Media>, val place: Restaurant?, val taggs: List<User>)
}
