/*
 * Builds navigation actions for the phone-verification profile screen. Each companion function
 * passes its arguments, in the same order, to the same-named function on MainNavigationDirections
 * and returns the NavDirections it gets back. The class holds no state and cannot be instantiated,
 * so callers use it only through the companion. Default values written here are always passed on
 * explicitly, so MainNavigationDirections never falls back to its own defaults when called through
 * these functions.
 */
package com.selsario.screen.profile

import androidx.annotation.StringRes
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

/**
 * The private constructor leaves the companion object as the only entry point; no instance is ever
 * created.
 */
class ProfileVerifyPhoneFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

        fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

        fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

        /**
         * Only dealId is required; the deal and transaction objects default to null, and dealId is
         * still passed when they are given.
         */
        fun actionDealDetail(dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction? = null): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        fun actionDealScanBill(deal: Deal): NavDirections = MainNavigationDirections.actionDealScanBill(deal)

        /**
         * Unlike actionDealDetail, a Deal object is required here, while the transaction stays
         * optional.
         */
        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * Each id defaults to -1 when it is not supplied, so a call such as actionReport(commentId
         * = 7) sends postId -1, commentId 7 and userId -1.
         */
        fun actionReport(postId: Int = -1, commentId: Int = -1, userId: Int = -1): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

        /**
         * The picker defaults to photos only, without the take-photo option and without cropping,
         * with one item as both the minimum and the maximum and one video as the video maximum.
         */
        fun actionGallery(enableVideos: Boolean = false, enableTakePhoto: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null, minimalCount: Int = 1, maximalCount: Int = 1, maximalVideosCount: Int = 1): NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto, cropOptions, minimalCount, maximalCount, maximalVideosCount)

        /**
         * By default the camera opens with video off and with null crop options.
         */
        fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()
        fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()
        /**
         * Stars default to -1, and restaurant and post default to null.
         */
        fun actionCreatePost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)
        /**
         * Takes the same parameters and defaults as actionCreatePost, but targets the edit action.
         */
        fun actionEditPost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)
        /**
         * The post type defaults to Post.Type.UNKNOWN when the caller does not pick one.
         */
        fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? = null): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)
        /**
         * The comment flag defaults to false; postId is always required, even when a Post object
         * is passed.
         */
        fun actionPostDetail(postId: Int, post: Post? = null, comment: Boolean = false): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)
        fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections = MainNavigationDirections.actionCommentsDetail(postId, comment)
        fun actionLikesDetail(postId: Int): NavDirections = MainNavigationDirections.actionLikesDetail(postId)
        fun actionMediaDetail(video: RecommendedVideo): NavDirections = MainNavigationDirections.actionMediaDetail(video)
        fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()
        fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()
        fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()
        /**
         * Both email values default to null and shouldSave defaults to false.
         */
        fun actionChangeEmail(email: String? = null, newEmail: String? = null, shouldSave: Boolean = false): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)
        fun actionChangePhone(shouldSave: Boolean = false): NavDirections = MainNavigationDirections.actionChangePhone(shouldSave)
        fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()
        /**
         * userId defaults to -1 when it is not supplied.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections = MainNavigationDirections.actionFollow(type, userId)
        fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)
        fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()
        /**
         * Both arguments are string resource ids, so url is an Int resource reference and not the
         * address text.
         */
        fun actionSettingsPage(@StringRes toolbarTitle: Int, @StringRes url: Int): NavDirections = MainNavigationDirections.actionSettingsPage(toolbarTitle, url)
        fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()
        fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()
        fun actionBookmarkedRestaurants(): NavDirections = MainNavigationDirections.actionBookmarkedRestaurants()
        fun actionDeliveringRestaurants(): NavDirections = MainNavigationDirections.actionDeliveringRestaurants()
        /**
         * The tag defaults to SearchInputViewModel.Tag.NONE and the searched word to null.
         */
        fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)
        /**
         * The listing type defaults to ListingType.LIST, and the word and category default to
         * null.
         */
        fun actionSearchRestaurant(listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST, searchedWord: String? = null, category: String? = null): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)
        fun actionRestaurantCollection(collectionId: Int): NavDirections = MainNavigationDirections.actionRestaurantCollection(collectionId)
        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections = MainNavigationDirections.actionSearchFilters(filters)
        fun actionRestaurant(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurant(restaurantId)
        fun actionRestaurantMenu(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurantMenu(restaurantId)
        /**
         * mediaIndex is passed through unchanged, with no range check here.
         */
        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections = MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)
        fun actionRestaurantReviews(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurantReviews(restaurantId)
        fun actionReservation(restaurant: Restaurant): NavDirections = MainNavigationDirections.actionReservation(restaurant)
        fun actionCart(): NavDirections = MainNavigationDirections.actionCart()
        /**
         * The restaurant is optional and defaults to null.
         */
        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections = MainNavigationDirections.actionDeliveryAddresses(restaurant)
        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections = MainNavigationDirections.actionNewAddress(restaurant)
        /**
         * Title, message, positive and negative labels can each be given as a String, which
         * defaults to null, or as a string resource id, which defaults to -1. Both forms of every
         * label are always passed on.
         */
        fun actionAlert(title: String? = null, @StringRes titleRes: Int = -1, message: String? = null, @StringRes messageRes: Int = -1, positive: String? = null, @StringRes positiveRes: Int = -1, negative: String? = null, @StringRes negativeRes: Int = -1): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes, positive, positiveRes, negative, negativeRes)

        fun actionNotificationsList(): NavDirections = MainNavigationDirections.actionNotificationsList()

        fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

        /**
         * Takes only the order id, so a caller passes nothing more than the id.
         */
        fun actionOrderDetail(orderId: Int): NavDirections = MainNavigationDirections.actionOrderDetail(orderId)
    }
}
