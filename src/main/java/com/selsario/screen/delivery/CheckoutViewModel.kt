/*
 * Backs the checkout screen by copying form edits into the cart repository, turning blank or
 * malformed name, phone and email into error resource IDs, and sending the cart as an order.
 * Confirming refuses ESEWA, refreshes every error, and submits only when none is set. A successful
 * response clears the cart, reloads active orders and navigates to the confirmation screen with
 * the converted result.
 */
package com.selsario.screen.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Cart
import com.selsario.data.PaymentMethod
import com.selsario.data.source.CartRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.RemoteConfigRepository
import com.selsario.extensions.combineLatestLiveData
import com.selsario.extensions.isEmailValid
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel
import com.selsario.screen.countryPicker.Country
import com.selsario.screen.countryPicker.CountryModel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.launch

class CheckoutViewModel(
    args: CheckoutFragmentArgs,
    authenticator: Authenticator,
    val profileRepository: ProfileRepository,
    private val deliveryRepository: DeliveryRepository,
    private val activeRepository: OrderActiveRepository,
    private val cartRepository: CartRepository,
    remoteConfigRepository: RemoteConfigRepository
) : LoadingViewModel(authenticator) {

    /**
     * Holds a string resource ID for the current name problem, or null when the name is
     * acceptable; the phone and email errors below follow the same rule.
     */
    val nameError: LiveData<Int?> = MutableLiveData()

    val emailError: LiveData<Int?> = MutableLiveData()

    val phoneError: LiveData<Int?> = MutableLiveData()

    val user = profileRepository.data



    val order = cartRepository.data

    val paymentMethod: LiveData<PaymentMethod> = MutableLiveData(PaymentMethod.ON_DELIVERY)

    var country = MutableLiveData<Country>()

    var phoneNumber = MutableLiveData<String>()

    val config = remoteConfigRepository.data

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Recomputed whenever the country or the digits change; the country's code is the default
     * region for parsing, and input that cannot be parsed yields false instead of throwing.
     */
    val isPhoneNumberValid: LiveData<Boolean> = Transformations.map(combineLatestLiveData(country, phoneNumber)) { pair ->
        var isValidNumber = false
        try {
            val number = phoneNumberUtil.parse(pair.second, pair.first.code)
            isValidNumber = phoneNumberUtil.isValidNumber(number)
        } catch (_: NumberParseException) {
        }
        isValidNumber
    }

    val restaurant = cartRepository.restaurant

    val orderPriceWithCurrency: LiveData<String> = MutableLiveData(args.totalPriceWithCurrency)

    /**
     * Re-validates only while an error is already shown, so typing raises no error before
     * validation has run, yet a shown error clears once the input becomes acceptable.
     */
    fun onNameChanged(value: String) {
        cartRepository.setName(value)
        if (nameError.value != null) updateNameError()
    }

    fun onPhoneChanged(value: String) {
        cartRepository.setPhone(value)
        if (phoneError.value != null) updatePhoneError()
    }

    fun onEmailChanged(value: String) {
        cartRepository.setEmail(value)
        if (emailError.value != null) updateEmailError()
    }

    fun onConfirmClicked() {
        // ESEWA is refused before validation, so the field errors are left unchanged in that case.
        if (paymentMethod.value == PaymentMethod.ESEWA) {
            showError(R.string.esewa_not_supported)
            return
        }

        updateErrors()
        // A null cart means nothing is submitted and no message is shown.
        order.value?.let { if (isValid()) submitOrder(it) }
    }

    fun submitOrder(order: Cart) {
        showLoading()
        viewModelScope.launch {
            val response = deliveryRepository.createOrder(order)
            // Loading is hidden before the response is inspected, on both success and failure.
            hideLoading()
            // Success needs both the flag and a result; a true flag with a null result falls
            // through to the error branch.
            if (response.first && response.third != null) {
                cartRepository.clear()
                activeRepository.reloadNetwork()
                navigate(
                    CheckoutFragmentDirections.actionDeliveryConfirmation(
                        response.third!!.convert()
                    )
                )
            } else {
                // Uses the response's own message resource when present, otherwise the generic
                // error.
                if (response.second != null) showError(response.second!!) else showError(R.string.general_error)
            }
        }
    }

    fun finishOrder() {
        navigate(MainNavigationDirections.actionHome())
    }


    fun updatePaymentMethodSwitchChanged(method: PaymentMethod) {
        paymentMethod.setValue(method)
        cartRepository.setPaymentMethod(method)
    }

    fun updateErrors() {
        updateNameError()
        updatePhoneError()
        updateEmailError()
    }


    /**
     * Every country is checked and later matches overwrite earlier ones, so the last matching dial
     * code in the list wins. Example: with dial code "+1" and phone "+15550100", phoneNumber
     * becomes "5550100". With no match, phoneNumber is untouched and the default country is
     * posted; postValue delivers both values later, not immediately.
     */
    fun setCountryIfSelected(phone: String, countriesList: List<Country>) {
        var selectedCountry = CountryModel.DEFAULT_COUNTRY
        // Set Country
        countriesList.forEach { country ->
            if (phone.startsWith(country.dialCode)) {
                phoneNumber.postValue(phone.substringAfter(country.dialCode))
                selectedCountry = country
            }
        }
        country.postValue(selectedCountry)
    }


    private fun updateEmailError() {
        emailError.setValue(when {
            order.value?.email.isNullOrBlank() -> R.string.empty_email
            // Reached only for a non-blank email, so the format check never sees null or blank.
            !order.value?.email.isEmailValid() -> R.string.invalid_email
            else -> null
        })
    }

    private fun updatePhoneError() {
        phoneError.setValue(when {
            // Only emptiness is checked here; isPhoneNumberValid is not consulted.
            order.value?.phone.isNullOrBlank() -> R.string.empty_phone
            else -> null
        })
    }

    private fun updateNameError() {
        nameError.setValue(when {
            order.value?.name.isNullOrBlank() -> R.string.empty_name
            else -> null
        })
    }

    /**
     * Recomputes every error first so the answer reflects the current cart, which also makes the
     * errors visible.
     */
    fun isValid(): Boolean {
        updateErrors()
        return nameError.value == null &&
                phoneError.value == null &&
                emailError.value == null
    }
}
