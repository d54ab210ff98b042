package com.selsario.screen.restaurant

import androidx.core.view.isVisible
import com.selsario.databinding.FragmentRestaurantBinding

internal class RestaurantLayoutObserver(private val binding: FragmentRestaurantBinding) :
  (Boolean) -> Unit {
  /**
   * Content and bottom panel hide together while loading and show otherwise.
   */
  override fun invoke(isLoading: Boolean) {
    binding.restaurantLayout.isVisible = !isLoading
    binding.bottomPanel.isVisible = !isLoading
  }
}
