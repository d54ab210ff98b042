/*
 * Returns a cuisine's title unchanged, as a Cuisine-to-CharSequence function.
 */
package com.selsario.screen.restaurant

import com.selsario.data.Cuisine

internal object CuisineTitleFormatter : (Cuisine) -> CharSequence {
  override fun invoke(cuisine: Cuisine): CharSequence = cuisine.title
}
