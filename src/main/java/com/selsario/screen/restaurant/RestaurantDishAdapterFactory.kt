/*
 * Creates a new RestaurantDishAdapter on every call, as a zero-argument function.
 */
package com.selsario.screen.restaurant

internal object RestaurantDishAdapterFactory : () -> RestaurantDishAdapter {
  override fun invoke(): RestaurantDishAdapter = RestaurantDishAdapter()
}
