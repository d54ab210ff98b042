/*
 * Backs a screen that searches users by text through a paged repository factory, shows suggested
 * users from a separate repository, and lets the user follow or unfollow users. Typed text goes to
 * onSearchInputChanged, which stores it in query and starts a search. Through showSearchLayout,
 * query then decides whether search results or the suggested list is shown. Retry and swipe-reload
 * run the base handling and also reload the suggestions, and follow changes go through
 * profileRepository.
 */
package com.selsario.screen.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.facebook.AccessToken
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.User
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SearchUserRepository
import com.selsario.data.source.SuggestedUsersRepository
import com.selsario.data.source.Track
import com.selsario.data.source.base.NetworkState
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.PagedRepositoryViewModel

class FindFriendsViewModel(
  authenticator: Authenticator,
  private val suggestedUsersRepository: SuggestedUsersRepository,
  private val searchUserRepositoryFactory: SearchUserRepository.Factory,
  private val profileRepository: ProfileRepository
): PagedRepositoryViewModel<User, SearchUserRepository.Factory>(authenticator,
    searchUserRepositoryFactory) {

  val query: LiveData<String> = MutableLiveData()
  val facebookToken: LiveData<AccessToken> = MutableLiveData()
  /**
   * Whitespace counts as blank, so a query of "  " keeps the suggested list shown even though a
   * search for it was started.
   */
  val showSearchLayout = Transformations.map(query) { it.isNotBlank() } // show either search container or suggested

  val suggestedUsers = suggestedUsersRepository.data
  val suggestedError = Transformations.map(suggestedUsersRepository.state) {
    if (it is NetworkState.Fail) it.error else ""
  }
  val showSuggestedLoading = Transformations.map(suggestedUsersRepository.state) { LoadingType.fromNetworkState(it) }
  /**
   * True only when the suggestions are neither loading nor failed and the repository holds none,
   * so a failure shows the error rather than the empty state.
   */
  val suggestedShowEmpty = Transformations.map(suggestedUsersRepository.state) {
    it !is NetworkState.Progress && it !is NetworkState.Fail && suggestedUsersRepository.isEmpty()
  }

  init {
    // query starts with no value, so "" differs from it and passes the duplicate check. query
    // becomes "", a search for "" starts, and showSearchLayout maps to false.
    onSearchInputChanged("")
  }

  override fun onRetryClick() {
    super.onRetryClick()
    suggestedUsersRepository.reloadNetwork()
  }

  override fun onSwipeReload() {
    super.onSwipeReload()
    suggestedUsersRepository.reloadNetwork()
  }

  fun onFacebookTokenReceived(token: AccessToken?) {
    // Null or expired tokens are dropped, so facebookToken only ever receives unexpired tokens.
    if (token != null && !token.isExpired)
      setValue(facebookToken, token)
  }

  fun onAddFriendClicked(userFollowed: User, onFollow: (User) -> Unit) {
    // The flag is flipped and onFollow is called before the request, so the list updates at once.
    // On failure the flag is restored and the error is shown.
    if (userFollowed.followed) { // unfollow
      userFollowed.followed = false
      onFollow(userFollowed)
      profileRepository.unfollow(userFollowed, {
        // On success the event is tracked and the profile data is reloaded, and the follow branch
        // does the same.
        Track.unfollowedUserInFriendsList()
        profileRepository.reloadNetwork()
      }, {
        userFollowed.followed = true
        onFollow(userFollowed)
        showError(it)
      })
    } else { // follow
      userFollowed.followed = true
      onFollow(userFollowed)
      profileRepository.follow(userFollowed, {
        Track.followedUserInFriendsList()
        profileRepository.reloadNetwork()
      }, {
        userFollowed.followed = false
        onFollow(userFollowed)
        showError(it)
      })
    }
  }

  fun onSearchInputChanged(text: String) {
    // Returns early on repeated text, so the same search is not started twice.
    if (query.value == text) return

    setValue(query, text)
    searchUserRepositoryFactory.search(text)
  }

  fun onFriendClicked(user: User) {
    navigate(MainNavigationDirections.actionUser(user.id))
  }
}
