/*
 * Backs the coin history screen with a paged list of DealTransaction items, loaded by the
 * superclass from the given repository factory, and with the user's details exposed straight from
 * ProfileRepository.data.
 */
package com.selsario.screen.profile

import androidx.lifecycle.LiveData
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.DealTransaction
import com.selsario.data.UserDetail
import com.selsario.data.source.DealTransactionRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.screen.base.PagedRepositoryViewModel

class CoinHistoryViewModel(
  authenticator: Authenticator,
  profileRepository: ProfileRepository,
  dealTransactionRepositoryFactory: DealTransactionRepository.Factory
) : PagedRepositoryViewModel<DealTransaction, DealTransactionRepository.Factory>(authenticator,
    dealTransactionRepositoryFactory) {
  val user: LiveData<UserDetail> = profileRepository.data

  /**
   * Checks deal and order independently. A transaction with both set triggers two navigations,
   * deal detail first, and one with neither does nothing.
   */
  fun onDealTransactionClicked(transaction: DealTransaction) {
    transaction.deal?.let {
      navigate(MainNavigationDirections.actionDealDetail(transaction.deal.id, transaction.deal, transaction))
    }
    transaction.order?.let {
      navigate(MainNavigationDirections.actionOrderDetail(transaction.order.id))
    }
  }
}
