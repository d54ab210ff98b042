/*
 * Builds the NavDirections objects used to navigate away from the gallery screen. The private
 * constructor leaves the companion object as the only entry point. Almost every factory passes its
 * arguments unchanged to the matching MainNavigationDirections call, so those routes share one
 * definition with the app-wide actions. Only the crop-image route is built here, by the private
 * ActionCropImage, which holds the image URI and crop options and packs them into a Bundle when
 * the navigation component asks for its arguments. Default values such as null and -1 are
 * forwarded as they are, so a caller that leaves them out sends those exact values.
 */
package com.selsario.screen.media

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel
import java.io.Serializable

/**
 * Never instantiated; callers use only the companion functions.
 */
class GalleryFragmentDirections private constructor() {
  /**
   * Being a data class gives it equals and hashCode over both fields, so two crop actions with the
   * same URI and options compare equal. It is private, so actionCropImage is the only way to
   * create one.
   */
  private data class ActionCropImage(
    val imageUri: Uri,
    val cropOptions: CropImageViewModel.CropOptions
  ) : NavDirections {
    /**
     * The navigation component looks up the target destination from this action id.
     */
    override val actionId: Int = R.id.action_crop_image

    /**
     * Builds a new Bundle on every read. The keys "imageUri" and "cropOptions" must match the
     * argument names the crop destination reads, or its arguments come back missing.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The check is made on the declared class, not on the runtime value. Parcelable is tested
      // first, so a type that implements both interfaces is stored as Parcelable. android.net.Uri
      // implements Parcelable, so this first branch is the one taken.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("imageUri", this.imageUri as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("imageUri", this.imageUri as Serializable)
      } else {
        // Thrown while the arguments are being read, so the failure would surface at navigate time
        // rather than when the action is created.
        throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same order applies here: whichever interface CropOptions implements decides between
      // putParcelable and putSerializable, with Parcelable winning if it has both.
      if (Parcelable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
        result.putParcelable("cropOptions", this.cropOptions as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CropImageViewModel.CropOptions::class.java)) {
        result.putSerializable("cropOptions", this.cropOptions as Serializable)
      } else {
        throw UnsupportedOperationException(CropImageViewModel.CropOptions::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * From here on, every factory except actionCropImage only forwards its arguments to
     * MainNavigationDirections.
     */
    fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

    fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

    fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

    /**
     * Only dealId is required; the deal and its transaction default to null and are forwarded as
     * null when left out.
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
     * Each id defaults to -1 on its own. For example, actionReport(commentId = 5) sends postId -1,
     * commentId 5 and userId -1.
     */
    fun actionReport(
      postId: Int = -1,
      commentId: Int = -1,
      userId: Int = -1
    ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

    fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

    /**
     * With no arguments, this sends enableVideos false, enableTakePhoto false, null crop options
     * and 1 for each of the three counts.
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

    fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null):
        NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

    /**
     * Both arguments are non-null, and this route builds the local ActionCropImage instead of
     * delegating.
     */
    fun actionCropImage(imageUri: Uri, cropOptions: CropImageViewModel.CropOptions): NavDirections =
        ActionCropImage(imageUri, cropOptions)

    fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

    fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

    /**
     * It takes the same parameters as actionEditPost, but the two lead to different action ids.
     * Stars defaults to -1 and post to null.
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
     * Type defaults to Post.Type.UNKNOWN when the caller gives none.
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

    fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
        MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

    fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

    fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

    fun actionBookmarkedRestaurants(): NavDirections =
        MainNavigationDirections.actionBookmarkedRestaurants()

    fun actionDeliveringRestaurants(): NavDirections =
        MainNavigationDirections.actionDeliveringRestaurants()

    /**
     * Tag defaults to SearchInputViewModel.Tag.NONE and the searched word to null.
     */
    fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections =
        MainNavigationDirections.actionSearchInput(tag, searchedWord)

    /**
     * Listing type defaults to LIST, with no searched word and no category.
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
     * Every text has both a string form and a resource-id form. Any that are left out are sent as
     * null and -1 together.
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
