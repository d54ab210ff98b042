/*
 * Base for full-screen fragments. It runs setupView and setupListeners, then attaches observers
 * for the view model's navigation and toast events, then runs setupObservers. It also writes the
 * view model's state into the saved-instance Bundle.
 */
package com.selsario.screen.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.selsario.extensions.saveViewModelState

/**
 * Base Fragment that wires the navigation commands and messages of its [BaseViewModel]
 */

abstract class BaseFragment(@LayoutRes layout: Int) :
    Fragment(layout),
    ViewPreparable,
    OnBackPressedListener {

    abstract val viewModel: BaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view and listeners are set up before any observer is attached.
        setupView()
        setupListeners()

        // Handle navigation
        viewModel.navigationCommand.observe(viewLifecycleOwner) {
            handleNavigationCommand(it?.contentIfNotHandled)
        }

        // Handle Errors
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            handleErrorMessage(it?.contentIfNotHandled)
        }

        // Other observers for child fragment
        setupObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super, so the view model state goes into the same Bundle the Fragment has
        // already filled.
        outState.saveViewModelState(viewModel)
    }

    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        // This is false unless the view model overrides onBackPressed.
        return viewModel.onBackPressed(fromToolbar)
    }
}
