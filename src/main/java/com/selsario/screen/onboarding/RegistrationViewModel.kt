/*
 * Runs a two-page registration flow, a username page followed by a birthday page, and keeps the
 * current page in showedPage. Each edit to the username starts an asynchronous availability check
 * through the authenticator. Continue is enabled only for a name that the check reported available
 * and that still matches the current text. Pressing Next on the birthday page, or confirming a
 * skip, calls register with the collected username and date of birth and navigates back with true
 * on success. Pressing Back on the first page navigates back with false.
 */
package com.selsario.screen.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.source.Track
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel

import org.joda.time.DateTime

class RegistrationViewModel(
    authenticator: Authenticator
) : LoadingViewModel(authenticator) {

    /**
     * previous and next stop at the ends, so a page that equals its own neighbour is the first or
     * last page. onBackPressed and onNextPressed compare pages by identity to detect this.
     */
    enum class Page(val position: Int) {
        USERNAME(0),
        BIRTHDAY(1);

        val previous: Page
            get() = when (this) {
                USERNAME -> USERNAME
                BIRTHDAY -> USERNAME
            }

        val next: Page
            get() = when (this) {
                USERNAME -> BIRTHDAY
                BIRTHDAY -> BIRTHDAY
            }
    }

    /**
     * Holds the last name the server reported as available. validateUsername compares it with
     * username, so a reply for older text cannot enable Continue.
     */
    private var availableUsername: String? = null
    private var dob: DateTime? = null

    val showedPage: LiveData<Page> = MutableLiveData()
    val canContinue: LiveData<Boolean> = MutableLiveData()
    val canSkip: LiveData<Boolean> = MutableLiveData()
    val continueLoading: LiveData<Boolean> = MutableLiveData()
    val showAlertDialog: LiveData<Event<Boolean>> = MutableLiveData()
    // Holds either a string resource id or a message text
    val usernameError: LiveData<Any?> = MutableLiveData()
    val showDatePicker: LiveData<Event<DateTime>> = MutableLiveData()

    private var username: String = ""

    init {
        Track.userRegistrationScreen()

        showedPage.setValue(Page.USERNAME)
        canContinue.setValue(false)
        canSkip.setValue(false)
    }

    /**
     * Always returns true, so the back event is handled here. On USERNAME the page stays the same
     * and the screen closes with result false.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        showedPage.value?.let { page ->
            val destination = page.previous
            navigateToPage(destination)
            if (page === destination) {
                // No previous pages
                navigateBackWithResult(false)
            }
        }

        updateCanContinue()
        return true
    }


    /**
     * On BIRTHDAY, next is BIRTHDAY itself, so pressing Next there starts registration instead of
     * changing the page.
     */
    fun onNextPressed() {
        showedPage.value?.let { page ->
            val destination = page.next
            navigateToPage(destination)
            if (page === destination) {
                // Last page
                finishRegistration()
            } else {
                Track.openedAgeAndGenderScreen()
            }
        }

        updateCanContinue()
    }

    fun onUsernameChanged(text: String) {
        username =  text
        updateCanContinue()

        // An empty name gets a string resource id as its error, while a rejected name gets the
        // server's message text.
        if (username.isEmpty()) {
            continueLoading.postValue(false)
            usernameError.setValue(R.string.should_not_be_empty)
        } else {
            continueLoading.postValue(true)
            // Continue is turned off while the check is in flight.
            canContinue.postValue(false)

            authenticator.checkUsername(text) { username, available, message ->
                if (username == this.username) {
                    continueLoading.postValue(false)
                    if (available) {
                        availableUsername = username
                        updateCanContinue()
                        usernameError.postValue(null)
                    } else {
                        usernameError.postValue(message)
                    }
                }
            }
        }
    }

    fun onDobChanged(value: DateTime) {
        dob = value
        updateCanContinue()
    }

    fun onDobEditClicked() {
        // If no date has been chosen yet, the picker starts 15 years before now.
        val defaultDob = dob ?: DateTime.now().minusYears(15)
        showDatePicker.setValue(Event(defaultDob))
    }

    fun onSkipClicked() {
        showAlertDialog.postValue(Event(true))
    }

    fun onSkipConfirmed() {
        Track.skippedAgeGenderScreen()
        finishRegistration()
    }

    fun onSkipDeclined() {

    }

    private fun navigateToPage(page: Page) {
        showedPage.setValue(page)
        updateCanContinue()
    }

    /**
     * dob is still null if the user skipped without picking a date.
     */
    private fun finishRegistration() {
        showLoading()
        authenticator.register(
            username = username,
            dob = dob,
            onSuccess = {
                Track.finishedSignUp()
                hideLoading()
                navigateBackWithResult(true)
            },
            onError = {
                hideLoading()
                showError(it)
            }
        )
    }

    /**
     * If showedPage has no value, both canContinue and canSkip become false.
     */
    private fun updateCanContinue() {
        canContinue.postValue(
            when (showedPage.value) {
                Page.USERNAME -> validateUsername(username)
                Page.BIRTHDAY -> dob != null
                else -> false
            }
        )
        canSkip.postValue(
            when (showedPage.value) {
                Page.USERNAME -> false
                Page.BIRTHDAY -> true
                else -> false
            }
        )
    }

    /**
     * Passes only a non-empty name that equals the last name confirmed as available.
     */
    private fun validateUsername(username: String): Boolean {
        return username == availableUsername && username.isNotEmpty()
    }
}
