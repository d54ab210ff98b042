/*
 * Backs the screen shown after a deal is claimed. It builds a deal repository and a transaction
 * repository, both keyed by the deal id from the navigation arguments, and seeds them with the
 * deal and transaction passed in. It then exposes their data and the user's profile as observable
 * values. Transaction data drives the remaining minutes and the confirmation outcome, and swipe
 * reloads and timer changes refetch from the network.
 */
package com.selsario.screen.deals

import androidx.annotation.StringRes
import androidx.lifecycle.Transformations

import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Deal
import com.selsario.data.source.DealDetailRepository
import com.selsario.data.source.DealTransactionDetailRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.base.RepositoryViewModel

class DealClaimedViewModel constructor(
    args: DealClaimedFragmentArgs,
    authenticator: Authenticator,
    private val profileRepository: ProfileRepository,
    dealDetailRepositoryFactory: DealDetailRepository.Factory,
    dealTransactionDetailRepositoryFactory: DealTransactionDetailRepository.Factory
) : RepositoryViewModel<DealDetailRepository>(
    authenticator,
    dealDetailRepositoryFactory.get(args.deal.id)
) {
    private val dealTransactionDetailRepository: DealTransactionDetailRepository =
        dealTransactionDetailRepositoryFactory.get(args.deal.id)

    val user = profileRepository.data

    init {
        repository.defaultDeal = args.deal
        dealTransactionDetailRepository.defaultDealTransaction = args.dealTransaction
    }

    val deal = repository.data
    val dealStatus = dealTransactionDetailRepository.data
    val remaining = Transformations.map(dealStatus) { it?.remainingMinutes }

    // Only a finished (inactive) transaction has a confirmation outcome.
    val confirmationType = Transformations.map(dealStatus) {
        // For example, an inactive transaction with confirmed null on a PERCENTAGE deal gives
        // EXPIRED_OPEN, because `== true` treats null like false.
        when {
            it == null || it.active -> null
            it.confirmed == true -> ConfirmationType.PAID
            it.deal?.dealType == Deal.DealType.PERCENTAGE -> ConfirmationType.EXPIRED_OPEN
            else -> ConfirmationType.EXPIRED_FIXED
        }
    }

    /**
     * On top of the base reload, this refreshes the profile and the transaction from the network
     * so that every exposed value can change.
     */
    override fun onSwipeReload() {
        super.onSwipeReload()
        profileRepository.reloadNetwork()
        dealTransactionDetailRepository.reloadNetwork()
    }

    fun onConfirmClicked() {
        navigateBack()
    }

    /**
     * Refetching the transaction recomputes remaining and confirmationType through the maps above.
     */
    fun onTimerChanged() {
        dealTransactionDetailRepository.reloadNetwork()
    }

    /**
     * Both expired outcomes share a title and differ only in their description text.
     */
    enum class ConfirmationType(@StringRes val title: Int, @StringRes val description: Int) {
        PAID(R.string.deal_detail_claimed_paid, R.string.deal_detail_claimed_paid_text),
        EXPIRED_OPEN(R.string.deal_detail_claimed_expired, R.string.deal_detail_claimed_expired_text),
        EXPIRED_FIXED(
            R.string.deal_detail_claimed_expired,
            R.string.deal_detail_claimed_expired_fixed_text
        )
    }
}
