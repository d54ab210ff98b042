/*
 * Checks a replacement email, asks the user to confirm it, then either saves it to the profile or
 * returns it to the caller. onNextClick stores an accepted address and shows the dialog.
 * onConfirmClicked acts only when an address was stored, and args.shouldSave chooses between
 * saving and returning.
 */
package com.selsario.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.UserEditRequest
import com.selsario.data.source.ProfileRepository
import com.selsario.extensions.Event
import com.selsario.extensions.isEmailEqual
import com.selsario.extensions.isEmailValid
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel

class ProfileEditEmailViewModel(private val args: ProfileEditEmailFragmentArgs, authenticator: Authenticator,
                                private val profileRepository: ProfileRepository)
    : LoadingViewModel(authenticator) {

    /**
     * The edit request copies every other field from this profile, so saving does nothing while
     * its value is still null.
     */
    val profile = profileRepository.getData()
    val error: LiveData<Int?> = MutableLiveData()
    val showConfirmDialog: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Set only when validation passes, and kept until a later valid entry replaces it.
     */
    private var newEmail: String? = null

    fun onNextClick(newEmailAddress: String) {
        when {
            args.email.isEmailEqual(newEmailAddress) -> error.postValue(R.string.change_email_same_emails_error)
            !newEmailAddress.isEmailValid() -> error.postValue(R.string.change_email_not_email_error)
            else -> {
                this.newEmail = newEmailAddress
                showConfirmDialog.setValue(Event(true))
            }
        }
    }

    fun onConfirmClicked() {
        // Clears any earlier validation error before acting on the stored address.
        error.postValue(null)
        this.newEmail?.let {
            if (args.shouldSave) saveEmail(it) else navigateBackWithResult(it)
        }
    }

    fun onDismissClicked() {
        // nothing to do
    }

    private fun saveEmail(newEmail: String) {
        profile.value?.let {
            showLoading()
            profileRepository.edit(
                UserEditRequest(it.bio, newEmail, it.firstName, it.lastName, it.gender, it.phone, it.profilePicture, it.coverPicture, it.dateOfBirth),
                {
                    hideLoading()
                    // After a successful save, the new address is also passed back, as in the
                    // non-saving path.
                    navigateBackWithResult(newEmail)
                },
                { message ->
                    hideLoading()
                    showError(message)
                }
            )
        }
    }
}
