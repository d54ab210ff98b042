/*
 * Gathers, in the companion of a class that cannot be instantiated, factory functions that each
 * pass their arguments unchanged to the same-named function on MainNavigationDirections and return
 * its result, so the restaurant menu screen can build app-wide navigation actions through its own
 * directions class. No function adds logic of its own. Optional objects default to null, unset ids
 * and resource ids to -1, and flags to false.
 */
package com.selsario.screen.restaurant

import androidx.annotation.StringRes
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class RestaurantMenuFragmentDirections private constructor() {
    companion object {
        fun actionHome() = com.selsario.MainNavigationDirections.actionHome()
        fun actionDeals() = com.selsario.MainNavigationDirections.actionDeals()
        fun actionExploreDeals() = com.selsario.MainNavigationDirections.actionExploreDeals()
        /**
         * Only dealId is required, so a caller holding just the id can call actionDealDetail(7),
         * and deal and dealTransaction are forwarded as null.
         */
        fun actionDealDetail(
            dealId: Int,
            deal: com.selsario.data.Deal? = null,
            dealTransaction: com.selsario.data.DealTransaction? = null
        ) = com.selsario.MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        fun actionDealScanBill(deal: com.selsario.data.Deal) =
            com.selsario.MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(
            deal: com.selsario.data.Deal,
            dealTransaction: com.selsario.data.DealTransaction? = null
        ) = com.selsario.MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * Every id defaults to -1 and is forwarded as-is, and nothing here checks that at least
         * one id was given, so actionReport(postId = 12) sends 12, -1 and -1.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1
        ) = com.selsario.MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug() = com.selsario.MainNavigationDirections.actionDebug()
        /**
         * The counts are forwarded with no range check here: actionGallery(maximalCount = 5) sends
         * minimalCount 1, maximalCount 5 and maximalVideosCount 1, and a minimal count above the
         * maximal one would pass through unchanged.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: com.selsario.screen.media.CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1
        ) = com.selsario.MainNavigationDirections.actionGallery(
            enableVideos,
            enableTakePhoto,
            cropOptions,
            minimalCount,
            maximalCount,
            maximalVideosCount
        )

        fun actionCamera(
            enableVideo: Boolean = false,
            cropOptions: com.selsario.screen.media.CropImageViewModel.CropOptions? = null
        ) = com.selsario.MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore() = com.selsario.MainNavigationDirections.actionExplore()
        fun actionLogin() = com.selsario.MainNavigationDirections.actionLogin()
        /**
         * Stars default to -1 and post to null; actionEditPost below takes the same parameters
         * with the same defaults and differs only in the function it forwards to.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ) = com.selsario.MainNavigationDirections.actionCreatePost(
            type,
            gallery,
            restaurant,
            stars,
            post
        )

        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ) = com.selsario.MainNavigationDirections.actionEditPost(
            type,
            gallery,
            restaurant,
            stars,
            post
        )

        /**
         * Unlike actionCreatePost, the type is optional here and defaults to Post.Type.UNKNOWN.
         */
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null
        ) = com.selsario.MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

        /**
         * Only postId is required; when post is left null, just the id and the comment flag go to
         * the target.
         */
        fun actionPostDetail(
            postId: Int,
            post: Post? = null,
            comment: Boolean = false
        ) = com.selsario.MainNavigationDirections.actionPostDetail(postId, post, comment)

        /**
         * The comment flag defaults to false, as in actionPostDetail.
         */
        fun actionCommentsDetail(postId: Int, comment: Boolean = false) =
            com.selsario.MainNavigationDirections.actionCommentsDetail(postId, comment)

        fun actionLikesDetail(postId: Int) =
            com.selsario.MainNavigationDirections.actionLikesDetail(postId)

        fun actionMediaDetail(video: RecommendedVideo) =
            com.selsario.MainNavigationDirections.actionMediaDetail(video)

        fun actionProfile() = com.selsario.MainNavigationDirections.actionProfile()
        fun actionCoinHistory() = com.selsario.MainNavigationDirections.actionCoinHistory()
        fun actionProfileEdit() = com.selsario.MainNavigationDirections.actionProfileEdit()
        /**
         * Both email strings default to null and shouldSave to false.
         */
        fun actionChangeEmail(
            email: String? = null, newEmail: String? = null,
            shouldSave: Boolean = false
        ) = com.selsario.MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false) =
            com.selsario.MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts() = com.selsario.MainNavigationDirections.actionSavedPosts()
        /**
         * The follow type is required while userId defaults to -1.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1) =
            com.selsario.MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int) = com.selsario.MainNavigationDirections.actionUser(userId)
        fun actionSettings() = com.selsario.MainNavigationDirections.actionSettings()
        /**
         * Both arguments are string resource ids, so url names a string resource rather than
         * holding the address text itself.
         */
        fun actionSettingsPage(
            @StringRes toolbarTitle: Int,
            @StringRes url: Int
        ) = com.selsario.MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

        fun actionFindFriends() = com.selsario.MainNavigationDirections.actionFindFriends()
        fun actionSearch() = com.selsario.MainNavigationDirections.actionSearch()
        fun actionBookmarkedRestaurants() =
            com.selsario.MainNavigationDirections.actionBookmarkedRestaurants()

        fun actionDeliveringRestaurants() =
            com.selsario.MainNavigationDirections.actionDeliveringRestaurants()

        /**
         * With no arguments this forwards Tag.NONE and a null searched word.
         */
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null
        ) = com.selsario.MainNavigationDirections.actionSearchInput(tag, searchedWord)

        /**
         * The listing type defaults to LIST; searchedWord and category are independent and may
         * both be null.
         */
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null
        ) = com.selsario.MainNavigationDirections.actionSearchRestaurant(
            listingType,
            searchedWord,
            category
        )

        fun actionRestaurantCollection(collectionId: Int) =
            com.selsario.MainNavigationDirections.actionRestaurantCollection(collectionId)

        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters) =
            com.selsario.MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int) =
            com.selsario.MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int) =
            com.selsario.MainNavigationDirections.actionRestaurantMenu(restaurantId)

        /**
         * mediaIndex is forwarded without any bounds check against the restaurant's media.
         */
        fun actionRestaurantMediaDetail(
            restaurantId: Int,
            mediaIndex: Int
        ) = com.selsario.MainNavigationDirections.actionRestaurantMediaDetail(
            restaurantId,
            mediaIndex
        )

        fun actionRestaurantReviews(restaurantId: Int) =
            com.selsario.MainNavigationDirections.actionRestaurantReviews(restaurantId)

        fun actionReservation(restaurant: Restaurant) =
            com.selsario.MainNavigationDirections.actionReservation(restaurant)

        fun actionCart() = com.selsario.MainNavigationDirections.actionCart()
        /**
         * actionDeliveryAddresses and actionNewAddress both take an optional restaurant that
         * defaults to null.
         */
        fun actionDeliveryAddresses(restaurant: Restaurant? = null) =
            com.selsario.MainNavigationDirections.actionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: Restaurant? = null) =
            com.selsario.MainNavigationDirections.actionNewAddress(restaurant)

        fun actionAlert(
            title: String? = null,
            @StringRes titleRes: Int = -1,
            message: String? = null,
            @StringRes messageRes: Int = -1,
            positive: String? = null,
            @StringRes positiveRes: Int = -1,
            negative: String? = null,
            @StringRes negativeRes: Int = -1
        ) = com.selsario.MainNavigationDirections.actionAlert(
            title,
            titleRes,
            message,
            messageRes,
            positive,
            positiveRes,
            negative,
            negativeRes
        )

        fun actionNotificationsList() =
            com.selsario.MainNavigationDirections.actionNotificationsList()

        fun actionOrder() = com.selsario.MainNavigationDirections.actionOrder()
        fun actionOrderDetail(orderId: Int) =
            com.selsario.MainNavigationDirections.actionOrderDetail(orderId)
    }
}
