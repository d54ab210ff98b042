/*
 * Forwards each clicked delivery dish to the view model's onDeliveryDishClicked.
 */
package com.selsario.screen.restaurant

import com.selsario.data.Dish

internal class DeliveryDishClickHandler(private val viewModel: RestaurantViewModel) : (Dish) -> Unit {
  override fun invoke(dish: Dish) {
    viewModel.onDeliveryDishClicked(dish)
  }
}
