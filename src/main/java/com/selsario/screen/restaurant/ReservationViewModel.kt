/*
 * Drives the restaurant reservation screen by holding the chosen date, time, guest count and
 * special request. On submit it merges date and time into one moment, checks that it is at least
 * 30 minutes ahead and sends a NewReservation through the reservations factory. The loading state
 * follows the profile repository's network state, while errors and navigation go through the
 * LoadingViewModel helpers. The input form shows only while no reservation is done and the profile
 * has a phone number.
 */
package com.selsario.screen.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.NewReservation
import com.selsario.data.Restaurant
import com.selsario.data.UserDetail
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.ReservationsRepository
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.LoadingViewModel

import org.joda.time.DateTime

class ReservationViewModel(
    val restaurant: Restaurant,
    authenticator: Authenticator,
    profileRepository: ProfileRepository,
    private val reservationsRepositoryFactory: ReservationsRepository.Factory
) : LoadingViewModel(authenticator) {

    override var toastMessage: LiveData<Event<Any>> = MutableLiveData()
    override var showLoading: LiveData<LoadingType> = Transformations.map(profileRepository.state) {
        LoadingType.fromNetworkState(it)
    }

    /**
     * Computed once at construction and set 35 minutes ahead, so the first choice passes the
     * 30-minute check; both pickers always open at this moment rather than at the user's last
     * pick.
     */
    private val defaultTime = DateTime.now().plusMinutes(35)

    val guestCount: LiveData<Int> = MutableLiveData()
    private var specialRequest: String? = null
    val showDatePicker: LiveData<Event<DateTime>> = MutableLiveData()
    val showTimePicker: LiveData<Event<DateTime>> = MutableLiveData()
    val date: LiveData<DateTime> = MutableLiveData()
    val time: LiveData<DateTime> = MutableLiveData()
    val profile: LiveData<UserDetail> = profileRepository.data
    val isPhoneNumberNeeded: LiveData<Boolean> = Transformations.map(profile) { it.phone.isEmpty() }
    val showDoneLayout: LiveData<Boolean> = MutableLiveData()
    /**
     * switchMap rebuilds the inner map each time the phone flag changes. For example, a profile
     * with a phone and no finished booking gives true, and a finished booking gives false.
     */
    val showInputLayout: LiveData<Boolean> = Transformations.switchMap(isPhoneNumberNeeded) { phoneNeeded ->
        Transformations.map(showDoneLayout) { done -> !done && !phoneNeeded }
    }

    init {
        guestCount.postValue(1)
        date.postValue(defaultTime)
        time.postValue(defaultTime)
    }

    fun onSpecialRequestChanged(text: String) {
        this.specialRequest = text
    }

    fun onDateClick() {
        showDatePicker.setValue(Event(defaultTime))
    }

    fun onTimeClick() {
        showTimePicker.setValue(Event(defaultTime))
    }

    fun onDateChanged(dateTime: DateTime) {
        this.date.postValue(dateTime)
    }

    fun onTimeChanged(dateTime: DateTime) {
        this.time.postValue(dateTime)
    }

    fun onMakeReservationClick() {
        val date = date.value ?: return
        val time = time.value ?: return
        // Takes the day from date and the clock time from time, because each picker stores a full
        // DateTime.
        val reservationTime = date.withTime(time.toLocalTime())
        // Reservations must be at least 30 minutes ahead
        if (reservationTime.isBefore(DateTime.now().plusMinutes(30))) {
            showError(R.string.reservation_wrong_time)
            return
        }
        // Loading is hidden again in both the success and error callbacks.
        showLoading()
        reservationsRepositoryFactory.reserve(
            reservation = NewReservation(
                reservationTime = reservationTime,
                restaurantId = restaurant.id,
                people = guestCount.value ?: 1,
                specialRequest = specialRequest
            ),
            onSuccess = {
                hideLoading()
                reservationsRepositoryFactory.reload()
                showDoneLayout.postValue(true)
            },
            onError = {
                hideLoading()
                showError(it)
            })
    }

    fun onAddPhoneClick() {
        navigate(MainNavigationDirections.actionChangePhone(true))
    }

    fun onPhoneChanged(newPhone: String) {
    }

    fun onOkClick() {
        navigateBack()
    }

    fun onMinusClick() {
        // Never goes below 1, and an unset count becomes 1.
        val count = guestCount.value ?: 0
        guestCount.setValue(if (count > 1) count - 1 else 1)
    }

    fun onPlusClick() {
        val count = guestCount.value ?: 0
        // Caps the count at seatingCapacity. With capacity 4, a count of 3 gives 4 and a count of
        // 4 stays 4.
        guestCount.setValue(if (count + 1 >= restaurant.seatingCapacity) restaurant.seatingCapacity else count + 1)
    }
}
