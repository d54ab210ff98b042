/*
 * A view model for a search-filter screen that starts from the Filters passed in its arguments. It
 * lets the user pick sort, rating, price, cuisine, category and amenity options and toggle two
 * switches, and on done sends the current picks back as a new Filters. Each group of picks is a
 * LiveData set exposed as read-only and written through the setValue extension. Cuisine, category
 * and amenity options come from repositories and pass through a switchMap on an expanded flag, so
 * a collapsed list shows a few entries and a count of the hidden rest. Sorting by distance needs
 * fine location permission: without it the choice is kept pending until onPermissionsGranted
 * applies it.
 */
package com.selsario.screen.search

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.auth.Authenticator
import com.selsario.data.Amenity
import com.selsario.data.Category
import com.selsario.data.Cuisine
import com.selsario.data.Filter
import com.selsario.data.Price
import com.selsario.data.Rating
import com.selsario.data.SortBy
import com.selsario.data.source.SearchAmenitiesRepository
import com.selsario.data.source.SearchCategoriesRepository
import com.selsario.data.source.SearchCuisinesRepository
import com.selsario.data.source.Track
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.BaseViewModel
import java.io.Serializable

class SearchFiltersViewModel(
    val args: SearchFiltersFragmentArgs,
    authenticator: Authenticator,
    categoriesRepository: SearchCategoriesRepository,
    amenitiesRepository: SearchAmenitiesRepository,
    cuisinesRepository: SearchCuisinesRepository) : BaseViewModel(authenticator)
{
    /**
     * An immutable set of filter choices, used both as the input from the fragment arguments and
     * as the result sent back by onDoneClicked.
     */
    data class Filters(
        val sort: SortBy?,
        val rating: Rating,
        val price: List<Price>,
        val deliveryOnly: Boolean = false,
        val onlyOpened: Boolean = false,
        val cuisines: List<Cuisine>,
        val amenities: List<Amenity>,
        val categories: List<Category>) : Serializable
    {
        companion object
        {
            // The default state that reset applies and that onDoneClicked falls back to for any
            // group with no value: no sort, Rating.ALL, price only Price.ALL, and empty lists,
            // with both booleans false.
            val INIT = Filters(
                sort = null,
                rating = Rating.ALL,
                price = listOf(Price.ALL),
                cuisines = emptyList(),
                amenities = emptyList(),
                categories = emptyList()
            )
        }

        // True when any field except sort and onlyOpened differs from INIT, or when delivery only
        // is on; lists compare by element and order, so the same choices in another order count as
        // a change.
        val changedInDetail : Boolean
            get() = amenities != INIT.amenities ||
                categories != INIT.categories ||
                cuisines != INIT.cuisines ||
                price != INIT.price ||
                rating != INIT.rating ||
                deliveryOnly

        // Builds a new Filters in which each argument defaults to this instance's value, so
        // callers pass only the fields they want to change.
        fun clone(
            sort: SortBy? = this.sort,
            rating: Rating = this.rating,
            price: List<Price> = this.price,
            deliveryOnly: Boolean = this.deliveryOnly,
            onlyOpened: Boolean = this.onlyOpened,
            cuisines: List<Cuisine> = this.cuisines,
            amenities: List<Amenity> = this.amenities,
            categories: List<Category> = this.categories
        ) : Filters
        {
            return Filters(
                sort = sort,
                rating = rating,
                price = price,
                deliveryOnly = deliveryOnly,
                onlyOpened = onlyOpened,
                cuisines = cuisines,
                amenities = amenities,
                categories = categories
            )
        }
    }

    /**
     * Set when a distance sort was refused for lack of permission; onPermissionsGranted reads it
     * to apply that sort once and then clears it.
     */
    private var wantNearest = false

    /**
     * These flags get false at the end of init, and only the expand handlers set them, always to
     * true.
     */
    val expandedAmenitiesFilter : LiveData<Boolean> = MutableLiveData()
    val expandedCategoriesFilter : LiveData<Boolean> = MutableLiveData()
    val expandedCuisinesFilter : LiveData<Boolean> = MutableLiveData()

    val sortFilters : LiveData<List<SortBy>> = MutableLiveData()
    val ratingFilters : LiveData<List<Rating>> = MutableLiveData()
    val priceFilters : LiveData<List<Price>> = MutableLiveData()
    private val categoriesRepositoryData : LiveData<List<Category>> = categoriesRepository.getData()
    private val amenitiesRepositoryData : LiveData<List<Amenity>> = amenitiesRepository.getData()
    private val cuisinesRepositoryData : LiveData<List<Cuisine>> = cuisinesRepository.getData()
    val amenitiesFilters : LiveData<List<Amenity>>
    val cuisinesFilters : LiveData<List<Cuisine>>
    val categoriesFilters : LiveData<List<Category>>
    /**
     * How many entries the collapsed list hides; null while the repository has not yet delivered a
     * value.
     */
    val moreAmenitiesFilter : LiveData<Int?>
    val moreCategoriesFilter : LiveData<Int?>
    val moreCuisinesFilter : LiveData<Int?>
    val selectedSortFilter : LiveData<Set<SortBy>> = MutableLiveData()
    val selectedRatingFilter : LiveData<Set<Rating>> = MutableLiveData()
    val selectedPriceFilter : LiveData<Set<Price>> = MutableLiveData()
    val selectedAmenitiesFilter : LiveData<Set<Amenity>> = MutableLiveData()
    val selectedCategoriesFilter : LiveData<Set<Category>> = MutableLiveData()
    val selectedCuisinesFilter : LiveData<Set<Cuisine>> = MutableLiveData()
    val selectedOnlyOpened : LiveData<Boolean> = MutableLiveData()
    val selectedDeliveryOnly : LiveData<Boolean> = MutableLiveData()

    /**
     * A one-shot event with the permission names the screen should ask the user for.
     */
    val requestPermissions : LiveData<Event<List<String>>> = MutableLiveData()
    /**
     * Collects every grant reported to onPermissionsGranted; it starts empty on each new view
     * model.
     */
    private val grantedPermissions = mutableListOf<String>()

    /**
     * The collapsed lists read the current selection only when they are computed, so changing a
     * selection does not rebuild them; only a new expanded flag or new repository data does.
     */
    init
    {
        // when collapsed, show the first three entries plus any selected ones beyond them
        amenitiesFilters = Transformations.switchMap(expandedAmenitiesFilter) { expanded ->
            val next : LiveData<List<Amenity>> = Transformations.map(amenitiesRepositoryData) { all ->
                if (!expanded)
                {
                    // Example: all = [A, B, C, D, E] and selected {E, B} gives firstItems [A, B,
                    // C], plus {E}, so [A, B, C, E] is shown. A selected entry that is missing
                    // from the repository data is still appended.
                    val firstItems = all.take(3)
                    firstItems.plus((selectedAmenitiesFilter.value ?: emptySet()).minus(firstItems))
                }
                else
                {
                    all
                }
            }

            return@switchMap next
        }
        cuisinesFilters = Transformations.switchMap(expandedCuisinesFilter) { expanded ->
            val next : LiveData<List<Cuisine>> = Transformations.map(cuisinesRepositoryData) { all ->
                if (!expanded)
                {
                    val firstItems = all.take(3)
                    firstItems.plus((selectedCuisinesFilter.value ?: emptySet()).minus(firstItems))
                }
                else
                {
                    all
                }
            }

            return@switchMap next
        }
        categoriesFilters = Transformations.switchMap(expandedCategoriesFilter) { expanded ->
            val next : LiveData<List<Category>> = Transformations.map(categoriesRepositoryData) { all ->
                if (!expanded)
                {
                    val firstItems = all.take(3)
                    firstItems.plus((selectedCategoriesFilter.value ?: emptySet()).minus(firstItems))
                }
                else
                {
                    all
                }
            }

            return@switchMap next
        }
        // Subtracts the shown count from the repository size read at that moment; in the example
        // above, 5 - 4 = 1 entry is hidden.
        moreAmenitiesFilter = Transformations.map(amenitiesFilters) { displayed ->
            return@map amenitiesRepositoryData.value?.size?.minus(displayed.size)
        }
        moreCategoriesFilter = Transformations.map(categoriesFilters) { displayed ->
            return@map categoriesRepositoryData.value?.size?.minus(displayed.size)
        }
        moreCuisinesFilter = Transformations.map(cuisinesFilters) { displayed ->
            return@map cuisinesRepositoryData.value?.size?.minus(displayed.size)
        }

        // Sort, rating and price options are every enum constant, in declaration order.
        sortFilters.setValue(SortBy.values().toList())
        ratingFilters.setValue(Rating.values().toList())
        priceFilters.setValue(Price.values().toList())

        // The arguments are applied through the same handlers the user triggers. Because no
        // permission is recorded yet, a DISTANCE sort in the arguments raises a permission request
        // and leaves the sort selection without a value.
        applyFilters(args.filters)

        expandedAmenitiesFilter.setValue(false)
        expandedCategoriesFilter.setValue(false)
        expandedCuisinesFilter.setValue(false)
    }

    /*
    ********************************************************************************
    ****** LOGIC
    ********************************************************************************
     */

    fun onPermissionsGranted(granted: List<String>)
    {
        // The grant is recorded first so that the distance sort below passes the permission check
        // in onSortFilterChanged.
        grantedPermissions.addAll(granted)

        Track.permissionUpdate()

        // Applies the pending sort only when this grant includes fine location and a distance sort
        // was refused earlier.
        if (granted.contains(Manifest.permission.ACCESS_FINE_LOCATION) && wantNearest)
        {
            onSortFilterChanged(SortBy.DISTANCE)
            wantNearest = false
        }
    }

    fun onResetClicked()
    {
        // Runs INIT through the handlers, so a null sort clears the sort selection; the expanded
        // flags keep their state.
        applyFilters(Filters.INIT)
    }

    fun onDoneClicked()
    {
        // Sort and rating take the first set element, and both handlers keep at most one. The
        // fallbacks apply only when a LiveData has no value, so an empty price set gives an empty
        // list, not INIT.price.
        navigateBackWithResult(
            Filters(
                sort = selectedSortFilter.value?.firstOrNull() ?: Filters.INIT.sort,
                rating = selectedRatingFilter.value?.firstOrNull() ?: Filters.INIT.rating,
                price = selectedPriceFilter.value?.toList() ?: Filters.INIT.price,
                deliveryOnly = selectedDeliveryOnly.value ?: Filters.INIT.deliveryOnly,
                onlyOpened = selectedOnlyOpened.value ?: Filters.INIT.onlyOpened,
                cuisines = selectedCuisinesFilter.value?.toList() ?: Filters.INIT.cuisines,
                amenities = selectedAmenitiesFilter.value?.toList() ?: Filters.INIT.amenities,
                categories = selectedCategoriesFilter.value?.toList() ?: Filters.INIT.categories))
    }

    fun onCuisinesExpandClicked()
    {
        expandedCuisinesFilter.setValue(true)
    }

    fun onCategoriesExpandClicked()
    {
        expandedCategoriesFilter.setValue(true)
    }

    fun onAmenitiesExpandClicked()
    {
        expandedAmenitiesFilter.setValue(true)
    }

    /**
     * Choosing the selected option again clears it, choosing another replaces it, and null clears
     * the selection. A distance sort without permission records the intent, emits a request and
     * leaves the current selection as it is.
     */
    fun onSortFilterChanged(filter: Filter<*,*>?)
    {
        // we need permission to sort by distance
        if (filter == SortBy.DISTANCE && !grantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        {
            wantNearest = true
            requestPermissions.setValue(Event(listOf(Manifest.permission.ACCESS_FINE_LOCATION)))
            return
        }

        val mutated = selectedSortFilter.value?.toMutableSet() ?: mutableSetOf()

        if (filter != null)
        {
            if (mutated.contains(filter))
            {
                mutated.remove(filter)
            }
            else
            {
                mutated.clear()
                // A non-null filter that is not a SortBy fails this cast with a
                // ClassCastException.
                mutated.add(filter as SortBy)
            }
        }
        else
        {
            mutated.clear()
        }

        selectedSortFilter.setValue(mutated)
    }

    fun onRatingFilterChanged(filter: Filter<*,*>)
    {
        val mutated = selectedRatingFilter.value?.toMutableSet() ?: mutableSetOf()
        // The set is cleared first, so the check below is always true: the given rating becomes
        // the only one, and tapping the selected rating keeps it.
        mutated.clear()

        if (!mutated.contains(filter))
        {
            mutated.add(filter as Rating)
        }

        selectedRatingFilter.setValue(mutated)
    }

    fun onPriceFilterChanged(filter: Filter<*,*>)
    {
        // Example: {ALL} plus P1 gives {P1}; {P1} plus P1 gives the empty set; {P1, P2} plus ALL
        // clears and then adds ALL, giving {ALL}.
        val mutated = selectedPriceFilter.value?.toMutableSet() ?: mutableSetOf()

        // handle "all"
        if (filter == Price.ALL)
        {
            // wipe everything
            mutated.clear()
        }
        else
        {
            // remove all, if present
            if (mutated.contains(Price.ALL))
            {
                mutated.remove(Price.ALL)
            }
        }

        if (mutated.contains(filter))
        {
            mutated.remove(filter)
        }
        else
        {
            mutated.add(filter as Price)
        }

        selectedPriceFilter.setValue(mutated)
    }

    fun onCuisinesFilterChanged(filter: Filter<*,*>)
    {
        // A plain toggle: a present entry is removed and an absent one is added. Categories and
        // amenities below work the same way.
        val mutated = selectedCuisinesFilter.value?.toMutableSet() ?: mutableSetOf()
        if (mutated.contains(filter))
        {
            mutated.remove(filter)
        }
        else
        {
            mutated.add(filter as Cuisine)
        }

        selectedCuisinesFilter.setValue(mutated)
    }

    fun onCategoriesFilterChanged(filter: Filter<*,*>)
    {
        val mutated = selectedCategoriesFilter.value?.toMutableSet() ?: mutableSetOf()
        if (mutated.contains(filter))
        {
            mutated.remove(filter)
        }
        else
        {
            mutated.add(filter as Category)
        }

        selectedCategoriesFilter.setValue(mutated)
    }

    fun onAmenitiesFilterChanged(filter: Filter<*,*>)
    {
        val mutated = selectedAmenitiesFilter.value?.toMutableSet() ?: mutableSetOf()
        if (mutated.contains(filter))
        {
            mutated.remove(filter)
        }
        else
        {
            mutated.add(filter as Amenity)
        }

        selectedAmenitiesFilter.setValue(mutated)
    }

    fun onDeliveryOnlyChanged(deliveryOnly: Boolean)
    {
        selectedDeliveryOnly.setValue(deliveryOnly)
    }

    fun onCurrentlyOpenedChanged(opened: Boolean)
    {
        selectedOnlyOpened.setValue(opened)
    }

    /**
     * Starts from an empty set and toggles each entry, so an entry listed twice ends up
     * unselected; for example, [X, X] gives the empty set.
     */
    private fun onCuisinesFilterChanged(filters: List<Filter<*,*>>)
    {
        selectedCuisinesFilter.setValue(mutableSetOf())
        filters.forEach { filter ->
            onCuisinesFilterChanged(filter)
        }
    }

    private fun onCategoriesFilterChanged(filters: List<Filter<*,*>>)
    {
        selectedCategoriesFilter.setValue(mutableSetOf())
        filters.forEach { filter ->
            onCategoriesFilterChanged(filter)
        }
    }

    private fun onAmenitiesFilterChanged(filters: List<Filter<*,*>>)
    {
        selectedAmenitiesFilter.setValue(mutableSetOf())
        filters.forEach { filter ->
            onAmenitiesFilterChanged(filter)
        }
    }

    /**
     * Going through the single-price handler keeps the ALL rule: [ALL] gives {ALL}, and any later
     * price in the list then removes ALL.
     */
    private fun onPriceFilterChanged(filters: List<Filter<*,*>>)
    {
        selectedPriceFilter.setValue(mutableSetOf())
        filters.forEach { filter ->
            onPriceFilterChanged(filter)
        }
    }

    /**
     * Sort is applied first, so a distance sort without permission emits its request before the
     * other groups are set; every group gets a value here even when the sort does not.
     */
    private fun applyFilters(filters: Filters)
    {
        onSortFilterChanged(filters.sort)
        onRatingFilterChanged(filters.rating)
        onPriceFilterChanged(filters.price)

        onDeliveryOnlyChanged(filters.deliveryOnly)
        onCurrentlyOpenedChanged(filters.onlyOpened)

        onAmenitiesFilterChanged(filters.amenities)
        onCuisinesFilterChanged(filters.cuisines)
        onCategoriesFilterChanged(filters.categories)
    }
}
