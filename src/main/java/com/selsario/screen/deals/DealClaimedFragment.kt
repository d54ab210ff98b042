/*
 * Shows the details of a claimed deal and a confirmation overlay, using a Koin-injected
 * DealClaimedViewModel built from the navigation arguments. The overridden setup methods set up
 * the toolbar, pass confirm taps and swipe refreshes to the view model, and render its LiveData
 * into the layout. Between onResume and onPause, a main-thread Handler reposts a task every 30
 * seconds so the view model can recompute the remaining time.
 */
package com.selsario.screen.deals

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.data.Deal
import com.selsario.databinding.FragmentDealClaimedBinding
import com.selsario.extensions.maxNDecimal
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DealClaimedFragment : PageFragment(R.layout.fragment_deal_claimed) {

    private val args by navArgs<DealClaimedFragmentArgs>()

    private val binding by viewBinding(FragmentDealClaimedBinding::bind)
    /**
     * The whole args object is the view model's constructor parameter, so the navigation arguments
     * must be present when viewModel is first accessed.
     */
    override val viewModel by viewModel<DealClaimedViewModel> {
        parametersOf(args)
    }

    override fun setupView() {
        setSupportActionBar(binding.dealDetailClaimedToolbar)
        binding.dealDetailClaimedToolbar.showBackArrow()
    }

    override fun setupListeners() {
        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }
    }

    override fun setupObservers() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            // Only the showSwipe flag of the loading state is used here, to drive the
            // pull-to-refresh spinner.
            binding.swipeLayout.isRefreshing = it.showSwipe
        }

        viewModel.user.observe(viewLifecycleOwner) {
            binding.balanceValue.text = "${it.coins.maxNDecimal()} FC"
        }

        viewModel.remaining.observe(viewLifecycleOwner) {
            // A null remaining value shows the inactive status; any other value fills the status
            // format string.
            if (it == null) binding.statusValue.setText(R.string.deal_detail_claimed_status_inactive)
            else binding.statusValue.text = getString(R.string.deal_detail_claimed_status_value, it)
        }

        viewModel.deal.observe(viewLifecycleOwner) { deal ->
            binding.dealDetailClaimedText.text = deal.title
            binding.atValue.text = deal.restaurant?.fullName

            // The info container and the balance rows appear only for PERCENTAGE deals.
            binding.dealDetailClaimedInfoContainer.isVisible = deal?.dealType == Deal.DealType.PERCENTAGE
            binding.dealDetailClaimedNext1.text = getString(R.string.deal_detail_claimed_next_1, deal.restaurant?.fullName)
            // toInt drops the fraction, so a dealValue of 15.9 is shown as "15".
            binding.dealDetailClaimedNext2.text = getString(
                R.string.deal_detail_claimed_next_2,
                deal.dealValue.toInt().toString()
            )

            val isBalance = deal?.dealType == Deal.DealType.PERCENTAGE
            binding.balanceTitle.isVisible = isBalance
            binding.balanceValue.isVisible = isBalance
        }

        viewModel.dealStatus.observe(viewLifecycleOwner) {
            binding.paidValue.text = "${it?.amountFc?.maxNDecimal()} FC"
            // The paid rows appear only for QUANTITY deals.
            val showPaid = it?.deal?.dealType == Deal.DealType.QUANTITY
            binding.paidTitle.isVisible = showPaid
            binding.paidValue.isVisible = showPaid

        }

        // A null type hides the overlay; otherwise the type supplies the title and description
        // string resources.
        viewModel.confirmationType.observe(viewLifecycleOwner) { type ->
            if (type == null) binding.confirmOverlay.isVisible = false
            else {
                binding.confirmOverlay.isVisible = true
                binding.confirmTitle.setText(type.title)

                val text = getString(type.description)
                // A description containing %s gets the paid amount that dealStatus holds right
                // now, so a later dealStatus change does not update the text.
                if (text.contains("%s")) {
                    binding.confirmText.text = String.format(text, viewModel.dealStatus.value?.amountFc?.maxNDecimal())
                } else binding.confirmText.text = text

            }
        }
    }

    /**
     * Created in onCreate, which runs before onResume first posts the task.
     */
    lateinit var mainHandler: Handler

    // Refreshes the remaining time every 30 seconds while the fragment is resumed
    private val updateTextTask = object : Runnable {
        override fun run() {
            viewModel.onTimerChanged()
            // The task reschedules itself, so the single post in onResume starts a loop that only
            // removeCallbacks in onPause stops.
            mainHandler.postDelayed(this, 30 * 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()
        // Posting without delay updates the remaining time as soon as the page resumes, rather
        // than 30 seconds later.
        mainHandler.post(updateTextTask)
    }

}
