/*
 * Builds navigation actions for the delivery-addresses screen by forwarding each call unchanged to
 * the app-wide MainNavigationDirections, so this screen can reach any global destination through
 * its own directions class. Each function returns a NavDirections that a caller hands to the
 * navigation component, and none of them keeps state or checks its arguments. Because every
 * parameter is passed on explicitly, the defaults declared here are the values that reach the
 * destination when a caller leaves an argument out.
 */
package com.selsario.screen.delivery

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
 * The private constructor leaves the companion object as the only entry point, so the class is
 * never instantiated and calls read like DeliveryAddressesFragmentDirections.actionCart().
 */
class DeliveryAddressesFragmentDirections private constructor() {
  companion object {
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()
  
    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()
  
    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()
  
    /**
     * dealId is required even when a Deal object is supplied, while deal and dealTransaction are
     * forwarded as null when omitted.
     */
    fun actionDealDetail(
      dealId: Int,
      deal: Deal? = null,
      dealTransaction: DealTransaction? = null,
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)
  
    fun actionDealScanBill(deal: Deal): NavDirections = MainNavigationDirections.actionDealScanBill(deal)
  
    fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections =
        MainNavigationDirections.actionDealClaimed(deal, dealTransaction)
  
    /**
     * All three ids default to -1, so actionReport(postId = 12) forwards (12, -1, -1); the report
     * destination decides how the -1 values are read.
     */
    fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1,
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)
  
    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()
  
    /**
     * With no arguments the gallery opens with videos and photo capture off and no crop options,
     * and the minimal, maximal and maximal-video counts are all 1; the counts are forwarded as
     * given, with no range check here.
     */
    fun actionGallery(
      enableVideos: Boolean = false,
      enableTakePhoto: Boolean = false,
      cropOptions: CropImageViewModel.CropOptions? = null,
      minimalCount: Int = 1,
      maximalCount: Int = 1,
      maximalVideosCount: Int = 1,
    ): NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto, cropOptions,
        minimalCount, maximalCount, maximalVideosCount)
  
    fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null): NavDirections =
        MainNavigationDirections.actionCamera(enableVideo, cropOptions)
  
    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()
  
    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()
  
    /**
     * Takes the same parameters and defaults as actionEditPost but targets the create action;
     * stars defaults to -1 and post to null.
     */
    fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null,
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)
  
    /**
     * Same argument list and defaults as actionCreatePost; only the target action differs.
     */
    fun actionEditPost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null,
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)
  
    /**
     * Here type has a default of Post.Type.UNKNOWN, whereas actionCreatePost requires it.
     */
    fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? =
        null): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)
  
    /**
     * postId is always required and is forwarded alongside the optional Post, with comment
     * defaulting to false.
     */
    fun actionPostDetail(
      postId: Int,
      post: Post? = null,
      comment: Boolean = false,
    ): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)
  
    fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections =
        MainNavigationDirections.actionCommentsDetail(postId, comment)
  
    fun actionLikesDetail(postId: Int): NavDirections = MainNavigationDirections.actionLikesDetail(postId)
  
    fun actionMediaDetail(video: RecommendedVideo): NavDirections =
        MainNavigationDirections.actionMediaDetail(video)
  
    fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()
  
    fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()
  
    fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()
  
    /**
     * email and newEmail default to null and shouldSave to false, and all three are forwarded
     * unchanged.
     */
    fun actionChangeEmail(
      email: String? = null,
      newEmail: String? = null,
      shouldSave: Boolean = false,
    ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)
  
    fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
        MainNavigationDirections.actionChangePhone(shouldSave)
  
    fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()
  
    fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)
  
    fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)
  
    fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()
  
    /**
     * Both arguments are Ints passed by position, so swapping toolbarTitle and url at a call site
     * would still compile.
     */
    fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
        MainNavigationDirections.actionSettingsPage(toolbarTitle, url)
  
    fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()
  
    fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()
  
    fun actionBookmarkedRestaurants(): NavDirections = MainNavigationDirections.actionBookmarkedRestaurants()
  
    fun actionDeliveringRestaurants(): NavDirections = MainNavigationDirections.actionDeliveringRestaurants()
  
    /**
     * Without arguments the tag is SearchInputViewModel.Tag.NONE and no searched word is sent.
     */
    fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)
  
    /**
     * Without arguments the LIST listing type is used, with no searched word and no category.
     */
    fun actionSearchRestaurant(
      listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
      searchedWord: String? = null,
      category: String? = null,
    ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)
  
    fun actionRestaurantCollection(collectionId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantCollection(collectionId)
  
    fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections = MainNavigationDirections.actionSearchFilters(filters)
  
    fun actionRestaurant(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurant(restaurantId)
  
    fun actionRestaurantMenu(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMenu(restaurantId)
  
    fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)
  
    fun actionRestaurantReviews(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantReviews(restaurantId)
  
    fun actionReservation(restaurant: Restaurant): NavDirections =
        MainNavigationDirections.actionReservation(restaurant)
  
    fun actionCart(): NavDirections = MainNavigationDirections.actionCart()
  
    /**
     * restaurant defaults to null, and in that case DeliveryAddressesViewModel skips its
     * delivery-radius check.
     */
    fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionDeliveryAddresses(restaurant)
  
    /**
     * DeliveryAddressesViewModel calls the MainNavigationDirections counterpart directly instead
     * of this wrapper, passing on its own restaurant argument.
     */
    fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionNewAddress(restaurant)
  
    /**
     * Each text slot comes in a string form and a resource-id form, defaulting to null and -1;
     * DeliveryAddressesViewModel sets only titleRes and messageRes, so the rest go through at
     * their defaults.
     */
    fun actionAlert(
      title: String? = null,
      titleRes: Int = -1,
      message: String? = null,
      messageRes: Int = -1,
      positive: String? = null,
      positiveRes: Int = -1,
      negative: String? = null,
      negativeRes: Int = -1,
    ): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes, positive,
        positiveRes, negative, negativeRes)
  
    fun actionNotificationsList(): NavDirections = MainNavigationDirections.actionNotificationsList()
  
    fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()
  
    /**
     * orderId is required and is forwarded as is.
     */
    fun actionOrderDetail(orderId: Int): NavDirections = MainNavigationDirections.actionOrderDetail(orderId)
  }
}
