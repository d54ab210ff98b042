/*
 * Backs the reservations list by reusing the paged repository view model, and turns item actions
 * into navigation, a confirmation request or a cancel call through the repository factory.
 */
package com.selsario.screen.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.auth.Authenticator
import com.selsario.data.Reservation
import com.selsario.data.source.ReservationsRepository
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.PagedRepositoryViewModel

class ReservationsViewModel(
  authenticator: Authenticator,
  reservationsRepositoryFactory: ReservationsRepository.Factory
) : PagedRepositoryViewModel<Reservation, ReservationsRepository.Factory>(
    authenticator, reservationsRepositoryFactory
) {
  val showAlertDialog: LiveData<Event<Reservation>> = MutableLiveData()

  fun onReservationClicked(reservation: Reservation) {
    onRestaurantClicked(reservation.restaurant)
  }

  fun onShareClicked(reservation: Reservation) {
    showError("TODO")
  }

  fun onAddToCalendarClicked(reservation: Reservation) {
    showError("TODO")
  }

  /**
   * Only asks the view to confirm through showAlertDialog; the cancel itself waits for
   * onConfirmCancelClicked.
   */
  fun onCancelClicked(reservation: Reservation) {
    showAlertDialog.setValue(Event(reservation))
  }

  /**
   * Loading is hidden on both the success and the error path; the list is reloaded only after the
   * cancel succeeds.
   */
  fun onConfirmCancelClicked(reservation: Reservation) {
    showLoading()
    repositoryFactory.cancel(reservation, onSuccess = {
      repositoryFactory.reload()
      hideLoading()
    }, onError = { error ->
      showError(error)
      hideLoading()
    })
  }
}
