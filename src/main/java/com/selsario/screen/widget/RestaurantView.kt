/*
 * Binds one restaurant to a card with a cover image, name, address with distance, a colored rating
 * badge and an optional arrow. Setting restaurant or image rebinds the whole card, and image takes
 * the place of the restaurant's coverPicture. A tap on the card calls listener with the restaurant
 * as receiver.
 */
package com.selsario.screen.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selsario.data.Restaurant
import com.selsario.databinding.WidgetRestaurantBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.distanceToString
import com.selsario.extensions.toRatingString
import com.selsario.extensions.toTopRatingColor
import com.google.android.gms.maps.model.LatLng

class RestaurantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetRestaurantBinding.inflate(LayoutInflater.from(context), this, true)

    var showArrow: Boolean = true
        set(value) {
            field = value
            updateArrow()
        }

    /**
     * This is read only while binding, so set it before restaurant or image for the distance to
     * appear.
     */
    var usersLocation: LatLng? = null

    var restaurant: Restaurant? = null
        set(value) {
            field = value
            applyRestaurant(value, image)
        }

    var image: Uri? = null
        set(value) {
            field = value
            applyRestaurant(restaurant, value)
        }

    var listener: (Restaurant.() -> Unit)? = null

    private fun applyRestaurant(item: Restaurant?, image: Uri?) {
        binding.restaurantImage.centerCropImage(image ?: item?.coverPicture)

        binding.restaurantTitle.text = item?.fullName
        val address = item?.address ?: ""
        val labels = item?.labels?.joinToString { it.capitalize() } ?: ""
        // The distance is empty when either the restaurant has no position or usersLocation is
        // unset.
        val distance = item?.position?.let { restaurantLocation ->
            usersLocation?.distanceToString(restaurantLocation)
        } ?: ""

        // Joins the non-blank parts, e.g. "Main St" and "1.2 km" give "Main St ⋅ 1.2 km"; when
        // address is blank the distance alone is shown, which is empty if both are blank.
        binding.restaurantSubtitle.text = when {
            address.isNotBlank() && distance.isNotBlank() -> address + " ⋅ " + distance
            address.isBlank() -> distance
            distance.isBlank() -> address
            else -> ""
        }
        val rating = item?.averageRating
        // A null or zero rating hides the badge rather than showing a zero score.
        if (rating != null && rating > 0) {
            binding.restaurantRestaurantRating.text = rating.toRatingString()
            binding.restaurantRestaurantRating.setBackgroundResource(rating.toTopRatingColor())
            binding.restaurantRestaurantRating.visibility = View.VISIBLE
        } else {
            binding.restaurantRestaurantRating.visibility = View.GONE
        }
        binding.restaurantContainer.setOnClickListener {
            // Nothing happens while either the listener or the restaurant is null.
            listener?.let { listener -> item?.listener() }
        }
    }

    private fun updateArrow() {
        binding.itemArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
    }
}
