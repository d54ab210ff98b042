/*
 * Runs the login screen: it signs the user in through Facebook or Google and then leaves the
 * screen. On construction it redirects to the explore screen unless explore was skipped before.
 * Once the SDKs report ready it tries a silent login, using a valid Facebook token first and then
 * a cached Google account. Login clicks are blocked until terms are accepted; accepting replays
 * the click. When no usable token is at hand it emits an event so the view can launch the SDK flow
 * and report back through the onXxxSdk callbacks. Every login, whichever way it starts, ends in
 * authenticator.login.
 */
package com.selsario.screen.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.facebook.AccessToken
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Site
import com.selsario.data.source.Track
import com.selsario.data.source.local.PreferencesSource
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import timber.log.Timber

class LoginViewModel(
  authenticator: Authenticator,
  private val preferencesSource: PreferencesSource
) : LoadingViewModel(authenticator) {

  /**
   * Remembers the Google account from the last click, so that replaying the click after terms are
   * accepted still has an account to use.
   */
  private var lastAccount: GoogleSignInAccount? = null

  /**
   * Exposed as LiveData but created as MutableLiveData, so only this class posts through the
   * setValue extension. Each Event tells the view to start that SDK's own sign-in flow.
   */
  val facebookSkdAuth: LiveData<Event<Unit>> = MutableLiveData()
  val googleSkdAuth: LiveData<Event<Unit>> = MutableLiveData()
  val showTermsAndConditionsDialog: LiveData<Event<AuthType>> = MutableLiveData()

  init {
    // Runs once per ViewModel instance, before any click.
    if (!preferencesSource.exploreSkipped) {
      navigate(MainNavigationDirections.actionExplore())
    }
  }

  override fun onBackPressed(fromToolbar: Boolean): Boolean {
    // Back always closes login and returns true, so the back press is consumed and login is marked
    // as skipped.
    closeLogin()
    return true
  }

  fun onSkipClick() {
    Track.skippedLogin()
    closeLogin()
  }

  fun onSdksInitialized(lastGoogleAccount: GoogleSignInAccount?) {
    val accessToken = AccessToken.getCurrentAccessToken()
    val isFacebookTokenValid = accessToken != null && !accessToken.isExpired
    val isGoogleTokenValid: Boolean = lastGoogleAccount != null

    // Facebook wins when both tokens are usable; with neither, nothing happens and no loader is
    // shown.
    when {
      isFacebookTokenValid -> {
        showLoading()
        authenticateByFacebook(accessToken!!.token)
      }
      isGoogleTokenValid -> {
        showLoading()
        val googleIdToken = lastGoogleAccount?.idToken ?: ""
        authenticateByGoogle(googleIdToken)
      }
    }
  }

  fun onFacebookLoginClicked() {
    // The gate comes before showLoading, so declining the dialog leaves no loader on screen.
    if (!preferencesSource.termsAndConditionsAccepted) {
      showTermsAndConditionsDialog.setValue(Event(AuthType.FACEBOOK))
      return
    }
    val accessToken = AccessToken.getCurrentAccessToken()
    val isFacebookTokenValid = accessToken != null && !accessToken.isExpired
    // The loader stays up while the SDK flow runs; onFacebookSdkCancel and onFacebookSdkError take
    // it down again.
    showLoading()
    when {
      isFacebookTokenValid -> authenticateByFacebook(accessToken!!.token)
      else -> facebookSkdAuth.setValue(Event(Unit))
    }
  }

  fun onGoogleLoginClicked(lastAccount: GoogleSignInAccount?) {
    if (!preferencesSource.termsAndConditionsAccepted) {
      showTermsAndConditionsDialog.setValue(Event(AuthType.GOOGLE))
      return
    }
    // A non-null account from the caller replaces the stored one. A null keeps the earlier one,
    // which is what the replay in onAcceptTermsAndConditions relies on.
    this.lastAccount = lastAccount ?: this.lastAccount
    showLoading()
    when {
      this.lastAccount != null -> authenticateByGoogle(this.lastAccount!!.idToken ?: "")
      else -> googleSkdAuth.setValue(Event(Unit))
    }
  }


  fun onTermsAndConditionsClicked() {
    navigate(MainNavigationDirections.actionSettingsPage(R.string.settings_terms, R.string.settings_webview_page_terms_of_service))
  }

  fun onAcceptTermsAndConditions(authType: AuthType) {
    // The flag must be set before the replay, or the replayed click would hit the terms gate and
    // show the dialog again.
    preferencesSource.termsAndConditionsAccepted = true
    when (authType) {
      AuthType.FACEBOOK -> onFacebookLoginClicked()
      AuthType.GOOGLE -> onGoogleLoginClicked(lastAccount)
    }
  }

  fun onFacebookSdkAuthenticated(accessToken: AccessToken) {
    authenticateByFacebook(accessToken.token)
  }

  fun onFacebookSdkCancel() {
    hideLoading()
  }

  fun onFacebookSdkError() {
    hideLoading()
    showError("Something went wrong")
  }

  fun onGoogleSdkAuthenticated(account: GoogleSignInAccount?) {
    // A null account does nothing here.
    account?.let { authenticateByGoogle(it.idToken ?: "") }
  }

  fun onGoogleSdkError() {
    hideLoading()
    showError("Something went wrong")
  }

  fun onRegistrationSuccess() {
    navigateBackWithResult(true)
  }

  private fun closeLogin() {
    preferencesSource.loginSkipped = true
    navigateBack()
  }

  private fun authenticateByFacebook(token: String) {
    // On error it logs out through the authenticator after showing the message, and the Google
    // path below does the same.
    authenticator.login(token, Site.FACEBOOK, success = {
      Timber.i("Successfully logged in by Facebook")
      hideLoading()
      onAuthenticationDone(it)
    }, error = {
      Timber.e("Facebook login error: $it")
      hideLoading()
      showError(it)
      authenticator.logout()
    })
  }

  private fun authenticateByGoogle(token: String) {
    authenticator.login(token, Site.GOOGLE, success = {
      Timber.i("Successfully logged in by Google")
      hideLoading()
      onAuthenticationDone(it)
    }, error = {
      hideLoading()
      Timber.e("Google login error: $it")
      showError(it)
      authenticator.logout()
    })
  }

  /**
   * needRegistration comes from login's success callback. When true the user goes to registration,
   * and onRegistrationSuccess later closes login. Otherwise loginSkipped is set and login closes
   * with result true.
   */
  private fun onAuthenticationDone(needRegistration: Boolean) {
    if (needRegistration) {
      navigate(LoginFragmentDirections.actionRegister())
    } else {
      preferencesSource.loginSkipped = true
      navigateBackWithResult(true)
    }
  }

  enum class AuthType {
    FACEBOOK,
    GOOGLE
  }
}
