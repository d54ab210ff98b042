/*
 * Keeps the last phone text from onPhoneChanged in private state, while onNextClick only records a
 * tracking event.
 */
package com.selsario.screen.profile

import com.selsario.auth.Authenticator
import com.selsario.data.source.Track
import com.selsario.screen.base.LoadingViewModel

class ProfileVerifyPhoneViewModel(authenticator: Authenticator) : LoadingViewModel(authenticator) {
    private var phone: String? = null

    fun onPhoneChanged(text: String) {
        phone = text
    }

    fun onNextClick() {
        Track.phoneVerificationCompleteInProfileScreen()
    }
}
