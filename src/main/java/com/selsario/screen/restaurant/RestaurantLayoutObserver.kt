package com.selsario.screen.restaurant

import androidx.core.view.isVisible
import com.selsario.databinding.FragmentRestaurantBinding

internal class RestaurantLayoutObserver(private val binding: FragmentRestaurantBinding) :
  (Boolean) -> Unit {
  /**
   * Content and bottom panel hide together while the network error shows and show otherwise.
   */
  override fun invoke(showNetworkError: Boolean) {
    binding.restaurantLayout.isVisible = !showNetworkError
    binding.bottomPanel.isVisible = !showNetworkError
  }
}
