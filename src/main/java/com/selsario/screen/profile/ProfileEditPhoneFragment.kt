package com.selsario.screen.profile

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentProfileEditPhoneBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.text.Regex

class ProfileEditPhoneFragment :
    FullscreenDialogFragment(R.layout.fragment_profile_edit_phone) {
    private val binding by viewBinding(FragmentProfileEditPhoneBinding::bind)
    private val args by navArgs<ProfileEditPhoneFragmentArgs>()

    /**
     * The navigation arguments are handed to the view model as its construction parameter.
     */
    override val viewModel: ProfileEditPhoneViewModel by viewModel<ProfileEditPhoneViewModel> { parametersOf(args) }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        binding.detailToolbar.title = getString(R.string.phone_number)
        // The close icon is set only while an activity is attached; otherwise the toolbar keeps
        // the back arrow.
        activity?.let {
            binding.detailToolbar.navigationIcon =
                ContextCompat.getDrawable(it, R.drawable.ic_close_black_24dp)
        }

        binding.scrollLayout.setElevatedItems(listOf(binding.detailToolbar))

        binding.countryCodePicker.registerPhoneNumberTextView(binding.phone)
    }

    override fun setupListeners() {
        binding.phone.afterTextChanged {
            val fullNumber = binding.countryCodePicker.fullNumber
            // Keeps only ASCII letters and digits from the picker's number, then prefixes "+", so
            // "44 20-79" becomes "+442079".
            viewModel.onPhoneChanged("+${fullNumber.replace(Regex("[^A-Za-z0-9]"), "")}")
        }

        binding.confirm.setOnClickListener { viewModel.onNextClick() }
    }

    override fun setupObservers() {
        // Only the fullscreen flag drives the overlay; other loading states leave it unchanged.
        viewModel.showLoading.observe(viewLifecycleOwner) { loading ->
            binding.loaderOverlay.isVisible = loading.showFullscreen
        }

        // The confirm button's enabled state comes entirely from the view model.
        viewModel.enableNext.observe(viewLifecycleOwner) {
            binding.confirm.isEnabled = it
        }
    }
}
