/*
 * Provides the navigation directions for the delivering-restaurants screen by forwarding each
 * call, with its arguments in the same order, to the matching function of MainNavigationDirections
 * and returning that NavDirections unchanged. It keeps no state and does no work beyond the
 * forwarding call. Default argument values are declared here as well, so a caller that omits an
 * argument gets the default written in this file, which is then passed on explicitly.
 */
package com.selsario.screen.search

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

/**
 * The private constructor leaves the companion functions as the only entry point; the class itself
 * is never instantiated.
 */
class DeliveringRestaurantsFragmentDirections private constructor() {
  companion object {
    public fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    public fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    public fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * dealId is required while deal and dealTransaction default to null, so actionDealDetail(5)
     * forwards (5, null, null).
     */
    public
        fun actionDealDetail(dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction? =
        null): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal,
        dealTransaction)

    public
        fun actionDealScanBill(deal: Deal): NavDirections = MainNavigationDirections.actionDealScanBill(deal)

    /**
     * deal is required but dealTransaction is optional, so actionDealClaimed(deal) forwards (deal,
     * null).
     */
    public
        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? =
        null): NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * All three ids default to -1, so actionReport(commentId = 12) forwards (-1, 12, -1); nothing
     * here checks that any id was set.
     */
    public
        fun actionReport(postId: Int = -1, commentId: Int = -1, userId: Int =
        -1): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    public fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * With no arguments this forwards (false, false, null, 1, 1, 1); the counts are passed through
     * without any check that minimalCount does not exceed maximalCount.
     */
    public fun actionGallery(
      enableVideos: Boolean = false,
      enableTakePhoto: Boolean = false,
      cropOptions: CropImageViewModel.CropOptions? = null,
      minimalCount: Int = 1,
      maximalCount: Int = 1,
      maximalVideosCount: Int = 1
    ): NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto,
        cropOptions, minimalCount, maximalCount, maximalVideosCount)

    public
        fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? =
        null): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    public fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    public fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * stars defaults to -1, so actionCreatePost(type) forwards (type, false, null, -1, null).
     */
    public fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars,
        post)

    /**
     * Only the target function differs from actionCreatePost; the parameter list, order and
     * defaults are the same, so one call shape works for either.
     */
    public fun actionEditPost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars,
        post)

    /**
     * Unlike actionCreatePost, type is optional here and defaults to Post.Type.UNKNOWN.
     */
    public fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? =
        null): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type,
        restaurant)

    /**
     * Only postId is required; post defaults to null and comment to false.
     */
    public
        fun actionPostDetail(postId: Int, post: Post? = null, comment: Boolean =
        false): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

    public
        fun actionCommentsDetail(postId: Int, comment: Boolean =
        false): NavDirections = MainNavigationDirections.actionCommentsDetail(postId, comment)

    public
        fun actionLikesDetail(postId: Int): NavDirections = MainNavigationDirections.actionLikesDetail(postId)

    public
        fun actionMediaDetail(video: RecommendedVideo): NavDirections = MainNavigationDirections.actionMediaDetail(video)

    public fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()

    public fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()

    public fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()

    /**
     * Both email values default to null and shouldSave to false, so the no-argument call forwards
     * (null, null, false).
     */
    public
        fun actionChangeEmail(email: String? = null, newEmail: String? = null, shouldSave: Boolean =
        false): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail,
        shouldSave)

    public
        fun actionChangePhone(shouldSave: Boolean =
        false): NavDirections = MainNavigationDirections.actionChangePhone(shouldSave)

    public fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

    /**
     * type is required and userId defaults to -1.
     */
    public
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections = MainNavigationDirections.actionFollow(type, userId)

    public
        fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    public fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * Both Int arguments are required and are forwarded in the order toolbarTitle, url.
     */
    public
        fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections = MainNavigationDirections.actionSettingsPage(toolbarTitle,
        url)

    public fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

    public fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

    public fun actionBookmarkedRestaurants(): NavDirections =
        MainNavigationDirections.actionBookmarkedRestaurants()

    public
        fun actionDeliveringRestaurants(): NavDirections = MainNavigationDirections.actionDeliveringRestaurants()

    /**
     * tag defaults to SearchInputViewModel.Tag.NONE and searchedWord to null.
     */
    public
        fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? =
        null): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * listingType defaults to PagedSearchViewModel.ListingType.LIST; searchedWord and category
     * default to null.
     */
    public
        fun actionSearchRestaurant(listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
        searchedWord: String? = null, category: String? = null): NavDirections =
        MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)

    public
        fun actionRestaurantCollection(collectionId: Int): NavDirections = MainNavigationDirections.actionRestaurantCollection(collectionId)

    public fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections = MainNavigationDirections.actionSearchFilters(filters)

    public
        fun actionRestaurant(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurant(restaurantId)

    public
        fun actionRestaurantMenu(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurantMenu(restaurantId)

    /**
     * Both restaurantId and mediaIndex are required; no range check on mediaIndex happens here.
     */
    public fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

    public
        fun actionRestaurantReviews(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurantReviews(restaurantId)

    public
        fun actionReservation(restaurant: Restaurant): NavDirections = MainNavigationDirections.actionReservation(restaurant)

    public fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

    /**
     * restaurant is optional here and in actionNewAddress, and is forwarded as null when omitted.
     */
    public
        fun actionDeliveryAddresses(restaurant: Restaurant? =
        null): NavDirections = MainNavigationDirections.actionDeliveryAddresses(restaurant)

    public fun actionNewAddress(restaurant: Restaurant? =
        null): NavDirections = MainNavigationDirections.actionNewAddress(restaurant)

    /**
     * Each text comes as a String defaulting to null and an Int defaulting to -1, so
     * actionAlert(message = "Hi") forwards (null, -1, "Hi", -1, null, -1, null, -1); nothing here
     * decides which value of a pair is used.
     */
    public fun actionAlert(
      title: String? = null,
      titleRes: Int = -1,
      message: String? = null,
      messageRes: Int = -1,
      positive: String? = null,
      positiveRes: Int = -1,
      negative: String? = null,
      negativeRes: Int = -1
    ): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes,
        positive, positiveRes, negative, negativeRes)

    public fun actionNotificationsList(): NavDirections =
        MainNavigationDirections.actionNotificationsList()

    public fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    public fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
