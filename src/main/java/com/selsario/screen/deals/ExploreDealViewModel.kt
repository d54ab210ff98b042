/*
 * Runs a paged deals intro by holding the current page index and the button and skip-button string
 * ids for that page. Page selections update all three values. Continue and back move the index by
 * one, and going past either end closes the intro. Closing stores exploreDealsSkipped in
 * preferences before navigating back.
 */
package com.selsario.screen.deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.auth.Authenticator
import com.selsario.data.source.local.PreferencesSource
import com.selsario.extensions.setValue
import com.selsario.screen.base.BaseViewModel

class ExploreDealViewModel(
    authenticator: Authenticator,
    private val preferencesSource: PreferencesSource
) : BaseViewModel(authenticator) {

    /**
     * These are exposed as LiveData but backed by MutableLiveData, and the class writes them
     * through setValue.
     */
    val skipButtonTitle: LiveData<Int> = MutableLiveData()
    val buttonTitle: LiveData<Int> = MutableLiveData()
    val position: LiveData<Int> = MutableLiveData()

    /**
     * From page 2 this selects page 1. From page 0, pos becomes -1 and the intro closes. It
     * returns true in every case.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        // Go back one page, or leave the intro when already on the first one
        val pos = (position.value ?: 0) - 1
        when {
            pos < 0 -> closeExploreDeals()
            else -> setValue(position, pos)
        }
        return true
    }

    fun onSkipClick() {
        closeExploreDeals()
    }

    private fun closeExploreDeals() {
        // The skipped flag is saved before leaving, so closing by skip, by back or past the last
        // page all record it.
        preferencesSource.exploreDealsSkipped = true
        navigateBack()
    }

    /**
     * The position indexes Pages.values() directly, so a value outside 0..2 throws. The button
     * titles change only here, not in onContinueClick or onBackPressed.
     */
    fun onPageSelected(position: Int) {
        setValue(buttonTitle, ExploreDealsAdapter.Pages.values()[position].buttonText)
        setValue(skipButtonTitle, ExploreDealsAdapter.Pages.values()[position].skipButtonText)
        setValue(this.position, position)
    }

    /**
     * With three pages, index 1 advances to 2, while from index 2 nextIndex is 3, which fails the
     * bound and closes the intro.
     */
    fun onContinueClick() {
        val nextIndex = (position.value ?: 0) + 1
        if (nextIndex < ExploreDealsAdapter.Pages.values().size)
            setValue(position, nextIndex)
        else {
            onSkipClick()
        }
    }
}
