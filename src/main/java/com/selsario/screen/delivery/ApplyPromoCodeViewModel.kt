/*
 * Tracks the promo code the user types and allows submission once it is non-blank. On submit, a
 * background coroutine checks the code against the current cart's restaurant and goes back with
 * the promo only when the check returns one.
 */
package com.selsario.screen.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.PromoCode
import com.selsario.data.source.CartRepository
import com.selsario.data.source.DeliveryRepository
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplyPromoCodeViewModel(
        authenticator: Authenticator,
        private val cartRepository: CartRepository,
        private val deliveryRepository: DeliveryRepository
) : LoadingViewModel(authenticator) {
    private var promoCode: String? = null
    val canSubmit: LiveData<Boolean> = MutableLiveData<Boolean>(false)
    val error: LiveData<String> = MutableLiveData<String>()

    fun onPromoCodeChanged(text: String)
    {
        promoCode = text
        // Whitespace-only text keeps submit disabled.
        canSubmit.setValue(text.isNotBlank())
    }

    fun submitPromoCode()
    {
        // The coroutine runs on Dispatchers.IO, so showError posts errors with postValue instead
        // of setting them directly.
        viewModelScope.launch(Dispatchers.IO) {

            val promo = validatePromoCode(promoCode ?: "")

            // A null promo leaves the user on this screen, with any error already shown.
            promo?.let { navigateBackWithResult(it) }
        }
    }

    private suspend fun validatePromoCode(code: String) : PromoCode? {

        showLoading()

        // the current cart is needed for its restaurant id
        val cart = cartRepository.getData().value ?: let {
            hideLoading()

            showError(R.string.general_error)
            return null
        }

        // A cart without a restaurant id stops here and shows no error.
        val restaurantId = cart.restaurantId ?: let {
            hideLoading()
            return null
        }

        val (result, errorMessage, promo) = deliveryRepository.verifyPromoCode(restaurantId, code)

        // A failed check that has no message shows nothing, but loading is still hidden below.
        if (!result && errorMessage != null)
            showError(errorMessage)

        hideLoading()

        return promo
    }

    override fun showError(message: String) {
        error.postValue(message)
    }
}
