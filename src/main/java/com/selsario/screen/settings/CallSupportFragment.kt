/*
 * Shows a call-support screen: a toolbar with a back arrow, a tappable call row, and the support
 * hours. The view model's config LiveData supplies the opening and closing times, which are turned
 * into 12-hour text and put into a formatted string. Tapping the call row opens the dialer with
 * the support number from resources.
 */
package com.selsario.screen.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.selsario.R
import com.selsario.databinding.FragmentCallSupportBinding
import com.selsario.extensions.toTime12
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CallSupportFragment : PageFragment(R.layout.fragment_call_support) {

    override val viewModel: CallSupportViewModel by viewModel()
    private val binding by viewBinding(FragmentCallSupportBinding::bind)

    override fun setupView() {
        setSupportActionBar(binding.settingsDetailToolbar)
        binding.settingsDetailToolbar.showBackArrow()
        binding.settingsDetailToolbar.title = getString(R.string.settings_call_support)
    }

    override fun setupListeners() {
        binding.settingsCallSupportCallContainer.setOnClickListener {
            dialNumber()
        }
    }

    override fun setupObservers() {
        // The availability block becomes visible only when a config arrives, so until then it
        // keeps the layout's visibility; each later config rewrites the hours.
        viewModel.config.observe(viewLifecycleOwner) {
            binding.settingsCallSupportAvailability.visibility = View.VISIBLE

            val open = it.supportOpening.toTime12()
            val close = it.supportClosing.toTime12()

            // The string resource takes the opening time then the closing time as its two format
            // arguments.
            binding.settingsCallSupportAvailableHours.text = getString(R.string.settings_call_support_available_hours, open, close)
        }
    }

    private fun dialNumber() {
        try {
            // ACTION_DIAL only fills in the dialer, and the user still presses call, so no call
            // permission is needed.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${resources.getString(R.string.settings_call_support_number)}")
            )
            startActivity(intent)
        } catch (e: SecurityException) {
            // A SecurityException or a missing dialer is logged so the screen stays open; other
            // exceptions are not caught here.
            Timber.e(e)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
