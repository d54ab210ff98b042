/*
 * Offers navigation action factories by forwarding each call, with its arguments unchanged and in
 * the same order, to the matching factory on MainNavigationDirections. No state is kept here.
 * Every function is a one-expression delegate in the companion object, so callers use the class
 * name alone and never create an instance. Default parameter values are applied here before
 * forwarding, so a caller that omits an argument passes the default written below to the shared
 * factory. Changing a signature in MainNavigationDirections requires the matching forwarder here
 * to change with it.
 */
package com.selsario.screen.settings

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
 * The private constructor blocks instantiation; all entry points live in the companion object and
 * are called as MutedUsersFragmentDirections.actionName().
 */
class MutedUsersFragmentDirections private constructor() {
    companion object {
        fun actionHome() = MainNavigationDirections.actionHome()
        fun actionDeals() = MainNavigationDirections.actionDeals()
        fun actionExploreDeals() = MainNavigationDirections.actionExploreDeals()
        /**
         * dealId is required while the deal and transaction objects default to null, so a caller
         * holding only an id can still navigate; all three are forwarded in order.
         */
        fun actionDealDetail(
            dealId: Int,
            deal: Deal? = null,
            dealTransaction: DealTransaction? = null,
        ) = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        fun actionDealScanBill(deal: Deal) = MainNavigationDirections.actionDealScanBill(deal)
        /**
         * Here deal must be non-null while dealTransaction stays optional and defaults to null.
         */
        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null) =
            MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * Each id defaults to -1, so actionReport(postId = 42) forwards (42, -1, -1); the values
         * are passed by position, so their order must match the target factory.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1,
        ) = MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug() = MainNavigationDirections.actionDebug()
        /**
         * The flags default to false and every count limit to 1, so actionGallery() forwards
         * (false, false, null, 1, 1, 1), passed by position in declaration order.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1
        ) = MainNavigationDirections.actionGallery(
            enableVideos,
            enableTakePhoto,
            cropOptions,
            minimalCount,
            maximalCount,
            maximalVideosCount,
        )

        fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null) =
            MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore() = MainNavigationDirections.actionExplore()
        fun actionLogin() = MainNavigationDirections.actionLogin()
        /**
         * actionCreatePost and actionEditPost take identical parameters and defaults and differ
         * only in the target factory; type is required, post is optional and stars defaults to -1
         * in both.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ) = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)
        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ) = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)
        /**
         * Unlike actionCreatePost, type has a default here, Post.Type.UNKNOWN, so this action can
         * be built with no arguments at all.
         */
        fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? = null) =
            MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)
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
         * Both email strings default to null and shouldSave to false, and all three are forwarded
         * unchanged.
         */
        fun actionChangeEmail(email: String? = null, newEmail: String? = null, shouldSave: Boolean = false) =
            MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)
        fun actionChangePhone(shouldSave: Boolean = false) =
            MainNavigationDirections.actionChangePhone(shouldSave)
        fun actionSavedPosts() = MainNavigationDirections.actionSavedPosts()
        /**
         * type must always be given, while userId falls back to -1 when omitted.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1) =
            MainNavigationDirections.actionFollow(type, userId)
        fun actionUser(userId: Int) = MainNavigationDirections.actionUser(userId)
        fun actionSettings() = MainNavigationDirections.actionSettings()
        /**
         * Both arguments are Int values, so the toolbar title and url are passed as integers
         * rather than strings.
         */
        fun actionSettingsPage(toolbarTitle: Int, url: Int) =
            MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

        fun actionFindFriends() = MainNavigationDirections.actionFindFriends()
        fun actionSearch() = MainNavigationDirections.actionSearch()
        fun actionBookmarkedRestaurants() = MainNavigationDirections.actionBookmarkedRestaurants()
        fun actionDeliveringRestaurants() = MainNavigationDirections.actionDeliveringRestaurants()
        /**
         * With no arguments this forwards (SearchInputViewModel.Tag.NONE, null).
         */
        fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null) =
            MainNavigationDirections.actionSearchInput(tag, searchedWord)
        /**
         * With no arguments this forwards (ListingType.LIST, null, null).
         */
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null
        ) = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)
        fun actionRestaurantCollection(collectionId: Int) = MainNavigationDirections.actionRestaurantCollection(collectionId)
        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters) =
            MainNavigationDirections.actionSearchFilters(filters)
        fun actionRestaurant(restaurantId: Int) =
            MainNavigationDirections.actionRestaurant(restaurantId)
        fun actionRestaurantMenu(restaurantId: Int) =
            MainNavigationDirections.actionRestaurantMenu(restaurantId)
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
         * Each text comes as a String and an Int pair; strings default to null and Int values to
         * -1, so actionAlert(title = "Hi") forwards ("Hi", -1, null, -1, null, -1, null, -1). No
         * choice between the members of a pair is made here; all eight are forwarded in order.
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
        ) = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes, positive, positiveRes, negative, negativeRes)
        fun actionNotificationsList() = MainNavigationDirections.actionNotificationsList()
        fun actionOrder() = MainNavigationDirections.actionOrder()
        fun actionOrderDetail(orderId: Int) =
            MainNavigationDirections.actionOrderDetail(orderId)
    }
}
