/*
 * Shows a settings page as a web view under a toolbar with a back arrow. Both the toolbar title
 * and the page URL arrive as string resource ids in the navigation arguments and are resolved with
 * getString before use.
 */
package com.selsario.screen.settings

import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentSettingsPageBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsPageFragment : PageFragment(R.layout.fragment_settings_page) {

    override val viewModel: SettingsPageViewModel by viewModel()
    private val binding by viewBinding(FragmentSettingsPageBinding::bind)
    private val args by navArgs<SettingsPageFragmentArgs>()

    override fun setupView() {
        setSupportActionBar(binding.settingsDetailToolbar)
        binding.settingsDetailToolbar.showBackArrow()
        binding.settingsDetailToolbar.title = getString(args.toolbarTitle)
        // args.url is a resource id, not a URL, so the address itself lives in string resources,
        // and an unknown id makes getString throw.
        binding.webview.loadUrl(getString(args.url))
    }
}
