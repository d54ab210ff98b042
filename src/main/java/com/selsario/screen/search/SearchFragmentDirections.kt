/*
 * Gives the search screen its navigation actions as static functions that each return a
 * NavDirections for the NavController to follow. Every function hands its arguments, in the order
 * received, to the function of the same name on MainNavigationDirections and returns that result
 * unchanged, so the search screen and the shared graph build their directions the same way. No
 * state is held and the functions can be called in any order.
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
 * The private constructor means no instance can be made, so the companion functions are the only
 * way to use this type.
 */
class SearchFragmentDirections private constructor() {
    /**
     * Because every parameter is passed through explicitly, the defaults written here are the
     * values that reach MainNavigationDirections when a caller omits an argument. Changing a
     * default here changes what is sent.
     */
    companion object {
        fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

        fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

        fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

        /**
         * Only dealId is required. A caller that already holds the Deal or DealTransaction can
         * pass them along with the id, and both stay null otherwise.
         */
        fun actionDealDetail(
            dealId: Int,
            deal: Deal? = null,
            dealTransaction: DealTransaction? = null,
        ): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        /**
         * Requires a non-null Deal, unlike actionDealDetail, which needs only the id.
         */
        fun actionDealScanBill(deal: Deal): NavDirections = MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(
            deal: Deal,
            dealTransaction: DealTransaction? = null,
        ): NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * Each of the three ids defaults to -1, so a call such as actionReport(postId = 12)
         * forwards 12, -1, -1.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1,
        ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

        /**
         * With no arguments this forwards false, false, null, 1, 1, 1. The three counts are passed
         * as given, and no check here keeps minimalCount at or below maximalCount.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1,
        ): NavDirections = MainNavigationDirections.actionGallery(
            enableVideos,
            enableTakePhoto,
            cropOptions,
            minimalCount,
            maximalCount,
            maximalVideosCount,
        )

        /**
         * Uses the same CropOptions type as actionGallery, so one crop setting can be reused for
         * both.
         */
        fun actionCamera(
            enableVideo: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
        ): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

        fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

        /**
         * Takes the same parameters, defaults and order as actionEditPost and differs only in
         * which MainNavigationDirections function it calls. Keep the two lists in step when one
         * changes.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)

        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null,
        ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)

        /**
         * This is the only post action where type is optional. Its default is Post.Type.UNKNOWN,
         * while actionCreatePost and actionEditPost require the caller to supply a type.
         */
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null,
        ): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

        /**
         * postId is always required even when post is given. The comment flag defaults to false
         * and is forwarded as is.
         */
        fun actionPostDetail(
            postId: Int,
            post: Post? = null,
            comment: Boolean = false,
        ): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

        fun actionCommentsDetail(
            postId: Int,
            comment: Boolean = false,
        ): NavDirections = MainNavigationDirections.actionCommentsDetail(postId, comment)

        fun actionLikesDetail(postId: Int): NavDirections = MainNavigationDirections.actionLikesDetail(postId)

        fun actionMediaDetail(video: RecommendedVideo): NavDirections =
            MainNavigationDirections.actionMediaDetail(video)

        fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()

        fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()

        fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()

        /**
         * Both email strings may be null. shouldSave defaults to false here and in
         * actionChangePhone, and each forwards the flag unchanged.
         */
        fun actionChangeEmail(
            email: String? = null,
            newEmail: String? = null,
            shouldSave: Boolean = false,
        ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
            MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

        /**
         * userId defaults to -1 while type must always be supplied.
         */
        fun actionFollow(
            type: FollowViewModel.Type,
            userId: Int = -1,
        ): NavDirections = MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

        fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

        /**
         * toolbarTitle and url are both typed Int, not String. Callers pass Int values for both,
         * and these are forwarded without lookup.
         */
        fun actionSettingsPage(
            toolbarTitle: Int,
            url: Int,
        ): NavDirections = MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

        fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

        fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

        fun actionBookmarkedRestaurants(): NavDirections = MainNavigationDirections.actionBookmarkedRestaurants()

        fun actionDeliveringRestaurants(): NavDirections = MainNavigationDirections.actionDeliveringRestaurants()

        /**
         * When called with no arguments it forwards SearchInputViewModel.Tag.NONE and a null
         * searchedWord.
         */
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null,
        ): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

        /**
         * listingType defaults to PagedSearchViewModel.ListingType.LIST. searchedWord and category
         * are independent nullable filters, so either, both or neither may be sent.
         */
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null,
        ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)

        fun actionRestaurantCollection(collectionId: Int): NavDirections =
            MainNavigationDirections.actionRestaurantCollection(collectionId)

        /**
         * The Filters object is required and passed unchanged. No default exists because the
         * destination is always opened with a current filter set.
         */
        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
            MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int): NavDirections =
            MainNavigationDirections.actionRestaurantMenu(restaurantId)

        /**
         * restaurantId and mediaIndex are forwarded as is, and no range check on mediaIndex
         * happens here.
         */
        fun actionRestaurantMediaDetail(
            restaurantId: Int,
            mediaIndex: Int,
        ): NavDirections = MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

        fun actionRestaurantReviews(restaurantId: Int): NavDirections =
            MainNavigationDirections.actionRestaurantReviews(restaurantId)

        fun actionReservation(restaurant: Restaurant): NavDirections =
            MainNavigationDirections.actionReservation(restaurant)

        fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

        /**
         * This function and actionNewAddress both accept an optional Restaurant that defaults to
         * null.
         */
        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
            MainNavigationDirections.actionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
            MainNavigationDirections.actionNewAddress(restaurant)

        /**
         * Each text slot has a String form and an Int form: the String defaults to null and the
         * Int to -1. A call like actionAlert(titleRes = 5, message = "Hi") forwards 5 and "Hi"
         * while the other six keep their defaults. Nothing here stops both forms of one slot from
         * being set at once.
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
        ): NavDirections = MainNavigationDirections.actionAlert(
            title,
            titleRes,
            message,
            messageRes,
            positive,
            positiveRes,
            negative,
            negativeRes,
        )

        fun actionNotificationsList(): NavDirections = MainNavigationDirections.actionNotificationsList()

        fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

        /**
         * Requires an orderId and has no default, unlike actionOrder, which takes no arguments.
         */
        fun actionOrderDetail(orderId: Int): NavDirections = MainNavigationDirections.actionOrderDetail(orderId)
    }
}
