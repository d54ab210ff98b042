/*
 * Shows the user's reservations as a list with pull-to-refresh, loading, empty and error states,
 * all driven by ReservationsViewModel. setupView builds the toolbar and the adapter, routing each
 * item action (open, share, add to calendar, cancel) to a view-model method. setupListeners wires
 * refresh and retry and uses the adapter, so it needs setupView to have run first. setupObservers
 * maps the view model's LiveData onto views and the adapter, and turns a cancel request into a
 * confirmation dialog whose Yes button calls back into the view model.
 */
package com.selsario.screen.settings

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentReservationsBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReservationsFragment : PageFragment(R.layout.fragment_reservations) {

    private val binding by viewBinding { FragmentReservationsBinding.bind(it) }

    override val viewModel: ReservationsViewModel by viewModel()

    /**
     * Assigned only in setupView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ReservationsAdapter

    override fun setupView() {
        with(binding) {
            setSupportActionBar(settingsDetailToolbar)
            settingsDetailToolbar.title = getString(R.string.settings_reservations)
            settingsDetailToolbar.showBackArrow()

            // Initialize adapter
            val dividerDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
            val dividerItemDecoration =
                DividerItemDecorator(dividerDrawable, R.id.reservation_restaurant_name)
            adapter = ReservationsAdapter(
                listener = viewModel::onReservationClicked,
                shareListener = viewModel::onShareClicked,
                calendarListener = viewModel::onAddToCalendarClicked,
                cancelListener = viewModel::onCancelClicked
            )
            reservationsList.adapter = adapter
            reservationsList.layoutManager = LinearLayoutManager(activity)
            reservationsList.addItemDecoration(dividerItemDecoration)

            reservationsList.setElevatedItems(listOf(settingsDetailToolbar))
        }
    }

    override fun setupListeners() {
        with(binding) {
            swipeLayout.setOnRefreshListener {
                viewModel.onSwipeReload()
            }
            // Needs the adapter created in setupView.
            adapter.setOnRetryClicked(viewModel::onRetryClick)
        }
    }

    override fun setupObservers() {
        with(viewModel) {
            showEmpty.observe(viewLifecycleOwner) {
                binding.listEmpty.isVisible = it
            }
            error.observe(viewLifecycleOwner) {
                // A blank error string, such as "" or "  ", hides the error row; any other text
                // shows it with that message.
                adapter.showError = it.isNotBlank()
                adapter.setErrorMessage(it)
            }
            // Each flag drives one indicator on its own, so a state can show, for example, the
            // swipe spinner and the bottom loading row together.
            showLoading.observe(viewLifecycleOwner) {
                binding.loaderOverlay.isVisible = it.showFullscreen
                binding.listPlaceholders.isVisible = it.showPlaceholders
                binding.swipeLayout.isRefreshing = it.showSwipe
                adapter.setShowLoading(it.showContinue)
            }
            data.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
            showAlertDialog.observe(viewLifecycleOwner) {
                // A null from contentIfNotHandled shows nothing, and a fragment with no context
                // also skips the dialog.
                it.contentIfNotHandled?.let { reservation ->
                    context?.run {
                        // Only Yes confirms the cancellation for this reservation; No just
                        // dismisses the dialog.
                        AlertDialog.Builder(this)
                            .setTitle(R.string.reservation_cancel_alert)
                            .setPositiveButton(R.string.yes) { _, _ ->
                                viewModel.onConfirmCancelClicked(reservation)
                            }
                            .setNegativeButton(R.string.no) { _, _ -> }
                            .create()
                            .show()
                    }
                }
            }

        }
    }
}
