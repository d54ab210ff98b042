/*
 * Supplies the NavDirections a caller hands to a NavController when leaving the checkout screen.
 * Only the move to delivery confirmation is built here, by a private data class that packs an
 * Order into the argument Bundle. Every other factory in the companion forwards its arguments
 * unchanged to the same-named MainNavigationDirections factory and repeats that factory's default
 * values. The private constructor leaves the companion as the only entry point, so callers write
 * CheckoutFragmentDirections.actionX(...) and pass the result to navigate.
 */
package com.selsario.screen.delivery

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Order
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
 * Never instantiated; it only groups the factories in its companion object.
 */
class CheckoutFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from equal orders compare equal and share a hash code.
   */
  private data class ActionDeliveryConfirmation(
    val order: Order
  ) : NavDirections {
    /**
     * The NavController looks up this resource id in its graph to find where the action leads.
     */
    override val actionId: Int = R.id.action_delivery_confirmation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the Order class, not on the instance. Parcelable is preferred over
        // Serializable, and if Order implements neither, reading arguments throws, though
        // constructing the action does not.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
          // The key "order" must match the argument name that the receiving destination reads.
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only factory whose action is defined in this class; the Order is held as-is
     * until arguments is read.
     */
    fun actionDeliveryConfirmation(order: Order): NavDirections =
        ActionDeliveryConfirmation(order)

    /**
     * From here down, each factory returns whatever the matching MainNavigationDirections factory
     * returns. The defaults below must stay in step with that factory for callers that leave
     * arguments out.
     */
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * dealId is required even when a Deal object is passed; deal and dealTransaction default to
     * null.
     */
    fun actionDealDetail(
      dealId: Int,
      deal: Deal? = null,
      dealTransaction: DealTransaction? = null
    ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

    fun actionDealScanBill(deal: Deal): NavDirections =
        MainNavigationDirections.actionDealScanBill(deal)

    fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null):
        NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

    /**
     * Each id defaults to -1, so a caller sets only the id of the item being reported; the -1
     * values are still forwarded, not dropped.
     */
    fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * With all defaults, minimalCount, maximalCount and maximalVideosCount are each 1, videos and
     * taking photos are off, and no crop options are passed.
     */
    fun actionGallery(
      enableVideos: Boolean = false,
      enableTakePhoto: Boolean = false,
      cropOptions: CropImageViewModel.CropOptions? = null,
      minimalCount: Int = 1,
      maximalCount: Int = 1,
      maximalVideosCount: Int = 1
    ): NavDirections = MainNavigationDirections.actionGallery(
        enableVideos, enableTakePhoto, cropOptions, minimalCount, maximalCount, maximalVideosCount)

    fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? =
        null): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * Takes the same parameters and defaults as actionEditPost but forwards to a different action;
     * stars defaults to -1 and post to null.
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
    ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars,
        post)

    /**
     * Unlike the two factories above, type has a default here, Post.Type.UNKNOWN.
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

    /**
     * Both emails default to null and shouldSave to false, so a bare call forwards null, null,
     * false.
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
     * type is required; userId falls back to -1 when no user is given.
     */
    fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
        MainNavigationDirections.actionFollow(type, userId)

    fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

    fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

    fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
        MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

    fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

    fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

    fun actionBookmarkedRestaurants(): NavDirections =
        MainNavigationDirections.actionBookmarkedRestaurants()

    fun actionDeliveringRestaurants(): NavDirections =
        MainNavigationDirections.actionDeliveringRestaurants()

    /**
     * With no arguments, the tag is SearchInputViewModel.Tag.NONE and no searched word is passed.
     */
    fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
        searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * listingType defaults to LIST; searchedWord and category both default to null.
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

    /**
     * Both restaurantId and mediaIndex are required and are forwarded in that order.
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
     * Each text (title, message, positive, negative) can come as a String, which defaults to null,
     * or as an Int, which defaults to -1. All eight values are forwarded in the order given.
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
     * Only orderId is passed here, unlike actionDeliveryConfirmation above, which carries the
     * whole Order.
     */
    fun actionOrderDetail(orderId: Int): NavDirections =
        MainNavigationDirections.actionOrderDetail(orderId)
  }
}
