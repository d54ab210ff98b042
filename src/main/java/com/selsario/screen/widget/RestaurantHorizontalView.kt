/*
 * Shows an optional title, subtitle and "show more" button above a horizontal list of restaurants.
 * Assigning restaurants hands the list, together with the current usersLocation, to the adapter.
 * Taps on an item reach restaurantListener, and taps on the button reach showMoreListener. Title
 * and subtitle come from XML attributes in init and hide themselves when null or empty.
 */
package com.selsario.screen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Restaurant
import com.selsario.databinding.WidgetRestaurantsHorozontalBinding
import com.selsario.screen.adapter.HorizontalRestaurantAdapter
import com.google.android.gms.maps.model.LatLng

class RestaurantHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetRestaurantsHorozontalBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter callback reads restaurantListener at tap time, so the listener may be set or
     * replaced after construction.
     */
    private val restaurantAdapter = HorizontalRestaurantAdapter {
        restaurantListener?.invoke(it)
    }

    /**
     * This is only read when restaurants is assigned, so set it before the list; changing it later
     * does not reach the adapter.
     */
    var usersLocation: LatLng? = null

    var restaurantListener: (Restaurant.() -> Unit)? = null

    var showMoreListener: (() -> Unit)? = null
        set(value) {
            field = value
            binding.showMore.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var restaurants: List<Restaurant> = emptyList()
        set(value) {
            field = value
            applyRestaurants(value)
        }

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
            binding.title.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var subtitle: String? = null
        set(value) {
            field = value
            binding.subtitle.text = value
            binding.subtitle.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    private fun applyRestaurants(list: List<Restaurant>) {
        restaurantAdapter.usersLocation = usersLocation
        restaurantAdapter.submitList(list)
    }

    init {
        binding.dealsSpinner.adapter = restaurantAdapter
        binding.dealsSpinner.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.showMore.setOnClickListener {
            showMoreListener?.invoke()
        }
        val array = context.obtainStyledAttributes(attrs, R.styleable.RestaurantHorizontalView, defStyleAttr, 0)
        title = array.getString(R.styleable.RestaurantHorizontalView_title)
        subtitle = array.getString(R.styleable.RestaurantHorizontalView_subtitle)
        // A property initializer skips the setter, so this assignment is what hides the button
        // until a listener is given.
        showMoreListener = null
        array.recycle()
    }
}
