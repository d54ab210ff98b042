/*
 * Turns taps on the settings screen into navigation calls, most of them wrapped in ifLogged and
 * many preceded by a Track event. Logout takes two steps: onLogoutClick only emits an Event on
 * showLogoutDialog. The work happens in onLogoutYes, which logs out through the authenticator,
 * clears the profile, suggested-users and draft stores, records two tracking events and navigates
 * back. The signed-in user is exposed straight from the authenticator.
 */
package com.selsario.screen.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.AuthenticatedUser
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SuggestedUsersRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.DraftLocalSource
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel

open class SettingsViewModel internal constructor(
  authenticator: Authenticator,
  private val profileRepository: ProfileRepository,
  private val suggestedUsersRepository: SuggestedUsersRepository,
  private val draftLocalSource: DraftLocalSource
) : LoadingViewModel(authenticator) {

  /**
   * Typed as read-only LiveData but backed by a MutableLiveData, so this class can emit through
   * the setValue extension while observers only read.
   */
  val showLogoutDialog: LiveData<Event<Unit>> = MutableLiveData()

  /**
   * The authenticator's own LiveData is exposed directly, not wrapped or copied.
   */
  val user: LiveData<AuthenticatedUser> = authenticator.authenticatedUser

  fun onOrdersClick() {
    ifLogged(authenticator) {
      navigate(SettingsFragmentDirections.actionOrder())
    }
  }

  fun onReservationsClick() {
    ifLogged(authenticator) {
      navigate(SettingsFragmentDirections.actionReservations())
    }
  }

  fun onPrivacyClick() {
    ifLogged(authenticator) {
      Track.accountPrivacyScreenOpened()
      navigate(SettingsFragmentDirections.actionPrivacy())
    }
  }

  fun onMuteClick() {
    ifLogged(authenticator) {
      Track.blockedUsersScreenOpened()
      navigate(SettingsFragmentDirections.actionMutedUsers())
    }
  }

  fun onFindFriendsClick() {
    ifLogged(authenticator) {
      Track.findFriendsOnFymoScreenOpened()
      // This is the only handler inside ifLogged that uses MainNavigationDirections rather than
      // SettingsFragmentDirections.
      navigate(MainNavigationDirections.actionFindFriends())
    }
  }

  fun onNotificationsClick() {
    ifLogged(authenticator) {
      navigate(SettingsFragmentDirections.actionNotifications())
    }
  }

  fun onSuggestRestaurantClick() {
    ifLogged(authenticator) {
      Track.suggestARestaurantScreenOpened()
      navigate(SettingsFragmentDirections.actionSuggestARestaurant())
    }
  }

  /**
   * This handler and the link handlers after it navigate without an ifLogged wrapper.
   */
  fun onCallSupportClick() {
    Track.websiteLinksOpened()
    navigate(SettingsFragmentDirections.actionCallSupport())
  }

  fun onAboutUsClick() {
    Track.websiteLinksOpened()
    // Passes two string resource ids, one for the title and one for the page, in the same way as
    // the FAQ and terms handlers.
    navigate(SettingsFragmentDirections.actionSettingsPage(R.string.settings_about_us,
        R.string.settings_webview_page_about_us))
  }

  fun onFaqClick() {
    Track.websiteLinksOpened()
    navigate(SettingsFragmentDirections.actionSettingsPage(R.string.settings_faq,
        R.string.settings_webview_page_faq))
  }

  fun onTermsClick() {
    Track.websiteLinksOpened()
    navigate(SettingsFragmentDirections.actionSettingsPage(R.string.settings_terms,
        R.string.settings_webview_page_terms_of_service))
  }

  fun onDebugMenuClicked() {
    navigate(MainNavigationDirections.actionDebug())
  }

  fun onLogoutClick() {
    showLogoutDialog.setValue(Event(Unit))
  }

  fun onLogoutYes() {
    // Logout runs before the stores are cleared, and tracking and navigateBack come only after
    // both.
    authenticator.logout()
    cleanAll()

    Track.logoutButtonClicked()
    Track.logout()

    navigateBack()
  }

  /**
   * Clears the three data stores that the constructor receives.
   */
  private fun cleanAll() {
    profileRepository.clear()
    suggestedUsersRepository.clear()
    draftLocalSource.clean()
  }

  fun onLogoutNo() {

  }
}
