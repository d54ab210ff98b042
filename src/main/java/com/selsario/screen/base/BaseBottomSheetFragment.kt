/*
 * Base for bottom-sheet dialogs. Like BaseFragment, it runs setupView and setupListeners, then
 * attaches observers for the view model's navigation and toast events, then runs setupObservers.
 * It also sends the dialog's back key to the view model.
 */
package com.selsario.screen.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.selsario.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment(@LayoutRes layout: Int) :
    BottomSheetDialogFragment(layout),
    ViewPreparable,
    OnBackPressedListener {

    abstract val viewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the style set here gives the theme passed to the
        // dialog below.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // The sheet is dismissed only when the view model returns false. A true result
                // means the key was consumed.
                if (!this@BaseBottomSheetFragment.onBackPressed(false)) dismiss()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()

        // Handle navigation
        viewModel.navigationCommand.observe(viewLifecycleOwner) {
            // contentIfNotHandled can yield null, so the handler must accept a null command.
            handleNavigationCommand(it?.contentIfNotHandled)
        }

        // Handle Errors
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            handleErrorMessage(it?.contentIfNotHandled)
        }

        // Other observers for child fragment
        setupObservers()
    }

    /**
     * BaseViewModel returns false by default, so back dismisses unless a subclass overrides it.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean = viewModel.onBackPressed(fromToolbar)
}
