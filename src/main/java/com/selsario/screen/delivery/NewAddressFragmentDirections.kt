/*
 * Gives the new-address screen its outgoing navigation routes, one factory per destination, each
 * returning the NavDirections built by the same-named method of MainNavigationDirections. Every
 * method only forwards its parameters, in the same order and unchanged, so this object adds no
 * routing logic or checks of its own. Defaults such as null, false, 1 or -1 are filled in here
 * when a caller omits an argument, and those defaults are what the target destination receives.
 * Callers navigate by passing the returned NavDirections to a NavController.
 */
package com.selsario.screen.delivery

import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.media.CropImageViewModel

/**
 * The private constructor means the class is never instantiated; callers use only the companion's
 * methods.
 */
class NewAddressFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

        fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

        fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

        /**
         * dealId is required, while deal and dealTransaction default to null, so a call can pass
         * just the id.
         */
        fun actionDealDetail(
            dealId: Int,
            deal: Deal? = null,
            dealTransaction: DealTransaction? = null
        ): NavDirections = MainNavigationDirections.actionDealDetail(dealId,
                deal, dealTransaction)

        fun actionDealScanBill(deal: Deal): NavDirections =
                MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections =
                MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * Each id defaults to -1 and is forwarded as given, so actionReport() with no arguments
         * passes -1, -1, -1.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1
        ): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

        /**
         * No range check happens here; for example actionGallery(maximalCount = 0) forwards
         * minimalCount 1 and maximalCount 0 exactly as written.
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

        fun actionCamera(
            enableVideo: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null
        ): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

        fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

        /**
         * actionCreatePost and actionEditPost take the same parameters with the same defaults and
         * differ only in the MainNavigationDirections action they call.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant,
                stars, post)

        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant,
                stars, post)

        /**
         * Unlike actionCreatePost, type is optional here and defaults to Post.Type.UNKNOWN.
         */
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null
        ): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

        /**
         * postId is required even when post is given; comment defaults to false.
         */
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
         * Every parameter is optional, so actionChangeEmail() forwards null, null and false.
         */
        fun actionChangeEmail(
            email: String? = null,
            newEmail: String? = null,
            shouldSave: Boolean = false
        ): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail,
                shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
                MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

        /**
         * The type is written with its full package path because it is not imported; userId
         * defaults to -1.
         */
        fun actionFollow(
            type: com.selsario.screen.profile.FollowViewModel.Type,
            userId: Int = -1
        ): NavDirections = MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

        fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

        /**
         * Both values are plain Ints with no defaults and are passed on as given.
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
         * tag defaults to SearchInputViewModel.Tag.NONE and searchedWord to null.
         */
        fun actionSearchInput(
            tag: com.selsario.screen.search.SearchInputViewModel.Tag = com.selsario.screen.search.SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null
        ): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

        /**
         * listingType defaults to PagedSearchViewModel.ListingType.LIST, and searchedWord and
         * category default to null.
         */
        fun actionSearchRestaurant(
            listingType: com.selsario.screen.base.PagedSearchViewModel.ListingType = com.selsario.screen.base.PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null
        ): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType,
                searchedWord, category)

        fun actionRestaurantCollection(collectionId: Int): NavDirections =
                MainNavigationDirections.actionRestaurantCollection(collectionId)

        fun actionSearchFilters(filters: com.selsario.screen.search.SearchFiltersViewModel.Filters): NavDirections =
                MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int): NavDirections =
                MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int): NavDirections =
                MainNavigationDirections.actionRestaurantMenu(restaurantId)

        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
                MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

        fun actionRestaurantReviews(restaurantId: Int): NavDirections =
                MainNavigationDirections.actionRestaurantReviews(restaurantId)

        /**
         * Unlike most routes here, restaurant is required and non-null.
         */
        fun actionReservation(restaurant: Restaurant): NavDirections =
                MainNavigationDirections.actionReservation(restaurant)

        fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
                MainNavigationDirections.actionDeliveryAddresses(restaurant)

        /**
         * Takes the same optional Restaurant that NewAddressFragmentArgs carries, so this screen
         * can open another new-address screen with or without a restaurant.
         */
        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
                MainNavigationDirections.actionNewAddress(restaurant)

        /**
         * Each text comes as both a String and an Int, with the String defaulting to null and the
         * Int to -1; all eight are forwarded together and nothing here picks between them.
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
        ): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message,
                messageRes, positive, positiveRes, negative, negativeRes)

        fun actionNotificationsList(): NavDirections =
                MainNavigationDirections.actionNotificationsList()

        fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

        /**
         * orderId has no default, so callers must always supply it.
         */
        fun actionOrderDetail(orderId: Int): NavDirections =
                MainNavigationDirections.actionOrderDetail(orderId)
    }
}
