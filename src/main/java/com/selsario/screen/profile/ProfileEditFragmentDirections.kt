/*
 * Exposes the navigation actions reachable from the profile edit screen as plain factory methods.
 * Each one forwards its arguments unchanged, in the same order, to the matching method of
 * MainNavigationDirections and returns that NavDirections result. No state is held, so the calls
 * may come in any order. Defaults are applied here before forwarding, so a caller that omits an
 * argument sends exactly the default written on that method. The returned NavDirections is the
 * object a NavController navigates with.
 */
package com.selsario.screen.profile

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.Restaurant
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel

/**
 * The private constructor blocks instantiation, so the functions are reached only through the
 * companion, as in ProfileEditFragmentDirections.actionHome().
 */
class ProfileEditFragmentDirections private constructor() {
    /**
     * Every function here is a one-line delegate, so changing an action's parameters on the shared
     * side means updating the matching signature here to keep arguments and defaults lined up.
     */
    companion object {
        @NonNull
        fun actionHome(): NavDirections {
            return MainNavigationDirections.actionHome()
        }

        @NonNull
        fun actionDeals(): NavDirections {
            return MainNavigationDirections.actionDeals()
        }

        @NonNull
        fun actionExploreDeals(): NavDirections {
            return MainNavigationDirections.actionExploreDeals()
        }

        /**
         * dealId is required while deal and dealTransaction default to null, so
         * actionDealDetail(5) forwards (5, null, null).
         */
        @NonNull
        fun actionDealDetail(
            dealId: Int,
            @Nullable deal: Deal? = null,
            @Nullable dealTransaction: DealTransaction? = null,
        ): NavDirections {
            return MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)
        }

        @NonNull
        fun actionDealScanBill(@NonNull deal: Deal): NavDirections {
            return MainNavigationDirections.actionDealScanBill(deal)
        }

        /**
         * deal must be given; dealTransaction defaults to null and is passed through as is.
         */
        @NonNull
        fun actionDealClaimed(@NonNull deal: Deal, @Nullable dealTransaction: DealTransaction? = null): NavDirections {
            return MainNavigationDirections.actionDealClaimed(deal, dealTransaction)
        }

