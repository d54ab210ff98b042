/*
 * Fullscreen profile editor that sends each form change to ProfileEditViewModel and draws its
 * LiveData back into the views. The three setup overrides each do one job. The first builds the
 * toolbar and its save action, the second forwards edits, image taps and the gender choice to the
 * view model, and the third fills the form from the user a single time. Results from other screens
 * arrive through onNavigationResult: gallery picks go to the view model, and strings are sorted
 * into phone or email. Saving needs both a local check on the name lengths and the enableSave
 * flag.
 */
package com.selsario.screen.profile

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.selsario.R
import com.selsario.data.User
import com.selsario.databinding.FragmentProfileEditBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.profileImage
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.showPastPicker
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.media.GalleryViewModel
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileEditFragment :
    FullscreenDialogFragment(R.layout.fragment_profile_edit),
    NavigationResult {

    private val binding: FragmentProfileEditBinding by viewBinding(FragmentProfileEditBinding::bind)
    /**
     * Makes the user observer fill the form only from its first emission, so later emissions do
     * not overwrite what the user has typed.
     */
    private var userWasSet = false
    /**
     * Save item taken from the toolbar menu and kept here so the enableSave observer can turn it
     * on or off.
     */
    private var menuItem: MenuItem? = null

    override fun setupView() {
        binding.detailToolbar.run {
            setSupportActionBar(this@ProfileEditFragment, this)
            setTitle(R.string.edit)
            showBackArrow()
            setupMenu(R.menu.profile_edit_menu) {
                // Save is requested only when both names pass isFormValid. The handler returns
                // true either way, so the click counts as consumed.
                if (isFormValid()) {
                    viewModel.onSaveClick()
                }
                return@setupMenu true
            }
        }

        // Takes the first item of profile_edit_menu as the save action.
        menuItem = binding.detailToolbar.menu.getItem(0)

        activity?.let {
            binding.detailToolbar.navigationIcon =
                ContextCompat.getDrawable(it, R.drawable.ic_close_black_24dp)
        }

        binding.profileScroll.setElevatedItems(listOf(binding.detailToolbar))
    }

    override fun setupListeners() {
        binding.run {

            coverImage.setOnClickListener { viewModel.onCoverImageClicked() }
            profileImage.setOnClickListener { viewModel.onProfileImageClicked() }

            firstName.afterTextChanged { viewModel.onFirstNameChanged(it) }
            lastName.afterTextChanged { viewModel.onLastNameChanged(it) }
            bio.afterTextChanged { viewModel.onBioChanged(it) }
            location.afterTextChanged { viewModel.onLocationChanged(it) }

            // Any checked id other than female or male, including gender_unknown, maps to UNKNOWN.
            genderToggle.setOnCheckedChangeListener { _, id ->
                val gen = when (id) {
                    R.id.gender_female -> User.Gender.FEMALE
                    R.id.gender_male -> User.Gender.MALE
                    else -> User.Gender.UNKNOWN
                }

                viewModel.onGenderChanged(gen)
            }

            emailAction.setOnClickListener { viewModel.onEmailEditClicked() }
            phoneAction.setOnClickListener { viewModel.onPhoneEditClicked() }


            dob.setOnClickListener {
                showDobAlertDialog()
            }
        }
    }

    override val viewModel: ProfileEditViewModel by viewModel()
    override fun setupObservers() {
        binding.run {

            viewModel.showLoading.observe(viewLifecycleOwner) {
                loaderOverlay.apply {
                    visibility = if (it.showFullscreen) View.VISIBLE else View.GONE
                }
            }

            viewModel.showDatePicker.observe(viewLifecycleOwner) {
                // The picked date is passed to onDobChanged.
                it.getContentIfNotHandled()?.showPastPicker(requireContext(), viewModel::onDobChanged)
            }

            viewModel.dobTextField.observe(viewLifecycleOwner) {
                dob.setText(it.toString(DateTimeFormat.longDate()))
            }

            viewModel.user.observe(viewLifecycleOwner) {
                if (userWasSet) return@observe

                profileImage.profileImage(it.profilePicture)
                coverImage.centerCropImage(it.coverPicture)

                firstName.setText(it.firstName)
                lastName.setText(it.lastName)
                bio.setText(it.bio)
                email.setText(it.email)
                phone.setText(it.phone)
                // The phone button reads add when no phone is stored and change otherwise.
                phoneAction.setText(if (it.phone.isEmpty()) R.string.add else R.string.change)
                dob.setText(it.dateOfBirth.toString(DateTimeFormat.longDate()))
                // Date of birth may be changed at most twice. With 0 or 1 earlier changes the
                // field stays enabled. At 2 it is disabled and dobError is shown instead.
                dob.isEnabled = it.dateOfBirthChanges < 2
                dobError.visibility = if (it.dateOfBirthChanges >= 2) View.VISIBLE else View.GONE

                genderToggle.check(
                    when (it.gender) {
                        User.Gender.FEMALE -> R.id.gender_female
                        User.Gender.MALE -> R.id.gender_male
                        User.Gender.UNKNOWN -> R.id.gender_unknown
                    }
                )


                userWasSet = true
            }

            // Each emission is a pair, and only its second element is drawn as the image.
            viewModel.coverImageLive.observe(viewLifecycleOwner) {
                coverImage.centerCropImage(it.second)
            }

            viewModel.profileImageLive.observe(viewLifecycleOwner) {
                profileImage.profileImage(it.second)
            }

            viewModel.enableSave.observe(viewLifecycleOwner) {
                menuItem?.isEnabled = it
            }
        }
    }

    override fun onNavigationResult(result: Any) {
        if (result is GalleryViewModel.Result) {
            viewModel.onGalleryResult(result)
        }

        if (result is String) {
            if (result.startsWith("+")) {
                // PHONE
                binding.phone.setText(result)
                viewModel.onPhoneChanged(result)
            } else {
                // EMAIL
                binding.email.setText(result)
                viewModel.onEmailChanged(result)
            }
        }
    }

    /**
     * Asks for confirmation before a date of birth change. If no user is loaded yet, the count is
     * taken as 0. With 1 earlier change the one-change message is shown, with 0 the two-changes
     * message. At 2 or more no dialog appears. Choosing yes calls onDobChangeConfirm.
     */
    private fun showDobAlertDialog() {
        val dobChanges = viewModel.user.value?.dateOfBirthChanges ?: 0

        if (dobChanges < 2) {

            context?.let {
                AlertDialog.Builder(it)
                    .setTitle(R.string.dob_change_alert_title)
                    .setMessage(
                        if (dobChanges == 1) R.string.dob_change_alert_one_change else R.string.dob_change_alert_two_changes
                    )
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        viewModel.onDobChangeConfirm()
                    }
                    .setNegativeButton(android.R.string.no) { _, _ -> }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Sets or clears an error on each name field separately, so both can show errors at once. It
     * returns true only when both names have at least 3 characters, so "Al" fails and "Ana"
     * passes.
     */
    private fun isFormValid(): Boolean {
        binding.run {
            firstName.error =
                if (firstName.text.length < 3) resources.getString(R.string.must_have_more_chars) else null
            lastName.error =
                if (lastName.text.length < 3) resources.getString(R.string.must_have_more_chars) else null
        }

        return binding.firstName.text.length >= 3 && binding.lastName.text.length >= 3
    }
}
