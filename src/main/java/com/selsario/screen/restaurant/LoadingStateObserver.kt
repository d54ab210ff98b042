/*
 * Applies a loading state to the restaurant screen by mapping its flags onto the swipe spinner,
 * the fullscreen overlay and the placeholders.
 */
package com.selsario.screen.restaurant

import androidx.core.view.isVisible
import com.selsario.databinding.FragmentRestaurantBinding
import com.selsario.screen.base.LoadingType

internal class LoadingStateObserver(
  private val binding: FragmentRestaurantBinding,
  private val fragment: RestaurantFragment
) : (LoadingType) -> Unit {
  override fun invoke(type: LoadingType) {
    binding.swipeLayout.isRefreshing = type.showSwipe
    binding.loaderOverlay.isVisible = type.showFullscreen
    binding.restaurantPlaceholder.isVisible = type.showPlaceholders
    // Content shows only without placeholders and when the error flag is exactly false, so a null
    // flag keeps it hidden.
    val showLayout = !type.showPlaceholders && fragment.viewModel.showNetworkError.value == false
    binding.restaurantLayout.isVisible = showLayout
    binding.bottomPanel.isVisible = showLayout
  }
}