        /**
         * All three ids default to -1, so a call such as actionReport(commentId = 12) forwards
         * (-1, 12, -1); named arguments are needed to set a later id without the earlier ones.
         */
        @NonNull
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1,
        ): NavDirections {
            return MainNavigationDirections.actionReport(postId, commentId, userId)
        }

        @NonNull
        fun actionDebug(): NavDirections {
            return MainNavigationDirections.actionDebug()
        }

        /**
         * Arguments are forwarded positionally, so their order here must match the shared method;
         * with no arguments the call sends (false, false, null, 1, 1, 1). The counts are not
         * compared with each other here and go through as given.
         */
        @NonNull
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            @Nullable cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1,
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
        @NonNull
        fun actionCamera(
            enableVideo: Boolean = false,
            @Nullable cropOptions: CropImageViewModel.CropOptions? = null,
        ): NavDirections {
            return MainNavigationDirections.actionCamera(enableVideo, cropOptions)
        }

        @NonNull
        fun actionExplore(): NavDirections {
            return MainNavigationDirections.actionExplore()
        }

        @NonNull
        fun actionLogin(): NavDirections {
            return MainNavigationDirections.actionLogin()
        }

        /**
         * type has no default and must always be supplied; with only a type the call forwards
         * (type, false, null, -1, null).
         */
        @NonNull
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            @Nullable restaurant: Restaurant? = null,
            stars: Int = -1,
            @Nullable post: Post? = null,
        ): NavDirections {
            return MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)
        }

        /**
         * Takes the same parameters and defaults as actionCreatePost but forwards to
         * actionEditPost instead, so the choice between the two is made only by which method is
         * called.
         */
        @NonNull
        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            @Nullable restaurant: Restaurant? = null,
            stars: Int = -1,
            @Nullable post: Post? = null,
        ): NavDirections {
            return MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)
        }

        /**
         * Unlike the two post actions above, type is optional here and falls back to
         * Post.Type.UNKNOWN.
         */
        @NonNull
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            @Nullable restaurant: Restaurant? = null,
        ): NavDirections {
            return MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)
        }

        /**
         * postId is required even when a post object is supplied; both are forwarded side by side
         * without any check that they refer to the same post.
         */
        @NonNull
        fun actionPostDetail(
            postId: Int,
            @Nullable post: Post? = null,
            comment: Boolean = false,
        ): NavDirections {
            return MainNavigationDirections.actionPostDetail(postId, post, comment)
        }

        @NonNull
        fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections {
            return MainNavigationDirections.actionCommentsDetail(postId, comment)
        }

        @NonNull
        fun actionLikesDetail(postId: Int): NavDirections {
            return MainNavigationDirections.actionLikesDetail(postId)
        }

        @NonNull
        fun actionMediaDetail(video: RecommendedVideo): NavDirections {
            return MainNavigationDirections.actionMediaDetail(video)
        }

        @NonNull
        fun actionProfile(): NavDirections {
            return MainNavigationDirections.actionProfile()
        }

        @NonNull
        fun actionCoinHistory(): NavDirections {
            return MainNavigationDirections.actionCoinHistory()
        }

        @NonNull
        fun actionProfileEdit(): NavDirections {
            return MainNavigationDirections.actionProfileEdit()
        }

        /**
         * Both email values may be null and shouldSave defaults to false, so actionChangeEmail()
         * forwards (null, null, false).
         */
        @NonNull
        fun actionChangeEmail(
            @Nullable email: String? = null,
            @Nullable newEmail: String? = null,
            shouldSave: Boolean = false,
        ): NavDirections {
            return MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)
        }

        @NonNull
        fun actionChangePhone(shouldSave: Boolean = false): NavDirections {
            return MainNavigationDirections.actionChangePhone(shouldSave)
        }

        @NonNull
        fun actionSavedPosts(): NavDirections {
            return MainNavigationDirections.actionSavedPosts()
        }

        /**
         * type is required and userId falls back to -1 when only the type is named, so
         * actionFollow(t) forwards (t, -1).
         */
        @NonNull
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections {
            return MainNavigationDirections.actionFollow(type, userId)
        }

        @NonNull
        fun actionUser(userId: Int): NavDirections {
            return MainNavigationDirections.actionUser(userId)
        }

        @NonNull
        fun actionSettings(): NavDirections {
            return MainNavigationDirections.actionSettings()
        }

        /**
         * Both parameters are Int values passed positionally; swapping them at a call site still
         * compiles, so their order here must match the shared method.
         */
        @NonNull
        fun actionSettingsPage(
            toolbarTitle: Int,
            url: Int,
        ): NavDirections {
            return MainNavigationDirections.actionSettingsPage(toolbarTitle, url)
        }

        @NonNull
        fun actionFindFriends(): NavDirections {
            return MainNavigationDirections.actionFindFriends()
        }

        @NonNull
        fun actionSearch(): NavDirections {
            return MainNavigationDirections.actionSearch()
        }

        @NonNull
        fun actionBookmarkedRestaurants(): NavDirections {
            return MainNavigationDirections.actionBookmarkedRestaurants()
        }

        @NonNull
        fun actionDeliveringRestaurants(): NavDirections {
            return MainNavigationDirections.actionDeliveringRestaurants()
        }

        /**
         * Defaults to SearchInputViewModel.Tag.NONE with a null searched word, so the call needs
         * no arguments.
         */
        @NonNull
        fun actionSearchInput(
            tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
            @Nullable searchedWord: String? = null,
        ): NavDirections {
            return MainNavigationDirections.actionSearchInput(tag, searchedWord)
        }

        /**
         * With no arguments the call sends (ListingType.LIST, null, null); searchedWord and
         * category are independent and either may be left null.
         */
        @NonNull
        fun actionSearchRestaurant(
            listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST,
            @Nullable searchedWord: String? = null,
            @Nullable category: String? = null,
        ): NavDirections {
            return MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)
        }

        @NonNull
        fun actionRestaurantCollection(collectionId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantCollection(collectionId)
        }

        @NonNull
        fun actionSearchFilters(@NonNull filters: SearchFiltersViewModel.Filters): NavDirections {
            return MainNavigationDirections.actionSearchFilters(filters)
        }

        @NonNull
        fun actionRestaurant(@NonNull restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurant(restaurantId)
        }

        @NonNull
        fun actionRestaurantMenu(@NonNull restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantMenu(restaurantId)
        }

        /**
         * mediaIndex is forwarded as given, with no range check against the restaurant's media in
         * this method.
         */
        @NonNull
        fun actionRestaurantMediaDetail(
            restaurantId: Int,
            mediaIndex: Int,
        ): NavDirections {
            return MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)
        }

        @NonNull
        fun actionRestaurantReviews(@NonNull restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantReviews(restaurantId)
        }

        @NonNull
        fun actionReservation(@NonNull restaurant: Restaurant): NavDirections {
            return MainNavigationDirections.actionReservation(restaurant)
        }

        @NonNull
        fun actionCart(): NavDirections {
            return MainNavigationDirections.actionCart()
        }

        /**
         * restaurant defaults to null, so actionDeliveryAddresses() needs no arguments and
         * forwards a single null.
         */
        @NonNull
        fun actionDeliveryAddresses(@Nullable restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionDeliveryAddresses(restaurant)
        }

        @NonNull
        fun actionNewAddress(@Nullable restaurant: Restaurant? = null): NavDirections {
            return MainNavigationDirections.actionNewAddress(restaurant)
        }

        /**
         * Each text slot has a String form defaulting to null and an Int form defaulting to -1,
         * and both forms are always forwarded; for example actionAlert(titleRes = 7) sends (null,
         * 7, null, -1, null, -1, null, -1).
         */
        @NonNull
        fun actionAlert(
            @Nullable title: String? = null,
            titleRes: Int = -1,
            @Nullable message: String? = null,
            messageRes: Int = -1,
            @Nullable positive: String? = null,
            positiveRes: Int = -1,
            @Nullable negative: String? = null,
            negativeRes: Int = -1,
        ): NavDirections {
            // The eight values go through positionally in title, message, positive, negative
            // order, each String before its Int; neighbouring pairs share types, so a reordering
            // here would still compile while sending values to the wrong slots.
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

        @NonNull
        fun actionNotificationsList(): NavDirections {
            return MainNavigationDirections.actionNotificationsList()
        }

        @NonNull
        fun actionOrder(): NavDirections {
            return MainNavigationDirections.actionOrder()
        }

        /**
         * orderId is required and forwarded unchanged.
         */
        @NonNull
        fun actionOrderDetail(@NonNull orderId: Int): NavDirections {
            return MainNavigationDirections.actionOrderDetail(orderId)
        }
    }
}
