/*
 * Gives the comments-detail screen a way to build navigation requests by name: each companion
 * function passes its arguments unchanged to the function of the same name on
 * MainNavigationDirections and returns the NavDirections it produces. No state is held and no call
 * order is needed, so a caller builds one of these values and hands it to a navigation controller.
 * Default values declared here apply when a caller omits an argument, so they are what reaches
 * MainNavigationDirections.
 */
package com.selsario.screen.post

import androidx.navigation.NavDirections

import com.selsario.MainNavigationDirections
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.screen.base.PagedSearchViewModel
import com.selsario.screen.media.CropImageViewModel
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel

/**
 * The private constructor means this class is never instantiated; all use goes through the
 * companion, as in CommentsDetailFragmentDirections.actionPostDetail(42).
 */
class CommentsDetailFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections = MainNavigationDirections.actionHome()

        fun actionDeals(): NavDirections = MainNavigationDirections.actionDeals()

        fun actionExploreDeals(): NavDirections = MainNavigationDirections.actionExploreDeals()

        /**
         * Only dealId is required; deal and dealTransaction default to null, so
         * actionDealDetail(7) forwards (7, null, null).
         */
        fun actionDealDetail(dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction? = null): NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

        fun actionDealScanBill(deal: Deal): NavDirections = MainNavigationDirections.actionDealScanBill(deal)

        fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null): NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

        /**
         * All three ids default to -1, so actionReport(commentId = 5) forwards (-1, 5, -1);
         * nothing here checks that at least one id is set, and the value is passed on as it
         * stands.
         */
        fun actionReport(postId: Int = -1, commentId: Int = -1, userId: Int = -1): NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

        fun actionDebug(): NavDirections = MainNavigationDirections.actionDebug()

        /**
         * The three count limits default to 1, so actionGallery() forwards (false, false, null, 1,
         * 1, 1); nothing here checks that minimalCount is not above maximalCount before
         * forwarding.
         */
        fun actionGallery(enableVideos: Boolean = false, enableTakePhoto: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null, minimalCount: Int = 1, maximalCount: Int = 1, maximalVideosCount: Int = 1): NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto, cropOptions, minimalCount, maximalCount, maximalVideosCount)

        fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null): NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

        fun actionExplore(): NavDirections = MainNavigationDirections.actionExplore()

        fun actionLogin(): NavDirections = MainNavigationDirections.actionLogin()

        /**
         * The create and edit actions below take the same five parameters with the same defaults
         * and differ only in which MainNavigationDirections function they call; stars defaults to
         * -1 and post to null.
         */
        fun actionCreatePost(type: com.selsario.data.Post.Type, gallery: Boolean = false, restaurant: com.selsario.data.Restaurant? = null, stars: Int = -1, post: com.selsario.data.Post? = null): NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)

        fun actionEditPost(type: com.selsario.data.Post.Type, gallery: Boolean = false, restaurant: com.selsario.data.Restaurant? = null, stars: Int = -1, post: com.selsario.data.Post? = null): NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)

        /**
         * Unlike actionCreatePost, type is optional here and falls back to Post.Type.UNKNOWN when
         * the caller leaves it out.
         */
        fun actionCreateRestaurantPost(type: com.selsario.data.Post.Type = com.selsario.data.Post.Type.UNKNOWN, restaurant: com.selsario.data.Restaurant? = null): NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

        /**
         * postId is required even when a post object is supplied; comment defaults to false, so
         * actionPostDetail(3) forwards (3, null, false).
         */
        fun actionPostDetail(postId: Int, post: com.selsario.data.Post? = null, comment: Boolean = false): NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

        /**
         * This targets the same kind of screen this class is attached to, so one comments screen
         * can open another for a different postId.
         */
        fun actionCommentsDetail(postId: Int, comment: Boolean = false): NavDirections = MainNavigationDirections.actionCommentsDetail(postId, comment)

        fun actionLikesDetail(postId: Int): NavDirections = MainNavigationDirections.actionLikesDetail(postId)

        fun actionMediaDetail(video: com.selsario.data.RecommendedVideo): NavDirections = MainNavigationDirections.actionMediaDetail(video)

        fun actionProfile(): NavDirections = MainNavigationDirections.actionProfile()

        fun actionCoinHistory(): NavDirections = MainNavigationDirections.actionCoinHistory()

        fun actionProfileEdit(): NavDirections = MainNavigationDirections.actionProfileEdit()

        /**
         * Every parameter is optional, so actionChangeEmail() forwards (null, null, false).
         */
        fun actionChangeEmail(email: String? = null, newEmail: String? = null, shouldSave: Boolean = false): NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

        fun actionChangePhone(shouldSave: Boolean = false): NavDirections = MainNavigationDirections.actionChangePhone(shouldSave)

        fun actionSavedPosts(): NavDirections = MainNavigationDirections.actionSavedPosts()

        /**
         * type has no default and must be given; userId falls back to -1 when omitted.
         */
        fun actionFollow(type: FollowViewModel.Type, userId: Int = -1): NavDirections = MainNavigationDirections.actionFollow(type, userId)

        fun actionUser(userId: Int): NavDirections = MainNavigationDirections.actionUser(userId)

        fun actionSettings(): NavDirections = MainNavigationDirections.actionSettings()

        /**
         * Both arguments are required Ints, so a caller passes numbers rather than a title string
         * or a URL string.
         */
        fun actionSettingsPage(toolbarTitle: Int, url: Int): NavDirections = MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

        fun actionFindFriends(): NavDirections = MainNavigationDirections.actionFindFriends()

        fun actionSearch(): NavDirections = MainNavigationDirections.actionSearch()

        fun actionBookmarkedRestaurants(): NavDirections = MainNavigationDirections.actionBookmarkedRestaurants()

        fun actionDeliveringRestaurants(): NavDirections = MainNavigationDirections.actionDeliveringRestaurants()

        /**
         * With no arguments this forwards (SearchInputViewModel.Tag.NONE, null).
         */
        fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null): NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

        /**
         * With no arguments this forwards (PagedSearchViewModel.ListingType.LIST, null, null);
         * named arguments let a caller set only category.
         */
        fun actionSearchRestaurant(listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST, searchedWord: String? = null, category: String? = null): NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)

        fun actionRestaurantCollection(collectionId: Int): NavDirections = MainNavigationDirections.actionRestaurantCollection(collectionId)

        fun actionSearchFilters(filters: SearchFiltersViewModel.Filters): NavDirections = MainNavigationDirections.actionSearchFilters(filters)

        fun actionRestaurant(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurant(restaurantId)

        fun actionRestaurantMenu(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurantMenu(restaurantId)

        /**
         * Both restaurantId and mediaIndex are required; the index is forwarded without a range
         * check.
         */
        fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int): NavDirections = MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

        fun actionRestaurantReviews(restaurantId: Int): NavDirections = MainNavigationDirections.actionRestaurantReviews(restaurantId)

        fun actionReservation(restaurant: com.selsario.data.Restaurant): NavDirections = MainNavigationDirections.actionReservation(restaurant)

        fun actionCart(): NavDirections = MainNavigationDirections.actionCart()

        /**
         * restaurant is optional here and in actionNewAddress below, whereas actionReservation
         * above requires it.
         */
        fun actionDeliveryAddresses(restaurant: com.selsario.data.Restaurant? = null): NavDirections = MainNavigationDirections.actionDeliveryAddresses(restaurant)

        fun actionNewAddress(restaurant: com.selsario.data.Restaurant? = null): NavDirections = MainNavigationDirections.actionNewAddress(restaurant)

        /**
         * Title, message and both buttons each come as a String and an Int pair, with null and -1
         * as the defaults; the pair is forwarded as is, so supplying both halves or neither passes
         * both on unchanged.
         */
        fun actionAlert(title: String? = null, titleRes: Int = -1, message: String? = null, messageRes: Int = -1, positive: String? = null, positiveRes: Int = -1, negative: String? = null, negativeRes: Int = -1): NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes, positive, positiveRes, negative, negativeRes)

        fun actionNotificationsList(): NavDirections = MainNavigationDirections.actionNotificationsList()

        fun actionOrder(): NavDirections = MainNavigationDirections.actionOrder()

        /**
         * orderId is required, while actionOrder above takes no arguments at all.
         */
        fun actionOrderDetail(orderId: Int): NavDirections = MainNavigationDirections.actionOrderDetail(orderId)
    }
}
