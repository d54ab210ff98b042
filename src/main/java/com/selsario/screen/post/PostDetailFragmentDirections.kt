/*
 * Lists the navigation actions that the post-detail screen can start. Each function passes its
 * arguments, in the same order, to the function of the same name in MainNavigationDirections and
 * returns that NavDirections. Default values are repeated here so that callers can leave out the
 * same parameters. @CheckResult flags any call whose result is ignored, because navigation only
 * happens once the NavDirections is handed to a NavController.
 */
package com.selsario.screen.post

import androidx.annotation.CheckResult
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
 * The private constructor prevents instances, so only the companion functions are used.
 */
class PostDetailFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    @CheckResult
    public fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    @CheckResult
    public fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * Only dealId is required; deal and dealTransaction default to null.
     */
    @CheckResult
    public fun actionDealDetail(
      dealId: Int,
      deal: Deal? = null,
      dealTransaction: DealTransaction? = null,
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

    @CheckResult
    public fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    /**
     * deal cannot be null here, but the transaction is optional.
     */
    @CheckResult
    public fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections
        = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * All three ids default to -1, so a caller can set just one of them: actionReport(postId = 42)
     * forwards (42, -1, -1).
     */
    @CheckResult
    public fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1,
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    @CheckResult
    public fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * No range checks are done here, so the counts are forwarded as given. For example,
     * actionGallery(maximalCount = 5) forwards (false, false, null, 1, 5, 1).
     */
    @CheckResult
    public fun actionGallery(
      enableVideos: Boolean = false,
      enableTakePhoto: Boolean = false,
      cropOptions: CropImageViewModel.CropOptions? = null,
      minimalCount: Int = 1,
      maximalCount: Int = 1,
      maximalVideosCount: Int = 1,
    ): NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto,
        cropOptions, minimalCount, maximalCount, maximalVideosCount)

    /**
     * Both parameters are optional, so actionCamera() forwards (false, null).
     */
    @CheckResult
    public fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null):
        NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    @CheckResult
    public fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    @CheckResult
    public fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * type is the only required argument; actionCreatePost(t) forwards (t, false, null, -1, null).
     */
    @CheckResult
    public fun actionCreatePost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null,
    ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars,
        post)

    /**
     * Takes the same parameters and defaults as actionCreatePost; only the target function
     * differs.
     */
    @CheckResult
    public fun actionEditPost(
      type: Post.Type,
      gallery: Boolean = false,
      restaurant: Restaurant? = null,
      stars: Int = -1,
      post: Post? = null,
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars,
        post)

    /**
     * Because both parameters have defaults, a call with no arguments forwards Post.Type.UNKNOWN
     * and null.
     */
    @CheckResult
    public fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant?
        = null): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

    /**
     * Has the same parameters and defaults as PostDetailFragmentArgs, so this screen can open the
     * detail view of another post.
     */
    @CheckResult
    public fun actionPostDetail(
      postId: Int,
      post: Post? = null,
      comment: Boolean = false,
    ): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

    /**
     * comment defaults to false, the same as in actionPostDetail.
     */
    @CheckResult
    public fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections =
        MainNavigationDirections.actionCommentsDetail(postId, comment)

    @CheckResult
    public fun actionLikesDetail(postId: Int): NavDirections =
        MainNavigationDirections.actionLikesDetail(postId)

    @CheckResult
    public fun actionMediaDetail(video: RecommendedVideo): NavDirections =
        MainNavigationDirections.actionMediaDetail(video)

    @CheckResult
    public fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()

    @CheckResult
    public fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()

    @CheckResult
    public fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()

    /**
     * All three parameters are optional, so the call can be made with any subset of them by name.
     */
    @CheckResult
    public fun actionChangeEmail(
      email: String? = null,
      newEmail: String? = null,
      shouldSave: Boolean = false,
    ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

    @CheckResult
    public fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
        MainNavigationDirections.actionChangePhone(shouldSave)

    @CheckResult
    public fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

    /**
     * type is required, while userId defaults to -1 when left out.
     */
    @CheckResult
    public fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    @CheckResult
    public fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    @CheckResult
    public fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    /**
     * Both parameters are plain Ints with no defaults, so the compiler cannot catch swapped
     * positional arguments; named arguments avoid that.
     */
    @CheckResult
    public fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
        MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

    @CheckResult
    public fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

    @CheckResult
    public fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

    @CheckResult
    public fun actionBookmarkedRestaurants(): NavDirections =
        MainNavigationDirections.actionBookmarkedRestaurants()

    @CheckResult
    public fun actionDeliveringRestaurants(): NavDirections =
        MainNavigationDirections.actionDeliveringRestaurants()

    /**
     * With no arguments, this forwards SearchInputViewModel.Tag.NONE and null.
     */
    @CheckResult
    public fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * With no arguments, this forwards ListingType.LIST, null and null.
     */
    @CheckResult
    public fun actionSearchRestaurant(
      listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
      searchedWord: String? = null,
      category: String? = null,
    ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord,
        category)

    @CheckResult
    public fun actionRestaurantCollection(collectionId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantCollection(collectionId)

    @CheckResult
    public fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
        MainNavigationDirections.actionSearchFilters(filters)

    @CheckResult
    public fun actionRestaurant(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurant(restaurantId)

    @CheckResult
    public fun actionRestaurantMenu(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMenu(restaurantId)

    /**
     * Both arguments are Ints and are forwarded in the order restaurantId, then mediaIndex.
     */
    @CheckResult
    public fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
        MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

    @CheckResult
    public fun actionRestaurantReviews(restaurantId: Int): NavDirections =
        MainNavigationDirections.actionRestaurantReviews(restaurantId)

    /**
     * The restaurant is required and non-null here, unlike actionDeliveryAddresses and
     * actionNewAddress, where it defaults to null.
     */
    @CheckResult
    public fun actionReservation(restaurant: Restaurant): NavDirections =
        MainNavigationDirections.actionReservation(restaurant)

    @CheckResult
    public fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

    @CheckResult
    public fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionDeliveryAddresses(restaurant)

    @CheckResult
    public fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionNewAddress(restaurant)

    /**
     * Each of the four texts comes as a String and Int pair that defaults to (null, -1). For
     * example, actionAlert(message = "Hi") forwards (null, -1, "Hi", -1, null, -1, null, -1).
     */
    @CheckResult
    public fun actionAlert(
      title: String? = null,
      titleRes: Int = -1,
      message: String? = null,
      messageRes: Int = -1,
      positive: String? = null,
      positiveRes: Int = -1,
      negative: String? = null,
      negativeRes: Int = -1,
    ): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes,
        positive, positiveRes, negative, negativeRes)

    @CheckResult
    public fun actionNotificationsList(): NavDirections =
        MainNavigationDirections.actionNotificationsList()

    @CheckResult
    public fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    /**
     * orderId has no default, so a caller must always supply it.
     */
    @CheckResult
    public fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
