/*
 * Exposes the app's global navigation actions to the profile screen, so profile code can build
 * NavDirections without referring to MainNavigationDirections directly. Each companion function
 * forwards its arguments, in the same order, to the MainNavigationDirections function of the same
 * name and returns that result unchanged. No state is kept and no call order is required. The
 * default argument values are declared here, so callers of this class get these defaults even if
 * MainNavigationDirections declares different ones.
 */
package com.selsario.screen.profile

import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Adding a destination to the main graph does not add it here; a matching forwarding function
   * must be written by hand, or profile code cannot reach it through this class.
   */
  companion object {
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * Only dealId is required. deal and dealTransaction default to null and are passed through as
     * null when omitted.
     */
    fun actionDealDetail(
      dealId: Int,
      deal: Deal? = null,
      dealTransaction: DealTransaction? = null
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal,
        dealTransaction)

    fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections =
        MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * Each id defaults to -1, so a caller normally sets just one of them, for example
     * actionReport(commentId = 7) sends (-1, 7, -1). This class does not check which ids were set.
     */
    fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * The three counts default to 1 and are forwarded without any range check. For example,
     * minimalCount = 3 with maximalCount = 1 reaches the destination exactly as given.
     */
    fun actionGallery(
      enableVideos: Boolean = false,
      enableTakePhoto: Boolean = false,
      cropOptions: CropImageViewModel.CropOptions? = null,
      minimalCount: Int = 1,
      maximalCount: Int = 1,
      maximalVideosCount: Int = 1
    ): NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto,
        cropOptions, minimalCount, maximalCount, maximalVideosCount)

    /**
     * Both parameters are optional, so actionCamera() forwards (false, null).
     */
    fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null): NavDirections
        = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * Apart from the required type, every argument has a default, with stars defaulting to -1 and
     * post to null.
     */
    fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant,
        stars, post)

    /**
     * Takes the same parameters and defaults as actionCreatePost but builds the edit action
     * instead. Picking the wrong one of the two still compiles.
     */
    fun actionEditPost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars,
        post)

    /**
     * With no arguments, this forwards Post.Type.UNKNOWN and a null restaurant.
     */
    fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? = null):
        NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

    /**
     * When comment is left out it is false. The optional post object travels alongside the
     * required postId rather than replacing it.
     */
    fun actionPostDetail(
      postId: Int,
      post: Post? = null,
      comment: Boolean = false
    ): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

    fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections =
        MainNavigationDirections.actionCommentsDetail(postId, comment)

    fun actionLikesDetail(postId: Int): NavDirections =
        MainNavigationDirections.actionLikesDetail(postId)

    fun actionMediaDetail(video: RecommendedVideo): NavDirections =
        MainNavigationDirections.actionMediaDetail(video)

    fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()

    fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()

    fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()

    /**
     * All three arguments can be omitted, which forwards (null, null, false).
     */
    fun actionChangeEmail(
      email: String? = null,
      newEmail: String? = null,
      shouldSave: Boolean = false
    ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

    fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
        MainNavigationDirections.actionChangePhone(shouldSave)

    fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

    /**
     * Only userId is optional and defaults to -1; the follow list type must always be given.
     */
    fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * Both arguments are plain Ints with no defaults. Passing them in swapped order still
     * compiles, so positional calls must follow the declared order.
     */
    fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
        MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

    fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

    fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

    fun actionBookmarkedRestaurants(): NavDirections =
        MainNavigationDirections.actionBookmarkedRestaurants()

    fun actionDeliveringRestaurants(): NavDirections =
        MainNavigationDirections.actionDeliveringRestaurants()

    /**
     * The defaults are Tag.NONE and a null searchedWord.
     */
    fun actionSearchInput(
      tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
      searchedWord: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * The defaults are ListingType.LIST with no search word and no category.
     */
    fun actionSearchRestaurant(
      listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
      searchedWord: String? = null,
      category: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType,
        searchedWord, category)

    fun actionRestaurantCollection(collectionId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantCollection(collectionId)

    fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
        MainNavigationDirections.actionSearchFilters(filters)

    fun actionRestaurant(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurant(restaurantId)

    fun actionRestaurantMenu(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMenu(restaurantId)

    /**
     * restaurantId and mediaIndex are both Int, so swapping them when calling positionally goes
     * unnoticed by the compiler.
     */
    fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

    fun actionRestaurantReviews(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantReviews(restaurantId)

    fun actionReservation(restaurant: Restaurant): NavDirections =
        MainNavigationDirections.actionReservation(restaurant)

    fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

    fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionDeliveryAddresses(restaurant)

    fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionNewAddress(restaurant)

    /**
     * Each text is given as an optional String plus an Int that defaults to -1. Both values of
     * every pair are forwarded, and this class does not choose between them.
     */
    fun actionAlert(
      title: String? = null,
      titleRes: Int = -1,
      message: String? = null,
      messageRes: Int = -1,
      positive: String? = null,
      positiveRes: Int = -1,
      negative: String? = null,
      negativeRes: Int = -1
    ): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message,
        messageRes, positive, positiveRes, negative, negativeRes)

    fun actionNotificationsList(): NavDirections = MainNavigationDirections.actionNotificationsList()

    fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    /**
     * This is the last forwarding function and takes only the required orderId.
     */
    fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
