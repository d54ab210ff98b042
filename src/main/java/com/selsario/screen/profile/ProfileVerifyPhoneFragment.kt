/*
 * Shows the phone-number screen as a full-screen dialog. setupView installs the toolbar as the
 * support action bar with a back arrow and the phone number title, and ties its elevation to the
 * scroll layout. setupObservers then drives the loader overlay from the view model's loading
 * state.
 */
package com.selsario.screen.profile

import androidx.core.view.isVisible
import com.selsario.R
import com.selsario.databinding.FragmentProfileVerifyPhoneBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileVerifyPhoneFragment :
    FullscreenDialogFragment(R.layout.fragment_profile_verify_phone) {
    private val binding by viewBinding(FragmentProfileVerifyPhoneBinding::bind)
    override val viewModel: ProfileVerifyPhoneViewModel by viewModel()

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        binding.detailToolbar.title = getString(R.string.phone_number)
        binding.scrollLayout.setElevatedItems(listOf(binding.detailToolbar))
    }

    override fun setupObservers() {
        // Only the showFullscreen flag decides the overlay, so a loading value without it hides
        // the overlay; observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.showLoading.observe(viewLifecycleOwner) { loading ->
            binding.loaderOverlay.isVisible = loading.showFullscreen
        }
    }
}
