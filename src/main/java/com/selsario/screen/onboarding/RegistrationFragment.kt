/*
 * Drives a multi-page registration screen whose state lives entirely in RegistrationViewModel: the
 * fragment forwards back, continue, skip, username typing and birthday taps to it, and renders its
 * LiveData back onto the views. A ViewFlipper holds the pages, with a line indicator tied to it,
 * and the page to show arrives as a position from the view model. Date-picker and
 * skip-confirmation requests arrive as one-shot events that are consumed when shown. The skip menu
 * item is captured in setupView, and the canSkip observer updates it through a safe call, so an
 * update that arrives while it is still null is dropped.
 */
package com.selsario.screen.onboarding

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selsario.R
import com.selsario.databinding.FragmentRegistrationBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.showPastPicker
import com.selsario.extensions.swipeLeft
import com.selsario.extensions.swipeRight
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationFragment : PageFragment(R.layout.fragment_registration) {

    private val binding by viewBinding { FragmentRegistrationBinding.bind(it) }

    override val viewModel: RegistrationViewModel by viewModel()

    private var skipItem: MenuItem? = null

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        binding.detailToolbar.setupMenu(R.menu.skip_menu) {
            viewModel.onSkipClicked()
            true
        }
        // Takes the first item of the menu just inflated from skip_menu, so that canSkip can
        // toggle its visibility later.
        skipItem = binding.detailToolbar.menu.getItem(0)
        // Binds the indicator to the flipper so that it can track the displayed child.
        binding.lineIndicator.setViewFlipper(binding.registrationPages)
        binding.registrationPages.setInAnimation(activity, R.anim.slide_in_right)
        binding.registrationPages.setOutAnimation(activity, R.anim.slide_out_left)
    }

    override fun setupListeners() {
        binding.detailToolbar.setNavigationOnClickListener {
            viewModel.onBackPressed(true)
        }
        binding.continueButton.setOnClickListener {
            // Hides the soft keyboard before asking the view model to move on, so that it does not
            // cover the next page.
            closeSoftKeyboard(binding.usernameInput)
            viewModel.onNextPressed()
        }
        binding.usernameInput.afterTextChanged(viewModel::onUsernameChanged)
        binding.birthdayInput.setOnClickListener { viewModel.onDobEditClicked() }
    }

    override fun setupObservers() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            // Only fullscreen loading shows the overlay; any other loading state hides it.
            binding.loaderOverlay.visibility = if (it.showFullscreen) View.VISIBLE else View.GONE
        }
        viewModel.canContinue.observe(viewLifecycleOwner) {
            binding.continueButton.isEnabled = it
        }
        viewModel.continueLoading.observe(viewLifecycleOwner) {
            // The checking text and spinner always appear and disappear together.
            binding.usernameCheckingText.visibility = if (it) View.VISIBLE else View.GONE
            binding.usernameCheckingProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.usernameError.observe(viewLifecycleOwner) {
            // The error is either a ready message or a string resource id; any other type matches
            // no branch, so the current error stays on the field.
            when (it) {
                is String -> binding.usernameInput.error = it
                is Int -> binding.usernameInput.error = resources.getString(it)
            }
        }
        // For example, with child 1 displayed and position 2 received, swipeLeft runs; with equal
        // positions only the indicator is updated and nothing animates.
        viewModel.showedPage.observe(viewLifecycleOwner) {
            val currentPage = it.position
            val previousPage = binding.registrationPages.displayedChild
            binding.lineIndicator.setCurrentDisplayedChild(currentPage)
            // Animate in the direction of navigation
            if (currentPage < previousPage) {
                binding.registrationPages.swipeRight()
            }
            if (currentPage > previousPage) {
                binding.registrationPages.swipeLeft()
            }
        }
        // getContentIfNotHandled gives the date only once, so the picker is not reopened when the
        // observer fires again; the picked date goes to the view model and is shown as a long
        // date.
        viewModel.showDatePicker.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { selectedDateTime ->
                showPastPicker(
                    defaultTime = selectedDateTime,
                    context = requireContext(),
                    onDateSelected = {
                        viewModel.onDobChanged(it)
                        binding.birthdayInput.setText(it.toString(DateTimeFormat.longDate()))
                    }
                )
            }
        }
        // Only true opens the dialog; false or an already-consumed event does nothing.
        viewModel.showAlertDialog.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) showAlertDialog()
        }
        viewModel.canSkip.observe(viewLifecycleOwner) {
            skipItem?.isVisible = it
        }
    }

    private fun showAlertDialog() {
        // With no attached context, no dialog is shown and neither skip callback runs.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.registration_alert_title)
                .setMessage(R.string.registration_alert_message)
                .setPositiveButton(android.R.string.yes) { _, _ -> viewModel.onSkipConfirmed() }
                .setNegativeButton(android.R.string.no) { _, _ -> viewModel.onSkipDeclined() }
                .create()
                .show()
        }
    }
}
