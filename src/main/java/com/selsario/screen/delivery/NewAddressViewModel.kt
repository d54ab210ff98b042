/*
 * Backs a screen where the user picks a delivery address by tapping or dragging a map, or by
 * typing text and choosing a suggestion. Each input path geocodes through the passed Geolocation
 * inside one shared coroutine job, and each new lookup cancels the previous one. The chosen
 * address and its display text live in selectedAddress and locationString. Confirmation combines
 * the two and checks the result against the restaurant's delivery radius before returning it.
 * Camera moves are emitted as one-shot events.
 */
package com.selsario.screen.delivery

import android.Manifest
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Address
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.LocationRepository
import com.selsario.extensions.Event
import com.selsario.extensions.Geolocation
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewAddressViewModel(
    private val args: NewAddressFragmentArgs,
    authenticator: Authenticator,
    private val locationRepository: LocationRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) : BaseViewModel(authenticator) {

    private val grantedPermissions = mutableListOf<String>()
    /**
     * Holds the single in-flight lookup. Handlers cancel it before starting a new one or applying
     * a selection, so a slow earlier result cannot overwrite a newer choice.
     */
    private var job: Job? = null

    val initMap: LiveData<Event<Boolean>> = MutableLiveData()
    val locationString: LiveData<String?> = MutableLiveData()
    val locationSuggestions: LiveData<List<Address>> = MutableLiveData()
    val selectedAddress: LiveData<Address?> = MutableLiveData(null)
    /**
     * True only when a selection exists with a non-blank address line. A null selection, such as
     * while the user is typing, or an empty geocode result disables continue.
     */
    val enableContinue = Transformations.map(selectedAddress) { it?.addressLine?.isNotBlank() ?: false }
    val mapMove: LiveData<Event<Pair<LatLng, Float?>>> = MutableLiveData()
    val config = remoteConfigRepository.getData()

    init {
        // Starts the camera at the last known location, or the repository default, at default
        // zoom.
        mapMove.setValue(Event(locationRepository.lastLocationOrDefault to LocationRepository.DEFAULT_ZOOM))
    }

    fun onMapClicked(location: LatLng, geolocation: Geolocation) {
        // Requested an address for the input location
        job?.cancel()
        job = viewModelScope.launch {
            // A null geocoding result becomes an empty line, so the coordinates are still recorded
            // but continue stays disabled.
            val address = geolocation.positionToTextAsync(location).await().orEmpty()
            selectedAddress.postValue(Address(address, location.latitude, location.longitude))
            locationString.postValue(address)
            // Animates the map moving to the new location
            mapMove.postValue(Event(location to null))
        }
    }

    fun onMapMoved(location: LatLng, geolocation: Geolocation) {
        // Ignore drag events to selectedAddress.location
        if (selectedAddress.value?.location == location) {
            return
        }

        // Same lookup as onMapClicked, but no mapMove is posted here.
        job?.cancel()
        job = viewModelScope.launch {
            val address = geolocation.positionToTextAsync(location).await().orEmpty()
            selectedAddress.postValue(Address(address, location.latitude, location.longitude))
            locationString.postValue(address)
        }
    }

    fun onSearchPlaceInputChanged(text: String, geolocation: Geolocation) {
        // Returns when the text already matches, for example after onSuggestionClicked or a
        // geocode set it, so the selection is kept and no search starts.
        if (locationString.value == text) return

        locationString.setValue(text)
        // Typing clears the previous selection until a suggestion or map tap supplies a new one.
        selectedAddress.setValue(null)

        job?.cancel()
        job = viewModelScope.launch {
            locationSuggestions.postValue(geolocation.textToPositions(text).await())
        }
    }

    fun onSuggestionClicked(index: Int) {
        val addresses = locationSuggestions.value ?: return
        val address = addresses[index] ?: return
        // Cancelling drops any pending suggestion search, so its results cannot refill the list
        // cleared below.
        job?.cancel()
        locationSuggestions.setValue(emptyList())
        locationString.setValue(address.addressLine)
        selectedAddress.setValue(address)
        // Animates the map moving to the new location
        mapMove.setValue(Event(address.location to LocationRepository.DETAIL_ZOOM))
    }

    fun onConfirmClicked() {
        val location = selectedAddress.value ?: return
        // The confirmed address takes its coordinates from selectedAddress and its text from
        // locationString.
        val addressLine = locationString.value ?: return
        val address = Address(addressLine, location.latitude, location.longitude)
        val restaurant = args.restaurant
        // DEFAULT_RADIUS is used until remote config supplies a perimeter. Without a restaurant, no range
        // check applies.
        val allowedSize = config.value?.defaultRestaurantDeliveryPerimeter ?: RemoteConfigRepository.DEFAULT_RADIUS
        // The alert is shown only when a restaurant exists and the address lies outside
        // allowedSize of its position; otherwise the address is returned to the caller.
        if (restaurant != null && !address.isInRadius(restaurant.position, allowedSize)) {
            navigate(
                MainNavigationDirections.actionAlert(
                    titleRes = R.string.cart_warning,
                    messageRes = R.string.address_not_in_range
                )
            )
        } else {
            navigateBackWithResult(address)
        }
    }

    fun onMyLocationChanged(location: Location) {
        locationRepository.updateLocation(LatLng(location.latitude, location.longitude))
    }

    fun onPermissionsGranted(granted: List<String>) {
        grantedPermissions.addAll(granted)
        Track.permissionUpdate()
        // Only a fine-location grant triggers map initialisation. Other grants are just recorded.
        if (granted.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            initMap.setValue(Event(true))
        }
    }

}
