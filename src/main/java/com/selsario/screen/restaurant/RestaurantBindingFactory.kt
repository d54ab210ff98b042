/*
 * Binds an already inflated view to FragmentRestaurantBinding, exposing the view-binding bind call
 * as a function.
 */
package com.selsario.screen.restaurant

import android.view.View
import com.selsario.databinding.FragmentRestaurantBinding

internal object RestaurantBindingFactory : (View) -> FragmentRestaurantBinding {
  override fun invoke(view: View): FragmentRestaurantBinding = FragmentRestaurantBinding.bind(view)
}
