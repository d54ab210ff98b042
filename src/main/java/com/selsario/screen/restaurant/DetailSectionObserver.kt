/*
 * Syncs the restaurant screen with the selected detail section by checking the matching toggle
 * button and showing only that section's layout, with the bottom panel tied to the about section.
 */
package com.selsario.screen.restaurant

import androidx.core.view.isVisible
import com.selsario.R
import com.selsario.databinding.FragmentRestaurantBinding
import com.selsario.screen.restaurant.RestaurantViewModel.DetailSection

internal class DetailSectionObserver(private val binding: FragmentRestaurantBinding) :
  (DetailSection?) -> Unit {
  override fun invoke(section: DetailSection?) {
    // A null section, or one other than ABOUT or ORDER, leaves the checked toggle button
    // unchanged, while all three views below hide.
    section
      ?.let {
        when (it) {
          DetailSection.ABOUT -> R.id.restaurant_about_button
          DetailSection.ORDER -> R.id.restaurant_order_button
          else -> null
        }
      }
      ?.let(binding.restaurantDetailToggle::check)
    binding.orderSection.root.isVisible = section == DetailSection.ORDER
    binding.aboutSection.root.isVisible = section == DetailSection.ABOUT
    binding.bottomPanelContainer.isVisible = section == DetailSection.ABOUT
  }
}
