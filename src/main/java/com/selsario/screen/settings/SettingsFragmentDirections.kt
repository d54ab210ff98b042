/*
 * Builds the NavDirections objects used to leave the settings screen. They are exposed as
 * functions on a companion object, so no instance is needed. Six functions wrap a local action id
 * from R.id in ActionOnlyNavDirections, which carries the action id and no arguments. Every other
 * function passes its parameters, in the same order, to the function of the same name on
 * MainNavigationDirections and returns that result. The object holds no state, so its functions
 * can be called in any order.
 */
package com.selsario.screen.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selsario.MainNavigationDirections
import com.selsario.R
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
 * The private constructor makes the companion object the only entry point, so the class is never
 * instantiated from outside.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Each settings-only action returns a new ActionOnlyNavDirections for its R.id action. That id
     * must exist in the navigation graph the caller navigates with, or the navigation call fails.
     */
    fun actionReservations(): NavDirections = ActionOnlyNavDirections(R.id.action_reservations)

    fun actionPrivacy(): NavDirections = ActionOnlyNavDirections(R.id.action_privacy)

    fun actionMutedUsers(): NavDirections = ActionOnlyNavDirections(R.id.action_muted_users)

    fun actionNotifications(): NavDirections = ActionOnlyNavDirections(R.id.action_notifications)

    fun actionSuggestARestaurant(): NavDirections =
        ActionOnlyNavDirections(R.id.action_suggest_a_restaurant)

    fun actionCallSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_call_support)

    /**
     * From here on every function delegates to MainNavigationDirections. The defaults declared
     * here are what gets forwarded when a caller omits an argument, so changing one affects only
     * calls made through this class.
     */
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * Only dealId is required, and deal and dealTransaction are forwarded as null when omitted, so
     * actionDealDetail(5) passes (5, null, null).
     */
    fun actionDealDetail(
        dealId: Int,
        deal: Deal? = null,
        dealTransaction: DealTransaction? = null
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

    fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections =
        MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * All three ids default to -1, so a report on a comment built as actionReport(commentId = 7)
     * forwards (-1, 7, -1). The -1 values are passed through unchecked.
     */
    fun actionReport(
        postId: Int = -1,
        commentId: Int = -1,
        userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * The three counts each default to 1 and are forwarded without checking that minimalCount is
     * at most maximalCount. With no arguments the call forwards (false, false, null, 1, 1, 1).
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

    fun actionCamera(enableVideo: Boolean = false,
        cropOptions: CropImageViewModel.CropOptions? = null): NavDirections =
        MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * actionCreatePost and actionEditPost take identical parameters with identical defaults but
     * forward to different functions on MainNavigationDirections, so keep the two signatures in
     * step.
     */
    fun actionCreatePost(
        type: Post.Type,
        gallery: Boolean = false,
        restaurant: Restaurant? = null,
        stars: Int = -1,
        post: Post? = null
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars,
    post)

    fun actionEditPost(
        type: Post.Type,
        gallery: Boolean = false,
        restaurant: Restaurant? = null,
        stars: Int = -1,
        post: Post? = null
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)

    /**
     * Unlike actionCreatePost, type has a default here, so a call with no arguments forwards
     * (Post.Type.UNKNOWN, null).
     */
    fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? =
        null): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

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

    fun actionChangeEmail(
        email: String? = null,
        newEmail: String? = null,
        shouldSave: Boolean = false
    ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

    fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
        MainNavigationDirections.actionChangePhone(shouldSave)

    fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

    fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * toolbarTitle and url are plain Ints with no defaults, matching the two Int fields of
     * SettingsPageFragmentArgs.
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
     * actionSearchInput() with no arguments forwards (Tag.NONE, null).
     */
    fun actionSearchInput(
        tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
        searchedWord: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * With listingType defaulting to LIST, a plain restaurant search forwards (LIST, null, null).
     */
    fun actionSearchRestaurant(
        listingType: PagedSearchViewModel.ListingType =
            PagedSearchViewModel.ListingType.LIST,
        searchedWord: String? = null,
        category: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord,
    category)

    fun actionRestaurantCollection(collectionId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantCollection(collectionId)

    fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
        MainNavigationDirections.actionSearchFilters(filters)

    fun actionRestaurant(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurant(restaurantId)

    fun actionRestaurantMenu(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMenu(restaurantId)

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
     * Each text comes as a String and resource id pair, defaulting to null and -1. Both halves are
     * forwarded as given, with no choice made here, so actionAlert(titleRes = 3) forwards a null
     * title alongside titleRes 3.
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
    ): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes,
    positive, positiveRes, negative, negativeRes)

    fun actionNotificationsList(): NavDirections = MainNavigationDirections.actionNotificationsList()

    fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
