/*
 * A full-screen cart dialog that shows the order held by CartViewModel and sends user actions back
 * to it. setupView prepares the toolbar and item list, setupListeners maps taps and edits to
 * view-model calls, and setupObservers writes each LiveData update into the views. The delivery
 * instruction field is toggled locally by its add and remove buttons, but every order update sets
 * its visibility again from the order's note. Results from screens opened from here come back
 * through onNavigationResult and are routed by their runtime type.
 */
package com.selsario.screen.delivery

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.selsario.R
import com.selsario.data.Address
import com.selsario.data.PromoCode
import com.selsario.databinding.FragmentCartBinding
import com.selsario.extensions.cancelOrderAlert
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.exactlyNDecimal
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.minimumOrderValueAlert
import com.selsario.extensions.selectAddressAlert
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.toPrice
import com.selsario.extensions.toTimeFormat
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class CartFragment : FullscreenDialogFragment(R.layout.fragment_cart), NavigationResult {
    private val binding by viewBinding(FragmentCartBinding::bind)

    override val viewModel by viewModel<CartViewModel>()
    /**
     * Created lazily on first access. The minus and plus callbacks are view-model method
     * references, so quantity taps go straight to the view model; the restaurant and item list are
     * supplied later by the observers.
     */
    val cartItemAdapter by lazy {
        CartItemAdapter(
            viewModel::onMinusClicked,
            viewModel::onPlusClicked
        )
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.title = getString(R.string.cart)
        binding.detailToolbar.showBackArrow()
        // Starts hidden; once an order arrives, its note decides the final visibility.
        binding.deliveryAddressCard.deliveryAddInstruction.isVisible = false
        activity?.let {
            binding.detailToolbar.navigationIcon = ContextCompat.getDrawable(
                it,
                R.drawable.ic_close_black_24dp
            )
        }
        val verticalDividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val dividersVertical = DividerItemDecorator(verticalDividerDrawable)
        binding.cartItems.apply {
            adapter = cartItemAdapter
            // Nested scrolling is off so the list scrolls together with cartScroll instead of on
            // its own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(dividersVertical)
        }

        binding.cartScroll.setElevatedItems(listOf(binding.detailToolbar))
    }

    override fun setupListeners() {
        binding.continueButton.setOnClickListener {
            val restaurant = viewModel.restaurant.value
            val minOrderValue = restaurant?.minOrderValue
            // A null order value counts as 0.0. For example, a minimum of 15.0 with an order value
            // of 12.5 shows the alert with 15.0 in the restaurant currency. If the restaurant or
            // its minimum is null, the check is skipped and continue proceeds.
            if (restaurant != null && minOrderValue != null && minOrderValue > (viewModel.orderValue.value ?: 0.0)) {
                requireContext().minimumOrderValueAlert(minOrderValue.toPrice(restaurant.currency))
            } else {
                viewModel.onContinueClicked()
            }
        }

        binding.promoCodeContainer.addPromoCodeButton.setOnClickListener { viewModel.onAddPromoCode() }
        binding.promoCodeContainer.promoCodeButton.setOnClickListener { viewModel.onRemovePromoCode() }
        binding.restaurantContainer.setOnClickListener { viewModel.openRestaurant() }
        binding.deliveryAddressCard.apply {
            deliveryAddressSelect.setOnClickListener { viewModel.onChangeAddressClicked() }
            deliveryEditButton.setOnClickListener { viewModel.onChangeAddressClicked() }
            deliveryAddInstruction.setOnClickListener {
                instructionValue.isVisible = true
                deliveryAddInstruction.isVisible = false
                deliveryRemoveInstruction.isVisible = true
            }
            // Removing hides the field and clears its text. Null is sent last, so it stays the
            // final value even if clearing the text reports an empty string.
            deliveryRemoveInstruction.setOnClickListener {
                instructionValue.isVisible = false
                deliveryAddInstruction.isVisible = true
                deliveryRemoveInstruction.isVisible = false

                instructionValue.setText("")
                viewModel.setInstructionValue(null)
            }

            instructionValue.afterTextChanged {
                viewModel.setInstructionValue(it)
            }
        }

        binding.coinsContainer.root.setOnClickListener {
            viewModel.onFymoCoinsViewClicked()
        }

        // The view model is updated first. The scroll waits 600 ms and is then posted, so it runs
        // against the laid-out content. It is launched in the view lifecycle scope, so it is
        // cancelled if the view is destroyed.
        binding.coinsContainer.fymoCoinsSwitch.setOnCheckedChangeListener { _, newState ->
            viewModel.onFymoCoinsChecked(newState)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(600)
                binding.cartScroll.post {
                    binding.cartScroll.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
        // This view is only visible when the shopping cart response is null, so a tap here asks
        // for the price breakdown again.
        binding.priceBreakdownError.setOnClickListener { viewModel.onRetryClicked() }
    }

    override fun setupObservers() {
        viewModel.deliveryEstimatedTime.observe(viewLifecycleOwner) {
            // A null time hides the label; the text is still set, with a null argument, but stays
            // hidden.
            binding.deliveryAddressCard.deliveryEstimatedTime.isVisible = it != null
            binding.deliveryAddressCard.deliveryEstimatedTime.text =
                getString(
                    R.string.cart_delivery_estimated_time_of_delivery,
                    it?.toTimeFormat()
                )
        }

        viewModel.showCancelAlert.observe(viewLifecycleOwner, Observer { event ->
            if (event.contentIfNotHandled == true) {
                requireContext().cancelOrderAlert {
                    viewModel.onConfirmOrderCancellationClicked()
                }
            }
        })

        viewModel.showMissingAddressAlert.observe(viewLifecycleOwner, Observer { event ->
            if (event.contentIfNotHandled == true) {
                requireContext().selectAddressAlert {
                    viewModel.onChangeAddressClicked()
                }
            }
        })

        viewModel.restaurant.observe(viewLifecycleOwner) { restaurant ->
            Timber.d("restaurant observer")
            binding.restaurantImage.centerCropImage(restaurant.coverPicture)
            binding.restaurantName.text = restaurant.fullName
            cartItemAdapter.submitRestaurant(restaurant)
        }

        viewModel.order.observe(viewLifecycleOwner) { order ->
            Timber.d("order observer")
            // With no address, the address views keep whatever state they had.
            order.address?.let { address ->
                binding.deliveryAddressCard.deliveryAddressFilledGroup.isVisible = true
                binding.deliveryAddressCard.deliveryAddInstruction.isVisible =
                    !binding.deliveryAddressCard.deliveryRemoveInstruction.isVisible
                binding.deliveryAddressCard.deliveryAddress.text = address.addressLine
                binding.deliveryAddressCard.deliveryAddressSelect.isVisible = false
            }
            // The adapter receives the order's grouped items, while the restaurant comes
            // separately from the restaurant observer.
            cartItemAdapter.submitList(order.cartItemsGrouped())
            if (order.hasPromocode()) {
                binding.promoCodeContainer.promoCodeButton.text = String.format(
                    getString(R.string.cart_promo_code_active),
                    order.promoCode?.code
                )
            }

            // setText fires the text watcher, which calls setInstructionValue again. Comparing
            // first stops a typed note from being written back into the field on each update.
            if (binding.deliveryAddressCard.instructionValue.text.toString() != order.note) {
                binding.deliveryAddressCard.instructionValue.setText(order.note)
            }
            // A null or blank note hides the field and shows the add button, overriding the
            // visibility set from the address above.
            val isInstructionEmpty = order.note.isNullOrBlank()
            binding.deliveryAddressCard.instructionValue.isVisible = !isInstructionEmpty
            binding.deliveryAddressCard.deliveryAddInstruction.isVisible = isInstructionEmpty
            binding.deliveryAddressCard.deliveryRemoveInstruction.isVisible = !isInstructionEmpty

            // Setting the switch can trigger its listener, so it is only changed when it differs
            // from the order's value.
            if (binding.coinsContainer.fymoCoinsSwitch.isChecked != order.useFymoCoins) {
                binding.coinsContainer.fymoCoinsSwitch.isChecked = order.useFymoCoins
            }
            // The promoCode observer below also sets these two buttons and the button text;
            // whichever update runs last decides what is shown.
            binding.promoCodeContainer.addPromoCodeButton.isVisible = !order.hasPromocode()
            binding.promoCodeContainer.promoCodeButton.isVisible = order.hasPromocode()
        }

        viewModel.userDetail.observe(viewLifecycleOwner) { userDetail ->
            with(binding.coinsContainer) {
                // Zero or negative coins show the no-coins text and the arrow. Any positive
                // balance is passed through exactlyNDecimal(2) and the switch is shown instead.
                if (userDetail.coins <= 0.0f) {
                    fymoCoinsDiscountText.text = getString(R.string.cart_no_fymo_coins)
                    fymoCoinsArrow.isVisible = true
                    fymoCoinsSwitch.isVisible = false
                } else {
                    fymoCoinsDiscountText.text = getString(
                        R.string.cart_fymo_coins_discount_value,
                        userDetail.coins.exactlyNDecimal(2)
                    )
                    fymoCoinsArrow.isVisible = false
                    fymoCoinsSwitch.isVisible = true
                }
            }
        }

        viewModel.orderValue.observe(viewLifecycleOwner) { orderValue ->
            binding.priceBreakdown.setItemsPrice(orderValue)
        }

        // A null response means the cart could not be loaded: the breakdown is hidden, the retry
        // view is shown, and continue is disabled until a response arrives.
        viewModel.shoppingCart.observe(viewLifecycleOwner) { response ->
            binding.priceBreakdown.setShoppingCart(response)
            binding.priceBreakdown.isVisible = response != null
            binding.priceBreakdownError.isVisible = response == null
            binding.continueButton.isEnabled = response != null
        }

        viewModel.promoCode.observe(viewLifecycleOwner) { promoCode ->
            binding.promoCodeContainer.addPromoCodeButton.isVisible = promoCode == null
            binding.promoCodeContainer.promoCodeButton.isVisible = promoCode != null
            binding.promoCodeContainer.promoCodeButton.text = promoCode?.code
        }
    }

    /**
     * The result is matched against Address, PromoCode and the Boolean true in turn; a result of
     * any other type is ignored.
     */
    override fun onNavigationResult(result: Any) {
        (result as? Address)?.let { viewModel.onAddressSelected(it) }
        (result as? PromoCode)?.let { viewModel.onPromoCodeSelected(it) }
        if (result == true) {
            viewModel.onExploreDeals()
        }
    }
}
