/*
 * Fills the restaurant screen from one Restaurant value each time it is invoked: toolbar, header,
 * deals pager, visitors and about section, open hours, rating, action controls and the order
 * minimum. It reads the last known location from the fragment's view model and writes the
 * description line limits back into it. It also uses the fragment's deals adapter, save menu item
 * and strings. Each visibility toggle sets both states, so rebinding a changed restaurant hides
 * any section that no longer applies.
 */
package com.selsario.screen.restaurant

import android.view.View.GONE
import android.view.View.VISIBLE
import com.selsario.R
import com.selsario.data.OpenHours.Day.FRIDAY
import com.selsario.data.OpenHours.Day.MONDAY
import com.selsario.data.OpenHours.Day.SATURDAY
import com.selsario.data.OpenHours.Day.SUNDAY
import com.selsario.data.OpenHours.Day.THURSDAY
import com.selsario.data.OpenHours.Day.TUESDAY
import com.selsario.data.OpenHours.Day.WEDNESDAY
import com.selsario.data.Restaurant
import com.selsario.databinding.FragmentRestaurantBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.distanceToString
import com.selsario.extensions.profileImage
import com.selsario.extensions.toPrice
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.extensions.toStringWithUnits
import com.selsario.extensions.toTime12

internal class RestaurantDetailsBinder(
    private val binding: FragmentRestaurantBinding,
    private val fragment: RestaurantFragment
) : (Restaurant) -> Unit {
    override fun invoke(restaurant: Restaurant) {
        binding.restaurantDetailToolbar.title = restaurant.shortName

        binding.coverImage.centerCropImage(restaurant.coverPicture)

        binding.restaurantName.text = restaurant.fullName

        val locationRepository = fragment.viewModel.locationRepository
        // Cuisine titles are joined with the default ", " separator, and the result is empty when
        // there are no cuisines.
        val cuisines = restaurant.cuisines.joinToString(
            transform = CuisineTitleFormatter
        )
        // Uses the distance from the last known location when one exists, and the street address
        // otherwise.
        val distance = locationRepository.lastLocation?.distanceToString(restaurant.position) ?:
                restaurant.address
        // With cuisines the line reads "<cuisines> ⋅ <distance>"; with none, only the distance or
        // address is shown, so there is no leading separator.
        binding.restaurantInfo.text =
            if (cuisines.isNotBlank()) "$cuisines ⋅ $distance" else distance

        // Passes both the plural and the single review-count strings; toStringWithUnits picks
        // between them and formats the count.
        binding.restaurantReviewsCount.text = restaurant.reviewsCount.toStringWithUnits(
            fragment.getString(R.string.restaurant_reviews_count), fragment.getString(R.string.restaurant_reviews_count_single))

        // The menu item is nullable, so the bookmark icon changes only once the options menu
        // exists; a saved restaurant gets the selected icon.
        fragment.saveMenuItem?.setIcon(if (restaurant.saved)
            R.drawable.ic_bookmark_selected
        else
            R.drawable.ic_bookmark
        )

        // No deals hides both views; one deal shows the list without the page indicator; two or
        // more show both.
        binding.restaurantDeals.visibility = if (restaurant.deals.isNotEmpty()) VISIBLE else GONE
        binding.restaurantDealsIndicator.visibility = if (restaurant.deals.size > 1) VISIBLE else GONE
        fragment.dealsAdapter.submitList(restaurant.deals)
        // Attaches the page indicator to the deals pager after the list has been submitted.
        binding.restaurantDealsIndicator.setViewPager(binding.restaurantDealsList)

        with(binding.aboutSection) {
            // The visitor photo, text and first separator appear together only when the count is
            // above zero; the visitor object itself may still be null here.
            if (restaurant.uniqueVisitorsCount > 0) {
                restaurantProfileImage.profileImage(restaurant.uniqueVisitor?.profilePicture)
                restaurantVisitors.text = fragment.getString(R.string.restaurant_visitors,
                    restaurant.uniqueVisitor?.firstName, restaurant.uniqueVisitorsCount)
                restaurantProfileImage.visibility = VISIBLE
                restaurantVisitors.visibility = VISIBLE
                restaurantSeparator1.visibility  = VISIBLE
            } else {
                restaurantProfileImage.visibility = GONE
                restaurantVisitors.visibility = GONE
                restaurantSeparator1.visibility = GONE
            }

        }

        // With no hours the row is hidden, but its icon and texts below are still set.
        binding.restaurantOpenHours.visibility = if (restaurant.hours.isNotEmpty())
            VISIBLE
        else
            GONE

        // When open: a green dot, today's closing time, and today's delivery end time as the
        // subtitle only if delivery is possible; a missing time formats as an empty string.
        if (restaurant.isOpen()) {
            binding.restaurantOpenHours.setIcon(R.drawable.green_dot)
            binding.restaurantOpenHours.setTitle(
                fragment.getString(
                    R.string.restaurant_open_hours,
                    restaurant.todayHours()?.closing?.toTime12() ?: ""
                )
            )
            binding.restaurantOpenHours.setSubtitle(
                if (restaurant.canDeliver)
                    fragment.getString(
                        R.string.restaurant_delivery_hours,
                        restaurant.todayHours()?.delivery?.toTime12() ?: ""
                    ) else null
            )
        } else {
            // When closed: a red dot, the closed title and no subtitle.
            binding.restaurantOpenHours.setIcon(R.drawable.red_dot)
            binding.restaurantOpenHours.setTitle(
                fragment.getString(
                    R.string.restaurant_open_hours_closed
                )
            )
            binding.restaurantOpenHours.setSubtitle(null)
        }

        // This notice is the inverse of the delivery toggle's visibility further down.
        binding.restaurantNotDelivering.visibility = if (restaurant.canDeliver)
            GONE
        else
            VISIBLE

        // with(fragment) puts the fragment in scope so that setupHoursView resolves there for each
        // day's view; a day without hours passes null.
        with(fragment) {
            binding.mondayHours.setupHoursView(restaurant.todayHours(MONDAY))
            binding.tuesdayHours.setupHoursView(restaurant.todayHours(TUESDAY))
            binding.wednesdayHours.setupHoursView(restaurant.todayHours(WEDNESDAY))
            binding.thursdayHours.setupHoursView(restaurant.todayHours(THURSDAY))
            binding.fridayHours.setupHoursView(restaurant.todayHours(FRIDAY))
            binding.saturdayHours.setupHoursView(restaurant.todayHours(SATURDAY))
            binding.sundayHours.setupHoursView(restaurant.todayHours(SUNDAY))
        }

        with (binding.aboutSection) {
            restaurantAddressStreet.text = restaurant.address
            restaurantAddressCity.text = restaurant.city
            restaurantAddressState.text = restaurant.country
            restaurantPhoneValue.text = restaurant.phone
            restaurantCuisines.visibility = if (restaurant.cuisines.isNotEmpty()) VISIBLE else GONE
            restaurantCuisinesValue.text = restaurant.cuisines.joinToString(transform = CuisineListTitleFormatter)
            restaurantTypeValue.text = restaurant.category
            restaurantAmenities.visibility = if (restaurant.amenities.isNotEmpty()) VISIBLE else GONE
            restaurantAmenitiesValue.text = restaurant.amenities.joinToString(transform = AmenityTitleFormatter)
            restaurantPricingValue.text = restaurant.priceScore
            // Stores the description view's current maxLines as both the active and the default
            // limit before the text is set.
            fragment.viewModel.maxDescriptionLines = restaurantDescriptionValue.maxLines
            fragment.viewModel.defaultMaxDescriptionLines = restaurantDescriptionValue.maxLines
            restaurantDescriptionValue.text = restaurant.description
        }

        // The badge appears only for a positive rating, and null or 0.0 hides it; a 4.2 rating
        // takes its text from toRatingString and its background from toRatingColor.
        val rating =  restaurant.averageRating
        if (rating != null && rating > 0.0f) {
            binding.restaurantRatingNumber.text = rating.toRatingString()
            binding.restaurantRatingNumber.setBackgroundResource(rating.toRatingColor())
            binding.restaurantRatingNumber.visibility = VISIBLE
        } else {
            binding.restaurantRatingNumber.visibility = GONE
        }

        binding.restaurantReservation.visibility = if (restaurant.acceptsBookings)
            VISIBLE
        else
            GONE

        binding.restaurantMenu.visibility = if (restaurant.menus.isNotEmpty())
            VISIBLE
        else
            GONE

        binding.restaurantDetailToggle.visibility = if (restaurant.canDeliver)
            VISIBLE
        else
            GONE

        // A null minimum shows the no-minimum text; otherwise the value is formatted in the
        // restaurant's currency, so a zero minimum still shows as a minimum.
        val minimumValue = restaurant.minOrderValue
        if (minimumValue != null) {
            with(binding.orderSection) {
                // this. is needed because the local minimumValue shadows the binding view of the
                // same name inside with.
                this.minimumValue.text = fragment.getString(
                    R.string.restaurant_delivery_minimum,
                    minimumValue.toPrice(restaurant.currency)
                )
            }
        } else {
            with(binding.orderSection) {
                this.minimumValue.setText(R.string.restaurant_delivery_no_minimum)
            }
        }

    }
}
