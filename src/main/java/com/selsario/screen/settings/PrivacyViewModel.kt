/*
 * Derives a loading indicator and a privacy switch state from ProfileRepository's LiveData and
 * sends switch changes back through setPrivacy, passing the trailing callback's value to
 * showError.
 */
package com.selsario.screen.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.LoadingViewModel

class PrivacyViewModel(
    authenticator: Authenticator,
    private val profileRepository: ProfileRepository
) : LoadingViewModel(authenticator) {

    override var showLoading: LiveData<LoadingType> =
        Transformations.map(profileRepository.state) {
            LoadingType.fromNetworkState(it)
        }

    val privacyChecked: LiveData<Boolean> = Transformations.map(profileRepository.data) {
        // Before profile data arrives, the null value maps to false.
        it?.privatePosts ?: false
    }

    fun onPrivacyChanged(checked: Boolean) {
        profileRepository.setPrivacy(checked, { Track.changedPrivacySettingsInFeed() }) {
            showError(it)
        }
    }
}
