/*
 * Supplies the navigation actions available from the post-creation screen as NavDirections
 * factories on a companion object. Every factory but two forwards its arguments, defaults
 * included, to the matching MainNavigationDirections method and returns the result unchanged. The
 * add-friend action is built here with no arguments. The add-restaurant action packs its type and
 * restaurant into a Bundle through a private data class. Nothing is stored between calls.
 */
package com.selsario.screen.post

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selsario.MainNavigationDirections
import com.selsario.R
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
import java.io.Serializable

/**
 * The private constructor leaves the companion's factories as the only entry points, so the outer
 * class is never instantiated.
 */
class CreatePostFragmentDirections private constructor() {

    /**
     * Kept private so callers reach it only through actionAddRestaurant. Being a data class, two
     * instances with equal type and restaurant compare equal.
     */
    private data class ActionAddRestaurant(
        val type: Post.Type = Post.Type.UNKNOWN,
        val restaurant: Restaurant? = null
    ) : NavDirections {

        /**
         * A new Bundle is built on each read. The keys "type" and "restaurant" have to match the
         * argument names the destination declares, since NavDirections arguments are looked up by
         * name.
         */
        override val arguments: Bundle
            @SuppressWarnings("CheckResult") get() {
                val result = Bundle()
                // The storage call is chosen at run time from the declared class, trying
                // Parcelable first and then Serializable. If Post.Type is neither, both branches
                // are skipped and the Bundle has no "type" key at all.
                if (Parcelable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    // type is non-null, so this cast cannot fail once the class check above has
                    // passed.
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Post.Type::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                // Same check for Restaurant. Here the cast is to a nullable type, so a null
                // restaurant is stored as an explicit null under the key instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putParcelable("restaurant", this.restaurant as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    result.putSerializable("restaurant", this.restaurant as Serializable?)
                }
                return result
            }

        /**
         * The id is the same for every instance; only the Bundle differs between calls.
         */
        override val actionId: Int = R.id.action_add_restaurant
    }

