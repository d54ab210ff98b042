/*
 * Creates a Koin ViewModelOwner for the fragment on each call, passing the fragment as saved-state
 * registry owner when it implements that interface and null otherwise.
 */
package com.selsario.screen.restaurant

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment, (fragment as? SavedStateRegistryOwner))
}
