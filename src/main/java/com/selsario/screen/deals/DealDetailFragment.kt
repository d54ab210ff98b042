/*
 * Shows the detail screen for a single deal and lets the user claim it or pay for it with coins.
 * The navigation arguments go to DealDetailViewModel through Koin. Taps on the screen call
 * view-model methods, and the view model publishes LiveData streams that the observers turn into
 * visibility, text and enabled states. The pay and claim confirmation dialogs call back into the
 * view model. Results from other screens, such as a changed email or a successful login, come back
 * through onNavigationResult. The reward type picks the earn or spend section, and the deal type
 * picks the claim-by-bill or pay-by-quantity controls inside spend.
 */
package com.selsario.screen.deals

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.data.Deal
import com.selsario.databinding.FragmentDealDetailBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.maxNDecimal
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.extensions.toRemainingTimeString
import com.selsario.extensions.toTime12
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DealDetailFragment : PageFragment(R.layout.fragment_deal_detail), NavigationResult {

	private companion object {
		private const val PERMISSIONS_CAMERA_REQUEST = 0
		private const val LOAD_CAMERA_IMAGE = 1
	}
	private val args: DealDetailFragmentArgs by navArgs()
	/**
	 * The view model is built with the navigation args passed as a Koin parameter, so it knows the
	 * requested deal from the start.
	 */
	override val viewModel: DealDetailViewModel by viewModel { parametersOf(args) }
	private val binding: FragmentDealDetailBinding by viewBinding(FragmentDealDetailBinding::bind)

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				LOAD_CAMERA_IMAGE -> {
					val photo = data?.extras?.get("data") as Bitmap
				}
			}
		}
	}

	override fun setupView() = binding.run {
		setSupportActionBar(detailToolbar)
		detailToolbar.showBackArrow()
		dealDetailContentContainer.setElevatedItems(listOf(dealDetailAppBar))
	}

	/**
	 * Listeners only forward intents to the view model; all state changes come back through the
	 * observers below.
	 */
	override fun setupListeners() = binding.run {
		swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
		dealDetailRestaurantContainer.root.setOnClickListener { viewModel.onRestaurantClicked() }
		earn.dealDetailScanBill.setOnClickListener { viewModel.onScanBillClicked() }
		dealDetailChangeEmail.setOnClickListener { viewModel.onChangeEmailClicked() }
		dealDetailResendEmail.setOnClickListener { viewModel.onChangeEmailResendClicked() }
		dealDetailRefresh.setOnClickListener { viewModel.onRefreshClicked() }
		dealDetailLoginRegister.setOnClickListener { viewModel.onLoginClick() }
		spend.run {
			dealDetailQuantityMinus.setOnClickListener {
				viewModel.onQuantityChange(DealDetailViewModel.QuantityChange.MINUS)
			}
			dealDetailQuantityPlus.setOnClickListener {
				viewModel.onQuantityChange(DealDetailViewModel.QuantityChange.PLUS)
			}
			dealDetailQuantityPay.setOnClickListener { viewModel.onPayQuantityClicked() }
			dealDetailClaimDeal.setOnClickListener { viewModel.onClaimClicked() }
			activeDealButton.setOnClickListener { viewModel.onActiveDealClicked() }
		}
	}

	/**
	 * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
	 * are attached again for a recreated view.
	 */
	override fun setupObservers() = binding.run {
		with(viewModel) {
			showLoading.observe(viewLifecycleOwner) { type ->
				swipeLayout.isRefreshing = type.showSwipe
				loaderOverlay.visibility = if (type.showFullscreen) View.VISIBLE else View.GONE
			}
			dealStatusLoading.observe(viewLifecycleOwner) { type -> dealStatusLoaderOverlay.isVisible = type.showPlaceholders }
			// Once the confirmation email has been sent, the resend button gives way to a refresh
			// button.
			confirmationEmailSent.observe(viewLifecycleOwner) { sent ->
				dealDetailResendEmail.isVisible = !sent
				dealDetailRefresh.isVisible = sent
			}
			dealStatus.observe(viewLifecycleOwner) { transaction ->
				spend.run {
					// A null transaction is shown as an inactive deal that is not one-time-use, so
					// the pay and claim buttons stay enabled.
					val active = transaction?.active ?: false
					activeDealLayout.isVisible = active
					inactiveDealLayout.isVisible = !active
					val oneTimeUse = transaction?.deal?.oneTimeUse ?: false
					dealDetailQuantityPay.isVisible = !oneTimeUse
					dealDetailQuantityPayDisabled.isVisible = oneTimeUse
					dealDetailClaimDeal.isEnabled = !oneTimeUse
					dealDetailClaimDeal.setText(if (oneTimeUse) R.string.deal_detail_deal_already_claimed
						else R.string.deal_detail_claim_deal)
				}
			}
			deal.observe(viewLifecycleOwner) { deal ->
				dealDetailName.text = deal.title
				deal.restaurant?.run {
					dealDetailRestaurantContainer.root.isVisible = true
					dealDetailRestaurantContainer.run {
						dealDetailRestaurantName.text = fullName
						// A null or zero average rating hides the rating badge entirely instead of
						// showing a zero rating.
						if (averageRating != null && averageRating > 0) {
							dealDetailRestaurantRating.isVisible = true
							dealDetailRestaurantRating.text = averageRating.toRatingString()
							dealDetailRestaurantRating.setBackgroundResource(averageRating.toRatingColor())
						} else {
							dealDetailRestaurantRating.isVisible = false
						}
						// The subtitle is visible only when todayHours() is non-null. When the
						// restaurant is open it shows the closing time in 12-hour form, or an
						// empty value if there is no closing time; otherwise it shows the closed
						// text.
						dealDetailRestaurantSubtitle.isVisible = todayHours() != null
						dealDetailRestaurantSubtitle.text = if (isOpen()) {
							String.format(
								getString(R.string.restaurant_open_hours),
								todayHours()?.closing?.toTime12() ?: ""
							)
						} else {
							getString(R.string.restaurant_open_hours_closed)
						}
					}
				} ?: run { dealDetailRestaurantContainer.root.isVisible = false }
				dealDetailHeaderImage.centerCropImage(deal.image)
				// toInt truncates here, so a dealValue of 15.7 is shown as 15. The
				// not-enough-coins line below uses maxNDecimal instead.
				spend.dealDetailClaimDealText.text = String.format(getString(R.string.deal_detail_claim_deal_text), deal.dealValue.toInt())
				spend.dealDetailNotEnoughCoinsRequired.text = getString(R.string.deal_detail_not_enough_coins_required, deal.dealValue.maxNDecimal())
				// The countdown appears only in the final two days before validEnd. For a validEnd
				// at 18:00 on some day, it shows from 18:00 two days earlier until 18:00 on that
				// day, and it is hidden once the deal has expired.
				if (deal.validEnd.minusDays(2).isBeforeNow && DateTime.now() < deal.validEnd) {
					dealDetailValidTill.isVisible = true
					dealDetailValidTillValue.isVisible = true
					dealDetailDecoratorViewValidTill.isVisible = true
					dealDetailValidTillValue.text = deal.validEnd.toRemainingTimeString()
				} else {
					dealDetailValidTill.isVisible = false
					dealDetailValidTillValue.isVisible = false
					dealDetailDecoratorViewValidTill.isVisible = false
				}

				// Whole amounts drop the fraction and others keep it: 25.0 is shown as "25" and
				// 25.5 as "25.5", each prefixed by the currency and a space.
				val minBillAmount = if (deal.minBillAmount == deal.minBillAmount.toInt().toFloat())
					deal.minBillAmount.toInt().toString() else deal.minBillAmount
				dealDetailMinimumBillAmountValue.text = "${deal.minBillCurrency} $minBillAmount"
				dealDetailRepeatedUseValue.setText(if (deal.oneTimeUse) R.string.no else R.string.yes)
				// More restaurants are always hidden
				dealDetailMoreRestaurants.isVisible = false
				dealDetailMoreRestaurantsDecoratorView.isVisible = false
			}
			loggedIn.observe(viewLifecycleOwner) { loggedIn ->
				loggedInLayout.isVisible = loggedIn
				nonLoggedLayout.isVisible = !loggedIn
			}
			user.observe(viewLifecycleOwner) { user ->
				dealDetailVerificationText.text = String.format(getString(R.string.deal_detail_verify_your_email), user.email)
				nonVerifiedLayout.isVisible = !user.verified
				verifiedLayout.isVisible = user.verified
				spend.dealDetailNotEnoughCoinsAmount.text = getString(R.string.deal_detail_not_enough_coins_amount, user.coins.maxNDecimal())
				// Zero coins counts as not enough, so a balance of exactly 0 shows the not-enough
				// container.
				spend.claimDealEnoughCoinsContainer.isVisible = user.coins > 0
				spend.claimDealNotEnoughCoinsContainer.isVisible = user.coins <= 0
			}
			rewardType.observe(viewLifecycleOwner) { type ->
				earn.earnLayout.isVisible = type == Deal.RewardType.EARN
				spend.spendLayout.isVisible = type == Deal.RewardType.SPEND
			}
			// A PERCENTAGE deal shows the claim container and the minimum bill row, and a QUANTITY
			// deal shows the pay container. Any other type shows none of the three.
			dealType.observe(viewLifecycleOwner) { type ->
				spend.claimDealContainer.isVisible = type == Deal.DealType.PERCENTAGE
				dealMinimumBillAmount.isVisible = type == Deal.DealType.PERCENTAGE
				spend.payFymoCoinContainer.isVisible = type == Deal.DealType.QUANTITY
			}
			quantity.observe(viewLifecycleOwner) { quantity ->
				spend.dealDetailQuantityValue.text = "$quantity"
			}
			totalToPay.observe(viewLifecycleOwner) { totalToPay ->
				spend.dealDetailQuantityPay.text = getString(R.string.deal_detail_quantity_pay, totalToPay.maxNDecimal())
			}
			// These two views are mutually exclusive; exactly one of them is visible for each
			// emitted value.
			enoughCoins.observe(viewLifecycleOwner) { enoughCoins ->
				spend.enoughCoins.isVisible = enoughCoins
				spend.notEnoughCoins.isVisible = !enoughCoins
			}
			enableMinus.observe(viewLifecycleOwner) { enable ->
				spend.dealDetailQuantityMinus.isEnabled = enable
			}
			enablePlus.observe(viewLifecycleOwner) { enable ->
				spend.dealDetailQuantityPlus.isEnabled = enable
			}
			showPayConfirmDialog.observe(viewLifecycleOwner) { event ->
				if (event.contentIfNotHandled != null) {
					// If the fragment is no longer attached, context is null and no dialog is
					// shown.
					context?.let {
						AlertDialog.Builder(it)
							.setTitle(R.string.deal_detail_sure)
							.setMessage(R.string.deal_detail_sure_pay)
							.setPositiveButton(android.R.string.yes) { _, _ -> viewModel.onPayQuantityConfirmClicked() }
							.setNegativeButton(android.R.string.no, null).create()
							.show()
					}
				}
			}
			showClaimConfirmDialog.observe(viewLifecycleOwner) { event ->
				if (event.contentIfNotHandled != null) {
					context?.let {
						AlertDialog.Builder(it)
							.setTitle(R.string.deal_detail_sure)
							.setMessage(R.string.deal_detail_sure_claim)
							.setPositiveButton(android.R.string.yes) { _, _ -> viewModel.onClaimConfirmClicked() }
							.setNegativeButton(android.R.string.no, null).create()
							.show()
					}
				}
			}
		}
	}

	/**
	 * A String result is treated as the new email address. A result equal to true means a login
	 * succeeded, and any other value is ignored.
	 */
	override fun onNavigationResult(result: Any) {
		when (result) {
			is String -> viewModel.onEmailChanged(result)
			true -> viewModel.onLoginSuccess()
			else -> {}
		}
	}
}
