/*
 * Adapts FragmentSearchInputBinding.bind to a function from View to binding; the singleton holds
 * no state, so one instance serves every call.
 */
package com.selsario.screen.search

import android.view.View
import com.selsario.databinding.FragmentSearchInputBinding

internal object SearchInputBinder : (View) -> FragmentSearchInputBinding {
    override fun invoke(view: View): FragmentSearchInputBinding {
        return FragmentSearchInputBinding.bind(view)
    }
}
