/*
 * Shared view model base for paged post feeds that turns post-card actions into repository calls,
 * analytics events and navigation. Like, save and follow changes are applied to the loaded list
 * first, and the request is sent afterwards; failures go to showError. propagatePostUpdate and
 * propagateFollowUpdate update posts inside data and emit the affected row indices on postChanged,
 * so the view can refresh just those rows. Most handlers run inside ifLogged. Deleting takes two
 * steps: the DELETE option emits the post on showAlertDialog, and onConfirmDeleteClicked performs
 * the deletion and reloads.
 */
package com.selsario.screen.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsario.MainNavigationDirections
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.Track
import com.selsario.data.source.base.PagedRepository
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.widget.PostView
import com.selsario.screen.widget.PostView.Option
import timber.log.Timber

abstract class PostRepositoryViewModel<T : PagedRepository.Factory<Post>>(repositoryFactory: T,
                                                                         authenticator: Authenticator,
                                                                         internal val postRepository: PostRepository,
                                                                         private val profileRepository: ProfileRepository,
                                                                         internal val mutedUsersRepository: MutedUsersRepository) : PagedRepositoryViewModel<Post, T>(authenticator, repositoryFactory) {
    /**
     * Declared read-only but backed by MutableLiveData, so setValue can emit through it; each
     * event carries the post waiting for delete confirmation.
     */
    val showAlertDialog: LiveData<Event<Post>>
        = MutableLiveData()

    /**
     * The liked copy goes into the list before the request. The error callback only calls
     * showError, so the local change stays in place whether or not the server accepts it.
     */
    open fun onLikeClick(post: Post) {
        ifLogged(authenticator) {
            propagatePostUpdate(post.liked())
            postRepository.like(post,
                    onSuccess = { Track.postLike() },
                    onError = {showError(it)})
        }
    }

    /**
     * Same update-then-request order as onLikeClick, with the unliked copy.
     */
    open fun onUnlikeClick(post: Post) {
        ifLogged(authenticator) {
            propagatePostUpdate(post.unliked())
            postRepository.unlike(post,
                    onSuccess = { Track.postUnlike() },
                    onError = {showError(it)})
        }
    }

    /**
     * Same update-then-request order, with the saved copy; tracking fires only on success.
     */
    open fun onSaveClick(post: Post) {
        ifLogged(authenticator) {
            propagatePostUpdate(post.saved())
            postRepository.save(post,
                    onSuccess = { Track.savedPost() },
                    onError = {showError(it)})
        }
    }

    open fun onUnsaveClick(post: Post) {
        ifLogged(authenticator) {
            propagatePostUpdate(post.unsaved())
            postRepository.unsave(post,
                    onSuccess = { Track.unsavedPost() },
                    onError = {showError(it)})
        }
    }

    /**
     * Follow state belongs to the author, so every loaded post by that user is marked, not just
     * the clicked one.
     */
    open fun onFollowClick(post: Post) {
        ifLogged(authenticator) {
            propagateFollowUpdate(post.user, true)
            profileRepository.follow(post.user,
                    onSuccess = {},
                    onError = {showError(it)})
        }
    }

    /**
     * Mirrors onFollowClick with follow set to false.
     */
    open fun onUnfollowClick(post: Post) {
        ifLogged(authenticator) {
            propagateFollowUpdate(post.user, false)
            profileRepository.unfollow(post.user,
                    onSuccess = {},
                    onError = {showError(it)})
        }
    }

    open fun onPostView(post: Post) {
        postRepository.view(post)
    }

    open fun onPostUpdate(post: Post) {
        propagatePostUpdate(post)
    }

    /**
     * Each event carries the list indices of the posts that changed, for partial row refresh.
     */
    open val postChanged: LiveData<Event<List<Int>>>
        = MutableLiveData()

    fun onPostOptionClick(post: Post, option: PostView.Option) {
        ifLogged(authenticator) {
            when (option) {
                Option.REMOVE_TAG -> {
                    postRepository.untag(post,
                            onSuccess = { Timber.d("User untaged.") },
                            onError = { showError(it) })
                }
                Option.HIDE_ON_PROFILE -> {
                    postRepository.hide(post,
                            onSuccess = { Timber.d("Post hidden on profile.") },
                            onError = { showError(it) })
                }
                // On success the whole feed is reloaded through onSwipeReload instead of the list
                // being edited locally.
                Option.MUTE -> {
                    mutedUsersRepository.mute(post.user,
                            onSuccess = { onSwipeReload(); Timber.d("User muted.") },
                            onError = { showError(it) })
                }
                Option.REPORT -> navigate(MainNavigationDirections.actionReport(post.id))
                Option.EDIT -> onPostEditClicked(post)
                Option.FOLLOW -> onFollowClick(post)
                Option.UNFOLLOW -> onUnfollowClick(post)
                // Only asks the view to confirm; the deletion itself happens in
                // onConfirmDeleteClicked.
                Option.DELETE -> showAlertDialog.setValue(Event(post))
                else -> {}
            }
        }
    }

    /**
     * The tracking call runs before super handles the navigation.
     */
    override fun onRestaurantClicked(restaurant: Restaurant) {
        Track.openedRestaurantFromPost()
        super.onRestaurantClicked(restaurant)
    }

    fun onPostMediaClick(post: Post, mediaIndex: Int) {}

    fun onCommentClick(post: Post) {
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionCommentsDetail(post.id, true))
        }
    }

    fun onCommentsClick(post: Post) {
        ifLogged(authenticator) {
            Track.commentOpen()
            navigate(MainNavigationDirections.actionCommentsDetail(post.id))
        }
    }

    fun onLikesClick(post: Post) {
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionLikesDetail(post.id))
        }
    }

    /**
     * Not wrapped in ifLogged. On success the feed is reloaded rather than the item being removed
     * from the list.
     */
    fun onConfirmDeleteClicked(post: Post) {
        postRepository.delete(post,
                onSuccess = {  Track.deletePost(); onSwipeReload(); Timber.d("Post deleted.") },
                onError = { showError(it) })
    }

    /**
     * A click on the signed-in user's own account opens the profile destination; everyone else, or
     * any click when no user is signed in, goes to super.
     */
    override fun onUserClicked(user: User) {
        val authenticatedUser = authenticator.authenticatedUser.value
        if (authenticatedUser != null && user.id == authenticatedUser.id) {
            navigate(MainNavigationDirections.actionProfile())
        } else {
            super.onUserClicked(user)
        }
    }

    protected open fun propagatePostUpdate(post: Post) {
        // Matches by id. If the post is not in the loaded list (index -1), or data is null, no
        // event is emitted.
        data.value?.let { posts ->
            val index = posts.indexOfFirst { it.id == post.id }
            if (index >= 0) propagatePostUpdate(post, index)
        }
    }

    /**
     * The index must lie within data.value. A null slot is skipped, but the event for that index
     * is still posted, even when data is null.
     */
    protected open fun propagatePostUpdate(post: Post, index: Int) {
        data.value?.let { posts ->
            posts[index]?.updateFrom(post)
        }
        postChanged.postValue(Event(listOf(index)))
    }

    protected open fun propagateFollowUpdate(user: User, follow: Boolean) {
        // Example: if authors are [A, B, A] and A is followed, posts 0 and 2 are marked and one
        // event with [0, 2] is posted. If there is no match, the event carries an empty list.
        data.value?.let { posts ->
            postChanged.postValue(Event(posts.foldIndexed(mutableListOf<Int>()) { index, updatedPostIndices, post ->
                if (user.id == post.user.id) {
                    if (follow) post.followed() else post.unfollowed()
                    updatedPostIndices.add(index)
                }
                updatedPostIndices
            }))
        }
    }
}