    companion object {

        fun actionHome(): NavDirections =
            MainNavigationDirections.actionHome()

        fun actionDeals(): NavDirections =
            MainNavigationDirections.actionDeals()

        fun actionExploreDeals(): NavDirections =
            MainNavigationDirections.actionExploreDeals()

        fun actionDealDetail(
            dealId: Int,
            deal: Deal? = null,
            dealTransaction: DealTransaction? = null
        ): NavDirections =
            MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        fun actionDealScanBill(deal: Deal): NavDirections =
            MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(
            deal: Deal,
            dealTransaction: DealTransaction? = null
        ): NavDirections =
            MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        fun actionDebug(): NavDirections =
            MainNavigationDirections.actionDebug()

        /**
         * Every gallery option has a default. So actionGallery() with no arguments forwards false,
         * false, no crop options and counts of 1, 1 and 1.
         */
        fun actionGallery(
            enableVideos: Boolean = false,
            enableTakePhoto: Boolean = false,
            cropOptions: CropImageViewModel.CropOptions? = null,
            minimalCount: Int = 1,
            maximalCount: Int = 1,
            maximalVideosCount: Int = 1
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
            cropOptions: CropImageViewModel.CropOptions? = null
        ): NavDirections =
            MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore(): NavDirections =
            MainNavigationDirections.actionExplore()

        /**
         * Built locally rather than forwarded: ActionOnlyNavDirections carries only the action id
         * and an empty argument Bundle.
         */
        fun actionAddFriend(): NavDirections =
            ActionOnlyNavDirections(R.id.action_add_friend)

        fun actionLogin(): NavDirections =
            MainNavigationDirections.actionLogin()

        /**
         * stars defaults to -1 and post to null. These are passed through untouched; this method
         * neither checks nor changes them.
         */
        fun actionCreatePost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ): NavDirections =
            MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)

        /**
         * Takes the same parameters and defaults as actionCreatePost but is routed to a different
         * shared action. Callers choose between create and edit by which method they call, not by
         * an argument.
         */
        fun actionEditPost(
            type: Post.Type,
            gallery: Boolean = false,
            restaurant: Restaurant? = null,
            stars: Int = -1,
            post: Post? = null
        ): NavDirections =
            MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)

        /**
         * Unlike its neighbours, this returns the local ActionAddRestaurant, so the getter above
         * packs its Bundle. The defaults UNKNOWN and null go through the same packing as any other
         * value.
         */
        fun actionAddRestaurant(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null
        ): NavDirections =
            ActionAddRestaurant(type, restaurant)

        /**
         * Has the same two arguments and defaults as actionAddRestaurant, but forwards them to the
         * shared graph instead of building a local direction.
         */
        fun actionCreateRestaurantPost(
            type: Post.Type = Post.Type.UNKNOWN,
            restaurant: Restaurant? = null
        ): NavDirections =
            MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

        fun actionPostDetail(
            postId: Int,
            post: Post? = null,
            comment: Boolean = false
        ): NavDirections =
            MainNavigationDirections.actionPostDetail(postId, post, comment)

        fun actionCommentsDetail(
            postId: Int,
            comment: Boolean = false
        ): NavDirections =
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

        fun actionChangeEmail(
            email: String? = null,
            newEmail: String? = null,
            shouldSave: Boolean = false
        ): NavDirections =
            MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections =
            MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts(): NavDirections =
            MainNavigationDirections.actionSavedPosts()

        /**
         * Each id defaults to -1, so actionReport(postId = 42) forwards (42, -1, -1). Nothing here
         * requires that exactly one id is set.
         */
        fun actionReport(
            postId: Int = -1,
            commentId: Int = -1,
            userId: Int = -1
        ): NavDirections =
            MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections =
            MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int): NavDirections =
            MainNavigationDirections.actionUser(userId)

        fun actionSettings(): NavDirections =
            MainNavigationDirections.actionSettings()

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

        fun actionSearchInput(
                tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE,
                searchedWord: String? = null
        ): NavDirections {
            return MainNavigationDirections.actionSearchInput(tag, searchedWord)
        }

        /**
         * With no arguments this forwards ListingType.LIST, null and null.
         */
        fun actionSearchRestaurant(
                listingType: PagedSearchViewModel.ListingType =
                        PagedSearchViewModel.ListingType.LIST,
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

        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections =
            MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int): NavDirections =
            MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int): NavDirections =
            MainNavigationDirections.actionRestaurantMenu(restaurantId)

        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections =
            MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

        fun actionRestaurantReviews(restaurantId: Int): NavDirections {
            return MainNavigationDirections.actionRestaurantReviews(restaurantId)
        }

        fun actionReservation(restaurant: Restaurant): NavDirections {
            return MainNavigationDirections.actionReservation(restaurant)
        }

        fun actionCart(): NavDirections {
            return MainNavigationDirections.actionCart()
        }

        fun actionDeliveryAddresses(restaurant: Restaurant? = null): NavDirections =
            MainNavigationDirections.actionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: Restaurant? = null): NavDirections =
            MainNavigationDirections.actionNewAddress(restaurant)

        /**
         * Each text comes as a String and Int pair, defaulting to null and -1, and all eight
         * values are forwarded in order. For example, actionAlert(titleRes = 5) forwards a null
         * title with titleRes 5 and every other pair at its defaults. Which member of a pair is
         * used is not decided here.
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
        ): NavDirections =
            MainNavigationDirections.actionAlert(
                title,
                titleRes,
                message,
                messageRes,
                positive,
                positiveRes,
                negative,
                negativeRes
            )

        fun actionNotificationsList(): NavDirections =
            MainNavigationDirections.actionNotificationsList()

        fun actionOrder(): NavDirections =
            MainNavigationDirections.actionOrder()

        fun actionOrderDetail(orderId: Int): NavDirections =
            MainNavigationDirections.actionOrderDetail(orderId)
    }
}
