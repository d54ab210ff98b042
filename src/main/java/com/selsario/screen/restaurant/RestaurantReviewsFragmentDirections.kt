/*
 * Builds the navigation actions the restaurant reviews screen can start. Each companion function
 * passes its arguments, unchanged and in the same order, to the MainNavigationDirections function
 * of the same name and returns the NavDirections it builds. Nothing is stored and no call order is
 * required. A caller hands the result to a navigation controller. Every parameter is passed on
 * explicitly, so when a caller leaves one out, the default written here decides the value, not any
 * default on the MainNavigationDirections side.
 */
package com.selsario.screen.restaurant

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
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel

/**
 * The private constructor means no instance can be made. Callers reach every action through the
 * class name, because they all live in the companion object.
 */
class RestaurantReviewsFragmentDirections private constructor() {
    companion object {

        /**
         * This annotation only silences the IDE spell checker and has no runtime effect. It sits
         * on some functions and not on others, and the functions behave the same either way.
         */
        @Suppress("SpellCheckingInspection")
        fun actionHome(): NavDirections {
            return MainNavigationDirections.actionHome()
        }

        @Suppress("SpellCheckingInspection")
        fun actionDeals(): NavDirections {
            return MainNavigationDirections.actionDeals()
        }

        @Suppress("SpellCheckingInspection")
        fun actionExploreDeals(): NavDirections {
            return MainNavigationDirections.actionExploreDeals()
        }

        @Suppress("SpellCheckingInspection")
        fun actionDealDetail(dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction? = null): NavDirections {
            return MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)
        }

        @Suppress("SpellCheckingInspection")
        fun actionDealScanBill(deal: Deal): NavDirections {
            return MainNavigationDirections.actionDealScanBill(deal)
        }

