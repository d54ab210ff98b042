/*
 * Gives the search input screen its navigation actions by passing each call on to the function of
 * the same name in MainNavigationDirections, so this screen reaches the app-wide destinations
 * through its own directions type. Every function sits in the companion object, fills in its
 * defaults and forwards its parameters in order. No state is kept between calls, and the functions
 * can be called in any order.
 */
package com.selsario.screen.search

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
 * The private constructor blocks instances, so callers reach every action through the companion,
 * for example SearchInputFragmentDirections.actionSearch().
 */
class SearchInputFragmentDirections private constructor() {

    /**
     * Each member is a one-line forward whose return type is inferred from the
     * MainNavigationDirections function it calls, so a signature change there changes the type
     * returned here.
     */
    companion object {

        fun actionHome() = MainNavigationDirections.actionHome()

        fun actionDeals() = MainNavigationDirections.actionDeals()

        fun actionExploreDeals() = MainNavigationDirections.actionExploreDeals()

        /**
         * Only dealId is required; a caller that already holds the Deal or DealTransaction can
         * pass it too, and otherwise null is forwarded.
         */
        fun actionDealDetail(
            dealId: Int,
            deal: Deal? = null,
            dealTransaction: DealTransaction? = null
        ) = MainNavigationDirections.actionDealDetail(
            dealId,
            deal,
            dealTransaction
        )

        fun actionDealScanBill(deal: Deal) = MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(
            deal: Deal,
            dealTransaction: DealTransaction? = null
        ) = MainNavigationDirections.actionDealClaimed(
            deal,
            dealTransaction
        )

        /**
         * The defaults are declared here and passed on explicitly, so any default on the shared
         * function never applies: actionReport(postId = 7) sends 7, -1, -1. The three Int values
         * are forwarded by position, so swapping two of them would still compile and would report
         * the wrong item.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1
        ) = MainNavigationDirections.actionReport(
            postId,
            commentId,
            userId
        )

        fun actionDebug() = MainNavigationDirections.actionDebug()

        /**
         * When called with no arguments this sends false, false, null, 1, 1, 1. The counts are
         * forwarded without any check, so a minimalCount larger than maximalCount reaches the
         * destination unchanged.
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
            maximalVideosCount
        )

        fun actionCamera(
            enableVideo: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null
        ) = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore() = MainNavigationDirections.actionExplore()

        fun actionLogin() = MainNavigationDirections.actionLogin()

        /**
         * This has the same parameter list as actionEditPost below, and only the target action
         * differs. Passing post here still creates, so callers choose create or edit by the
         * function they call, not by whether a Post is supplied.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ) = MainNavigationDirections.actionCreatePost(
            type,
            gallery,
            restaurant,
            stars,
            post
        )

        /**
         * This takes the same arguments as actionCreatePost and forwards them in the same order to
         * the edit action. Type stays required, with no default.
         */
        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ) = MainNavigationDirections.actionEditPost(
            type,
            gallery,
            restaurant,
            stars,
            post
        )

        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null,
        ) = MainNavigationDirections.actionCreateRestaurantPost(
            type,
            restaurant
        )

        fun actionPostDetail(
            postId: Int,
            post: Post? = null,
            comment: Boolean = false
        ) = MainNavigationDirections.actionPostDetail(
            postId,
            post,
            comment
        )

        fun actionCommentsDetail(
            postId: Int,
            comment: Boolean = false
        ) = MainNavigationDirections.actionCommentsDetail(
            postId,
            comment
        )

        fun actionLikesDetail(postId: Int) = MainNavigationDirections.actionLikesDetail(postId)

        fun actionMediaDetail(video: RecommendedVideo) = MainNavigationDirections.actionMediaDetail(video)

        fun actionProfile() = MainNavigationDirections.actionProfile()

        fun actionCoinHistory() = MainNavigationDirections.actionCoinHistory()

        fun actionProfileEdit() = MainNavigationDirections.actionProfileEdit()

        /**
         * Both email values default to null and shouldSave to false. A call with no arguments
         * therefore forwards null, null, false.
         */
        fun actionChangeEmail(
            email: String? = null,
            newEmail: String? = null,
            shouldSave: Boolean = false
        ) = MainNavigationDirections.actionChangeEmail(
            email,
            newEmail,
            shouldSave
        )

        fun actionChangePhone(shouldSave: Boolean = false) = MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts() = MainNavigationDirections.actionSavedPosts()

        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1) = MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int) = MainNavigationDirections.actionUser(userId)

        fun actionSettings() = MainNavigationDirections.actionSettings()

        /**
         * Both arguments are Int and are forwarded by position, so the compiler would not catch a
         * swapped toolbarTitle and url.
         */
        fun actionSettingsPage(
            toolbarTitle: Int,
            url: Int
        ) = MainNavigationDirections.actionSettingsPage(
            toolbarTitle,
            url
        )

        fun actionFindFriends() = MainNavigationDirections.actionFindFriends()

        fun actionSearch() = MainNavigationDirections.actionSearch()

        fun actionBookmarkedRestaurants() = MainNavigationDirections.actionBookmarkedRestaurants()

        fun actionDeliveringRestaurants() = MainNavigationDirections.actionDeliveringRestaurants()

        /**
         * With no arguments this forwards SearchInputViewModel.Tag.NONE and a null word. That lets
         * this screen reopen itself in its default state or prefilled with searchedWord.
         */
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null
        ) = MainNavigationDirections.actionSearchInput(tag, searchedWord)

        /**
         * The listing type defaults to LIST, and the word and category default to null. Each is
         * forwarded in the order given.
         */
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null
        ) = MainNavigationDirections.actionSearchRestaurant(
            listingType,
            searchedWord,
            category
        )

        fun actionRestaurantCollection(collectionId: Int) = MainNavigationDirections.actionRestaurantCollection(collectionId)

        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters) = MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int) = MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int) = MainNavigationDirections.actionRestaurantMenu(restaurantId)

        fun actionRestaurantMediaDetail(
            restaurantId: Int,
            mediaIndex: Int
        ) = MainNavigationDirections.actionRestaurantMediaDetail(
            restaurantId,
            mediaIndex
        )

        fun actionRestaurantReviews(restaurantId: Int) = MainNavigationDirections.actionRestaurantReviews(restaurantId)

        fun actionReservation(restaurant: Restaurant) = MainNavigationDirections.actionReservation(restaurant)

        fun actionCart() = MainNavigationDirections.actionCart()

        fun actionDeliveryAddresses(restaurant: Restaurant? = null) = MainNavigationDirections.actionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: Restaurant? = null) = MainNavigationDirections.actionNewAddress(restaurant)

        /**
         * Each text has a String form and an Int form, and this forwards all eight values. An
         * omitted String sends null and an omitted Int sends -1, so a caller can fill either
         * member of each pair, for example actionAlert(titleRes = 5) sends null, 5, null, -1,
         * null, -1, null, -1.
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
        ) = MainNavigationDirections.actionAlert(
            title,
            titleRes,
            message,
            messageRes,
            positive,
            positiveRes,
            negative,
            negativeRes
        )

        fun actionNotificationsList() = MainNavigationDirections.actionNotificationsList()

        fun actionOrder() = MainNavigationDirections.actionOrder()

        /**
         * As with the other Int id actions, orderId is required and is forwarded without any range
         * check.
         */
        fun actionOrderDetail(orderId: Int) = MainNavigationDirections.actionOrderDetail(orderId)
    }
}
