/*
 * Backs a paged user list and toggles follow state optimistically. The user's followed flag is
 * flipped and reported through onFollow before the repository call. On failure, the flag is
 * flipped back, reported again and the error is shown.
 */
package com.selsario.screen.profile

import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.FollowRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.screen.base.PagedRepositoryViewModel

class FollowViewModel(
    private val args: FollowFragmentArgs,
    authenticator: Authenticator,
    private val profileRepository: ProfileRepository,
    followRepositoryFactory: FollowRepository.Factory
) : PagedRepositoryViewModel<User, FollowRepository.Factory>(authenticator, followRepositoryFactory) {

    enum class Type {
        FOLLOWING, FOLLOWERS
    }

    fun onFollowButtonClick(userFollowed: User, onFollow: (User) -> Unit) {
        // The current flag decides the action: a followed user is unfollowed and any other user is
        // followed.
        if (userFollowed.followed) {
            // Unfollow
            userFollowed.followed = false
            // The callback runs before the request so the row updates at once; the error path
            // calls it again with the restored value.
            onFollow(userFollowed)
            // On success the network is reloaded; on failure the flag is restored and an error is shown.
            profileRepository.unfollow(userFollowed = userFollowed,
                onSuccess = {
                Track.unfollowedUserInFriendsList()
                profileRepository.reloadNetwork()
                },
                onError = { error ->
                    userFollowed.followed = true
                    onFollow(userFollowed)
                    showError(error)
                })
        } else {
            // Follow
            userFollowed.followed = true
            onFollow(userFollowed)
            // Unlike unfollow, a successful follow records no tracking event and only reloads the
            // network.
            profileRepository.follow(userFollowed = userFollowed, onSuccess = {
                profileRepository.reloadNetwork()
            }, onError = { error ->
                userFollowed.followed = false
                onFollow(userFollowed)
                showError(error)
            })
        }
    }
}
