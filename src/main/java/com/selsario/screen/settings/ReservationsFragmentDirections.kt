/*
 * Provides the navigation actions reachable from the reservations screen, each as a function
 * returning a NavDirections that can be passed to NavController.navigate. Every function forwards
 * its arguments, in the same order, to the function of the same name on MainNavigationDirections,
 * so the destinations and argument handling live there and these functions stay thin aliases.
 * Defaults declared here are applied before forwarding, so a caller that omits an argument sends
 * the default written in this file.
 */
package com.selsario.screen.settings

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel

/**
 * The private constructor means no instances can be made, so callers use only the companion
 * functions, e.g. ReservationsFragmentDirections.actionHome().
 */
class ReservationsFragmentDirections private constructor() {
  companion object {
    @NonNull
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    @NonNull
    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    @NonNull
    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * dealId is required while deal and dealTransaction default to null; both are forwarded as
     * given, so actionDealDetail(5) sends (5, null, null).
     */
    @NonNull
    fun actionDealDetail(
      dealId: Int,
      @Nullable deal: Deal? = null,
      @Nullable dealTransaction: DealTransaction? = null
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

    @NonNull
    fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    @NonNull
    fun actionDealClaimed(deal: Deal, @Nullable dealTransaction: DealTransaction? = null):
        NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * All three ids default to -1; a call naming one, e.g. actionReport(commentId = 12), forwards
     * (-1, 12, -1), and the target decides how to read -1.
     */
    @NonNull
    fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    @NonNull
    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * Counts default to 1 and flags to false; named arguments set a later parameter alone, e.g.
     * actionGallery(maximalCount = 4) forwards (false, false, null, 1, 4, 1). Nothing here checks
     * that minimalCount stays at or below maximalCount.
     */
    @NonNull
    fun actionGallery(
      enableVideos: Boolean = false,
      enableTakePhoto: Boolean = false,
      @Nullable cropOptions: CropImageViewModel.CropOptions? = null,
      minimalCount: Int = 1,
      maximalCount: Int = 1,
      maximalVideosCount: Int = 1
    ): NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto,
        cropOptions, minimalCount, maximalCount, maximalVideosCount)

    @NonNull
    fun actionCamera(
      enableVideo: Boolean = false,
      @Nullable cropOptions: CropImageViewModel.CropOptions? = null
    ): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    @NonNull
    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    @NonNull
    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * Same parameter list and defaults as actionEditPost but forwarded to a different action;
     * stars defaults to -1 and type has no default, so it must always be given.
     */
    @NonNull
    fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      @Nullable restaurant: Restaurant? = null,
      stars: Int = -1,
      @Nullable post: Post? = null
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars,
        post)

    @NonNull
    fun actionEditPost(
      type: Post.Type,
      gallery: Boolean = false,
      @Nullable restaurant: Restaurant? = null,
      stars: Int = -1,
      @Nullable post: Post? = null
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars,
        post)

    /**
     * Unlike the create and edit actions, type here defaults to Post.Type.UNKNOWN.
     */
    @NonNull
    fun actionCreateRestaurantPost(
      type: Post.Type = Post.Type.UNKNOWN,
      @Nullable restaurant: Restaurant? = null
    ): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

    @NonNull
    fun actionPostDetail(
      postId: Int,
      @Nullable post: Post? = null,
      comment: Boolean = false
    ): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

    @NonNull
    fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections =
        MainNavigationDirections.actionCommentsDetail(postId, comment)

    @NonNull
    fun actionLikesDetail(postId: Int): NavDirections =
        MainNavigationDirections.actionLikesDetail(postId)

    @NonNull
    fun actionMediaDetail(video: RecommendedVideo): NavDirections =
        MainNavigationDirections.actionMediaDetail(video)

    @NonNull
    fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()

    @NonNull
    fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()

    @NonNull
    fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()

    /**
     * Both addresses may be null; shouldSave defaults to false and is forwarded unchanged.
     */
    @NonNull
    fun actionChangeEmail(
      @Nullable email: String? = null,
      @Nullable newEmail: String? = null,
      shouldSave: Boolean = false
    ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

    @NonNull
    fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
        MainNavigationDirections.actionChangePhone(shouldSave)

    @NonNull
    fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

    /**
     * type must be given while userId defaults to -1.
     */
    @NonNull
    fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    @NonNull
    fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    @NonNull
    fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * Both parameters are plain Int values with no default, so callers must supply both in order,
     * toolbarTitle first, then url; swapping them still compiles.
     */
    @NonNull
    fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
        MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

    @NonNull
    fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

    @NonNull
    fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

    @NonNull
    fun actionBookmarkedRestaurants(): NavDirections =
        MainNavigationDirections.actionBookmarkedRestaurants()

    @NonNull
    fun actionDeliveringRestaurants(): NavDirections =
        MainNavigationDirections.actionDeliveringRestaurants()

    @NonNull
    fun actionSearchInput(
      tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
      @Nullable searchedWord: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * listingType defaults to LIST and the two strings to null, so actionSearchRestaurant()
     * forwards (LIST, null, null).
     */
    @NonNull
    fun actionSearchRestaurant(
      listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
      @Nullable searchedWord: String? = null,
      @Nullable category: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord,
        category)

    @NonNull
    fun actionRestaurantCollection(collectionId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantCollection(collectionId)

    @NonNull
    fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
        MainNavigationDirections.actionSearchFilters(filters)

    @NonNull
    fun actionRestaurant(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurant(restaurantId)

    @NonNull
    fun actionRestaurantMenu(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMenu(restaurantId)

    @NonNull
    fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

    @NonNull
    fun actionRestaurantReviews(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantReviews(restaurantId)

    @NonNull
    fun actionReservation(restaurant: Restaurant): NavDirections =
        MainNavigationDirections.actionReservation(restaurant)

    @NonNull
    fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

    /**
     * restaurant is optional and forwarded as null when omitted.
     */
    @NonNull
    fun actionDeliveryAddresses(@Nullable restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionDeliveryAddresses(restaurant)

    @NonNull
    fun actionNewAddress(@Nullable restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionNewAddress(restaurant)

    /**
     * Each text comes as a String form defaulting to null and an Int form defaulting to -1, passed
     * in pairs; actionAlert(title = "Hi", messageRes = 7) forwards ("Hi", -1, null, 7, null, -1,
     * null, -1). Nothing here stops both forms of one pair being set.
     */
    @NonNull
    fun actionAlert(
      @Nullable title: String? = null,
      titleRes: Int = -1,
      @Nullable message: String? = null,
      messageRes: Int = -1,
      @Nullable positive: String? = null,
      positiveRes: Int = -1,
      @Nullable negative: String? = null,
      negativeRes: Int = -1
    ): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes,
        positive, positiveRes, negative, negativeRes)

    @NonNull
    fun actionNotificationsList(): NavDirections =
        MainNavigationDirections.actionNotificationsList()

    @NonNull
    fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    @NonNull
    fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
