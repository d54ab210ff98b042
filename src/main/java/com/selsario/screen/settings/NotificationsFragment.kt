/*
 * Shows a notification settings screen with push and email toggles, backed by a Koin-supplied
 * NotificationsViewModel. Toggle changes go to the view model, whose LiveData in turn sets each
 * toggle's checked state and a fullscreen loading overlay, so the view model holds the state the
 * screen displays.
 */
package com.selsario.screen.settings

import android.view.View
import com.selsario.R
import com.selsario.databinding.FragmentNotificationsBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : PageFragment(R.layout.fragment_notifications) {

    override val viewModel: NotificationsViewModel by viewModel()
    private val binding by viewBinding(FragmentNotificationsBinding::bind)

    override fun setupView() {
        setSupportActionBar(binding.settingsDetailToolbar)
        binding.settingsDetailToolbar.title = getString(R.string.settings_notifications)
        binding.settingsDetailToolbar.showBackArrow()
        binding.settingsScroll.setElevatedItems(listOf(binding.settingsDetailToolbar))
    }

    override fun setupListeners() {
        // The new checked value goes straight to the view model, which then sets the toggle again
        // through the observers below.
        binding.pushNotificationsToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPushNotificationsChanged(isChecked)
        }
        binding.emailNotificationsToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEmailNotificationsChanged(isChecked)
        }
    }

    override fun setupObservers() {
        // Only the showFullscreen flag is read. GONE frees the overlay's layout space, which
        // INVISIBLE would keep.
        viewModel.showLoading.observe(viewLifecycleOwner) { showLoading ->
            binding.loaderOverlay.visibility = if (showLoading.showFullscreen) View.VISIBLE else View.GONE
        }
        // Observing with viewLifecycleOwner ends updates when the fragment's view is destroyed,
        // even if the fragment itself lives on.
        viewModel.pushNotificationsChecked.observe(viewLifecycleOwner) { checked ->
            binding.pushNotificationsToggle.setCheckedSilently(checked)
        }
        viewModel.emailNotificationsChecked.observe(viewLifecycleOwner) { checked ->
            binding.emailNotificationsToggle.setCheckedSilently(checked)
        }
    }
}
