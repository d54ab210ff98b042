/*
 * Holds the state of the dish customization screen: the dish from the navigation args, the chosen
 * extras per section, the quantity and a free-text note. The init block seeds the selection map,
 * and onExtraSelected mutates that same map in place and sets it again, which recomputes
 * canContinue and totalPrice. onAddToCartClicked builds one CartItem and either adds it count
 * times or posts it to showDifferentRestaurantDialog. After that confirmation, clearCart starts a
 * new order and adds the posted item.
 */
package com.selsario.screen.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.selsario.auth.Authenticator
import com.selsario.data.CartItem
import com.selsario.data.Dish
import com.selsario.data.ExtraItem
import com.selsario.data.ExtraSection
import com.selsario.data.RemoteConfiguration
import com.selsario.data.source.CartRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.extensions.toPrice
import com.selsario.screen.base.BaseViewModel

class DeliveryCustomizeViewModel(
    val args: DeliveryCustomizeFragmentArgs,
    authenticator: Authenticator,
    private val cartRepository: CartRepository,
    remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel(authenticator) {

    private var currentNote: String? = null

    val dish: LiveData<Dish> = MutableLiveData(args.dish)
    val customizations: LiveData<Map<ExtraSection, Set<ExtraItem>>> = MutableLiveData()
    val count: LiveData<Int> = MutableLiveData(1)
    /**
     * True only when every section of the dish accepts its current selection through isValid; a
     * dish with no sections, or no dish, gives true.
     */
    val canContinue: LiveData<Boolean> = Transformations.map(customizations) { selected ->
        val sections = dish.value?.extraSections.orEmpty()
        sections.all { section -> section.isValid(selected[section].orEmpty()) }
    }
    /**
     * The switchMap over customizations wrapping a map over count recomputes the price when either
     * changes. Example: dish 10.0 with extras 1.5 and 0.5 at count 3 gives (10.0 + 2.0) * 3 = 36.0
     * before formatting. Extras with a null price add nothing.
     */
    val totalPrice: LiveData<String> = Transformations.switchMap(customizations) { customization ->
        Transformations.map(count) {
            var total = dish.value?.price ?: 0.0
            val currency = dish.value?.currency.orEmpty()
            customization.forEach { (_, items) ->
                total += items.sumOf { it.price ?: 0.0 }
            }
            total *= it
            total.toPrice(currency)
        }
    }
    val config: LiveData<RemoteConfiguration> = remoteConfigRepository.data
    val showDifferentRestaurantDialog: LiveData<CartItem> = MutableLiveData()

    init {
        // select things that are required
        customizations.setValue(dish.value?.extraSections
            ?.associate { section ->
                section to if (section.required && section.extras.isNotEmpty()) {
                    // The map and sets are built mutable because onExtraSelected casts and edits
                    // them in place; a required section starts with its first extra, any other
                    // section with an empty set.
                    mutableSetOf(section.extras.first())
                } else {
                    mutableSetOf()
                }
            }
            ?: mutableMapOf())
    }

    fun onExtraSelected(extrasSection: ExtraSection, extraItem: ExtraItem) {
        // the map and its sets are created mutable in init
        @Suppress("UNCHECKED_CAST")
        val extras = customizations.value as MutableMap<ExtraSection, Set<ExtraItem>>? ?: mutableMapOf()
        @Suppress("UNCHECKED_CAST")
        val set = extras[extrasSection] as MutableSet<ExtraItem>?
            ?: mutableSetOf<ExtraItem>().also { extras[extrasSection] = it }
        // Radio sections always hold exactly one item, and clicking the selected one keeps it;
        // other sections toggle the clicked item in or out.
        if (extrasSection.isRadio()) {
            set.clear()
            set.add(extraItem)
        } else {
            if (set.contains(extraItem)) {
                set.remove(extraItem)
            } else {
                set.add(extraItem)
            }
        }
        // Passes the mutated map back through setValue so that observers of customizations,
        // including canContinue and totalPrice, receive the new selection.
        customizations.setValue(extras)
    }

    fun onPlusClicked() {
        count.value?.let { count.setValue(it + 1) }
    }

    fun onMinusClicked() {
        // The count never drops below 1.
        count.value?.let { if (it > 1) count.setValue(it - 1) }
    }

    fun onAddToCartClicked() {
        ifLogged(authenticator) {
            val dish = this.dish.value
            // Selections from all sections are flattened into one list, whose ids go into the
            // CartItem.
            val customizations = this.customizations.value?.values?.flatten()
            val count = this.count.value
            val restaurant = args.restaurant
            // If any of these values is null, the click does nothing.
            if (dish != null && customizations != null && count != null && restaurant != null) {
                val item = CartItem(
                    dish.id,
                    customizations.map { it.id },
                    currentNote
                )

                if (cartRepository.areCartItemsFromThisRestaurant(restaurant)) {
                    // restaurant is the same

                    // start a new order if cart is empty
                    if (cartRepository.isEmpty()) {
                        cartRepository.startNewOrder(args.restaurant.id)
                    }
                    // The same CartItem is added once per unit, so a count of 3 adds three
                    // entries.
                    repeat(count) { cartRepository.addItem(item) }
                    navigateBack()

                } else {
                    // different restaurant, ask user for confirmation
                    showDifferentRestaurantDialog.postValue(item)
                }
            }
        }
    }

    fun onNoteChanged(note: String) {
        // The note is read only when the CartItem is built, so a note changed after the dialog was
        // posted is not in that item.
        currentNote = note
    }

    /**
     * Called after the different-restaurant confirmation. It adds newItem count times, then leaves the
     * screen.
     */
    fun clearCart(newItem: CartItem) {
        cartRepository.startNewOrder(args.restaurant.id)
        // Falls back to adding one item when count has no value.
        repeat(count.value ?: 1) { cartRepository.addItem(newItem) }
        navigateBack()
    }

}
