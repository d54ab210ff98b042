/*
 * Gives the saved-posts screen its navigation actions by forwarding each call to the factory of
 * the same name on MainNavigationDirections and returning that NavDirections unchanged. The
 * private constructor and the companion object mean callers use these functions statically and
 * never create an instance. No state is kept, and each call builds a new directions value from its
 * arguments. Every argument is passed on explicitly, so the defaults declared here are the ones
 * callers get, not any defaults on the MainNavigationDirections side.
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

class SavedPostsFragmentDirections private constructor() {
  companion object {
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * Only dealId is required. Deal and dealTransaction default to null, so a caller holding just
     * an id can still navigate, and any objects it does supply travel with the id as given.
     */
    fun actionDealDetail(
      dealId: Int,
      deal: Deal? = null,
      dealTransaction: DealTransaction? = null
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

    fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    /**
     * Unlike actionDealDetail, the Deal object is required here and only the transaction may be
     * left null.
     */
    fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections =
        MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * All three ids default to -1. For example, actionReport(postId = 42) forwards (42, -1, -1),
     * and the destination decides which of them it reads.
     */
    fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * Videos and take-photo are off unless requested. All three counts default to 1, and a null
     * cropOptions is forwarded as null. Arguments keep the declared order, so the three Int counts
     * must line up positionally with the target's parameters.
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
     * The camera action uses the same defaults for video and crop options as actionGallery.
     */
    fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null): NavDirections
        = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * Only type is required. Stars defaults to -1 and the restaurant and post to null.
     */
    fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars,
        post)

    /**
     * The parameters and defaults match actionCreatePost exactly, and the only difference is the
     * MainNavigationDirections action it forwards to. Post stays optional even for editing.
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
     * Here type is optional and defaults to Post.Type.UNKNOWN, whereas actionCreatePost requires
     * it.
     */
    fun actionCreateRestaurantPost(
      type: Post.Type = Post.Type.UNKNOWN,
      restaurant: Restaurant? = null
    ): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

    /**
     * The comment flag defaults to false and is forwarded together with the required postId.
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
     * Both emails default to null and shouldSave to false, so actionChangeEmail() forwards (null,
     * null, false).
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
     * The follow type is required and userId falls back to -1 when omitted.
     */
    fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * Both parameters are plain Ints passed in order. Swapping toolbarTitle and url at a call site
     * would still compile, because the types match.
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
     * The tag defaults to SearchInputViewModel.Tag.NONE and the searched word to null.
     */
    fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * Listing defaults to PagedSearchViewModel.ListingType.LIST, and both text filters default to
     * null.
     */
    fun actionSearchRestaurant(
      listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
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

    /**
     * Both arguments are Ints, so the order is the only thing that keeps restaurantId and
     * mediaIndex apart.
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
     * Each of the four texts arrives as a String defaulting to null plus an Int defaulting to -1.
     * For example, actionAlert(message = "Saved") forwards (null, -1, "Saved", -1, null, -1, null,
     * -1).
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

    fun actionNotificationsList(): NavDirections =
        MainNavigationDirections.actionNotificationsList()

    fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    /**
     * The orderId has no default, so every caller must supply one.
     */
    fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
