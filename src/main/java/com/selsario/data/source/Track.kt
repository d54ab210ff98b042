/*
 * Track is a single app-wide analytics entry point that forwards named events to a Mixpanel
 * instance and attaches the current user's details to that instance's people profile. setup and
 * setupUser can run in either order, because each stores its value and runs identify only once
 * both the API and the user are present. Every public event method goes through one of the two
 * private track overloads, which do nothing while no API is held. That covers the time before
 * setup and after release. release flushes, then clears both fields. reset clears nothing held
 * here.
 */
package com.selsario.data.source

import com.selsario.data.UserDetail
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

object Track {

    /**
     * Null before setup and after release; while it is null, events and profile updates are
     * silently dropped rather than queued.
     */
    private var mixpanelAPI: MixpanelAPI? = null

    /**
     * Kept so that a user set before setup can still be identified when setup later supplies the
     * API; release clears it.
     */
    private var user: UserDetail? = null

    /**
     * Replaces any earlier instance without flushing it, then replays identify if setupUser
     * already stored a user.
     */
    fun setup(mixpanel: MixpanelAPI) {
        mixpanelAPI = mixpanel
        user?.let {
            identify(mixpanel, it)
        }
    }

    /**
     * Flushing comes before the reference is cleared so events already handed to Mixpanel are
     * pushed out; clearing the user as well stops a later setup from re-identifying the previous
     * user.
     */
    fun release() {
        mixpanelAPI?.flush()
        mixpanelAPI = null
        user = null
    }

    /**
     * Only forwards to Mixpanel's reset; the stored API and user stay, so later events still go
     * through the same instance and a later setup would identify the stored user again.
     */
    fun reset() {
        mixpanelAPI?.reset()
    }

    /**
     * Overwrites any previous user; if no API is held yet, identification is deferred until setup
     * is called.
     */
    fun setupUser(user: UserDetail) {
        this.user = user
        mixpanelAPI?.let {
            identify(it, user)
        }
    }

    /**
     * The profile is keyed on the instance's distinctId, not on user.id, which is written only as
     * an ordinary "id" property; each field is a separate set call with the value passed as is.
     */
    private fun identify(mixpanel: MixpanelAPI, user: UserDetail) {
        val people = mixpanel.people
        people.identify(mixpanel.distinctId)
        // The backslash stops Kotlin string templating, so the key literally starts with a dollar
        // sign, Mixpanel's prefix for its reserved profile properties.
        people.set("\$avatar", user.profilePicture)
        people.set("\$email", user.email)
        people.set("\$phone", user.phone)
        people.set("\$first_name", user.firstName)
        people.set("\$last_name", user.lastName)
        people.set("id", user.id)
        people.set("username", user.userName)
    }

    /**
     * Sends an event with no properties; a null API makes this a no-op, so calls made before setup
     * are lost.
     */
    private fun track(eventName: String) {
        mixpanelAPI?.track(eventName)
    }

    /**
     * The JSONObject is passed to Mixpanel as the event's property set; like the other overload it
     * does nothing without an API.
     */
    private fun track(eventName: String, data: JSONObject) {
        mixpanelAPI?.track(eventName, data)
    }

