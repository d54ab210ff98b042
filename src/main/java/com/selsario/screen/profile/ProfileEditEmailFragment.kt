/*
 * Full-screen dialog for changing the account e-mail. It pre-fills the new and old addresses from
 * navigation arguments and sends the typed address to the view model when confirm is pressed. It
 * then reacts to three view model streams: loading, confirmation requests and field errors.
 * Answers to the confirmation dialog go back through onConfirmClicked or onDismissClicked, so the
 * view model decides what happens next.
 */
package com.selsario.screen.profile

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentProfileEditEmailBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.toText
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileEditEmailFragment : FullscreenDialogFragment(R.layout.fragment_profile_edit_email) {

    private val binding: FragmentProfileEditEmailBinding by viewBinding(
        FragmentProfileEditEmailBinding::bind
    )

    private val args: ProfileEditEmailFragmentArgs by navArgs()

    /**
     * parametersOf passes the navigation arguments into the Koin definition that builds the view
     * model.
     */
    override val viewModel by viewModel<ProfileEditEmailViewModel> { parametersOf(args) }

    override fun setupView() {
        with(binding) {
            detailToolbar.run {
                setSupportActionBar(this)
                showBackArrow()
                title = getString(R.string.e_mail_update)

                // Set dismiss icon as navigation icon
                activity?.let {
                    // This replaces the icon set up by showBackArrow with a close icon. It is
                    // skipped while no activity is attached.
                    navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_close_black_24dp)
                }
            }
            // The new address comes pre-filled from the arguments, so the user can confirm it
            // without retyping.
            newEmailAddress.setText(args.newEmail)
            scrollLayout.setElevatedItems(listOf(detailToolbar))
            // The old address is optional in the arguments; when it is absent, the field shows
            // empty text.
            oldEmailAddress.setText(args.email ?: "")
        }
    }

    override fun setupListeners() {
        binding.confirm.setOnClickListener { view ->
            closeSoftKeyboard(view)
            // The field's current text is read at click time, so edits made after the pre-fill are
            // sent.
            viewModel.onNextClick(binding.newEmailAddress.toText())
        }
    }

    override fun setupObservers() {
        viewModel.run {
            // The overlay appears only for loading types that ask for fullscreen; any other type
            // hides it.
            showLoading.observe(viewLifecycleOwner) { type ->
                binding.loaderOverlay.isVisible = type.showFullscreen
            }
            // The dialog opens only when contentIfNotHandled yields true; null or false leave the
            // screen unchanged.
            showConfirmDialog.observe(viewLifecycleOwner) { event ->
                if (event.contentIfNotHandled == true) {
                    // Without a context no dialog is built, and neither view model callback runs.
                    context?.let {
                        AlertDialog.Builder(it)
                            .setTitle(R.string.email_change_alert_title)
                            .setMessage(R.string.email_change_alert_message)
                            .setPositiveButton(android.R.string.yes) { _, _ ->
                                viewModel.onConfirmClicked()
                            }
                            .setNegativeButton(android.R.string.no) { _, _ ->
                                viewModel.onDismissClicked()
                            }
                            .create()
                            .show()
                    }
                }
            }
            error.observe(viewLifecycleOwner) {
                // The error is a string resource id; null clears the field's error message.
                binding.newEmailAddress.error = it?.let { (resources.getString(it)) }
            }
        }
    }
}
