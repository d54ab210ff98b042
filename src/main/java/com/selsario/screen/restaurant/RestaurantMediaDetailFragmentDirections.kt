/*
 * Gives the restaurant media detail screen a set of navigation actions, each forwarding its
 * arguments unchanged to the matching MainNavigationDirections action and returning that result.
 * Nothing is stored and no call order is needed; callers use the companion functions directly.
 * Every argument is passed explicitly, so the defaults declared here are the ones that take
 * effect, and changing a default in MainNavigationDirections has no effect on calls made through
 * this object.
 */
package com.selsario.screen.restaurant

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
 * The private constructor means no instance can be made, so the companion functions are the only
 * way to use these actions.
 */
class RestaurantMediaDetailFragmentDirections private constructor() {
    companion object {
        fun actionHome() = MainNavigationDirections.actionHome()

        fun actionDeals() = MainNavigationDirections.actionDeals()

        fun actionExploreDeals() = MainNavigationDirections.actionExploreDeals()

        /**
         * Only dealId is required; deal and dealTransaction default to null and are forwarded as
         * given, so the target gets null when the caller supplies neither.
         */
        fun actionDealDetail(dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction? = null) =
            MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        fun actionDealScanBill(deal: Deal) =
            MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null) =
            MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * All three ids default to -1 and are forwarded unchanged, so any id the caller leaves out
         * reaches the report action as -1.
         */
        fun actionReport(postId: Int = -1, commentId: Int = -1, userId: Int = -1) =
            MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug() = MainNavigationDirections.actionDebug()

        /**
         * Defaults: videos and taking a photo are off, there are no crop options, and
         * minimalCount, maximalCount and maximalVideosCount are each 1. All six values are
         * forwarded in this order.
         */
        fun actionGallery(enableVideos: Boolean = false, enableTakePhoto: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null, minimalCount: Int = 1, maximalCount: Int = 1, maximalVideosCount: Int = 1) =
            MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto, cropOptions, minimalCount, maximalCount, maximalVideosCount)

        fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null) =
            MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore() = MainNavigationDirections.actionExplore()

        fun actionLogin() = MainNavigationDirections.actionLogin()

        /**
         * Create and edit take the same parameters with the same defaults (gallery false,
         * restaurant and post null, stars -1). They differ only in which MainNavigationDirections
         * action they call.
         */
        fun actionCreatePost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null) =
            MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)

        fun actionEditPost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null) =
            MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)

        /**
         * Unlike actionCreatePost, type is optional here and defaults to Post.Type.UNKNOWN.
         */
        fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? = null) =
            MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

        /**
         * postId is required even when a post object is also passed; comment defaults to false.
         */
        fun actionPostDetail(postId: Int, post: Post? = null, comment: Boolean = false) =
            MainNavigationDirections.actionPostDetail(postId, post, comment)

        fun actionCommentsDetail(postId: Int, comment: Boolean = false) =
            MainNavigationDirections.actionCommentsDetail(postId, comment)

        fun actionLikesDetail(postId: Int) =
            MainNavigationDirections.actionLikesDetail(postId)

        fun actionMediaDetail(video: RecommendedVideo) =
            MainNavigationDirections.actionMediaDetail(video)

        fun actionProfile() = MainNavigationDirections.actionProfile()

        fun actionCoinHistory() = MainNavigationDirections.actionCoinHistory()

        fun actionProfileEdit() = MainNavigationDirections.actionProfileEdit()

        /**
         * Both email values default to null and shouldSave defaults to false, and all three are
         * forwarded unchanged.
         */
        fun actionChangeEmail(email: String? = null, newEmail: String? = null, shouldSave: Boolean = false) =
            MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false) =
            MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts() = MainNavigationDirections.actionSavedPosts()

        /**
         * type is required, while userId defaults to -1.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1) =
            MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int) =
            MainNavigationDirections.actionUser(userId)

        fun actionSettings() = MainNavigationDirections.actionSettings()

        /**
         * Neither Int has a default, so callers must always supply both.
         */
        fun actionSettingsPage(toolbarTitle: Int, url: Int) =
            MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

        fun actionFindFriends() = MainNavigationDirections.actionFindFriends()

        fun actionSearch() = MainNavigationDirections.actionSearch()

        fun actionBookmarkedRestaurants() = MainNavigationDirections.actionBookmarkedRestaurants()

        fun actionDeliveringRestaurants() = MainNavigationDirections.actionDeliveringRestaurants()

        /**
         * With no arguments, the tag is SearchInputViewModel.Tag.NONE and searchedWord is null.
         */
        fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null) =
            MainNavigationDirections.actionSearchInput(tag, searchedWord)

        /**
         * listingType defaults to PagedSearchViewModel.ListingType.LIST, and searchedWord and
         * category default to null.
         */
        fun actionSearchRestaurant(listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST, searchedWord: String? = null, category: String? = null) =
            MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)

        fun actionRestaurantCollection(collectionId: Int) =
            MainNavigationDirections.actionRestaurantCollection(collectionId)

        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters) =
            MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int) =
            MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int) =
            MainNavigationDirections.actionRestaurantMenu(restaurantId)

        /**
         * Both restaurantId and mediaIndex are required and forwarded unchanged.
         */
        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int) =
            MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

        fun actionRestaurantReviews(restaurantId: Int) =
            MainNavigationDirections.actionRestaurantReviews(restaurantId)

        fun actionReservation(restaurant: Restaurant) =
            MainNavigationDirections.actionReservation(restaurant)

        fun actionCart() = MainNavigationDirections.actionCart()

        fun actionDeliveryAddresses(restaurant: Restaurant? = null) =
            MainNavigationDirections.actionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: Restaurant? = null) =
            MainNavigationDirections.actionNewAddress(restaurant)

        /**
         * Each text comes in a String form and an Int form. The Strings default to null and the
         * Ints to -1, and all eight are forwarded in title, message, positive, negative order.
         */
        fun actionAlert(title: String? = null, titleRes: Int = -1, message: String? = null, messageRes: Int = -1, positive: String? = null, positiveRes: Int = -1, negative: String? = null, negativeRes: Int = -1) =
            MainNavigationDirections.actionAlert(title, titleRes, message, messageRes, positive, positiveRes, negative, negativeRes)

        fun actionNotificationsList() = MainNavigationDirections.actionNotificationsList()

        fun actionOrder() = MainNavigationDirections.actionOrder()

        fun actionOrderDetail(orderId: Int) =
            MainNavigationDirections.actionOrderDetail(orderId)
    }
}
