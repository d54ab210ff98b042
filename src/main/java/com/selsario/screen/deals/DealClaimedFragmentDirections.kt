/*
 * Lists the navigation actions that start from the deal-claimed screen. Each companion function
 * forwards its arguments unchanged to the same-named function of MainNavigationDirections and
 * returns the NavDirections it builds. A caller that omits an argument gets the default declared
 * here, because Kotlin fills defaults in at this function's call. Editing a default here therefore
 * changes only the callers that go through this class.
 */
package com.selsario.screen.deals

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
 * The private constructor means the class is used only through its companion functions.
 */
public class DealClaimedFragmentDirections private constructor() {
  public companion object {
    public fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    public fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    public fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * dealId is required, while deal and dealTransaction may be left out and are then forwarded as
     * null.
     */
    public fun actionDealDetail(dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction?
        = null): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

    public fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    /**
     * Takes the same parameters as the fields of DealClaimedFragmentArgs, with the same null
     * default for dealTransaction.
     */
    public fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null):
        NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * All three ids default to -1 and are forwarded as -1 when left out; nothing here requires any
     * of them to be set.
     */
    public fun actionReport(postId: Int = -1, commentId: Int = -1, userId: Int = -1):
        NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    public fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * The counts are forwarded without any check against each other. For example, actionGallery()
     * forwards false, false, null, 1, 1, 1.
     */
    public fun actionGallery(
      enableVideos: Boolean = false,
      enableTakePhoto: Boolean = false,
      cropOptions: CropImageViewModel.CropOptions? = null,
      minimalCount: Int = 1,
      maximalCount: Int = 1,
      maximalVideosCount: Int = 1
    ): NavDirections = MainNavigationDirections.actionGallery(
      enableVideos,
      enableTakePhoto,
      cropOptions,
      minimalCount,
      maximalCount,
      maximalVideosCount
    )

    /**
     * With no arguments this forwards false and null.
     */
    public fun actionCamera(enableVideo: Boolean = false, cropOptions:
        CropImageViewModel.CropOptions? = null): NavDirections =
        MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    public fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    public fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * Has the same signature and defaults as actionEditPost; only the function it forwards to
     * differs, so mixing the two up still compiles.
     */
    public fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ):
        NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars,
        post)

    public fun actionEditPost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ):
        NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars,
        post)

    /**
     * Here type defaults to Post.Type.UNKNOWN, whereas actionCreatePost and actionEditPost require
     * it.
     */
    public fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant:
        Restaurant? = null): NavDirections =
        MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

    /**
     * postId is required even when a post is also passed; both are forwarded as given.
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
     * Both emails default to null and shouldSave to false.
     */
    public fun actionChangeEmail(
      email: String? = null,
      newEmail: String? = null,
      shouldSave: Boolean = false
    ):
        NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

    public fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
        MainNavigationDirections.actionChangePhone(shouldSave)

    public fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

    /**
     * type is required, and userId defaults to -1 in the same way as the ids of actionReport.
     */
    public fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    public fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    public fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * Both parameters are plain Int values, so the compiler cannot catch them being passed in the
     * wrong order.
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
     * tag defaults to SearchInputViewModel.Tag.NONE, and searchedWord to null.
     */
    public fun actionSearchInput(tag: SearchInputViewModel.Tag =
        SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * listingType defaults to LIST; searchedWord and category default to null.
     */
    public fun actionSearchRestaurant(
      listingType: PagedSearchViewModel.ListingType =
          PagedSearchViewModel.ListingType.LIST,
      searchedWord: String? = null,
      category: String? = null
    ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord,
        category)

    public fun actionRestaurantCollection(collectionId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantCollection(collectionId)

    /**
     * filters has no default, so every caller must supply a Filters value.
     */
    public fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
        MainNavigationDirections.actionSearchFilters(filters)

    public fun actionRestaurant(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurant(restaurantId)

    public fun actionRestaurantMenu(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMenu(restaurantId)

    public fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

    public fun actionRestaurantReviews(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantReviews(restaurantId)

    /**
     * restaurant is required here, while the two address actions below accept null by default.
     */
    public fun actionReservation(restaurant: Restaurant): NavDirections =
        MainNavigationDirections.actionReservation(restaurant)

    public fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

    public fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionDeliveryAddresses(restaurant)

    public fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionNewAddress(restaurant)

    /**
     * Each text has both a String form and an Int form, defaulting to null and -1. All eight are
     * forwarded, and this function does not choose between the two forms.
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

    /**
     * Takes no arguments and only forwards the call.
     */
    public fun actionNotificationsList(): NavDirections =
        MainNavigationDirections.actionNotificationsList()

    public fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    /**
     * orderId is required and has no default.
     */
    public fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
