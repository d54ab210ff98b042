/*
 * Toggles the about section's rating views: a non-null rating shows its star text with the update
 * prompt, and null shows the rating stars view with the tap-to-rate prompt.
 */
package com.selsario.screen.restaurant

import androidx.core.view.isVisible
import com.selsario.databinding.LayoutRestaurantAboutBinding
import com.selsario.extensions.toStars

internal class RatingObserver(private val binding: LayoutRestaurantAboutBinding) : (Int?) -> Unit {
  override fun invoke(rating: Int?) {
    // A rating of zero is still non-null, so it takes this branch.
    rating?.let {
      binding.ratingStars.isVisible = false
      binding.restaurantTapToRate.isVisible = false
      binding.ratingText.isVisible = true
      binding.restaurantTapUpdateRating.isVisible = true
      binding.ratingText.setText(rating.toStars())
    }
      ?: run {
        binding.ratingStars.isVisible = true
        binding.restaurantTapToRate.isVisible = true
        binding.ratingText.isVisible = false
        binding.restaurantTapUpdateRating.isVisible = false
      }
  }
}
