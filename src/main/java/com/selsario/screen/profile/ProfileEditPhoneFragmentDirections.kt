/*
 * Supplies the navigation targets reachable from the phone-edit screen as NavDirections factories
 * on a companion object. The verify step is the only target built here. actionVerify wraps the
 * phone string in ActionVerify, which reports R.id.action_verify as its action and packs the phone
 * into a Bundle under the key "phone". Every other factory forwards its arguments, defaults
 * included, to the matching MainNavigationDirections call, so those routes are whatever that
 * object builds.
 */
package com.selsario.screen.profile

import android.os.Bundle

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
import com.selsario.screen.search.SearchFiltersViewModel
import com.selsario.screen.search.SearchInputViewModel

/**
 * The private constructor leaves the companion factories as the only way to use this type.
 */
class ProfileEditPhoneFragmentDirections private constructor() {

	companion object {

		/**
		 * The phone string is passed through unchanged and no format check happens here, so a
		 * caller that needs a valid number must check it before navigating.
		 */
		fun actionVerify(phone: String) : NavDirections = ActionVerify(phone)

		/**
		 * From here down each factory is a one-line delegate with the same parameter names, order
		 * and defaults as its MainNavigationDirections counterpart. If one of those signatures
		 * changes, the delegate here must change with it or this file stops compiling.
		 */
		fun actionHome() : NavDirections = MainNavigationDirections.actionHome()

		fun actionDeals() : NavDirections = MainNavigationDirections.actionDeals()

		fun actionExploreDeals() : NavDirections = MainNavigationDirections.actionExploreDeals()

		/**
		 * Only dealId is required, and deal and dealTransaction default to null, so
		 * actionDealDetail(7) forwards (7, null, null).
		 */
		fun actionDealDetail(dealId: Int, deal: Deal? = null, dealTransaction: DealTransaction? = null) : NavDirections = MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)

		fun actionDealScanBill(deal: Deal) : NavDirections = MainNavigationDirections.actionDealScanBill(deal)

		fun actionDealClaimed(deal: Deal, dealTransaction: DealTransaction? = null) : NavDirections = MainNavigationDirections.actionDealClaimed(deal, dealTransaction)

		/**
		 * All three ids default to -1, so actionReport(postId = 5) forwards (5, -1, -1), and none
		 * of the values is checked here.
		 */
		fun actionReport(postId: Int = -1, commentId: Int = -1, userId: Int = -1) : NavDirections = MainNavigationDirections.actionReport(postId, commentId, userId)

		fun actionDebug() : NavDirections = MainNavigationDirections.actionDebug()

