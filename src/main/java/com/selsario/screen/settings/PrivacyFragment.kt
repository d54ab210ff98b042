/*
 * Shows one privacy switch on a settings page. Flipping the switch sends the new value to
 * PrivacyViewModel.onPrivacyChanged, and the view model's showLoading and privacyChecked LiveData
 * drive a fullscreen loader overlay and the switch state.
 */
package com.selsario.screen.settings

import androidx.core.view.isVisible
import com.selsario.R
import com.selsario.databinding.FragmentPrivacyBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyFragment : PageFragment(R.layout.fragment_privacy) {

    private val binding by viewBinding(FragmentPrivacyBinding::bind)
    override val viewModel: PrivacyViewModel by viewModel()

    override fun setupView() {
        binding.apply {
            settingsDetailToolbar.apply {
                setSupportActionBar(this)
                title = getString(R.string.posts_privacy)
                showBackArrow()
            }
            settingsScroll.setElevatedItems(listOf(settingsDetailToolbar))
        }
    }

    override fun setupListeners() {
        binding.privacyToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPrivacyChanged(isChecked)
        }
    }

    override fun setupObservers() {
        with(binding) {
            viewModel.apply {
                // Observing with viewLifecycleOwner ties these updates to the fragment's view, so
                // they stop once that view is destroyed.
                showLoading.observe(viewLifecycleOwner) { loadingType ->
                    loaderOverlay.isVisible = loadingType.showFullscreen
                }
                // privacyChecked feeds the same switch whose changes go to onPrivacyChanged, so
                // the switch and the view model each update the other.
                privacyChecked.observe(viewLifecycleOwner) { checked ->
                    privacyToggle.setCheckedSilently(checked)
                }
            }
        }
    }
}
