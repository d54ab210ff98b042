/*
 * Drives the deal detail screen: it loads one deal and the user's transaction for it by the deal
 * id from the navigation arguments, and exposes them with the user's profile as LiveData for the
 * view. Quantity, coin balance and deal value are combined through nested switchMap/map chains, so
 * each derived flag recomputes whenever the user, the deal or the quantity changes. Click handlers
 * either raise one-shot dialog events, navigate, or call the deals repository to spend the deal.
 * Both spend paths show loading first and hide it in the success or error callback.
 */
package com.selsario.screen.deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.SpendDeal
import com.selsario.data.UserDetail
import com.selsario.data.source.DealDetailRepository
import com.selsario.data.source.DealTransactionDetailRepository
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.DealsNoPagedRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.RepositoryViewModel

/**
 * The base class receives the deal detail repository built for args.dealId, and that repository's
 * data becomes the deal stream below.
 */
class DealDetailViewModel(
    private val args: DealDetailFragmentArgs,
    authenticator: Authenticator,
    dealDetailRepositoryFactory: DealDetailRepository.Factory,
    dealTransactionDetailRepositoryFactory: DealTransactionDetailRepository.Factory,
    private val dealTransactionRepositoryFactory: DealTransactionRepository.Factory,
    private val dealsRepository: DealsNoPagedRepository,
    private val profileRepository: ProfileRepository
) : RepositoryViewModel<DealDetailRepository>(
    authenticator,
    dealDetailRepositoryFactory.get(args.dealId)
) {
    private val dealTransactionDetailRepository =
        dealTransactionDetailRepositoryFactory.get(args.dealId)

    val user: LiveData<UserDetail> = profileRepository.data

    /**
     * Holds the number of units to pay for; the init block sets it to 1, and all writes go through
     * updateQuantity.
     */
    val quantity: LiveData<Int> = MutableLiveData()

    val enableMinus: LiveData<Boolean> = Transformations.map(quantity) { it > 1 }
    /**
     * True when one more unit would still be affordable; for example, with a quantity of 2, a deal
     * value of 50 and 140 coins, 3 × 50 = 150 exceeds 140, so plus is disabled.
     */
    val enablePlus: LiveData<Boolean> = Transformations.switchMap(user) { user ->
        Transformations.switchMap(deal) { deal ->
            Transformations.map(quantity) {
                (it + 1) * deal.dealValue <= user.coins
            }
        }
    }
    val enoughCoins: LiveData<Boolean> = Transformations.switchMap(user) { user ->
        Transformations.switchMap(deal) { deal ->
            Transformations.map(quantity) {
                // Checks the current quantity rather than quantity + 1; in the same example, 2 ×
                // 50 = 100 fits within 140, so this stays true while enablePlus is false.
                it * deal.dealValue <= user.coins
            }
        }
    }

    val loggedIn = authenticator.authenticated

    val confirmationEmailSent: LiveData<Boolean> = MutableLiveData()

    val showClaimConfirmDialog: LiveData<Event<Boolean>> = MutableLiveData()

    val showPayConfirmDialog: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Runs before the deal, dealStatus and totalToPay initialisers below, so the argument defaults
     * are already on both repositories when their data streams are read.
     */
    init {
        updateQuantity(1)
        repository.defaultDeal = args.deal
        dealTransactionDetailRepository.defaultDealTransaction = args.dealTransaction
        confirmationEmailSent.setValue(false)
    }

    val deal: LiveData<Deal> = repository.data
    val rewardType: LiveData<Deal.RewardType> = Transformations.map(deal) { it.rewardType }
    val dealType: LiveData<Deal.DealType> = Transformations.map(deal) { it.dealType }
    val dealStatus: LiveData<DealTransaction?> = dealTransactionDetailRepository.data
    val dealStatusLoading: LiveData<LoadingType> = Transformations.map(dealTransactionDetailRepository.state) {
        LoadingType.fromNetworkState(it)
    }
    /**
     * The amount shown for payment, which is quantity × deal value; for example, 3 units of a deal
     * worth 50 give 150.
     */
    val totalToPay: LiveData<Float> = Transformations.switchMap(deal) { deal ->
        Transformations.map(quantity) {
            it * deal.dealValue
        }
    }

    /**
     * Besides the base reload, it refreshes the profile for the coin balance and the transaction
     * status, because these come from repositories outside the base class.
     */
    override fun onSwipeReload() {
        super.onSwipeReload()
        profileRepository.reloadNetwork()
        dealTransactionDetailRepository.reloadNetwork()
    }

    override fun onRetryClick() {
        super.onRetryClick()
        profileRepository.reloadNetwork()
        dealTransactionDetailRepository.reloadNetwork()
    }

    fun onRestaurantClicked() {
        currentDeal()?.restaurant?.let {
            Track.openedRestaurantFromDeals()
            onRestaurantClicked(it)
        }
    }

    fun onScanBillClicked() {
        currentDeal()?.let { deal ->
            navigate(
                MainNavigationDirections.actionDealScanBill(deal = deal)
            )
        }
    }

    fun onChangeEmailClicked() = navigate(
        MainNavigationDirections.actionChangeEmail(
            email = user.value?.email,
            shouldSave = true
        )
    )

    /**
     * On success the confirmation text is shown through the error channel, and
     * confirmationEmailSent is posted, since the callback may not run on the main thread.
     */
    fun onChangeEmailResendClicked() {
        showLoading()
        profileRepository.resendEmail(
            onSuccess = {
                hideLoading()
                showError(R.string.deal_detail_confirmation_email_send)
                confirmationEmailSent.postValue(true)
            },
            onError = {
                hideLoading()
                showError(it)
            }
        )
    }

    fun onRefreshClicked() {
        repository.reloadNetwork()
        profileRepository.reloadNetwork()
    }

    fun onPayQuantityClicked() {
        showPayConfirmDialog.setValue(Event(true))
    }

    /**
     * Spends the selected quantity, or 1 if none is set; after success the transaction
     * repositories are reloaded before moving to the claimed screen.
     */
    fun onPayQuantityConfirmClicked() {
        val deal = currentDeal() ?: return
        val quantity = this.quantity.value ?: 1
        showLoading()
        dealsRepository.spendDeal(
            deal = SpendDeal(dealId = deal.id, quantity = quantity),
            onSuccess = {
                hideLoading()
                dealTransactionRepositoryFactory.reload()
                navigate(
                    MainNavigationDirections.actionDealClaimed(deal)
                )
            },
            onError = {
                hideLoading()
                showError(it)
            }
        )
    }

    fun onClaimClicked() {
        showClaimConfirmDialog.setValue(Event(true))
    }

    fun onActiveDealClicked() {
        val deal = currentDeal() ?: return
        navigate(
            MainNavigationDirections.actionDealClaimed(deal)
        )
    }

    /**
     * Claims without a quantity (null), which separates a plain claim from the quantity-based
     * payment above.
     */
    fun onClaimConfirmClicked() {
        val deal = currentDeal() ?: return
        showLoading()
        dealsRepository.spendDeal(
            SpendDeal(dealId = deal.id, quantity = null),
            onSuccess = {
                hideLoading()
                dealTransactionRepositoryFactory.reload()
                navigate(
                    MainNavigationDirections.actionDealClaimed(deal)
                )
            },
            onError = {
                showError(it)
                hideLoading()
            }
        )
    }

    enum class QuantityChange {
        PLUS, MINUS
    }

    /**
     * A missing quantity counts as 0, so PLUS gives 1; MINUS never goes below 1, for example 1
     * stays 1 and 4 becomes 3.
     */
    fun onQuantityChange(change: QuantityChange) {
        val quantity = this.quantity.value ?: 0
        updateQuantity(when (change) {
            QuantityChange.PLUS -> quantity + 1
            QuantityChange.MINUS -> if (quantity > 1) quantity - 1 else 1
        })
    }

    fun onLoginClick() {
        navigate(
            MainNavigationDirections.actionLogin()
        )
    }

    fun onLoginSuccess() {
        profileRepository.reloadNetwork()
    }

    // Falls back to the deal passed in the navigation arguments until the repository has loaded one
    private fun currentDeal(): Deal? = deal.value ?: args.deal

    /**
     * Uses setValue, so it is meant to be called from the main thread, as init and the click
     * handlers do.
     */
    private fun updateQuantity(newQuantity: Int) = quantity.setValue(newQuantity)

    fun onEmailChanged(newEmail: String) {
    }

}
