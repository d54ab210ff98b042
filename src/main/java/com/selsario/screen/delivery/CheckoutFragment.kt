/*
 * Runs the delivery checkout screen, binding a name, phone and email form to CheckoutViewModel,
 * which receives each edit and sends back the saved user details, validation errors, the payment
 * method and the formatted order price. The phone is always passed to the view model as the
 * dial-code prefix joined to the typed number, so edits to either part resend the combined string.
 * The prefix changes through a country picker bottom sheet whose choice returns as a fragment
 * result. Confirming the order is gated first by the config's open check and then by the
 * restaurant's delivery availability.
 */
package com.selsario.screen.delivery

import android.view.View
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.data.PaymentMethod
import com.selsario.databinding.FragmentDeliveryCheckoutBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.closedForDeliveryAlert
import com.selsario.extensions.fymoClosedAlert
import com.selsario.extensions.hideKeyboard
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.countryPicker.Country
import com.selsario.screen.countryPicker.CountryModel
import com.selsario.screen.countryPicker.CountryPickerBottomSheetDialog
import com.selsario.screen.countryPicker.CountryPickerBottomSheetDialogArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckoutFragment : PageFragment(R.layout.fragment_delivery_checkout) {

    private val args: CheckoutFragmentArgs by navArgs()

    private val binding by viewBinding { FragmentDeliveryCheckoutBinding.bind(it) }
    /**
     * The navigation args are passed to the view model as Koin parameters, so they must be present
     * when viewModel is first read.
     */
    override val viewModel by viewModel<CheckoutViewModel>(parameters = { parametersOf(args) })

    override fun setupView() {
        binding.detailToolbar.apply {
            setSupportActionBar(this)
            this.title = getString(R.string.title_delivery_checkout)
            this.showBackArrow()
        }
        binding.scrollView.setElevatedItems(listOf(binding.detailToolbar))

        // All four eSewa rows start hidden; only the full-circle indicator is shown again, by the
        // payment-method observer when ESEWA is selected.
        binding.paymentMethodEsewaContainer.visibility = View.GONE
        binding.paymentMethodEsewa.visibility = View.GONE
        binding.paymentMethodEsewaDivider.visibility = View.GONE
        binding.paymentMethodEsewaEmptyCircle.visibility = View.GONE

        binding.paymentMethodEsewaFullCircle.setOnClickListener {
            viewModel.updatePaymentMethodSwitchChanged(PaymentMethod.ESEWA)
        }

        binding.paymentMethodOnDeliveryContainer.setOnClickListener {
            viewModel.updatePaymentMethodSwitchChanged(PaymentMethod.ON_DELIVERY)
        }

        // This listens on parentFragmentManager because showCountryPickerBottomSheet shows the
        // picker there; both keys must match what the picker sets. A null parcel is dropped by
        // onCountrySelected.
        parentFragmentManager.setFragmentResultListener(
            "country.picker.key",
            this
        ) { _, bundle ->
            onCountrySelected(
                bundle
                    .getParcelable("country.picker.selected.country")
            )
        }
    }

    override fun setupListeners() {
        binding.nameValue.afterTextChanged {
            viewModel.onNameChanged(it)
        }
        binding.phoneValue.afterTextChanged {
            // The lambda argument is ignored and both views are read, so prefix "+1" and number
            // "5551234" send "+15551234".
            viewModel.onPhoneChanged("" + binding.phonePrefix.text + "" + binding.phoneValue.text)
        }
        binding.emailValue.afterTextChanged {
            viewModel.onEmailChanged(it)
        }
        binding.phonePrefix.setOnClickListener {
           showCountryPickerBottomSheet()
        }
    }

    override fun setupObservers() {
        viewModel.user.observe(viewLifecycleOwner) {
            binding.nameValue.setText(it.fullName)
            binding.phoneValue.setText(it.phone)
            binding.emailValue.setText(it.email)
            // After the saved phone fills the field, the view model matches it against the full
            // country list loaded from resources.
            viewModel.setCountryIfSelected(it.phone,CountryModel(requireContext()).getCountries())
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.loadingOverlay.visibility = if (it.showFullscreen) View.VISIBLE else View.GONE
        }
        viewModel.orderPriceWithCurrency.observe(viewLifecycleOwner) {
            binding.confirmOrderValue.text = it
        }
        viewModel.paymentMethod.observe(viewLifecycleOwner){
            when (it) {
                PaymentMethod.ESEWA -> {
                    binding.confirmOrderText.text = getString(R.string.proceed_to_payment)
                    binding.paymentMethodOnDeliveryFullCircle.visibility = View.GONE
                    binding.paymentMethodEsewaFullCircle.visibility = View.VISIBLE
                }
                PaymentMethod.ON_DELIVERY -> {
                    binding.confirmOrderText.text = getString(R.string.delivery_confirm_order)
                    binding.paymentMethodEsewaFullCircle.visibility = View.GONE
                    binding.paymentMethodOnDeliveryFullCircle.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
        viewModel.isPhoneNumberValid.observe(viewLifecycleOwner) {
        }

        viewModel.nameError.observe(viewLifecycleOwner) {
            // A null id clears the field error; otherwise the id is resolved to a string resource.
            binding.nameValue.error = it?.let { getString(it) }
        }
        viewModel.phoneError.observe(viewLifecycleOwner) {
            binding.phoneValue.error = it?.let { getString(it) }
        }
        viewModel.emailError.observe(viewLifecycleOwner) {
            binding.emailValue.error = it?.let { getString(it) }
        }
        // This resends the combined phone so validation uses the new dial code. It also fires
        // after onCountrySelected sets the value, which sets the prefix a second time.
        viewModel.country.observe(viewLifecycleOwner) {
            binding.phonePrefix.setText(it.dialCode)
            viewModel.onPhoneChanged("" + binding.phonePrefix.text + "" + binding.phoneValue.text)
        }
        // This also resends the phone, because the stored value depends on both the prefix and the
        // number field.
        viewModel.phoneNumber.observe(viewLifecycleOwner) {
            binding.phoneValue.setText(it)
            viewModel.onPhoneChanged("" + binding.phonePrefix.text + "" + binding.phoneValue.text)
        }
        // The click listener is replaced on every config emission and captures the latest config.
        // The bottom panel does nothing until the first config arrives. If the restaurant is null,
        // the delivery check is skipped, since null == false is false.
        viewModel.config.observe(viewLifecycleOwner) { config ->
            binding.bottomPanel.setOnClickListener {
                if (!config.isFymoOpen()) {
                    requireContext().fymoClosedAlert(config)
                } else if (viewModel.restaurant.value?.isOpenForDelivery() == false) {
                    requireContext().closedForDeliveryAlert()
                } else {
                    viewModel.onConfirmClicked()
                }
            }
        }
    }

    private fun onCountrySelected(country: Country?) {
        // The elvis return exits before the view model or prefix is touched when no country came
        // back.
        viewModel.country.value = country?:return
        binding.phonePrefix.setText(country.dialCode)
    }
    /**
     * The keyboard is hidden first so the sheet isn't covered. The picker preselects the current
     * country's code, or DEFAULT_COUNTRY_CODE when none is set yet.
     */
    private fun showCountryPickerBottomSheet() {
            binding.phoneValue.hideKeyboard()
            CountryPickerBottomSheetDialog().apply {
                arguments = CountryPickerBottomSheetDialogArgs(
                    titleResId = R.string.country_picker_title,
                    searchHintResId = R.string.country_picker_search_hint,
                    selectedIconResId = R.drawable.ic_check_24dp,
                    selectedCountryCode = this@CheckoutFragment.viewModel.country.value?.code
                        ?: DEFAULT_COUNTRY_CODE,
                    showDialCode = true
                ).toBundle()
            }.let { it.show(parentFragmentManager, it.tag) }

    }
    companion object{
        /**
         * This is the fallback code used only for the picker's preselection.
         */
        const val DEFAULT_COUNTRY_CODE = "NP"
    }
}
