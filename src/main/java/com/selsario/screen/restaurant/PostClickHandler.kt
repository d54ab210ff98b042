/*
 * Forwards each clicked post to the restaurant view model's onPostClicked.
 */
package com.selsario.screen.restaurant

import com.selsario.data.Post

internal class PostClickHandler(private val viewModel: RestaurantViewModel) : (Post) -> Unit {
  override fun invoke(post: Post) {
    viewModel.onPostClicked(post)
  }
}
