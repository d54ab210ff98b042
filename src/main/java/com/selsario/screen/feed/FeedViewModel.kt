/*
 * Backs the feed screen: it exposes LiveData drawn from the profile, suggestion, authentication
 * and notification repositories, and turns user actions into navigation directions. Construction
 * picks the first navigation. If explore was not skipped it opens explore; otherwise it runs the
 * login check in onExploreFinished, then decides whether the delivery browse banner shows.
 * Counters and flags stored in preferencesSource decide when the header, the banner and the terms
 * dialog appear.
 */
package com.selsario.screen.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.RecommendedVideo
import com.selsario.data.User
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.PostFeedRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SuggestedUsersRepository
import com.selsario.data.source.SuggestedVideosRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.PreferencesSource
import com.selsario.data.source.local.TemporaryRepository
import com.selsario.extensions.Event
import com.selsario.extensions.setValue
import com.selsario.screen.base.PostRepositoryViewModel

class FeedViewModel(
    postRepositoryFactory: PostFeedRepository.Factory,
    authenticator: Authenticator,
    postRepository: PostRepository,
    private val suggestedVideosRepository: SuggestedVideosRepository,
    private val suggestedUsersRepository: SuggestedUsersRepository,
    private val profileRepository: ProfileRepository,
    private val preferencesSource: PreferencesSource,
    private val temporaryRepository: TemporaryRepository,
    private val activeOrderRepository: OrderActiveRepository,
    notificationsRepository: NotificationsRepository,
    mutedUsersRepository: MutedUsersRepository
) : PostRepositoryViewModel<PostFeedRepository.Factory>(
    postRepositoryFactory,
    authenticator,
    postRepository,
    profileRepository,
    mutedUsersRepository
) {
    val user = profileRepository.data

    /**
     * A null list from the repository is mapped to an empty list, so observers never receive null.
     */
    val suggestedVideos: LiveData<List<RecommendedVideo>> =
        Transformations.map(suggestedVideosRepository.data) { it.orEmpty() }

    val recommendedUsers = suggestedUsersRepository.data

    /**
     * Emits null while no user is authenticated.
     */
    val authenticatedUserId: LiveData<Int?> = Transformations.map(authenticator.authenticatedUser) {
        it?.id
    }

    /**
     * The count is the size of whatever list the notifications repository currently holds.
     */
    val notificationsCount: LiveData<Int> = Transformations.map(notificationsRepository.data) {
        it.size
    }

    /**
     * Views see this as read-only LiveData, while the view model writes it through the setValue
     * extension.
     */
    val showDeliveryBrowse: LiveData<Boolean> = MutableLiveData()

    val showTermsAndConditionsDialog: LiveData<Event<Boolean>> = MutableLiveData()

    init {
        // The login check waits until explore finishes, so a user seeing explore for the first
        // time is not sent to login at the same moment.
        if (!preferencesSource.exploreSkipped) {
            navigate(MainNavigationDirections.actionExplore())
        } else {
            onExploreFinished()
        }
        // This check also raises a stored counter, so it runs once per construction and never from
        // a getter.
        if (isBrowseDeliveryVisible()) {
            showDeliveryBrowse.setValue(true)
        }
    }

    override fun onUserClicked(user: User) {
        Track.profileOpenFromFeed()
        super.onUserClicked(user)
    }

    /**
     * change is applied before the request completes, so the row shows the new state at once.
     * Success reloads the profile network and failure restores the row and reports the error.
     */
    fun onUserFollowButtonClicked(user: User, change: (User) -> Unit) {
        if (user.followed) {
            change(user.unfollowed())
            // Each failure callback restores the opposite state from the one applied
            // optimistically before the request.
            profileRepository.unfollow(user, { profileRepository.reloadNetwork() }) { change(user.followed()); showError(it) }
        } else {
            change(user.followed())
            profileRepository.follow(user, { profileRepository.reloadNetwork() }) { change(user.unfollowed()); showError(it) }
        }
    }

    fun onExploreFinished() {
        // Login is forced only when the user is neither signed in nor has chosen to skip login.
        if (!authenticator.isAuthenticated && !preferencesSource.loginSkipped) {
            navigate(MainNavigationDirections.actionLogin())
        }
    }

    fun onResume() {
        // The dialog is raised again on every resume until acceptance is stored.
        if (authenticator.isAuthenticated && !preferencesSource.termsAndConditionsAccepted) {
            showTermsAndConditionsDialog.setValue(Event(true))
        }
    }

    fun onDeliveryBrowseClicked() {
        navigate(MainNavigationDirections.actionSearch())
    }

    fun onNotificationsClick() {
        ifLogged(authenticator) {
            Track.openedNotificationScreenFromFeed()
            navigate(MainNavigationDirections.actionNotificationsList())
        }
    }

    fun onSearchClicked() {
        Track.quickSearchOpen()
        navigate(MainNavigationDirections.actionSearchInput())
    }

    fun onVideoClick(video: RecommendedVideo) {
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionPostDetail(video.postId))
        }
    }

    fun onGalleryClick() {
        navigate(MainNavigationDirections.actionCreatePost(Post.Type.POST, true))
    }

    fun onGalleryLongClick() {
        navigate(MainNavigationDirections.actionDebug())
    }

    fun onLoginClicked() {
        navigate(MainNavigationDirections.actionLogin())
    }

    fun onCreatePostClick() {
        navigate(MainNavigationDirections.actionCreatePost(Post.Type.POST))
    }

    fun onWriteReviewClick() {
        navigate(MainNavigationDirections.actionCreateRestaurantPost(Post.Type.REVIEW))
    }

    fun onGetStartedClicked() {
        navigate(MainNavigationDirections.actionLogin())
    }

    fun onOpenTermsAndConditions() {
        navigate(MainNavigationDirections.actionSettingsPage(
            R.string.settings_terms,
            R.string.settings_webview_page_terms_of_service
        ))
        // Opening the terms page also raises the dialog event again. Only
        // onAcceptTermsAndConditions records acceptance, so viewing the terms does not count as
        // accepting them.
        showTermsAndConditionsDialog.setValue(Event(true))
    }

    fun onAcceptTermsAndConditions() {
        preferencesSource.termsAndConditionsAccepted = true
    }

    /**
     * The base class reloads the feed first. The profile, suggestions and active order are then
     * refreshed from the network.
     */
    override fun onSwipeReload() {
        super.onSwipeReload()
        profileRepository.reloadNetwork()
        suggestedVideosRepository.reloadNetwork()
        suggestedUsersRepository.reloadNetwork()
        activeOrderRepository.reloadNetwork()
    }

    fun isHeaderVisible(): Boolean {
        // A counter value of 5 still shows the header, while 6 hides it.
        return preferencesSource.homeScreenOpenedCounter <= 5
    }

    // Counts at most one display per session until the limit is reached
    private fun isBrowseDeliveryVisible(): Boolean {
        // Example: with a counter of 10 and the flag unset, the counter becomes 11 and the banner
        // shows. While the flag stays set, later checks still return true without counting. Once
        // the flag is clear again, the value 11 fails this test.
        return if (preferencesSource.deliveryBrowseCounter <= 10) {
            if (!temporaryRepository.wasDeliveryBrowseIncremented) {
                preferencesSource.deliveryBrowseCounter++
                temporaryRepository.wasDeliveryBrowseIncremented = true
            }
            true
        } else {
            false
        }
    }

    /**
     * Raises the value read by isHeaderVisible. Each call brings the header one step closer to
     * being hidden.
     */
    fun incrementHomeScreenOpenedCounter() {
        preferencesSource.homeScreenOpenedCounter++
    }
}
