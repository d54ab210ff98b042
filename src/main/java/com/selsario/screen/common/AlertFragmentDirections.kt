/*
 * Builds NavDirections for the app's main navigation actions when starting from the alert screen.
 * Each method passes its arguments unchanged and in the same order to the matching method on
 * MainNavigationDirections, and returns what that call builds. The object keeps no state and adds
 * no logic of its own. Defaults declared here apply before forwarding: an omitted id becomes -1,
 * an omitted nullable object becomes null and an omitted flag becomes false. The returned
 * NavDirections is the value a NavController.navigate call takes.
 */
package com.selsario.screen.common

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
 * The private constructor means no instance can be created, so the companion object is the only
 * way to reach these methods.
 */
class AlertFragmentDirections private constructor() {
  companion object {
    public fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    public fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    public fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * dealId is required, while deal and dealTransaction default to null, so a caller that holds
     * only the id can still navigate; both objects are passed through exactly as given.
     */
    public fun actionDealDetail(
      dealId: Int,
      deal: Deal? = null,
      dealTransaction: DealTransaction? = null
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

    public fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    public fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null):
        NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * Each id defaults to -1, so a caller sets only the one being reported: actionReport(commentId
     * = 42) forwards postId -1, commentId 42 and userId -1.
     */
    public fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    public fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * Both flags default to false and all three counts default to 1, so actionGallery() with no
     * arguments forwards false, false, null, 1, 1, 1; nothing here checks that minimalCount stays
     * at or below maximalCount.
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

    /**
     * Uses the same defaults as the matching gallery parameters: video off and no crop options.
     */
    public fun actionCamera(enableVideo: Boolean = false,
        cropOptions: CropImageViewModel.CropOptions? = null): NavDirections =
        MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    public fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    public fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * Takes the same parameters and defaults as actionEditPost but forwards to a different action;
     * stars defaults to -1 and post defaults to null.
     */
    public fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars,
        post)

    public fun actionEditPost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars,
        post)

    /**
     * Unlike actionCreatePost, type is optional here and falls back to Post.Type.UNKNOWN when
     * omitted.
     */
    public fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN,
        restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

    /**
     * postId is always required, while post may be null and comment defaults to false.
     */
    public fun actionPostDetail(
      postId: Int,
      post: Post? = null,
      comment: Boolean = false
    ): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

    public fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections =
        MainNavigationDirections.actionCommentsDetail(postId, comment)

    public fun actionLikesDetail(postId: Int): NavDirections =
        MainNavigationDirections.actionLikesDetail(postId)

    public fun actionMediaDetail(video: RecommendedVideo): NavDirections =
        MainNavigationDirections.actionMediaDetail(video)

    public fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()

    public fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()

    public fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()

    /**
     * Both email strings default to null and shouldSave defaults to false.
     */
    public fun actionChangeEmail(
      email: String? = null,
      newEmail: String? = null,
      shouldSave: Boolean = false
    ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

    public fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
        MainNavigationDirections.actionChangePhone(shouldSave)

    public fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

    /**
     * userId defaults to -1 when omitted, but type has no default and must be given.
     */
    public fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    public fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    public fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * Both arguments are plain Ints with no defaults and are forwarded unchanged.
     */
    public fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
        MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

    public fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

    public fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

    public fun actionBookmarkedRestaurants(): NavDirections =
        MainNavigationDirections.actionBookmarkedRestaurants()

    public fun actionDeliveringRestaurants(): NavDirections =
        MainNavigationDirections.actionDeliveringRestaurants()

    /**
     * With no arguments this forwards SearchInputViewModel.Tag.NONE and a null searched word.
     */
    public fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
        searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * With no arguments this forwards ListingType.LIST, null and null, meaning no searched word
     * and no category.
     */
    public fun actionSearchRestaurant(
      listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
      searchedWord: String? = null,
      category: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord,
        category)

    public fun actionRestaurantCollection(collectionId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantCollection(collectionId)

    public fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
        MainNavigationDirections.actionSearchFilters(filters)

    public fun actionRestaurant(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurant(restaurantId)

    public fun actionRestaurantMenu(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMenu(restaurantId)

    /**
     * mediaIndex is forwarded without any range check against the restaurant's media.
     */
    public fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

    public fun actionRestaurantReviews(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantReviews(restaurantId)

    public fun actionReservation(restaurant: Restaurant): NavDirections =
        MainNavigationDirections.actionReservation(restaurant)

    public fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

    /**
     * restaurant defaults to null here, as it does in actionNewAddress.
     */
    public fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionDeliveryAddresses(restaurant)

    public fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionNewAddress(restaurant)

    /**
     * Each text slot comes as a String and Int pair that defaults to null and -1, and nothing here
     * stops both halves of a pair from being set. For example, actionAlert(titleRes = 5, message =
     * "Hi") forwards null, 5, "Hi", -1, null, -1, null, -1.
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
