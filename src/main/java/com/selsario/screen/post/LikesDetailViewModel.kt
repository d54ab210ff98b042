/*
 * Backs the likes-detail screen with a paged list of users from a LikeRepository.Factory, and
 * ignores clicks on the signed-in user's own entry.
 */
package com.selsario.screen.post

import com.selsario.auth.Authenticator
import com.selsario.data.AuthenticatedUser
import com.selsario.data.User
import com.selsario.data.source.LikeRepository
import com.selsario.screen.base.PagedRepositoryViewModel

class LikesDetailViewModel(
  private val args: LikesDetailFragmentArgs,
  authenticator: Authenticator,
  likeRepositoryFactory: LikeRepository.Factory
) : PagedRepositoryViewModel<User, LikeRepository.Factory>(
  authenticator,
  likeRepositoryFactory
) {
  override fun onUserClicked(user: User) {
    val authenticatedUser = authenticator.authenticatedUser.value
    // If the current value is null or not an AuthenticatedUser, the check fails and every click
    // goes to the base handler.
    if (authenticatedUser is AuthenticatedUser && user.id == authenticatedUser.id) {
      return
    }
    super.onUserClicked(user)
  }

  fun onFollowButtonClick(user: User, onFollow: (User) -> Unit) {
    // Following is not handled on this screen; the click is ignored.
  }
}
