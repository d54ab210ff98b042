/*
 * Backs a user profile screen that shows one user's details and posts, and handles follow, block,
 * report and navigation to follower lists. The profile comes from a UserRepository made for
 * userId; the loading, error and visited-place streams are mapped from that repository's state and
 * data. Posts, retries and other shared screen behaviour come from the PostRepositoryViewModel
 * base class, which receives the post factory and the other repositories. Each click handler reads
 * the current user value and does nothing until the profile has loaded. After a successful follow
 * or unfollow, both the user repository and the profile repository reload from the network.
 */
package com.selsario.screen.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.selsario.data.UserDetail
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.PostUserRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.data.source.UserRepository
import com.selsario.data.source.base.NetworkState
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.PostRepositoryViewModel

import timber.log.Timber

class UserViewModel(
    private val userId: Int,
    authenticator: Authenticator,
    postRepository: PostRepository,
    postRepositoryFactory: PostUserRepository.Factory,
    userRepositoryFactory: UserRepository.Factory,
    val profileRepository: ProfileRepository,
    mutedUsersRepository: MutedUsersRepository
) : PostRepositoryViewModel<PostUserRepository.Factory>(
    postRepositoryFactory,
    authenticator,
    postRepository,
    profileRepository,
    mutedUsersRepository
) {

    /**
     * Built once for userId; the user, visitedPlaces, showProfileLoading, showProfileError and
     * profileError streams all read from this repository.
     */
    val userRepository: UserRepository = userRepositoryFactory.get(userId)
    var showProfileLoading: LiveData<LoadingType> =
        Transformations.map(userRepository.state) { networkState: NetworkState ->
            LoadingType.fromNetworkState(
                networkState
            )
        }

    val user: LiveData<UserDetail> = userRepository.data

    val visitedPlaces: LiveData<List<Restaurant>> = Transformations.map(userRepository.data) {
        it.visitedPlaces
    }

    /**
     * Mapped from the profile repository, not from the viewed user's data.
     */
    val showWarning = Transformations.map(profileRepository.data) {
        it.isOld
    }

    /**
     * True only when the request failed and the repository holds no data, so a failed refresh over
     * an already loaded profile keeps showing that profile.
     */
    val showProfileError = Transformations.map(userRepository.state) {
        it is NetworkState.Fail && userRepository.isEmpty()
    }

    /**
     * Emits an empty string for every state other than Fail.
     */
    val profileError = Transformations.map(userRepository.state) {
        if (it is NetworkState.Fail) it.error else ""
    }

    // Clicks on the profile's own user are ignored.
    override fun onUserClicked(user: User) {
        if (user.id == userId) return
        super.onUserClicked(user)
    }

    override fun onSwipeReload() {
        // The base class handles the post list, and the next line refreshes the profile, so one
        // swipe reloads both.
        super.onSwipeReload()
        userRepository.reloadNetwork()
    }

    override fun onRetryClick() {
        super.onRetryClick()
        userRepository.reloadNetwork()
    }

    fun onFollowersClick() {
        // Until the repository has delivered data, user.value is null and the click is dropped.
        user.value?.let {
            navigate(
                MainNavigationDirections.actionFollow(
                    FollowViewModel.Type.FOLLOWERS,
                    it.id
                )
            )
        }
    }

    fun onFollowingClick() {
        user.value?.let {
            navigate(
                MainNavigationDirections.actionFollow(
                    FollowViewModel.Type.FOLLOWING,
                    it.id
                )
            )
        }
    }

    fun onReportUserClicked() {
        user.value?.let {
            navigate(
                MainNavigationDirections.actionReport(
                    userId = it.id
                )
            )
        }
    }

    fun onBlockUserClicked() {
        user.value?.let {
            // On success the screen goes back with a result of true; on failure the error is shown
            // and the screen stays open.
            mutedUsersRepository.mute(
                it,
                {
                    Timber.d("User muted.")
                    navigateBackWithResult(true)
                },
                {
                    showError(it)
                }
            )
        }
    }

    fun onFollowClick() {
        // The follow action runs only inside ifLogged with the authenticator.
        ifLogged(authenticator) {
            user.value?.let {
                // Copies the needed fields of the loaded UserDetail into a User, because follow
                // and unfollow take a User.
                val user = User(
                    it.id,
                    it.userName,
                    it.profilePicture,
                    it.firstName,
                    it.lastName,
                    it.followed,
                    it.lastActive,
                    it.checkmarked,
                    it.verified
                )

                // The current followed flag picks the action: if followed is true, unfollow runs;
                // if false, follow runs.
                if (it.followed) {
                    profileRepository.unfollow(
                        user,
                        {
                            Track.unfollowedUserInProfile()
                            // Both repositories reload so the followed flag, and with it the next
                            // click's choice, matches the server.
                            userRepository.reloadNetwork()
                            profileRepository.reloadNetwork()
                        },
                        {
                            showError(it)
                        }
                    )
                } else {
                    profileRepository.follow(
                        user,
                        {
                            Track.followedUserInProfile()
                            userRepository.reloadNetwork()
                            profileRepository.reloadNetwork()
                        },
                        {
                            showError(it)
                        }
                    )
                }
            }
        }
    }
}
