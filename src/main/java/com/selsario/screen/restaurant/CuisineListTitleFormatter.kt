/*
 * Maps a cuisine to its title as a CharSequence, unchanged.
 */
package com.selsario.screen.restaurant

import com.selsario.data.Cuisine

internal object CuisineListTitleFormatter : (Cuisine) -> CharSequence {
  override fun invoke(cuisine: Cuisine): CharSequence = cuisine.title
}
