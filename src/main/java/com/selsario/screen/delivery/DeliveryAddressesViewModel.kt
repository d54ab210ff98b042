/*
 * Backs the delivery-address picker: it exposes the saved addresses and remote configuration as
 * LiveData, and on a tap either sends the address back to the previous screen or shows an alert
 * when the address falls outside the restaurant's delivery radius. The optional restaurant comes
 * from the navigation arguments and is passed on whenever the user goes to add a new address.
 */
package com.selsario.screen.delivery

import androidx.lifecycle.LiveData
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Address
import com.selsario.data.RemoteConfiguration
import com.selsario.data.source.AddressesRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.screen.base.BaseViewModel

class DeliveryAddressesViewModel(
  private val args: DeliveryAddressesFragmentArgs,
  authenticator: Authenticator,
  private val addressesRepository: AddressesRepository,
  private val remoteConfigRepository: RemoteConfigRepository,
) : BaseViewModel(authenticator) {
  val addresses: LiveData<List<Address>>
  val config: LiveData<RemoteConfiguration>

  init {
    // Registered during construction, before the LiveData below is fetched, with a callback that
    // opens the new-address screen for the same restaurant.
    addressesRepository.whenEmpty {
      navigate(MainNavigationDirections.actionNewAddress(args.restaurant))
    }
  
    addresses = addressesRepository.getData()
    config = remoteConfigRepository.getData()
  }

  fun onAddressClicked(address: Address) {
    val restaurant = args.restaurant
    // Until the config has a value, or if it is null, the radius falls back to DEFAULT_RADIUS.
    val radius = config.value?.defaultRestaurantDeliveryPerimeter ?: RemoteConfigRepository.DEFAULT_RADIUS
  
    // Without a restaurant every address is accepted; otherwise an out-of-range address only opens
    // the alert, leaving the repository order unchanged and the screen in place.
    if (restaurant != null && !address.isInRadius(restaurant.position, radius)) {
      navigate(MainNavigationDirections.actionAlert(
          titleRes = R.string.cart_warning,
          messageRes = R.string.address_not_in_range))
    }
    else {
      addressesRepository.moveToFirstPosition(address)
      navigateBackWithResult(address)
    }
  }

  fun onNewAddressSelected(address: Address) {
    // The new address is stored before it is returned, so the repository holds it whichever screen
    // reads it next.
    addressesRepository.addAddress(address)
    navigateBackWithResult(address)
  }

  fun onAddNewAddressClicked() {
    navigate(MainNavigationDirections.actionNewAddress(args.restaurant))
  }
}
