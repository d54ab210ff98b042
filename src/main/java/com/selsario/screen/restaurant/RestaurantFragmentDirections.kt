/*
 * Builds the navigation actions available from the restaurant screen, each returned as a
 * NavDirections value that exposes a destination action id and an argument Bundle. Most methods
 * forward their parameters unchanged to MainNavigationDirections, so argument packing for those
 * lives there. Only the gallery and customize-dish actions are built here, by private data
 * classes. Those classes fill their Bundle lazily, each time arguments is read, so packing errors
 * appear then rather than at construction.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Dish
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel
import java.io.Serializable

/**
 * The private constructor leaves no way to create instances; every action is reached through the
 * companion object.
 */
class RestaurantFragmentDirections private constructor() {
  /**
   * Local action for action_gallery; as a data class, its equality and hashing compare only
   * restaurantId, since actionId is declared in the body.
   */
  private data class ActionGallery(
    val restaurantId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_gallery

    /**
     * The getter builds a new Bundle on every read, storing restaurantId under the "restaurantId"
     * key that the receiving side must read back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("restaurantId", this.restaurantId)
        return result
      }
  }

  /**
   * Local action for action_customize_dish that carries whole Restaurant and Dish objects rather
   * than ids, so both must fit in a Bundle.
   */
  private data class ActionCustomizeDish(
    val restaurant: Restaurant,
    val dish: Dish
  ) : NavDirections {
    override val actionId: Int = R.id.action_customize_dish

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both interfaces is stored with
        // putParcelable; the cast cannot fail because the class test has just passed.
        if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putParcelable("restaurant", this.restaurant as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
          result.putSerializable("restaurant", this.restaurant as Serializable)
        } else {
          // When Restaurant implements neither interface, the throw happens here, when arguments
          // is read, not when the action object is constructed.
          throw UnsupportedOperationException(Restaurant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Dish is packed the same way under the "dish" key; if the Restaurant branch already
        // threw, this check is never reached.
        if (Parcelable::class.java.isAssignableFrom(Dish::class.java)) {
          result.putParcelable("dish", this.dish as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dish::class.java)) {
          result.putSerializable("dish", this.dish as Serializable)
        } else {
          throw UnsupportedOperationException(Dish::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every method returns a fresh NavDirections; only actionGallery and actionCustomizeDish use the
   * local classes, and all others delegate to MainNavigationDirections with their arguments in the
   * same order.
   */
  companion object {
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * deal and dealTransaction default to null, so a caller may pass only dealId; how null is
     * packed is decided by MainNavigationDirections.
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
     * Each id defaults to -1 and is forwarded as is, so a call like actionReport(postId = 7) sends
     * 7, -1, -1.
     */
    fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    fun actionCamera(
      enableVideo: Boolean = false,
      cropOptions: CropImageViewModel.CropOptions? = null
    ): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * actionCreatePost and actionEditPost take identical parameters and defaults and differ only
     * in which MainNavigationDirections method they call.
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
     * Unlike actionCreatePost, type has a default of Post.Type.UNKNOWN here, so
     * actionCreateRestaurantPost() with no arguments is valid.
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

    fun actionLikesDetail(postId: Int): NavDirections = MainNavigationDirections.actionLikesDetail(postId)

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
     * toolbarTitle and url are both Int and passed by position, so swapping them still compiles.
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
     * The defaults Tag.NONE and a null searchedWord let this be called with no arguments.
     */
    fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)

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

    /**
     * This goes through MainNavigationDirections, while actionGallery takes the same kind of id
     * but builds its own local action.
     */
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

    fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionDeliveryAddresses(restaurant)

    fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
        MainNavigationDirections.actionNewAddress(restaurant)

    /**
     * Each text has a String and an Int twin, defaulting to null and -1; this method forwards both
     * without choosing between them.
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

    /**
     * Built from the local ActionGallery, whose Bundle holds only restaurantId.
     */
    fun actionGallery(restaurantId: Int): NavDirections = ActionGallery(restaurantId)

    fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

    fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)

    /**
     * Both objects are required here, and a type that is neither Parcelable nor Serializable
     * throws only when the returned action's arguments is read.
     */
    fun actionCustomizeDish(restaurant: Restaurant, dish: Dish): NavDirections =
        ActionCustomizeDish(restaurant, dish)
  }
}
