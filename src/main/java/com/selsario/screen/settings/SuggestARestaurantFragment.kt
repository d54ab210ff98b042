/*
 * Collects a restaurant suggestion from a form and hands it to the view model. Submission goes
 * ahead only when the name and location fields both contain text. setupView sets up the toolbar,
 * and setupListeners checks the fields and builds a SuggestedRestaurant when the submit button is
 * clicked. setupObservers shows or hides the loading overlay from the view model's showLoading
 * values.
 */
package com.selsario.screen.settings

import androidx.core.view.isVisible
import com.selsario.R
import com.selsario.data.SuggestedRestaurant
import com.selsario.databinding.FragmentSuggestARestaurantBinding
import com.selsario.extensions.toText
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestARestaurantFragment : PageFragment(R.layout.fragment_suggest_a_restaurant) {

    override val viewModel: SuggestARestaurantViewModel by viewModel()
    private val binding: FragmentSuggestARestaurantBinding by viewBinding(FragmentSuggestARestaurantBinding::bind)

    override fun setupView() {
        setSupportActionBar(binding.settingsDetailToolbar)
        binding.settingsDetailToolbar.title = getString(R.string.settings_suggest_a_restaurant)
        binding.settingsDetailToolbar.showBackArrow()
    }

    override fun setupListeners() = with(binding) {
        settingsSuggestARestaurantSubmit.setOnClickListener { view ->

            if (settingsSuggestARestaurantName.toText().isEmpty()) {
                settingsSuggestARestaurantName.error = resources.getString(R.string.should_not_be_empty)
            } else {
                settingsSuggestARestaurantName.error = null
            }

            if (settingsSuggestARestaurantLocation.toText().isEmpty()) {
                settingsSuggestARestaurantLocation.error = resources.getString(R.string.should_not_be_empty)
            } else {
                settingsSuggestARestaurantLocation.error = null
            }

            // Both checks run before this test, so a click with both fields empty marks both of
            // them at once instead of stopping at the first.
            if (settingsSuggestARestaurantName.toText().isNotEmpty() &&
                settingsSuggestARestaurantLocation.toText().isNotEmpty()
            ) {
                // The phone, Facebook, website and email fields are optional and are passed as
                // they are, even when empty.
                viewModel.onSubmitClicked(
                    SuggestedRestaurant(
                        name = binding.settingsSuggestARestaurantName.toText(),
                        number = binding.settingsSuggestARestaurantPhone.toText(),
                        location = binding.settingsSuggestARestaurantLocation.toText(),
                        isManager = binding.settingsSuggestARestaurantManager.isChecked,
                        facebook = binding.settingsSuggestARestaurantFacebook.toText(),
                        website = binding.settingsSuggestARestaurantWebsite.toText(),
                        email = binding.settingsSuggestARestaurantEmail.toText()
                    )
                )
            }
            // The keyboard is closed whether or not the form was submitted.
            closeSoftKeyboard(view)
        }
    }

    override fun setupObservers() {
        // The overlay is visible only while showFullscreen is true, so other loading types leave
        // it hidden.
        viewModel.showLoading.observe(viewLifecycleOwner) { loadingDialogType ->
            binding.loadingOverlay.isVisible = loadingDialogType.showFullscreen
        }
    }
}
