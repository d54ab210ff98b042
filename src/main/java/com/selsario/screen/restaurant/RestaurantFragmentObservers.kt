/*
 * Factory functions for the observers and click handlers of the restaurant screen, each one a
 * single constructor call. Those that take FragmentRestaurantBinding work on the main layout, and
 * those that take LayoutRestaurantAboutBinding work on the about section. The click handlers take
 * the RestaurantViewModel instead of views, and some observers also take the fragment.
 */
package com.selsario.screen.restaurant

import com.selsario.databinding.FragmentRestaurantBinding
import com.selsario.databinding.LayoutRestaurantAboutBinding

// The observers and click handlers RestaurantFragment wires up, each built from its class below.

internal fun detailSectionObserver(binding: FragmentRestaurantBinding) = DetailSectionObserver(binding)

/**
 * The name and the built class differ here: networkErrorObserver returns an ErrorMessageObserver.
 */
internal fun networkErrorObserver(binding: FragmentRestaurantBinding) = ErrorMessageObserver(binding)

/**
 * showNetworkErrorObserver returns a RestaurantLayoutObserver rather than an error-message
 * observer.
 */
internal fun showNetworkErrorObserver(binding: FragmentRestaurantBinding) = RestaurantLayoutObserver(binding)

internal fun showLoadingObserver(binding: FragmentRestaurantBinding, fragment: RestaurantFragment) =
    LoadingStateObserver(binding, fragment)

internal fun ratingObserver(binding: LayoutRestaurantAboutBinding) = RatingObserver(binding)

internal fun reviewObserver(binding: LayoutRestaurantAboutBinding, fragment: RestaurantFragment) =
    RatingActionObserver(binding, fragment)

/**
 * restaurantObserver returns a RestaurantDetailsBinder, which takes the fragment as well as the
 * binding.
 */
internal fun restaurantObserver(binding: FragmentRestaurantBinding, fragment: RestaurantFragment) =
    RestaurantDetailsBinder(binding, fragment)

internal fun cartObserver(binding: FragmentRestaurantBinding, fragment: RestaurantFragment) =
    CartObserver(binding, fragment)

internal fun showCartLabelObserver(binding: FragmentRestaurantBinding) = CartLabelVisibilityObserver(binding)

internal fun reviewsAdapterHandler(viewModel: RestaurantViewModel) = PostClickHandler(viewModel)

internal fun dealsAdapterHandler(viewModel: RestaurantViewModel) = DealClickHandler(viewModel)

internal fun deliveryDishesAdapterHandler(viewModel: RestaurantViewModel) = DeliveryDishClickHandler(viewModel)
