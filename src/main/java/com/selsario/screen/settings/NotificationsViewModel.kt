/*
 * Backs the notification settings screen by mapping the profile repository's LiveData into a
 * loading state and two switch states. When either switch changes, it writes both flags back
 * through setNotificationSettings. A tracking event is sent whenever the ViewModel is created.
 */
package com.selsario.screen.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.selsario.auth.Authenticator
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.LoadingViewModel

class NotificationsViewModel(
    authenticator: Authenticator,
    private val profileRepository: ProfileRepository
) : LoadingViewModel(authenticator) {

    /**
     * This runs once for each ViewModel instance, so the event is not sent again when the screen
     * is rotated.
     */
    init {
        Track.notificationScreenOpened()
    }

    override var showLoading: LiveData<LoadingType> = Transformations.map(profileRepository.state) {
        LoadingType.fromNetworkState(it)
    }

    val pushNotificationsChecked: LiveData<Boolean> = Transformations.map(profileRepository.data) {
        it?.pushNotifications ?: false
    }

    val emailNotificationsChecked: LiveData<Boolean> =
        Transformations.map(profileRepository.data) {
            it?.emailNotifications ?: false
        }

    /**
     * Each update sends both flags, email first and then push. The unchanged email flag is read
     * from its mapped LiveData, and false is sent when that LiveData holds no value. Success does
     * nothing, and a failure is passed to showError.
     */
    fun onPushNotificationsChanged(checked: Boolean) {
        profileRepository
            .setNotificationSettings(emailNotificationsChecked.value ?: false, checked, {}) {
                showError(it)
            }
    }

    fun onEmailNotificationsChanged(checked: Boolean) {
        profileRepository
            .setNotificationSettings(checked, pushNotificationsChecked.value ?: false, {}) {
                showError(it)
            }
    }
}
