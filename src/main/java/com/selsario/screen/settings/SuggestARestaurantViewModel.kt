/*
 * Sends a restaurant suggestion through the repository while the loading state is shown. On
 * success it shows a confirmation message and navigates back. On failure it shows the error and
 * keeps the user on the screen.
 */
package com.selsario.screen.settings

import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.SuggestedRestaurant
import com.selsario.data.source.SuggestRestaurantRepository
import com.selsario.screen.base.LoadingViewModel
import timber.log.Timber

class SuggestARestaurantViewModel(
  authenticator: Authenticator,
  private val suggestRestaurantRepository: SuggestRestaurantRepository
) : LoadingViewModel(authenticator) {

  /**
   * Loading is shown before the request, and both callbacks hide it, so the indicator ends on
   * success and on failure alike.
   */
  fun onSubmitClicked(suggestedRestaurant: SuggestedRestaurant) {
    showLoading()
    suggestRestaurantRepository.suggest(
        suggestedRestaurant,
        {
          Timber.d("Suggested restaurant sent.")
          hideLoading()
          // The confirmation is shown through the error message channel
          showError(R.string.settings_suggest_a_restaurant_was_submitted)
          // Navigation back happens only on success, so a failed submission leaves the user on the
          // form.
          navigateBack()
        },
        {
          hideLoading()
          showError(it)
        }
    )
  }
}
