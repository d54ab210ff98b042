/*
 * Maps an amenity to its title as a CharSequence, unchanged.
 */
package com.selsario.screen.restaurant

import com.selsario.data.Amenity

internal object AmenityTitleFormatter : (Amenity) -> CharSequence {
  override fun invoke(amenity: Amenity): CharSequence = amenity.title
}
