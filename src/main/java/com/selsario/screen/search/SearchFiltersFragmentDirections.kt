/*
 * Builds NavDirections objects for destinations reached through the shared main navigation graph,
 * under the name of the search filters screen. Every method passes its arguments, in the same
 * order, to the method of the same name on MainNavigationDirections and returns that result
 * unchanged. So the parameter lists and defaults here must stay in step with that class. Nothing
 * is stored and no call order is needed, and the returned object is the kind
 * NavController.navigate accepts.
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
 * The private constructor stops anyone creating an instance, so the class is reached only through
 * its companion object.
 */
class SearchFiltersFragmentDirections private constructor() {
    /**
     * Companion members are called as SearchFiltersFragmentDirections.actionHome() and need no
     * instance. Each call builds a fresh NavDirections from MainNavigationDirections.
     */
    companion object {
        fun actionHome(): NavDirections {
            return MainNavigationDirections.actionHome()
        }

        fun actionDeals(): NavDirections {
            return MainNavigationDirections.actionDeals()
        }

        fun actionExploreDeals(): NavDirections {
            return MainNavigationDirections.actionExploreDeals()
        }

        /**
         * Only dealId is required. For example, actionDealDetail(42) forwards (42, null, null), so
         * the destination receives the id with no Deal or DealTransaction attached.
         */
        fun actionDealDetail(
            dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction? = null
        ): NavDirections {
            return MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)
        }

        fun actionDealScanBill(deal: Deal): NavDirections {
            return MainNavigationDirections.actionDealScanBill(deal)
        }

        /**
         * deal has no default and must be non-null. dealTransaction may be left out, and it is
         * then forwarded as null.
         */
        fun actionDealClaimed(
            deal: Deal, dealTransaction: DealTransaction? = null
        ): NavDirections {
            return MainNavigationDirections.actionDealClaimed(deal, dealTransaction)
        }

        /**
         * All three ids are Int and default to -1, so a positional call fills postId first.
         * actionReport(userId = 9) forwards (-1, -1, 9), while actionReport(9) forwards (9, -1,
         * -1).
         */
        fun actionReport(
            postId: Int = -1, commentId: Int = -1, userId: Int = -1
        ): NavDirections {
            return MainNavigationDirections.actionReport(postId, commentId, userId)
        }

        fun actionDebug(): NavDirections {
            return MainNavigationDirections.actionDebug()
        }

        /**
         * The six settings are forwarded unchanged in declaration order. For example,
         * actionGallery(enableVideos = true, maximalCount = 5) forwards (true, false, null, 1, 5,
         * 1), with the count defaults of 1 filling the rest.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1
        ): NavDirections {
            return MainNavigationDirections.actionGallery(
                enableVideos,
                enableTakePhoto,
                cropOptions,
                minimalCount,
                maximalCount,
                maximalVideosCount
            )
        }

        /**
         * enableVideo defaults to false and cropOptions to null, so actionCamera() forwards
         * (false, null).
         */
        fun actionCamera(
            enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null
        ): NavDirections {
            return MainNavigationDirections.actionCamera(enableVideo, cropOptions)
        }

        fun actionExplore(): NavDirections {
            return MainNavigationDirections.actionExplore()
        }

        fun actionLogin(): NavDirections {
            return MainNavigationDirections.actionLogin()
        }

