package com.selsario.screen.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.selsario.extensions.hideKeyboard
import com.selsario.extensions.showKeyboard

/**
 * Dialog counterpart of [BaseFragment]: wires the navigation commands and messages of its
 * [BaseViewModel] and gives the back press to the view model first.
 */
abstract class BaseDialogFragment(@LayoutRes layout: Int) :
    DialogFragment(layout),
    ViewPreparable,
    OnBackPressedListener {

    abstract val viewModel: BaseViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // The dialog is dismissed only when the view model leaves the back press unconsumed.
                if (!this@BaseDialogFragment.onBackPressed(false)) dismiss()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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

    override fun onBackPressed(fromToolbar: Boolean): Boolean = viewModel.onBackPressed(fromToolbar)

    fun closeSoftKeyboard(view: View) {
        view.hideKeyboard()
    }

    @JvmName("closeSoftKeyboardOf")
    fun View.closeSoftKeyboard() = closeSoftKeyboard(this)

    fun showSoftKeyboard(view: View) {
        view.showKeyboard()
    }
}