		/**
		 * With every default left in place the call forwards no videos, no take-photo option, no
		 * crop options and a count range of exactly one item (minimalCount 1, maximalCount 1,
		 * maximalVideosCount 1).
		 */
		fun actionGallery(enableVideos: Boolean = false, enableTakePhoto: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null, minimalCount: Int = 1, maximalCount: Int = 1, maximalVideosCount: Int = 1) : NavDirections = MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto, cropOptions, minimalCount, maximalCount, maximalVideosCount)

		fun actionCamera(enableVideo: Boolean = false, cropOptions: CropImageViewModel.CropOptions? = null) : NavDirections = MainNavigationDirections.actionCamera(enableVideo, cropOptions)

		fun actionExplore() : NavDirections = MainNavigationDirections.actionExplore()

		fun actionLogin() : NavDirections = MainNavigationDirections.actionLogin()

		fun actionCreatePost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null) : NavDirections = MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)

		/**
		 * Takes the same parameters and defaults as actionCreatePost and differs only in which
		 * MainNavigationDirections action it calls.
		 */
		fun actionEditPost(type: Post.Type, gallery: Boolean = false, restaurant: Restaurant? = null, stars: Int = -1, post: Post? = null) : NavDirections = MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)

		/**
		 * Unlike the two calls above, type is optional here and defaults to Post.Type.UNKNOWN.
		 */
		fun actionCreateRestaurantPost(type: Post.Type = Post.Type.UNKNOWN, restaurant: Restaurant? = null) : NavDirections = MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)

		fun actionPostDetail(postId: Int, post: Post? = null, comment: Boolean = false) : NavDirections = MainNavigationDirections.actionPostDetail(postId, post, comment)

		fun actionCommentsDetail(postId: Int, comment: Boolean = false) : NavDirections = MainNavigationDirections.actionCommentsDetail(postId, comment)

		fun actionLikesDetail(postId: Int) : NavDirections = MainNavigationDirections.actionLikesDetail(postId)

		fun actionMediaDetail(video: RecommendedVideo) : NavDirections = MainNavigationDirections.actionMediaDetail(video)

		fun actionProfile() : NavDirections = MainNavigationDirections.actionProfile()

		fun actionCoinHistory() : NavDirections = MainNavigationDirections.actionCoinHistory()

		fun actionProfileEdit() : NavDirections = MainNavigationDirections.actionProfileEdit()

		fun actionChangeEmail(email: String? = null, newEmail: String? = null, shouldSave: Boolean = false) : NavDirections = MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)

		fun actionChangePhone(shouldSave: Boolean = false) : NavDirections = MainNavigationDirections.actionChangePhone(shouldSave)

		fun actionSavedPosts() : NavDirections = MainNavigationDirections.actionSavedPosts()

		/**
		 * type must always be given, while userId defaults to -1 when omitted.
		 */
		fun actionFollow(type: FollowViewModel.Type, userId: Int = -1) : NavDirections = MainNavigationDirections.actionFollow(type, userId)

		fun actionUser(userId: Int) : NavDirections = MainNavigationDirections.actionUser(userId)

		fun actionSettings() : NavDirections = MainNavigationDirections.actionSettings()

		/**
		 * Both arguments are plain Ints and are forwarded in the same order, so swapping them at a
		 * call site still compiles.
		 */
		fun actionSettingsPage(toolbarTitle: Int, url: Int) : NavDirections = MainNavigationDirections.actionSettingsPage(toolbarTitle, url)

		fun actionFindFriends() : NavDirections = MainNavigationDirections.actionFindFriends()

		fun actionSearch() : NavDirections = MainNavigationDirections.actionSearch()

		fun actionBookmarkedRestaurants() : NavDirections = MainNavigationDirections.actionBookmarkedRestaurants()

		fun actionDeliveringRestaurants() : NavDirections = MainNavigationDirections.actionDeliveringRestaurants()

		fun actionSearchInput(tag: SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord: String? = null) : NavDirections = MainNavigationDirections.actionSearchInput(tag, searchedWord)

		fun actionSearchRestaurant(listingType: PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST, searchedWord: String? = null, category: String? = null) : NavDirections = MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)

		fun actionRestaurantCollection(collectionId: Int) : NavDirections = MainNavigationDirections.actionRestaurantCollection(collectionId)

		fun actionSearchFilters(filters: SearchFiltersViewModel.Filters) : NavDirections = MainNavigationDirections.actionSearchFilters(filters)

		fun actionRestaurant(restaurantId: Int) : NavDirections = MainNavigationDirections.actionRestaurant(restaurantId)

		fun actionRestaurantMenu(restaurantId: Int) : NavDirections = MainNavigationDirections.actionRestaurantMenu(restaurantId)

		fun actionRestaurantMediaDetail(restaurantId: Int, mediaIndex: Int) : NavDirections = MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)

		fun actionRestaurantReviews(restaurantId: Int) : NavDirections = MainNavigationDirections.actionRestaurantReviews(restaurantId)

		fun actionReservation(restaurant: Restaurant) : NavDirections = MainNavigationDirections.actionReservation(restaurant)

		fun actionCart() : NavDirections = MainNavigationDirections.actionCart()

		fun actionDeliveryAddresses(restaurant: Restaurant? = null) : NavDirections = MainNavigationDirections.actionDeliveryAddresses(restaurant)

		fun actionNewAddress(restaurant: Restaurant? = null) : NavDirections = MainNavigationDirections.actionNewAddress(restaurant)

		/**
		 * Each text comes as a nullable String paired with an Int that defaults to -1, and both
		 * members of every pair are forwarded. For example, actionAlert(message = "Saved") sends
		 * messageRes -1 alongside the string.
		 */
		fun actionAlert(title: String? = null, titleRes: Int = -1, message: String? = null, messageRes: Int = -1, positive: String? = null, positiveRes: Int = -1, negative: String? = null, negativeRes: Int = -1) : NavDirections = MainNavigationDirections.actionAlert(title, titleRes, message, messageRes, positive, positiveRes, negative, negativeRes)

		fun actionNotificationsList() : NavDirections = MainNavigationDirections.actionNotificationsList()

		fun actionOrder() : NavDirections = MainNavigationDirections.actionOrder()

		fun actionOrderDetail(orderId: Int) : NavDirections = MainNavigationDirections.actionOrderDetail(orderId)
	}

	/**
	 * Being private, only actionVerify creates it, and as a data class two instances holding the
	 * same phone compare equal.
	 */
	private data class ActionVerify(val phone: String) : NavDirections {

		override val actionId: Int = R.id.action_verify

		/**
		 * This is a getter, not a stored value, so each read builds a fresh Bundle holding the
		 * phone under the key "phone"; the receiving side must read that same key.
		 */
		override val arguments: Bundle get() = Bundle().apply {
			putString("phone", phone)
		}
	}
}
