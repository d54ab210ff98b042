/*
 * Shows a full-height bottom sheet where the user picks a country. Navigation arguments set up
 * both the Koin view model and the list adapter (current selection, optional check icon, dial
 * codes). When search is enabled, each edit to the search text is sent to the view model. The view
 * model's country flow is collected while the fragment is started and fed to the adapter. Picking
 * a country posts it as a fragment result, hides the keyboard and dismisses the sheet; the close
 * button dismisses it without a result.
 */
package com.selsario.screen.countryPicker

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.BottomSheetCountryPickerBinding
import com.selsario.extensions.hideKeyboard
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("DEPRECATION")
class CountryPickerBottomSheetDialog : BaseBottomSheetFragment(R.layout.bottom_sheet_country_picker) {
    /**
     * The arguments are passed by position, so their order must match what the view model's Koin
     * definition expects.
     */
    override val viewModel: CountryPickerViewModel by viewModel {
        parametersOf(args.localeCountryFirst, args.supportedUnknownCountry, args.supportedCountryCodes)
    }

    private val args: CountryPickerBottomSheetDialogArgs by navArgs()

    private val binding: BottomSheetCountryPickerBinding by viewBinding(BottomSheetCountryPickerBinding::bind)

    /**
     * Lazy, so requireContext and args are read only on first use in onCreateView, when the
     * fragment is attached; an icon id of NO_RESOURCE becomes null.
     */
    private val countryPickerAdapter by lazy {
        CountryPickerAdapter(
            requireContext(),
            args.selectedCountryCode,
            ::onCountrySelected,
            if (args.selectedIconResId == NO_RESOURCE) null else args.selectedIconResId,
            args.showDialCode
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Runs each time the dialog is shown: it stretches the sheet container to full height
            // and opens it expanded with the collapsed state skipped, so the list never stops at
            // the peek height.
            setOnShowListener {
                findViewById<View>(R.id.design_bottom_sheet)?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Setting the same params object again asks the view to lay out again, so the
                    // new height takes effect.
                    it.layoutParams = it.layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_CountryPickerDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetCountryPickerBinding.inflate(inflater).apply {
            // NO_RESOURCE (0) means no title was given, so the layout's own text stays.
            if (args.titleResId != NO_RESOURCE) {
                title.setText(getString(args.titleResId))
            }
            searchInput.visibility = if (args.searchEnabled) View.VISIBLE else View.GONE

            if (args.searchEnabled) {
                if (args.searchHintResId != NO_RESOURCE) {
                    searchInput.hint = getString(args.searchHintResId)
                }

                searchInput.editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                        // no-op
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // no-op
                    }

                    // Every edit, including clearing the field, starts a new search; a null
                    // Editable is sent as an empty query.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.searchCountries(s?.toString() ?: "")
                    }
                })
            }

            recyclerView.apply {
                adapter = countryPickerAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Collection pauses while the fragment is below STARTED; the spinner is hidden once
            // the flow emits.
            lifecycleScope.launchWhenStarted {
                viewModel.countryStateFlow.collect {
                    countryPickerAdapter.submitList(it)
                    circularProgress.visibility = View.GONE
                }
            }

            close.setOnClickListener {
                dismiss()
            }
        }.root

    /**
     * Callers listen on COUNTRY_PICKER_KEY and read the Country stored under
     * COUNTRY_PICKER_SELECTED_COUNTRY; bundleOf throws if Country is a type a Bundle cannot hold.
     */
    private fun onCountrySelected(country: Country) {
        setFragmentResult(COUNTRY_PICKER_KEY, bundleOf(COUNTRY_PICKER_SELECTED_COUNTRY to country))

        // Hide soft keyboard.
        binding.searchInput?.hideKeyboard()

        dismiss()
    }

    companion object {
        const val COUNTRY_PICKER_KEY = "country.picker.key"
        const val COUNTRY_PICKER_SELECTED_COUNTRY = "country.picker.selected.country"
        private const val NO_RESOURCE = 0
    }
}
