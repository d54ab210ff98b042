/*
 * A bottom sheet where the user enters a promo code: each text change goes to
 * ApplyPromoCodeViewModel, and the continue button asks it to submit. The view model's canSubmit,
 * showLoading and error LiveData drive the button's enabled state, the loader overlay and the
 * input's error text.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import androidx.core.view.isVisible
import com.selsario.R
import com.selsario.databinding.FragmentApplyPromoCodeBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.BaseBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyPromoCodeFragment: BaseBottomSheetFragment(R.layout.fragment_apply_promo_code) {

    private val binding by viewBinding(FragmentApplyPromoCodeBinding::bind)
    private val promoCodeViewModel by viewModel<ApplyPromoCodeViewModel>()
    /**
     * Hands the base class the same Koin-provided instance this fragment uses.
     */
    override val viewModel: ApplyPromoCodeViewModel
        get() = promoCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so DialogStyle takes effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun setupListeners() {
        binding.apply {
            continueButton.setOnClickListener {
                promoCodeViewModel.submitPromoCode()
            }
            promoCodeInput.afterTextChanged(  promoCodeViewModel::onPromoCodeChanged)

        }
    }

    override fun setupObservers() {
        binding.apply {
            // Tied to viewLifecycleOwner so updates stop once the view and its binding are gone.
            promoCodeViewModel.canSubmit.observe(viewLifecycleOwner) {
                continueButton.isEnabled = it
            }
            promoCodeViewModel.showLoading.observe(viewLifecycleOwner) {
                loaderOverlay.isVisible = it.showFullscreen
            }
            promoCodeViewModel.error.observe(viewLifecycleOwner) {
                promoCodeInput.error = it
            }
        }
    }
}