        /**
         * type is the one required argument, and stars defaults to -1. actionEditPost below takes
         * the same list, so the two differ only in which MainNavigationDirections method gets the
         * values.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ): NavDirections {
            return MainNavigationDirections.actionCreatePost(
                type,
                gallery,
                restaurant,
                stars,
                post
            )
        }

        /**
         * Same parameters and defaults as actionCreatePost, but the values go to actionEditPost on
         * MainNavigationDirections.
         */
        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ): NavDirections {
            return MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)
        }

        /**
         * Unlike the two methods above, type is optional here and falls back to Post.Type.UNKNOWN.
         */
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? = null
        ): NavDirections {
            return MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)
        }

        /**
         * postId is required, and the Post object and comment flag are optional.
         * actionPostDetail(5, comment = true) forwards (5, null, true).
         */
        fun actionPostDetail(
            postId: Int, post: Post? = null, comment: Boolean = false
        ): NavDirections {
            return MainNavigationDirections.actionPostDetail(postId, post, comment)
        }

        fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections {
            return MainNavigationDirections.actionCommentsDetail(postId, comment)
        }

        fun actionLikesDetail(postId: Int): NavDirections {
            return MainNavigationDirections.actionLikesDetail(postId)
        }

        fun actionMediaDetail(video: RecommendedVideo): NavDirections {
            return MainNavigationDirections.actionMediaDetail(video)
        }

        fun actionProfile(): NavDirections {
            return MainNavigationDirections.actionProfile()
        }

        fun actionCoinHistory(): NavDirections {
            return MainNavigationDirections.actionCoinHistory()
        }

        fun actionProfileEdit(): NavDirections {
            return MainNavigationDirections.actionProfileEdit()
        }

        /**
         * All three parameters are optional. Left out, they forward (null, null, false).
         */
        fun actionChangeEmail(
            email: String? = null, newEmail: String? = null, shouldSave: Boolean = false
        ): NavDirections {
            return MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)
        }

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections {
            return MainNavigationDirections.actionChangePhone(shouldSave)
        }

        fun actionSavedPosts(): NavDirections {
            return MainNavigationDirections.actionSavedPosts()
        }

        /**
         * type is required, and userId defaults to -1 when omitted.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections {
            return MainNavigationDirections.actionFollow(type, userId)
        }

        fun actionUser(userId: Int): NavDirections {
            return MainNavigationDirections.actionUser(userId)
        }

        fun actionSettings(): NavDirections {
            return MainNavigationDirections.actionSettings()
        }

        /**
         * Both arguments are plain Ints with no defaults, so swapping them still compiles. The
         * order must match MainNavigationDirections.actionSettingsPage.
         */
        fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections {
            return MainNavigationDirections.actionSettingsPage(toolbarTitle, url)
        }

        fun actionFindFriends(): NavDirections {
            return MainNavigationDirections.actionFindFriends()
        }

        fun actionSearch(): NavDirections {
            return MainNavigationDirections.actionSearch()
        }

        fun actionBookmarkedRestaurants(): NavDirections {
            return MainNavigationDirections.actionBookmarkedRestaurants()
        }

        fun actionDeliveringRestaurants(): NavDirections {
            return MainNavigationDirections.actionDeliveringRestaurants()
        }

        /**
         * With no arguments, this forwards (SearchInputViewModel.Tag.NONE, null).
         */
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null
        ): NavDirections {
            return MainNavigationDirections.actionSearchInput(tag, searchedWord)
        }

        /**
         * With no arguments, this forwards (ListingType.LIST, null, null).
         * actionSearchRestaurant(category = "x") keeps LIST and a null searched word.
         */
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null
        ): NavDirections {
            return MainNavigationDirections.actionSearchRestaurant(
                listingType,
                searchedWord,
                category
            )
        }

        fun actionRestaurantCollection(collectionId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantCollection(collectionId)
        }

        /**
         * filters has no default, so the caller must always supply a
         * SearchFiltersViewModel.Filters value.
         */
        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections {
            return MainNavigationDirections.actionSearchFilters(filters)
        }

        fun actionRestaurant(restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurant(restaurantId)
        }

        fun actionRestaurantMenu(restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantMenu(restaurantId)
        }

        /**
         * Two Int parameters in a fixed order, restaurant id first and media index second.
         * Swapping them would still compile.
         */
        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)
        }

        fun actionRestaurantReviews(restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantReviews(restaurantId)
        }

        fun actionReservation(restaurant: Restaurant): NavDirections {
            return MainNavigationDirections.actionReservation(restaurant)
        }

        fun actionCart(): NavDirections {
            return MainNavigationDirections.actionCart()
        }

        /**
         * restaurant is optional and forwarded as null when omitted. actionNewAddress below
         * follows the same rule.
         */
        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionDeliveryAddresses(restaurant)
        }

        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionNewAddress(restaurant)
        }

        /**
         * Each text slot comes as a String and an Int pair, defaulting to null and -1. For
         * example, actionAlert(message = "Saved") forwards (null, -1, "Saved", -1, null, -1, null,
         * -1) in this exact order.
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
        ): NavDirections {
            return MainNavigationDirections.actionAlert(
                title,
                titleRes,
                message,
                messageRes,
                positive,
                positiveRes,
                negative,
                negativeRes
            )
        }

        fun actionNotificationsList(): NavDirections {
            return MainNavigationDirections.actionNotificationsList()
        }

        fun actionOrder(): NavDirections {
            return MainNavigationDirections.actionOrder()
        }

        /**
         * orderId has no default, so every order detail navigation must name an order.
         */
        fun actionOrderDetail(orderId: Int): NavDirections {
            return MainNavigationDirections.actionOrderDetail(orderId)
        }
    }
}
