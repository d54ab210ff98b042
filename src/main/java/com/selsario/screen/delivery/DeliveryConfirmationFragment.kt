/*
 * Full-screen page that shows an order passed as a navigation argument and lets the user confirm
 * it. setupView fills the toolbar and text fields from the order, and the confirm button hands
 * control to the view model's finishOrder. BaseDialogFragment.onViewCreated calls both methods, so
 * the binding already exists when they run.
 */
package com.selsario.screen.delivery

import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.databinding.FragmentDeliveryConfirmationBinding
import com.selsario.extensions.toTimeFormat
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryConfirmationFragment : PageFragment(R.layout.fragment_delivery_confirmation) {

    private val args: DeliveryConfirmationFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentDeliveryConfirmationBinding::bind)
    override val viewModel by viewModel<DeliveryConfirmationViewModel>()

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.titleValue.text = args.order.shortName
        binding.timeValue.text = args.order.deliveryArrivalTime.toTimeFormat()
        binding.infoValue.text = getString(R.string.order_info_subhead)
    }

    override fun setupListeners() {
        binding.confirmOrder.setOnClickListener { viewModel.finishOrder() }
    }
}
