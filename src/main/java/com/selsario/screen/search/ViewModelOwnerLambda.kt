/*
 * Wraps a Fragment into a Koin ViewModelOwner when invoked, pairing the fragment as store owner
 * with its saved-state registry.
 */
package com.selsario.screen.search

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Return a [ViewModelOwner] for a given [Fragment]
 */
class ViewModelOwnerLambda(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    /**
     * The registry is null when the fragment does not implement SavedStateRegistryOwner.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        fragment,
        if (fragment is SavedStateRegistryOwner) fragment else null
    )
}
