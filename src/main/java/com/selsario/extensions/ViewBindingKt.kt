package com.selsario.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Initializes view binding with given view binder
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