        @Suppress("SpellCheckingInspection")
        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null):NavDirections {
            return MainNavigationDirections.actionDealClaimed(deal, dealTransaction)
        }

        @Suppress("SpellCheckingInspection")
        fun actionReport(postId: Int = -1, commentId: Int = -1, userId: Int = -1): NavDirections {
            return MainNavigationDirections.actionReport(postId, commentId, userId)
        }

        fun actionDebug(): NavDirections {
            return MainNavigationDirections.actionDebug()
        }

        /**
         * A bare call passes on false, false, null, 1, 1, 1 in this order. The six values go out
         * positionally, so their order must stay in step with the target's parameter list.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1
        ):NavDirections {
            return MainNavigationDirections.actionGallery(
                enableVideos, enableTakePhoto, cropOptions, minimalCount, maximalCount, maximalVideosCount
            )
        }

        fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null):NavDirections {
            return MainNavigationDirections.actionCamera(enableVideo, cropOptions)
        }

        fun actionExplore():NavDirections {
            return MainNavigationDirections.actionExplore()
        }

        fun actionLogin():NavDirections {
            return MainNavigationDirections.actionLogin()
        }

        /**
         * Only type is required. Here stars defaults to -1 and restaurant and post default to
         * null, and all five values go out in this order.
         */
        fun actionCreatePost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null):NavDirections {
            return MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)
        }

        /**
         * This has the same parameters and defaults as actionCreatePost, so a caller can switch
         * between creating and editing by changing only the function name.
         */
        fun actionEditPost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null):NavDirections {
            return MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)
        }

        /**
         * With no arguments this passes on Post.Type.UNKNOWN and a null restaurant.
         */
        fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? = null):NavDirections {
            return MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)
        }

        /**
         * postId is required even when a post object is supplied. The two are passed on side by
         * side and are not checked against each other.
         */
        fun actionPostDetail(postId: Int, post: Post? = null, comment: Boolean = false):NavDirections {
            return MainNavigationDirections.actionPostDetail(postId, post, comment)
        }

        fun actionCommentsDetail(postId: Int, comment: Boolean = false):NavDirections {
            return MainNavigationDirections.actionCommentsDetail(postId, comment)
        }

        fun actionLikesDetail(postId: Int):NavDirections {
            return MainNavigationDirections.actionLikesDetail(postId)
        }

        fun actionMediaDetail(video: RecommendedVideo):NavDirections {
            return MainNavigationDirections.actionMediaDetail(video)
        }

        fun actionProfile():NavDirections {
            return MainNavigationDirections.actionProfile()
        }

        fun actionCoinHistory():NavDirections {
            return MainNavigationDirections.actionCoinHistory()
        }

        fun actionProfileEdit():NavDirections {
            return MainNavigationDirections.actionProfileEdit()
        }

        /**
         * Both email strings default to null and shouldSave to false. All three are passed on in
         * the same order.
         */
        fun actionChangeEmail(email: String? = null, newEmail: String? = null, shouldSave: Boolean = false):NavDirections {
            return MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)
        }

        fun actionChangePhone(shouldSave: Boolean = false):NavDirections {
            return MainNavigationDirections.actionChangePhone(shouldSave)
        }

        fun actionSavedPosts():NavDirections {
            return MainNavigationDirections.actionSavedPosts()
        }

        /**
         * The follow type is required and userId defaults to -1 when a caller leaves it out.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1):NavDirections {
            return MainNavigationDirections.actionFollow(type, userId)
        }

        @Suppress("SpellCheckingInspection")
        fun actionUser(userId: Int):NavDirections {
            return MainNavigationDirections.actionUser(userId)
        }

        @Suppress("SpellCheckingInspection")
        fun actionSettings():NavDirections {
            return MainNavigationDirections.actionSettings()
        }

        @Suppress("SpellCheckingInspection")
        fun actionSettingsPage(toolbarTitle: Int, url: Int):NavDirections {
            return MainNavigationDirections.actionSettingsPage(toolbarTitle, url)
        }

        @Suppress("SpellCheckingInspection")
        fun actionFindFriends():NavDirections {
            return MainNavigationDirections.actionFindFriends()
        }

        fun actionSearch():NavDirections {
            return MainNavigationDirections.actionSearch()
        }

        @Suppress("SpellCheckingInspection")
        fun actionBookmarkedRestaurants():NavDirections {
            return MainNavigationDirections.actionBookmarkedRestaurants()
        }

        @Suppress("SpellCheckingInspection")
        fun actionDeliveringRestaurants():NavDirections {
            return MainNavigationDirections.actionDeliveringRestaurants()
        }

        @Suppress("SpellCheckingInspection")
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            searchedWord: String? = null
        ):NavDirections {
            return MainNavigationDirections.actionSearchInput(
                tag,
                searchedWord
            )
        }

        @Suppress("SpellCheckingInspection")
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            searchedWord: String? = null,
            category: String? = null
        ):NavDirections {
            return MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)
        }

        @Suppress("SpellCheckingInspection")
        fun actionRestaurantCollection(collectionId: Int):NavDirections {
            return MainNavigationDirections.actionRestaurantCollection(collectionId)
        }

        @Suppress("SpellCheckingInspection")
        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters):NavDirections {
            return MainNavigationDirections.actionSearchFilters(filters)
        }

        @Suppress("SpellCheckingInspection")
        fun actionRestaurant(restaurantId: Int):NavDirections {
            return MainNavigationDirections.actionRestaurant(restaurantId)
        }

        @Suppress("SpellCheckingInspection")
        fun actionRestaurantMenu(restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantMenu(restaurantId)
        }

        @Suppress("SpellCheckingInspection")
        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int):NavDirections {
            return MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)
        }

        fun actionRestaurantReviews(restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantReviews(restaurantId)
        }

        fun actionReservation(restaurant: Restaurant): NavDirections {
            return MainNavigationDirections.actionReservation(restaurant)
        }

        @Suppress("SpellCheckingInspection")
        fun actionCart(): NavDirections {
            return MainNavigationDirections.actionCart()
        }

        /**
         * restaurant is optional, so a call with no argument passes on null.
         */
        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionDeliveryAddresses(restaurant)
        }

        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionNewAddress(restaurant)
        }

        @Suppress("SpellCheckingInspection")
        fun actionAlert(
            title: String? = null,
            titleRes: Int = -1,
            message: String? = null,
            messageRes: Int = -1,
            positive: String? = null,
            positiveRes: Int = -1,
            negative: String? = null,
            negativeRes: Int = -1
        ):NavDirections {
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

        fun actionNotificationsList():NavDirections {
            return MainNavigationDirections.actionNotificationsList()
        }

        fun actionOrder(): NavDirections {
            return MainNavigationDirections.actionOrder()
        }

        @Suppress("SpellCheckingInspection")
        fun actionOrderDetail(orderId: Int): NavDirections {
            return MainNavigationDirections.actionOrderDetail(orderId)
        }
    }
}
