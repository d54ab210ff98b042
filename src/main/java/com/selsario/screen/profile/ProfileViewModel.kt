/*
 * Drives the profile screen on top of the post-feed behaviour it inherits from
 * PostRepositoryViewModel. It derives LiveData from the profile repository, the authenticator and
 * an active-order repository. Its click handlers log Track events and call navigate with global
 * MainNavigationDirections actions. A profile-opened event is recorded once, when the view model
 * is constructed.
 */
package com.selsario.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.OrderActiveRepository
import com.selsario.data.source.PostProfileRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.data.source.base.NetworkState
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.PostRepositoryViewModel

import timber.log.Timber

class ProfileViewModel(
    postRepositoryFactory: PostProfileRepository.Factory,
    authenticator: Authenticator,
    postRepository: PostRepository,
    private val profileRepository: ProfileRepository,
    private val activeOrderRepository: OrderActiveRepository,
    mutedUsersRepository: MutedUsersRepository,
    activeRepository: OrderActiveRepository
) :
    PostRepositoryViewModel<PostProfileRepository.Factory>(postRepositoryFactory, authenticator, postRepository, profileRepository, mutedUsersRepository) {

    init {
        Track.profileScreenOpened()
    }

    val activeOrder = activeRepository.active
    /**
     * Each network state of the profile repository is converted to a LoadingType for the profile
     * spinner.
     */
    var showProfileLoading: LiveData<LoadingType> = Transformations.map(profileRepository.state) { LoadingType.fromNetworkState(it) }
    val authenticatedUserId: LiveData<Int?> = Transformations.map(authenticator.authenticatedUser) { it?.id }
    val loggedIn = authenticator.authenticated
    /**
     * Whenever loggedIn emits, the result switches to the profile data source.
     */
    val user = Transformations.switchMap(loggedIn) { profileRepository.data }
    val visitedPlaces = Transformations.map(profileRepository.data) { it.visitedPlaces }
    val showWarning = Transformations.map(profileRepository.data) { it.isOld }
    /**
     * The error shows only when a fetch fails and the repository holds nothing. If cached data
     * exists, a failure keeps that data on screen.
     */
    val showProfileError = Transformations.map(profileRepository.state) {
        it is NetworkState.Fail && profileRepository.isEmpty()
    }

    fun onSavedPostsClick() {
        authenticator.ifLogged {
            Track.savedPostScreenOpened()
            navigate(MainNavigationDirections.actionSavedPosts())
        }
    }

    fun onSignUpLongClick() {
        navigate(MainNavigationDirections.actionDebug())
    }

    fun onSettingsClick() {
        Track.settingsOpened()
        navigate(MainNavigationDirections.actionSettings())
    }

    fun onSignUpClick() = navigate(MainNavigationDirections.actionLogin())

    fun onEditClick() {
        Track.profileEditOpen()
        navigate(MainNavigationDirections.actionProfileEdit())
    }

    fun onCoinClick() = navigate(MainNavigationDirections.actionCoinHistory())

    override fun onUserClicked(user: User) {
        // Clicking the profile owner does not open their page again
        if (this.user.value?.id != user.id) {
            super.onUserClicked(user)
        }
    }

    /**
     * Pull-to-refresh reloads the inherited feed first, then refetches the profile and the active
     * order.
     */
    override fun onSwipeReload() {
        super.onSwipeReload()
        profileRepository.reloadNetwork()
        activeOrderRepository.reloadNetwork()
    }

    fun onRetryProfileClick() {
        profileRepository.reloadNetwork()
    }

    fun onFollowersClick() {
        // Does nothing until the profile user has loaded.
        user.value?.let {
            Track.followersOpened()
            navigate(MainNavigationDirections.actionFollow(FollowViewModel.Type.FOLLOWERS, it.id))
        }
    }

    fun onFollowingClick() {
        user.value?.let {
            navigate(MainNavigationDirections.actionFollow(FollowViewModel.Type.FOLLOWING, it.id))
        }
    }
    /**
     * Opens the detail screen of the current active order. If there is none, it logs an error and
     * does not navigate.
     */
    fun onOrderIsBeingProcessedClick(){
        val order = activeOrder.value
         order?.let {
             navigate(MainNavigationDirections.actionOrderDetail(order.id))
         } ?: Timber.e("No active order found")
    }
}