    /**
     * These send a fixed event name and carry their argument as a property of the event.
     */
    fun aeUpdated(appVersion: String) = track("\$ae_updated", JSONObject().put("appVersion", appVersion))
    /**
     * Each event name here also begins with a literal dollar sign, written as "\$" to avoid a
     * string template.
     */
    fun aeFirstOpen(firstRun: Boolean) = track("\$ae_first_open", JSONObject().put("firstRun", firstRun))
    /**
     * With no argument the default is used, so aeSession() sends "$ae_session" with
     * {"sessionLength":10}.
     */
    fun aeSession(sessionLength: Int = 10) = track("\$ae_session", JSONObject().put("sessionLength", sessionLength))
    fun campaignOpen(campaignOpen: String) = track("\$campaign_open", JSONObject().put("campaignOpen", campaignOpen))
    /**
     * The property key is "campaignSource", not the method name, so queries must use that key.
     */
    fun campaignDelivery(campaignSource: String) = track("\$campaign_delivery", JSONObject().put("campaignSource", campaignSource))
    fun campaignLinkClick(campaignLinkClick: String) = track("\$campaign_link_click", JSONObject().put("campaignLinkClick", campaignLinkClick))
    fun journeyEntered(campaignEntered: Boolean) = track("\$journey_entered", JSONObject().put("campaignEntered", campaignEntered))
    fun aeCrashed(reason: String) = track("\$ae_crashed", JSONObject().put("reason", reason))
    fun campaignBounced(emailSentFailedReason: String) = track("\$campaign_bounced", JSONObject().put("emailSentFailedReason", emailSentFailedReason))
    fun unsubscribe(unsubscribe: Boolean) = track("\$unsubscribe", JSONObject().put("unsubscribe", unsubscribe))
    /**
     * From here on, events carry no properties; the name string is the only data sent, so changing
     * any string produces a different event name in Mixpanel.
     */
    fun mainTabClick() = track("Main Tab Click")
    fun mainHomeClick() = track("Main Home Click")
    fun mainCreateClick() = track("Main Create Click")
    fun homeSearchPress() = track("Home Search Press")
    fun openedGalleryFromPlusButton() = track("Opened Gallery From Plus Button")
    fun openedAddNewPostFromPlusButton() = track("Opened Add New Post From Plus Button")
    fun openedCheckedInFromPlusButton() = track("Opened Checked In From Plus Button")
    fun openedAddReviewsFromPlusButton() = track("Opened Add Reviews From Plus Button")
    fun followersOpened() = track("Followers Opened")
    fun followedUserInFriendsList() = track("Followed User In Friends List")
    fun unfollowedUserInFriendsList() = track("Unfollowed User In Friends List")
    fun followedUserInProfile() = track("Followed User In Profile")
    fun unfollowedUserInProfile() = track("Unfollowed User In Profile")
    fun followedUserInPeopleSuggestion() = track("Followed User In People Suggestion")
    fun unfollowedUserInPeopleSuggestion() = track("Unfollowed User In People Suggestion")
    fun followedUserInRestaurantReview() = track("Followed User In Restaurant Review")
    /**
     * Sent without context, unlike the unfollow events above that name the screen; a caller picks
     * one or the other, and this method sends nothing extra.
     */
    fun unfollowedUser() = track("Unfollowed User")
    fun userRegistrationScreen() = track("User registration screen")
    fun finishedSignUp() = track("Finished sign up")
    fun loginWithGoogle() = track("Login with google")
    fun loginWithFacebook() = track("Login with facebook")
    fun clickedConnectFacebookButton() = track("Clicked Connect Facebook Button")
    fun logout() = track("Logout")
    fun logoutButtonClicked() = track("Logout Button Clicked")
    fun skippedLogin() = track("Skipped Login")
    fun openedAgeAndGenderScreen() = track("Opened Age And Gender Screen")
    fun skippedAgeGenderScreen() = track("Skipped AgeGender Screen")
    fun profileOpenFromFeed() = track("Profile Open from feed")
    /**
     * Names differ in case as well as wording ("open profile from notification" versus "Open
     * Profile"), and each string is sent as written, so they remain separate events.
     */
    fun openProfileFromNotification() = track("open profile from notification")
    fun openedUserProfileFromRestaurantGallery() = track("Opened User Profile from Restaurant Gallery")
    fun openUserProfileScreen() = track("Open user profile screen")
    /**
     * "Open Profile", "Profile Open" and "Profile screen opened" are three distinct strings and
     * therefore three separate events.
     */
    fun openProfile() = track("Open Profile")
    fun profileOpen() = track("Profile Open")
    fun profileScreenOpened() = track("Profile screen opened")
    fun addedGenderInAgeGenderScreen() = track("Added Gender In AgeGender Screen")
    fun updatedGenderInProfileScreen() = track("Updated Gender In Profile Screen")
    fun addedBirthDateInAgeGenderScreen() = track("Added Birth Date In AgeGender Screen")
    fun updatedBirthdateInProfileScreen() = track("Updated Birthdate In Profile Screen")
    fun profileEditOpen() = track("Profile Edit Open")
    fun settingsOpened() = track("Settings Opened")
    fun permissionUpdate() = track("Permission Update")
    fun coverImageOpened() = track("Cover Image Opened")
    fun coverImageUpdated() = track("Cover Image Updated")
    fun openedVisitedPlacesList() = track("Opened visited places list")
    fun openedRestaurantFromVisitedPlaces() = track("Opened restaurant from visited places")
    fun openUpdateEmailFromDeals() = track("Open Update Email from Deals")
    fun openedUpdateEmailScreen() = track("Opened Update Email Screen")
    fun updatedEmail() = track("Updated Email")
    /**
     * This and the next method send two different strings, so their counts are recorded
     * separately.
     */
    fun phoneVerificationCompleteInProfileScreen() = track("Phone Verification Complete In Profile Screen")
    fun phoneVerificationCompleteInProfile() = track("Phone Verification Complete in Profile")
    fun savedPostScreenOpened() = track("Saved Post Screen Opened")
    fun openedRestaurantFromBookmark() = track("Opened Restaurant From Bookmark")
    fun openedRestaurantFromDelivering() = track("Opened Restaurant From Delivering")
    fun accountPrivacyScreenOpened() = track("Account Privacy screen opened")
    fun changedPrivacySettingsInFeed() = track("Changed privacy settings in feed")
    fun changedFeedPreference() = track("Changed feed preference")
    fun updatedPostsPrivacy() = track("Updated Posts Privacy")
    fun blockedUsersScreenOpened() = track("Blocked Users screen opened")
    fun suggestARestaurantScreenOpened() = track("Suggest a restaurant screen opened")
    fun openedFacebookFriendsScreen() = track("Opened Facebook Friends screen")
    fun openedSearchFriendsScreen() = track("Opened Search Friends screen")
    fun openAddFriendsFromProfile() = track("Open Add Friends From Profile")
    fun findFriendsOnFymoScreenOpened() = track("Find Friends on Fymo screen opened")
    fun websiteLinksOpened() = track("Website links opened")
    fun openedRestaurantFromList() = track("Opened Restaurant from list")
    fun photosOpened() = track("Photos Opened")
    fun openedRestaurantGallery() = track("Opened Restaurant Gallery")
    fun restaurantOpened() = track("Restaurant Opened")
    fun reviewsOpen() = track("Reviews Open")
    fun popularDishesOpen() = track("Popular Dishes Open")
    fun openedDealFromRestaurant() = track("Opened Deal from Restaurant")
    fun openedMapsDirectionInRestaurant() = track("Opened Maps Direction in Restaurant")
    fun openedMapsInRestaurant() = track("Opened Maps In Restaurant")
    fun bookmarkedRestaurant() = track("Bookmarked Restaurant")
    fun clickQuickCallButtonInRestaurant() = track("Click Quick Call Button In Restaurant")
    fun clickQuickCallButtonInInfosectionRestaurant() = track("Click Quick Call Button In Infosection Restaurant")
    fun clickedCircularShareButtonInRestaurant() = track("Clicked Circular Share button in Restaurant")
    fun clickedCircularReviewButtonInRestaurant() = track("Clicked Circular Review button in Restaurant")
    fun clickedCircularLocationButtonInRestaurant() = track("Clicked Circular Location button in Restaurant")
    /**
     * The string is sent exactly as written; editing its spelling would record later events under
     * a new name.
     */
    fun likedMenuItens() = track("Liked Menu Itens")
    fun clickedQuickReviews() = track("Clicked Quick Reviews")
    fun likedPhotoInRestaurantImageViewer() = track("Liked Photo In Restaurant Image Viewer")
    fun unlikedPhotoInRestaurantImageViewer() = track("Unliked Photo In Restaurant Image Viewer")
    fun openedUserProfileFromRestaurantHasBeen() = track("Opened User Profile from Restaurant Has Been")
    fun openedCommentScreenFromRestaurantGallery() = track("Opened Comment Screen from Restaurant Gallery")
    fun postCreate() = track("Post Create")
    /**
     * "Post Edit" and "Edit Post" are separate event names; calls through one do not count toward
     * the other.
     */
    fun postEdit() = track("Post Edit")
    fun editPost() = track("Edit Post")
    fun deletePost() = track("Delete Post")
    fun postLike() = track("Post Like")
    fun postUnlike() = track("Post Unlike")
    fun savedPost() = track("Saved post")
    fun unsavedPost() = track("Unsaved post")
    fun mentionedInAPost() = track("Mentioned In A Post")
    fun sharedPost() = track("Shared Post")
    fun sharedPostsScreenOpenFromFeed() = track("Shared Posts Screen Open from feed")
    fun openedRestaurantFromPost() = track("Opened Restaurant from Post")
    fun commentOpen() = track("Comment Open")
    fun addedNewComment() = track("Added new comment")
    fun commentLike() = track("Comment Like")
    fun deletedAComment() = track("Deleted A Comment")
    fun mentionedInAComment() = track("Mentioned In A Comment")
    fun repliedToComment() = track("Replied to comment")
    fun replyLike() = track("Reply Like")
    fun replyUnlike() = track("Reply Unlike")
    fun mentionedInAReply() = track("Mentioned In A Reply")
    fun deletedAReply() = track("Deleted A Reply")
    fun draftSaved() = track("Draft Saved")
    fun draftDiscarded() = track("Draft Discarded")
    fun search() = track("Search")
    fun quickSearchOpen() = track("Quick Search Open")
    fun choosePeopleInSearch() = track("Choose People In Search")
    fun openedPeopleFromSearchResults() = track("Opened People from Search Results")
    fun openedPeopleFromAutoComplete() = track("Opened People from AutoComplete")
    fun openedPostFromHashtagSearch() = track("Opened Post From Hashtag Search")
    fun chooseRestaurantSearchInSearch() = track("Choose Restaurant Search In Search")
    fun openedRestaurantFromAutoComplete() = track("Opened Restaurant from AutoComplete")
    fun openedRestaurantFromSearchResults() = track("Opened Restaurant from Search Results")
    fun clickedRestaurantsInTrendingSearch() = track("Clicked Restaurants In Trending Search")
    fun chooseHashtagInSearch() = track("Choose Hashtag In Search")
    fun referAndEarnScreenOpened() = track("Refer and Earn screen opened")
    /**
     * "Coupon Opened" and "Coupon Open" likewise reach Mixpanel as two different events.
     */
    fun couponOpened() = track("Coupon Opened")
    fun couponOpen() = track("Coupon Open")
    fun rewardCouponOpened() = track("Reward Coupon Opened")
    fun openedRestaurantFromDeals() = track("Opened Restaurant from Deals")
    fun openDealsFromNotification() = track("open deals from notification")
    fun notificationScreenOpened() = track("Notification screen opened")
    fun openedNotificationScreenFromFeed() = track("Opened notification screen from feed")
    fun openedCommentsFromNotification() = track("opened comments from notification")
    fun listItemOpen() = track("List Item Open")
    fun hasBeenToPlaceChecked() = track("Has been to place checked")
    fun openReferralFromNotification() = track("open referral from notification")
    fun referralLinkSharedUsingSharedButton() = track("Referral link shared using shared button")
    fun referralLinkCopiedToClipboard() = track("Referral link copied to clipboard")
    /**
     * Like every event method, this does nothing until setup has stored an API.
     */
    fun referralLinkSharedUsingFacebookButton() = track("Referral link shared using facebook button")
}
