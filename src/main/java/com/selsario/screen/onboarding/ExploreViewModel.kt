/*
 * Closes the explore screen the same way whether the user taps skip or presses back: it records
 * the skip in preferences, then navigates back with a result.
 */
package com.selsario.screen.onboarding

import com.selsario.auth.Authenticator
import com.selsario.data.source.local.PreferencesSource
import com.selsario.screen.base.BaseViewModel

class ExploreViewModel(authenticator: Authenticator, private val preferencesSource: PreferencesSource) : BaseViewModel(authenticator) {

    fun onSkipClick() {
        closeExplore()
    }

    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        closeExplore()
        // Returning true reports the back press as handled after closing.
        return true
    }

    /**
     * The flag is saved before navigating back with EXPLORE_FINISHED, so both exits leave the same
     * stored state.
     */
    private fun closeExplore() {
        preferencesSource.exploreSkipped = true
        navigateBackWithResult(EXPLORE_FINISHED)
    }

    companion object {
        const val EXPLORE_FINISHED = "explore"
    }
}
