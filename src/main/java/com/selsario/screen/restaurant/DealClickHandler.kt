/*
 * Forwards each clicked deal to the restaurant view model's onDealClicked.
 */
package com.selsario.screen.restaurant

import com.selsario.data.Deal

internal class DealClickHandler(private val viewModel: RestaurantViewModel) : (Deal) -> Unit {
  override fun invoke(deal: Deal) {
    viewModel.onDealClicked(deal)
  }
}
