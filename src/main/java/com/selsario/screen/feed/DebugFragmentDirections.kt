/*
 * Builds one NavDirections object per navigation action offered from the debug screen. Each
 * factory forwards its arguments, in the same order, to the matching function of
 * MainNavigationDirections, and returns that result unchanged. No method keeps state or checks its
 * arguments, so values reach the shared builders exactly as given. Because the defaults are
 * declared here, a caller that omits an argument always passes this file's default explicitly. Any
 * default declared in MainNavigationDirections is therefore never used on this path. A caller
 * hands the returned NavDirections to a navigation controller, which resolves the destination and
 * arguments.
 */
package com.selsario.screen.feed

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
 * The private constructor prevents instances, so actions are reached only through the companion
 * object, for example DebugFragmentDirections.actionHome().
 */
class DebugFragmentDirections private constructor() {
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
         * Only dealId is required; deal and dealTransaction default to null, so a caller that
         * knows just the id can still navigate, and both nullable values are forwarded as they
         * are.
         */
        fun actionDealDetail(
                dealId: Int,
                deal: Deal? = null,
                dealTransaction: DealTransaction? = null
        ): NavDirections {
            return MainNavigationDirections.actionDealDetail(
                    dealId,
                    deal,
                    dealTransaction
            )
        }

        fun actionDealScanBill(deal: Deal): NavDirections {
            return MainNavigationDirections.actionDealScanBill(deal)
        }

        /**
         * The deal is required, while the transaction may be left out and then goes on as null.
         */
        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections {
            return MainNavigationDirections.actionDealClaimed(deal, dealTransaction)
        }

        /**
         * All three ids default to -1, so a caller names only the target it reports;
         * actionReport(postId = 7) forwards 7, -1, -1.
         */
        fun actionReport(
                postId: Int = -1,
                commentId: Int = -1,
                userId: Int = -1
        ): NavDirections {
            return MainNavigationDirections.actionReport(
                    postId,
                    commentId,
                    userId
            )
        }

        fun actionDebug(): NavDirections {
            return MainNavigationDirections.actionDebug()
        }

        /**
         * The defaults ask for a single image: no videos, no take-photo option, no crop options,
         * and minimalCount, maximalCount and maximalVideosCount all 1. The counts are passed on
         * with no range check here, so actionGallery(maximalCount = 5) forwards false, false,
         * null, 1, 5, 1.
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
         * Without arguments this forwards false and null, so video is off and no crop options are
         * sent.
         */
        fun actionCamera(
                enableVideo: Boolean = false,
                cropOptions: CropImageViewModel.CropOptions? = null
        ): NavDirections {
            return MainNavigationDirections.actionCamera(
                    enableVideo,
                    cropOptions
            )
        }

        fun actionExplore(): NavDirections {
            return MainNavigationDirections.actionExplore()
        }

        fun actionLogin(): NavDirections {
            return MainNavigationDirections.actionLogin()
        }

        /**
         * The post type is required and everything else is optional: gallery false, restaurant and
         * post null, and stars -1 when no rating is given.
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
         * Takes the same parameters and defaults as actionCreatePost but goes to a separate
         * action, so the caller picks the action by which factory it calls, not by an argument.
         */
        fun actionEditPost(
                type: Post.Type,
                gallery: Boolean = false,
                restaurant: Restaurant? = null,
                stars: Int = -1,
                post: Post? = null
        ): NavDirections {
            return MainNavigationDirections.actionEditPost(
                    type,
                    gallery,
                    restaurant,
                    stars,
                    post
            )
        }

        /**
         * Unlike the other post factories, type is optional here and defaults to
         * Post.Type.UNKNOWN, so actionCreateRestaurantPost() forwards UNKNOWN and null.
         */
        fun actionCreateRestaurantPost(
                type: Post.Type = Post.Type.UNKNOWN,
                restaurant: Restaurant? = null
        ): NavDirections {
            return MainNavigationDirections.actionCreateRestaurantPost(
                    type,
                    restaurant
            )
        }

        /**
         * The postId is required even when a Post object is passed; comment defaults to false and
         * is forwarded unchanged.
         */
        fun actionPostDetail(postId: Int, post: Post? = null, comment: Boolean = false): NavDirections {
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
         * All three arguments are optional, so actionChangeEmail() forwards null, null, false.
         */
        fun actionChangeEmail(
                email: String? = null,
                newEmail: String? = null,
                shouldSave: Boolean = false
        ): NavDirections {
            return MainNavigationDirections.actionChangeEmail(
                    email,
                    newEmail,
                    shouldSave
            )
        }

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections {
            return MainNavigationDirections.actionChangePhone(shouldSave)
        }

        fun actionSavedPosts(): NavDirections {
            return MainNavigationDirections.actionSavedPosts()
        }

        /**
         * The follow type is required, while userId falls back to -1 when no user is named.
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
         * With no arguments this forwards SearchInputViewModel.Tag.NONE and a null word.
         */
        fun actionSearchInput(
                tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
                searchedWord: String? = null
        ): NavDirections {
            return MainNavigationDirections.actionSearchInput(
                    tag,
                    searchedWord
            )
        }

        /**
         * The listing type defaults to PagedSearchViewModel.ListingType.LIST, and the word and
         * category default to null.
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
         * Both ids are required, and mediaIndex is forwarded without any bounds check here.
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
         * The restaurant is optional and is forwarded as null when left out; actionNewAddress
         * below takes the same single argument.
         */
        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionDeliveryAddresses(restaurant)
        }

        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionNewAddress(restaurant)
        }

        /**
         * Each of title, message, positive and negative has a String form defaulting to null and
         * an Int form defaulting to -1. The caller supplies whichever form it has, so
         * actionAlert(message = "Saved") forwards null, -1, "Saved", -1, null, -1, null, -1.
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

        fun actionOrderDetail(orderId: Int): NavDirections {
            return MainNavigationDirections.actionOrderDetail(orderId)
        }
    }
}
