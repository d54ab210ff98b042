/*
 * Drives the deals list and map screen on top of PagedSearchViewModel. It keeps one reward type in
 * step across its own LiveData, the paged repository factory and the non-paged deals repository.
 * On creation it records a tracking event, may open the explore-deals screen, selects EARN and
 * runs the first search, so the factory already holds EARN when search is first called. Text input
 * and item selection then lead to new searches or to the deal detail screen.
 */
package com.selsario.screen.deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Deal
import com.selsario.data.source.DealsNoPagedRepository
import com.selsario.data.source.DealsRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.LocationRepository
import com.selsario.data.source.local.PreferencesSource
import com.selsario.extensions.setValue
import com.selsario.screen.base.PagedSearchViewModel

class DealViewModel(
  authenticator: Authenticator,
  preferencesSource: PreferencesSource,
  profileRepository: ProfileRepository,
  dealsRepositoryFactory: DealsRepository.Factory,
  private val dealsNoPagedRepository: DealsNoPagedRepository,
  private val activeOrderRepository: OrderActiveRepository,
  locationRepository: LocationRepository
) : PagedSearchViewModel<Deal, DealsRepository.Factory>(authenticator, locationRepository,
    dealsRepositoryFactory) {

  val user = profileRepository.data
  val userPosition = locationRepository.location
  val tags: LiveData<List<String>> = MutableLiveData()
  val rewardType: LiveData<Deal.RewardType> = MutableLiveData()
  val dealsDetailMapResult = dealsNoPagedRepository.data

  init {
    Track.referAndEarnScreenOpened()
    // The explore-deals screen opens on every creation until the preference records that it was
    // skipped.
    if (!preferencesSource.exploreDealsSkipped)
      navigate(MainNavigationDirections.actionExploreDeals())
    onEarnClicked()
    updateQuery()
  }

  override fun onSwipeReload() {
    super.onSwipeReload()
    activeOrderRepository.reloadNetwork()
  }

  override fun onMenuSwitchClicked() {
    super.onMenuSwitchClicked()
    // A null listing type is treated as LIST. In MAP mode the first loaded deal is selected, and
    // nothing happens when data is null or empty.
    when (listingType.value ?: PagedSearchViewModel.ListingType.LIST) {
      PagedSearchViewModel.ListingType.MAP -> data.value?.firstOrNull()?.let(::onItemSelected)
      else -> Unit
    }
  }

  fun onFcBalanceClicked() = navigate(MainNavigationDirections.actionCoinHistory())

  fun onDealClick(deal: Deal) {
    Track.couponOpened()
    navigate(MainNavigationDirections.actionDealDetail(deal.id, deal))
  }

  override fun onItemClicked() {
    // Returns without navigating when no item is selected.
    onDealClick(selectedItem.value ?: return)
  }

  fun onSearchInputChanged(text: String) {
    // Text that has not changed triggers no new search.
    if (query.value == text) return
    query.setValue(text)
    updateQuery()
  }

  /**
   * Sets the reward type in all three places so that the LiveData, the factory and the non-paged
   * repository agree; onSpendClicked does the same with SPEND.
   */
  fun onEarnClicked() {
    rewardType.setValue(Deal.RewardType.EARN)
    repositoryFactory.rewardType = Deal.RewardType.EARN
    dealsNoPagedRepository.rewardType = Deal.RewardType.EARN
  }

  fun onSpendClicked() {
    rewardType.setValue(Deal.RewardType.SPEND)
    repositoryFactory.rewardType = Deal.RewardType.SPEND
    dealsNoPagedRepository.rewardType = Deal.RewardType.SPEND
  }

  /**
   * A null query is searched as an empty string.
   */
  private fun updateQuery() = repositoryFactory.search(query.value ?: "")

  /**
   * A deal without a restaurant has a null location.
   */
  override fun itemToLocation(item: Deal) = item.restaurant?.position
}
