/*
 * Provides the navigation actions for the bookmarked restaurants screen. Each action builds a
 * NavDirections object by passing its arguments unchanged to the matching function of
 * MainNavigationDirections. Nothing here keeps state, checks a value or changes one, so the
 * meaning of every argument rests with the shared actions. Kotlin default arguments let callers
 * leave out optional values, and the defaults written here are what the shared action then
 * receives. A caller hands the returned object to a NavController's navigate call to move to the
 * target destination.
 */
package com.selsario.screen.search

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

/**
 * The private constructor stops any instance from being made, so every action is reached through
 * the companion, for example BookmarkedRestaurantsFragmentDirections.actionHome().
 */
class BookmarkedRestaurantsFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections =
            MainNavigationDirections.actionHome()

        fun actionDeals(): NavDirections =
            MainNavigationDirections.actionDeals()

        fun actionExploreDeals(): NavDirections =
            MainNavigationDirections.actionExploreDeals()

        /**
         * Only dealId is required; deal and dealTransaction default to null and are passed on as
         * null when left out.
         */
        fun actionDealDetail(
            dealId: Int,
            deal: Deal? = null,
            dealTransaction: DealTransaction? = null,
        ): NavDirections =
            MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        /**
         * Unlike actionDealDetail, this action needs the Deal object itself rather than an id.
         */
        fun actionDealScanBill(deal: Deal): NavDirections =
            MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections =
            MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * Each of the three ids defaults to -1, so a call such as actionReport(postId = 12) passes
         * on 12, -1, -1 in that order.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1,
        ): NavDirections =
            MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug(): NavDirections =
            MainNavigationDirections.actionDebug()

        /**
         * The six values are passed on by position, so reordering the parameters here without
         * matching the shared action would silently swap the two Booleans or the three Int counts;
         * with no arguments the call passes on false, false, null, 1, 1, 1.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1,
        ): NavDirections =
            MainNavigationDirections.actionGallery(
                enableVideos,
                enableTakePhoto,
                cropOptions,
                minimalCount,
                maximalCount,
                maximalVideosCount
            )

        fun actionCamera(
            enableVideo: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
        ): NavDirections =
            MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore(): NavDirections =
            MainNavigationDirections.actionExplore()

        fun actionLogin(): NavDirections =
            MainNavigationDirections.actionLogin()

        /**
         * actionCreatePost and actionEditPost take the same parameters and defaults and differ
         * only in which shared action they call; type is the only required argument.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ): NavDirections =
            MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)

        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ): NavDirections =
            MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)

        /**
         * Here type is optional and defaults to Post.Type.UNKNOWN.
         */
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null,
        ): NavDirections =
            MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

        /**
         * postId is required even when a post is supplied, and comment defaults to false.
         */
        fun actionPostDetail(
            postId: Int,
            post: Post? = null,
            comment: Boolean = false,
        ): NavDirections =
            MainNavigationDirections.actionPostDetail(postId, post, comment)

        fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections =
            MainNavigationDirections.actionCommentsDetail(postId, comment)

        fun actionLikesDetail(postId: Int): NavDirections =
            MainNavigationDirections.actionLikesDetail(postId)

        fun actionMediaDetail(video: RecommendedVideo): NavDirections =
            MainNavigationDirections.actionMediaDetail(video)

        fun actionProfile(): NavDirections =
            MainNavigationDirections.actionProfile()

        fun actionCoinHistory(): NavDirections =
            MainNavigationDirections.actionCoinHistory()

        fun actionProfileEdit(): NavDirections =
            MainNavigationDirections.actionProfileEdit()

        /**
         * All three arguments are optional, so calling it with none passes on null, null, false.
         */
        fun actionChangeEmail(
            email: String? = null,
            newEmail: String? = null,
            shouldSave: Boolean = false,
        ): NavDirections =
            MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
            MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts(): NavDirections =
            MainNavigationDirections.actionSavedPosts()

        /**
         * When only the follow type is given, userId is passed on as -1.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
            MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int): NavDirections =
            MainNavigationDirections.actionUser(userId)

        fun actionSettings(): NavDirections =
            MainNavigationDirections.actionSettings()

        /**
         * Both arguments are Ints passed on by position, so swapping toolbarTitle and url at a
         * call site would still compile but send the wrong values.
         */
        fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections =
            MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

        fun actionFindFriends(): NavDirections =
            MainNavigationDirections.actionFindFriends()

        fun actionSearch(): NavDirections =
            MainNavigationDirections.actionSearch()

        fun actionBookmarkedRestaurants(): NavDirections =
            MainNavigationDirections.actionBookmarkedRestaurants()

        fun actionDeliveringRestaurants(): NavDirections =
            MainNavigationDirections.actionDeliveringRestaurants()

        /**
         * With no arguments this passes on SearchInputViewModel.Tag.NONE and a null searched word.
         */
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null,
        ): NavDirections =
            MainNavigationDirections.actionSearchInput(tag, searchedWord)

        /**
         * With no arguments, actionSearchRestaurant() passes on ListingType.LIST, null, null.
         */
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null,
        ): NavDirections =
            MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)

        fun actionRestaurantCollection(collectionId: Int): NavDirections =
            MainNavigationDirections.actionRestaurantCollection(collectionId)

        /**
         * filters has no default, so the caller must always supply a Filters value.
         */
        fun actionSearchFilters(
            filters: SearchFiltersViewModel.Filters,
        ): NavDirections =
            MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int): NavDirections =
            MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int): NavDirections =
            MainNavigationDirections.actionRestaurantMenu(restaurantId)

        /**
         * Both Ints are passed on in order, restaurantId first and mediaIndex second.
         */
        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
            MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

        fun actionRestaurantReviews(restaurantId: Int): NavDirections =
            MainNavigationDirections.actionRestaurantReviews(restaurantId)

        fun actionReservation(restaurant: Restaurant): NavDirections =
            MainNavigationDirections.actionReservation(restaurant)

        fun actionCart(): NavDirections =
            MainNavigationDirections.actionCart()

        /**
         * actionDeliveryAddresses and actionNewAddress both take an optional restaurant and pass
         * on null when it is absent.
         */
        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
            MainNavigationDirections.actionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
            MainNavigationDirections.actionNewAddress(restaurant)

        /**
         * Each text slot has a String form and an Int form; every String defaults to null and
         * every Int to -1, and all eight go out in the interleaved order shown, so
         * actionAlert(titleRes = 5) passes on null, 5, null, -1, null, -1, null, -1.
         */
        fun actionAlert(
            title: String? = null,
            titleRes: Int = -1,
            message: String? = null,
            messageRes: Int = -1,
            positive: String? = null,
            positiveRes: Int = -1,
            negative: String? = null,
            negativeRes: Int = -1,
        ): NavDirections =
            MainNavigationDirections.actionAlert(
                title, titleRes, message, messageRes,
                positive, positiveRes, negative, negativeRes
            )

        fun actionNotificationsList(): NavDirections =
            MainNavigationDirections.actionNotificationsList()

        fun actionOrder(): NavDirections =
            MainNavigationDirections.actionOrder()

        /**
         * orderId is required and is passed on unchanged.
         */
        fun actionOrderDetail(orderId: Int): NavDirections =
            MainNavigationDirections.actionOrderDetail(orderId)
    }
}
