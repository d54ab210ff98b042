/*
 * Backs the phone-edit screen. Each text change is stored and checked against a phone pattern to
 * drive the Next button state. Next then either saves the number through ProfileRepository,
 * copying the loaded profile, or hands it straight to navigateBackWithResult, depending on
 * args.shouldSave.
 */
package com.selsario.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selsario.auth.Authenticator
import com.selsario.data.UserDetail
import com.selsario.data.UserEditRequest
import com.selsario.data.source.ProfileRepository
import com.selsario.extensions.setValue
import com.selsario.screen.base.RepositoryViewModel

class ProfileEditPhoneViewModel(private val args: ProfileEditPhoneFragmentArgs, authenticator: Authenticator, private val profileRepository: ProfileRepository) : RepositoryViewModel<ProfileRepository>(authenticator, profileRepository) {

	private var phone: String? = null
	private val profile: LiveData<UserDetail> = profileRepository.data
	private val enableNext: LiveData<Boolean> = MutableLiveData()
	/**
	 * Requires a leading + followed by 10 to 13 digits and nothing else: "+12345678901" (11
	 * digits) passes, and "12345678901" fails for lacking the plus.
	 */
	private val phoneRegex = Regex("^\\+[0-9]{10,13}$")

	// region Properties

	fun getProfile(): LiveData<UserDetail> = profile

	fun getEnableNext(): LiveData<Boolean> = enableNext

	// endregion

	// region Actions

	fun onPhoneChanged(text: String) {
		phone = text
		enableNext.setValue(phoneRegex.matches(text))
	}

	fun onNextClick() {
		// phone stays null until the first text change, so a Next click before any input does
		// nothing.
		val phone = phone ?: return
		if (args.shouldSave) {
			savePhoneNumber(phone)
		} else {
			navigateBackWithResult(phone)
		}
	}

	// endregion

	// region Methods

	private fun savePhoneNumber(newPhone: String) {
		// Saving copies the loaded profile's other fields, so if the profile has not arrived yet
		// the click is dropped without feedback.
		val profile = profile.value ?: return
		showLoading()
		profileRepository.edit(
			UserEditRequest(
				profile.bio,
				profile.email,
				profile.firstName,
				profile.lastName,
				profile.gender,
				newPhone,
				profile.profilePicture,
				profile.coverPicture,
				profile.dateOfBirth
			), {
				// Loading is hidden first in both callbacks, so the indicator is cleared whether
				// the edit succeeds or fails.
				hideLoading()
				navigateBackWithResult(newPhone)
			}, {
				hideLoading()
				showError(it)
			}
		)
	}

	// endregion
}
