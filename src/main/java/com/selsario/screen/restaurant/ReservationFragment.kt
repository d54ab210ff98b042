/*
 * Runs the restaurant reservation screen as a thin view over ReservationViewModel, which Koin
 * builds with this screen's navigation arguments. Taps on the buttons, the date, time and
 * guest-count controls, and edits to the special request are all forwarded to the view model,
 * which holds the form state. The view model answers through LiveData. Event values open date and
 * time pickers whose choices flow back to it. State values fill the text fields, tint the
 * guest-count buttons and switch between the input, phone-needed, done and loading layouts. A
 * phone number entered on another screen comes back through onNavigationResult.
 */
package com.selsario.screen.restaurant

import android.graphics.PorterDuff

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import com.selsario.R
import com.selsario.databinding.FragmentReservationBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.showFuturePicker
import com.selsario.extensions.showTimePicker
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow

import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReservationFragment : PageFragment(R.layout.fragment_reservation), NavigationResult {

    /**
     * The navigation arguments are passed to the view model's constructor as Koin parameters, so
     * it is created from the values this screen was opened with.
     */
    override val viewModel by viewModel<ReservationViewModel> {
        parametersOf(args)
    }

    private val args by navArgs<ReservationFragmentArgs>()

    private val binding by viewBinding(FragmentReservationBinding::bind)

    override fun setupView() = with(binding) {
        setSupportActionBar(detailToolbar)
        detailToolbar.showBackArrow()
        detailToolbar.title = getString(R.string.restaurant_reservation)
    }

    override fun setupListeners() = with(binding) {
        // The three button handlers close the soft keyboard before acting, while the date, time
        // and guest-count controls leave it as it is.
        reservationMakeReservation.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onMakeReservationClick()
        }
        reservationAddPhoneNumber.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onAddPhoneClick()
        }
        reservationRequestSentOk.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onOkClick()
        }
        reservationDate.setOnClickListener {
            viewModel.onDateClick()
        }
        reservationTime.setOnClickListener {
            viewModel.onTimeClick()
        }
        reservationGuestCountMinus.setOnClickListener {
            viewModel.onMinusClick()
        }
        reservationGuestCountPlus.setOnClickListener {
            viewModel.onPlusClick()
        }
        // Each edit of the special request is handed straight to the view model as the text
        // changes.
        reservationSpecialRequest.afterTextChanged(viewModel::onSpecialRequestChanged)
    }

    override fun setupObservers() = with(binding) {
        viewModel.showDatePicker.observe(viewLifecycleOwner) {
            // The event content is read through contentIfNotHandled and, only when it is not null,
            // opens the picker and passes the chosen value to onDateChanged.
            it.contentIfNotHandled?.showFuturePicker(requireContext()) {
                viewModel.onDateChanged(it)
            }
        }
        viewModel.showTimePicker.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.showTimePicker(requireContext()) {
                viewModel.onTimeChanged(it)
            }
        }
        viewModel.guestCount.observe(viewLifecycleOwner) {
            reservationGuestCountValue.text = it.toString()

            // Only the button at a limit is greyed: with seatingCapacity 4, a count of 1 greys
            // minus, 4 greys plus, and 2 or 3 tint both with the primary colour; 1 is checked
            // first, so with capacity 1 only minus is greyed.
            if (it == 1) {
                reservationGuestCountMinus.setColorFilter(
                    resources.getColor(R.color.text_tertiary),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else if (it == viewModel.restaurant.seatingCapacity) {
                reservationGuestCountPlus.setColorFilter(
                    resources.getColor(R.color.text_tertiary),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                reservationGuestCountMinus.setColorFilter(
                    resources.getColor(R.color.color_primary),
                    PorterDuff.Mode.SRC_ATOP
                )
                reservationGuestCountPlus.setColorFilter(
                    resources.getColor(R.color.color_primary),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        viewModel.date.observe(viewLifecycleOwner) {
            // longDate uses the locale's long date style.
            reservationDate.text = it.toString(DateTimeFormat.longDate())
        }
        viewModel.time.observe(viewLifecycleOwner) {
            // The pattern gives a 12-hour clock, so 14:05 is shown as 02:05 with the PM marker.
            reservationTime.text = it.toString(DateTimeFormat.forPattern("hh:mm a"))
        }
        // This observer and showInputLayout both set reservationLayoutGroup, so its visibility
        // follows whichever value was emitted last.
        viewModel.isPhoneNumberNeeded.observe(viewLifecycleOwner) {
            reservationPhoneNeededLayoutGroup.isVisible = it
            reservationLayoutGroup.isVisible = !it
        }
        viewModel.showInputLayout.observe(viewLifecycleOwner) {
            reservationLayoutGroup.isVisible = it
        }
        viewModel.showDoneLayout.observe(viewLifecycleOwner) {
            reservationDoneLayoutGroup.isVisible = it
        }
        // Only the showFullscreen flag of the loading state controls the overlay.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            loaderOverlay.isVisible = it.showFullscreen
        }
    }

    /**
     * Results that are not Strings, and strings without a leading +, are ignored and leave the
     * view model's phone number unchanged.
     */
    override fun onNavigationResult(result: Any) {
        // A String result beginning with "+" is taken as the entered phone number
        if (result is String && result.startsWith("+")) {
            viewModel.onPhoneChanged(result)
        }
    }
}
