/*
 * Collects a bill's number, amount, date, photos and phone number, sending every edit and click to
 * ScanBillViewModel and redrawing the screen from that view model's LiveData. The view model is
 * built from this screen's navigation arguments. Views are wired in setupView, input goes to the
 * view model in setupListeners, and setupObservers turns its state into visibility, enabled flags,
 * text and the date picker. Phone numbers and gallery picks come back through onNavigationResult
 * and are passed to the view model.
 */
package com.selsario.screen.deals

import android.view.View
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentScanBillBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.showPickerWithRange
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.media.GalleryViewModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ScanBillFragment : PageFragment(R.layout.fragment_scan_bill), NavigationResult {

    private val args: ScanBillFragmentArgs by navArgs()
    /**
     * The navigation args reach the view model through Koin's parametersOf, so its state starts
     * from the arguments this screen was opened with.
     */
    override val viewModel: ScanBillViewModel by viewModel { parametersOf(args) }

    private val binding: FragmentScanBillBinding by viewBinding(FragmentScanBillBinding::bind)

    /**
     * Lazy, so requireContext() runs only on first use in setupView, once the fragment has a
     * context; add and delete clicks from the photo list go straight to the view model.
     */
    private val photoAdapter: ScanBillMediaAdapter by lazy {
        ScanBillMediaAdapter(
            requireContext(),
            viewModel::onAddPhotoClick,
            viewModel::onDeletePhotoClicked
        )
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        binding.detailToolbar.title = getString(R.string.title_scan_bill)

        binding.photoLayout.adapter = photoAdapter

        binding.scrollLayout.setElevatedItems(listOf(binding.detailToolbar))

        // The alert's format placeholder is filled with yesterday's date in Joda's long date
        // style, the same earliest day the date picker allows.
        binding.dealBillDetailsDateAlert.text = context?.getString(R.string.deal_bill_details_date_alert)
            ?.format(DateTime.now().minusDays(1).toString(DateTimeFormat.longDate()))
    }

    override fun setupListeners() {
        binding.reservationAddPhoneNumber.setOnClickListener {
            viewModel.onAddPhoneClick()
        }

        binding.dealBillDetailsNumber.afterTextChanged {
            viewModel.onBillNumberChanged(it)
        }

        binding.dealBillDetailsAmount.afterTextChanged {
            // Commas become dots, so an amount typed as "12,50" reaches the view model as "12.50".
            viewModel.onBillAmountChanged(it.replace(",","."))
        }

        binding.dealBillDetailsDate.setOnClickListener {
            viewModel.onBillDateClicked()
        }

        binding.submitButton.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onSubmitClicked()
        }

        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }
    }

    override fun setupObservers() {
        viewModel.showConfirm.observe(viewLifecycleOwner) {
            binding.confirmOverlay.visibility = if(it) View.VISIBLE else View.GONE
        }

        viewModel.isPhoneNumberNeeded.observe(viewLifecycleOwner) {
            // The emitted value is ignored: any emission hides the no-phone layout and shows the
            // bill entry form, and nothing in this screen switches them back.
            binding.noPhoneLayout.visibility = View.GONE
            binding.billEnterDialog.visibility = View.VISIBLE
        }

        viewModel.isSubmitEnabled.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }

        viewModel.photos.observe(viewLifecycleOwner) {
            photoAdapter.media = it
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            // Only the showFullscreen flag of the loading state controls the overlay.
            binding.loaderOverlay.visibility = if(it.showFullscreen) View.VISIBLE else View.GONE
        }

        viewModel.billDate.observe(viewLifecycleOwner) {
            binding.dealBillDetailsDate.setText(it.toString(DateTimeFormat.longDate()))
        }

        viewModel.showDateError.observe(viewLifecycleOwner) {
            binding.dateError.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showDateDialog.observe(viewLifecycleOwner) {
            // contentIfNotHandled gives a date only for a request not yet handled, and the picker
            // reports the chosen date back through onBillDateChanged.
            it.contentIfNotHandled?.let { date ->
                // Bill date may only be picked from yesterday up to now
                date.showPickerWithRange(
                    requireContext(),
                    DateTime.now().minusDays(1).millis,
                    DateTime.now().millis
                ) { dateTime ->
                    viewModel.onBillDateChanged(dateTime)
                }
            }
        }
    }

    override fun onNavigationResult(result: Any) {
        // Results are told apart by type: a String that does not begin with "+" is dropped, and
        // for a gallery result only its selected items are passed on.
        if (result is String) {
            // Phone number results start with the international prefix
            if (result.startsWith("+")) {
                viewModel.onPhoneChanged(result)
            }
        } else if (result is GalleryViewModel.Result) {
            viewModel.onGalleryResult(result.selected)
        }
    }
}
