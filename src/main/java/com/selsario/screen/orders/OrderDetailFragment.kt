/*
 * Shows the details of one order and keeps them current while the screen is visible. The view
 * model is built from the navigation arguments. The order LiveData is drawn into the bound views
 * each time it emits. A timer started in onStart and cancelled in onStop asks for the same reload
 * as a swipe. The order layout is shown only when the loading and network-error states both allow
 * it. Tapping the driver's phone opens the dialer.
 */
package com.selsario.screen.orders

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.ExtraSection
import com.selsario.data.OrderState
import com.selsario.databinding.FragmentOrderDetailBinding
import com.selsario.extensions.profileImage
import com.selsario.extensions.toCreatedBeforeReadableString
import com.selsario.extensions.toRemainingTimeString
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OrderDetailFragment : PageFragment(R.layout.fragment_order_detail) {

    private val args: OrderDetailFragmentArgs by navArgs()
    private val binding: FragmentOrderDetailBinding by viewBinding(FragmentOrderDetailBinding::bind)
    /**
     * The navigation args are passed to the view model as a Koin parameter, so the args are read
     * on first access of the view model.
     */
    override val viewModel: OrderDetailViewModel by viewModel { parametersOf(args) }
    private val orderItemAdapter by lazy { OrderItemAdapter() }
    /**
     * The timer is kept so onStop can cancel it, and a new one is created on each onStart.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        // The !! throws if the divider drawable cannot be loaded.
        val decorator = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        )
        binding.orderItems.apply {
            adapter = orderItemAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(decorator)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reload the order once a minute while the screen is started
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 60000L) {
            // CountDownTimer fires its first tick right after start, so each onStart reloads at
            // once and then about every 60 seconds.
            override fun onTick(ms: Long) {
                viewModel.onSwipeReload()
            }

            override fun onFinish() {
                // With a Long.MAX_VALUE duration, finishing is practically unreachable, but
                // restarting would keep the ticks going.
                start()
            }
        }.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops reloads while the screen is not started.
        countDownTimer?.cancel()
    }

    override fun setupListeners() {
        binding.apply {
            restaurantLayout.setOnClickListener { viewModel.openRestaurant() }
            networkError.setOnClickListener { viewModel.onRetryClick() }
            swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
            deliveryBoyPhone.setOnClickListener {
                // Nothing happens when no order is loaded, there is no driver or the driver has no
                // phone number.
                viewModel.order.value?.driver?.phoneNumber?.let { dialNumber(it) }
            }
        }
    }

    override fun setupObservers() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = it.showSwipe
            binding.loaderOverlay.isVisible = it.showFullscreen
            binding.orderPlaceholder.isVisible = it.showPlaceholders
            // Both observers recompute this visibility from their own value plus the other
            // LiveData's current value. While that other value is still null, the comparison is
            // false and the layout stays hidden.
            binding.orderLayout.isVisible =
                !it.showPlaceholders && viewModel.showNetworkError.value == false
        }
        viewModel.networkErrorMessage.observe(viewLifecycleOwner) { message ->
            binding.networkError.setMessage(message)
        }
        viewModel.showNetworkError.observe(viewLifecycleOwner) {
            binding.networkError.isVisible = it
            binding.orderLayout.isVisible =
                !it && viewModel.showLoading.value?.showPlaceholders == false
        }
        viewModel.order.observe(viewLifecycleOwner) { order ->
            binding.apply {
                headerOrderState.apply {
                    text = resources.getString(order.state.title)
                    setTextColor(
                        resources.getColor(
                            when (order.state.success) {
                                true -> R.color.order_green_text
                                false -> R.color.order_red
                                else -> R.color.text_primary
                            }
                        )
                    )
                }
                deliveryLayout.isVisible = order.state.success == true
                // The state text is an optional string resource, and an empty string is shown when
                // it is absent.
                deliveryHead.text = order.state.text?.let { getString(it) } ?: ""
                deliverySubhead.text = order.deliveryArrivalTime.toRemainingTimeString()

                // The remaining-time line is hidden once the order is complete.
                deliverySubhead.isVisible = order.state != OrderState.COMPLETE

                infoLayout.isVisible = order.state.success == null
                infoHead.text = order.state.text?.let { getString(it) } ?: ""

                dangerLayout.isVisible = order.state.success == false
                dangerHead.text = order.title
                dangerSubhead.text = order.subtitle

                orderIdValue.text = order.id.toString()
                restaurantName.text = order.restaurant.fullName
                orderedBeforeValue.text = order.created.toCreatedBeforeReadableString()

                deliveryBoyLayout.isVisible = order.driver != null
                deliveryBoyPhoto.profileImage(order.driver?.profilePicture)
                deliveryBoyValues.text = order.driver?.fullName
                // A null driver makes isNullOrBlank true, so the button also hides when there is
                // no driver.
                deliveryBoyPhone.isVisible =
                    order.state != OrderState.COMPLETE && order.driver?.phoneNumber.isNullOrBlank()
                        .not()

                customerName.text = order.userName
                customerPhone.text = order.phone
                customerEmail.text = order.email

                deliveryAddress.text = order.address.addressLine
                paymentMethod.setText(order.paymentMethod.title)

                // The note and its title show only when the note is non-null and non-empty.
                note.isVisible = order.note.isNullOrEmpty().not()
                noteTitle.isVisible = order.note.isNullOrEmpty().not()
                note.text = order.note


                // Show each item's chosen extras as a single unnamed section of its dish
                order.items.forEach {
                    // This mutates the dish objects held by the order on every emission and
                    // replaces any sections they had. Items without a dish are skipped. It runs
                    // before submitList, so the adapter sees the new sections.
                    it.dish?.extraSections = listOf(
                        ExtraSection(it.extras, "", 0, 0, false, null, null, "")
                    )
                }

                orderItemAdapter.submitList(order.items)

                // The items price is computed without delivery, and the cart is handed over
                // separately.
                priceBreakdown.setItemsPrice(order.countOrderPriceWithoutDelivery())
                priceBreakdown.setShoppingCart(order.shoppingCart)
            }
        }
    }

    private fun dialNumber(number: String) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$number")
            )
            startActivity(intent)
        } catch (e: SecurityException) {
            // Failures are only logged, so the tap is silently ignored.
            Timber.e(e)
        } catch (e: ActivityNotFoundException) {
            // This is reached when no app can handle the dial intent.
            Timber.e(e)
        }
    }

}
