/*
 * Forwards each clicked media item to the view model's onImageClick.
 */
package com.selsario.screen.restaurant

import com.selsario.data.Media

internal class MediaClickHandler(private val viewModel: RestaurantViewModel) : (Media) -> Unit {
  override fun invoke(media: Media) {
    viewModel.onImageClick(media)
  }
}
