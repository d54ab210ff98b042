/*
 * Gives the registration screen a set of navigation actions. Each one builds a NavDirections
 * object by passing its arguments unchanged to the function of the same name on
 * MainNavigationDirections. Nothing is stored, and every call returns whatever that shared object
 * returns. This lets registration code reach app-wide destinations through its own directions
 * class. Every default value is declared again here and always passed on explicitly. Any default
 * that MainNavigationDirections declares for these parameters is therefore bypassed on this path,
 * so both sets must be kept in step when either changes.
 */
package com.selsario.screen.onboarding

import androidx.navigation.NavDirections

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
 * The private constructor stops instances from being made; callers use only the companion
 * functions.
 */
class RegistrationFragmentDirections private constructor() {
    companion object {
        fun actionHome(): NavDirections = 
        com.selsario.MainNavigationDirections.actionHome()
        
        fun actionDeals(): NavDirections = 
        com.selsario.MainNavigationDirections.actionDeals()
        
        fun actionExploreDeals(): NavDirections = 
        com.selsario.MainNavigationDirections.actionExploreDeals()
        
        /**
         * Only dealId is required. deal and dealTransaction default to null and are forwarded as
         * given, so a caller that already holds these objects can pass them along with the id.
         */
        fun actionDealDetail(dealId:Int, deal:Deal? = null, dealTransaction:DealTransaction? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionDealDetail(dealId, deal, dealTransaction)
        
        fun actionDealScanBill(deal:Deal): NavDirections = 
        com.selsario.MainNavigationDirections.actionDealScanBill(deal)
        
        /**
         * deal is required here, unlike actionDealDetail; dealTransaction may stay null.
         */
        fun actionDealClaimed(deal:Deal, dealTransaction:DealTransaction? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionDealClaimed(deal, dealTransaction)
        
        /**
         * Each id defaults to -1 when left out. For example, actionReport(userId = 5) forwards
         * postId -1, commentId -1 and userId 5.
         */
        fun actionReport(postId:Int = -1, commentId:Int = -1, userId:Int = -1): NavDirections = 
        com.selsario.MainNavigationDirections.actionReport(postId, commentId, userId)
        
        fun actionDebug(): NavDirections = 
        com.selsario.MainNavigationDirections.actionDebug()
        
        /**
         * When every argument is left out, this forwards false, false, null, 1, 1, 1. The minimal
         * and maximal counts are passed on without being checked against each other.
         */
        fun actionGallery(enableVideos:Boolean = false, enableTakePhoto:Boolean = false, cropOptions:CropImageViewModel.CropOptions? = null, minimalCount:Int = 1, maximalCount:Int = 1, maximalVideosCount:Int = 1): NavDirections = 
        com.selsario.MainNavigationDirections.actionGallery(enableVideos, enableTakePhoto, cropOptions, minimalCount, maximalCount, maximalVideosCount)
        
        /**
         * enableVideo and cropOptions default to false and null and are forwarded unchanged.
         */
        fun actionCamera(enableVideo:Boolean = false, cropOptions:CropImageViewModel.CropOptions? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionCamera(enableVideo, cropOptions)
        
        fun actionExplore(): NavDirections = 
        com.selsario.MainNavigationDirections.actionExplore()
        
        fun actionLogin(): NavDirections = 
        com.selsario.MainNavigationDirections.actionLogin()
        
        /**
         * This has the same parameter list and defaults as actionEditPost; only the target
         * function differs.
         */
        fun actionCreatePost(type:Post.Type, gallery:Boolean = false, restaurant:Restaurant? = null, stars:Int = -1, post:Post? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionCreatePost(type, gallery, restaurant, stars, post)
        
        fun actionEditPost(type:Post.Type, gallery:Boolean = false, restaurant:Restaurant? = null, stars:Int = -1, post:Post? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionEditPost(type, gallery, restaurant, stars, post)
        
        /**
         * type defaults to Post.Type.UNKNOWN here, whereas actionCreatePost requires the caller to
         * supply it.
         */
        fun actionCreateRestaurantPost(type:Post.Type = Post.Type.UNKNOWN, restaurant:Restaurant? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionCreateRestaurantPost(type, restaurant)
        
        /**
         * postId is required; post may be null, and comment defaults to false.
         */
        fun actionPostDetail(postId:Int, post:Post? = null, comment:Boolean = false): NavDirections = 
        com.selsario.MainNavigationDirections.actionPostDetail(postId, post, comment)
        
        /**
         * comment defaults to false and is forwarded together with the required postId.
         */
        fun actionCommentsDetail(postId:Int, comment:Boolean = false): NavDirections = 
        com.selsario.MainNavigationDirections.actionCommentsDetail(postId, comment)
        
        fun actionLikesDetail(postId:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionLikesDetail(postId)
        
        fun actionMediaDetail(video:RecommendedVideo): NavDirections = 
        com.selsario.MainNavigationDirections.actionMediaDetail(video)
        
        fun actionProfile(): NavDirections = 
        com.selsario.MainNavigationDirections.actionProfile()
        
        fun actionCoinHistory(): NavDirections = 
        com.selsario.MainNavigationDirections.actionCoinHistory()
        
        fun actionProfileEdit(): NavDirections = 
        com.selsario.MainNavigationDirections.actionProfileEdit()
        
        /**
         * All three arguments are optional: both emails default to null and shouldSave to false.
         */
        fun actionChangeEmail(email:String? = null, newEmail:String? = null, shouldSave:Boolean = false): NavDirections = 
        com.selsario.MainNavigationDirections.actionChangeEmail(email, newEmail, shouldSave)
        
        fun actionChangePhone(shouldSave:Boolean = false): NavDirections = 
        com.selsario.MainNavigationDirections.actionChangePhone(shouldSave)
        
        fun actionSavedPosts(): NavDirections = 
        com.selsario.MainNavigationDirections.actionSavedPosts()
        
        /**
         * type is required; userId defaults to -1 when left out.
         */
        fun actionFollow(type:FollowViewModel.Type, userId:Int = -1): NavDirections = 
        com.selsario.MainNavigationDirections.actionFollow(type, userId)
        
        fun actionUser(userId:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionUser(userId)
        
        fun actionSettings(): NavDirections = 
        com.selsario.MainNavigationDirections.actionSettings()
        
        /**
         * Both values are Int and are forwarded without any check.
         */
        fun actionSettingsPage(toolbarTitle:Int, url:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionSettingsPage(toolbarTitle, url)
        
        fun actionFindFriends(): NavDirections = 
        com.selsario.MainNavigationDirections.actionFindFriends()
        
        fun actionSearch(): NavDirections = 
        com.selsario.MainNavigationDirections.actionSearch()
        
        fun actionBookmarkedRestaurants(): NavDirections = 
        com.selsario.MainNavigationDirections.actionBookmarkedRestaurants()
        
        fun actionDeliveringRestaurants(): NavDirections = 
        com.selsario.MainNavigationDirections.actionDeliveringRestaurants()
        
        /**
         * tag defaults to SearchInputViewModel.Tag.NONE and searchedWord to null.
         */
        fun actionSearchInput(tag:SearchInputViewModel.Tag = SearchInputViewModel.Tag.NONE, searchedWord:String? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionSearchInput(tag, searchedWord)
        
        /**
         * listingType defaults to PagedSearchViewModel.ListingType.LIST; searchedWord and category
         * default to null.
         */
        fun actionSearchRestaurant(listingType:PagedSearchViewModel.ListingType = PagedSearchViewModel.ListingType.LIST, searchedWord:String? = null, category:String? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionSearchRestaurant(listingType, searchedWord, category)
        
        fun actionRestaurantCollection(collectionId:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionRestaurantCollection(collectionId)
        
        fun actionSearchFilters(filters:SearchFiltersViewModel.Filters): NavDirections = 
        com.selsario.MainNavigationDirections.actionSearchFilters(filters)
        
        fun actionRestaurant(restaurantId:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionRestaurant(restaurantId)
        
        fun actionRestaurantMenu(restaurantId:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionRestaurantMenu(restaurantId)
        
        /**
         * mediaIndex is forwarded without any range check against the restaurant's media.
         */
        fun actionRestaurantMediaDetail(restaurantId:Int, mediaIndex:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionRestaurantMediaDetail(restaurantId, mediaIndex)
        
        fun actionRestaurantReviews(restaurantId:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionRestaurantReviews(restaurantId)
        
        /**
         * A Restaurant object is required here, whereas the restaurant screens above take only an
         * id.
         */
        fun actionReservation(restaurant:Restaurant): NavDirections = 
        com.selsario.MainNavigationDirections.actionReservation(restaurant)
        
        fun actionCart(): NavDirections = 
        com.selsario.MainNavigationDirections.actionCart()
        
        /**
         * restaurant is optional and defaults to null, as it does in actionNewAddress.
         */
        fun actionDeliveryAddresses(restaurant:Restaurant? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionDeliveryAddresses(restaurant)
        
        fun actionNewAddress(restaurant:Restaurant? = null): NavDirections = 
        com.selsario.MainNavigationDirections.actionNewAddress(restaurant)
        
        /**
         * Each dialog text has both a string form and a resource-id form; an unset string is null
         * and an unset id is -1. For example, actionAlert(message = "Saved") forwards title null,
         * titleRes -1, message "Saved", messageRes -1, and the same null/-1 pairs for both
         * buttons.
         */
        fun actionAlert(title:String? = null, titleRes:Int = -1, message:String? = null, messageRes:Int = -1, positive:String? = null, positiveRes:Int = -1, negative:String? = null, negativeRes:Int = -1): NavDirections = 
        com.selsario.MainNavigationDirections.actionAlert(title, titleRes, message, messageRes, positive, positiveRes, negative, negativeRes)
        
        fun actionNotificationsList(): NavDirections = 
        com.selsario.MainNavigationDirections.actionNotificationsList()
        
        fun actionOrder(): NavDirections = 
        com.selsario.MainNavigationDirections.actionOrder()
        
        /**
         * orderId is required and has no default.
         */
        fun actionOrderDetail(orderId:Int): NavDirections = 
        com.selsario.MainNavigationDirections.actionOrderDetail(orderId)
        
    }
}
