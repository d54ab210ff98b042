/*
 * Forwards post operations (creating, editing, liking, saving, reporting, untagging, deleting,
 * viewing and hiding posts) to PostsService, each through a wrapper built once per repository.
 * Every wrapper pairs a network call, run inside the authenticator's token scope, with a converter
 * from the domain object to its request body; saver wrappers also convert the returned PostApi
 * back into a Post. Public methods pick a wrapper and pass the caller's success and error
 * callbacks through, returning the wrapper's Job where the signature declares one.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.EditPost
import com.selsario.data.NewPost
import com.selsario.data.Post
import com.selsario.data.ReportPost
import com.selsario.data.source.remote.data.EditPostApi
import com.selsario.data.source.remote.data.NewCheckInApi
import com.selsario.data.source.remote.data.NewPostApi
import com.selsario.data.source.remote.data.NewReviewApi
import com.selsario.data.source.remote.data.PostApi
import com.selsario.data.source.remote.data.PostIdApi
import com.selsario.data.source.remote.data.ReportPostApi
import com.selsario.data.source.remote.service.PostsService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemoteSaverWrapper
import kotlinx.coroutines.Job
import org.joda.time.DateTime

class PostRepository(
    private val authenticator: Authenticator,
    private val postsService: PostsService
) {
    /**
     * Keyed by post id; in the shown code entries are only ever removed, when a view request
     * fails.
     */
    private val viewsCache = mutableMapOf<Int, DateTime>()

    /**
     * Each saver takes three lambdas in order: the service call made with the two tokens from
     * withTokens, the mapping from NewPost to the request body, and the conversion of the PostApi
     * response into a Post.
     */
    private val postSaver = RemoteSaverWrapper<NewPost, NewPostApi, Post, PostApi>(
        { authenticator.withTokens { at, st -> postsService.createAsync(it, at, st) } },
        { NewPostApi(it) },
        { it.convert() }
    )
    private val reviewSaver = RemoteSaverWrapper<NewPost, NewReviewApi, Post, PostApi>(
        { authenticator.withTokens { at, st -> postsService.createReview(it, at, st) } },
        { NewReviewApi(it) },
        { it.convert() }
    )
    private val checkInSaver = RemoteSaverWrapper<NewPost, NewCheckInApi, Post, PostApi>(
        { authenticator.withTokens { at, st -> postsService.createCheckIn(it, at, st) } },
        { NewCheckInApi(it) },
        { it.convert() }
    )
    /**
     * Like, unlike, save and unsave send only the post's id in a PostIdApi and convert the
     * returned PostApi into a Post.
     */
    private val likeAction = RemoteSaverWrapper<Post, PostIdApi, Post, PostApi>(
        { authenticator.withTokens { at, st -> postsService.like(it, at, st) } },
        { PostIdApi(it.id) },
        { it.convert() }
    )
    private val unlikeAction = RemoteSaverWrapper<Post, PostIdApi, Post, PostApi>(
        { authenticator.withTokens { at, st -> postsService.unlike(it, at, st) } },
        { PostIdApi(it.id) },
        { it.convert() }
    )
    private val saveAction = RemoteSaverWrapper<Post, PostIdApi, Post, PostApi>(
        { authenticator.withTokens { at, st -> postsService.save(it, at, st) } },
        { PostIdApi(it.id) },
        { it.convert() }
    )
    private val unsaveAction = RemoteSaverWrapper<Post, PostIdApi, Post, PostApi>(
        { authenticator.withTokens { at, st -> postsService.unsave(it, at, st) } },
        { PostIdApi(it.id) },
        { it.convert() }
    )
    /**
     * Action wrappers take no response converter, so the matching public methods offer a success
     * callback with no arguments.
     */
    private val reportAction = RemoteActionWrapper<ReportPost, ReportPostApi>(
        { authenticator.withTokens { at, st -> postsService.reportAsync(it, at, st) } },
        { ReportPostApi(it.postId, it.reason) }
    )
    private val untagAction = RemoteActionWrapper<Post, PostIdApi>(
        { authenticator.withTokens { at, st -> postsService.untag(it, at, st) } },
        { PostIdApi(it.id) }
    )
    private val deleteAction = RemoteActionWrapper<Post, PostIdApi>(
        { authenticator.withTokens { at, st -> postsService.delete(it, at, st) } },
        { PostIdApi(it.id) }
    )
    // views and hides are sent even when no tokens are available
    private val viewAction = RemoteActionWrapper<Post, PostIdApi>(
        { authenticator.withOptionalTokens { at, st -> postsService.view(it, it.post_id, at, st) } },
        { PostIdApi(it.id) }
    )
    private val hideAction = RemoteActionWrapper<Post, PostIdApi>(
        { authenticator.withOptionalTokens { at, st -> postsService.hide(it, it.post_id, at, st) } },
        { PostIdApi(it.id) }
    )
    /**
     * Edits go through an action wrapper, so update reports success without returning a Post.
     */
    private val postEditSaver = RemoteActionWrapper<EditPost, EditPostApi>(
        { authenticator.withTokens { at, st -> postsService.editAsync(it, at, st) } },
        { EditPostApi(it) }
    )

    /**
     * The post type picks the saver and therefore the request body and endpoint, e.g. REVIEW
     * builds a NewReviewApi and calls createReview; any other type calls onError with "unknown
     * post type" and makes no request.
     */
    fun add(post: NewPost, onSuccess: (Post) -> Unit, onError: (String) -> Unit) {
        when (post.type) {
            Post.Type.POST -> postSaver.save(post, onSuccess, onError)
            Post.Type.REVIEW -> reviewSaver.save(post, onSuccess, onError)
            Post.Type.CHECK_IN -> checkInSaver.save(post, onSuccess, onError)
            else -> onError("unknown post type")
        }
    }

    /**
     * The wrapper's result is not returned, so callers of update have no Job to track.
     */
    fun update(post: EditPost, onSuccess: () -> Unit, onError: (String) -> Unit) {
        postEditSaver.perform(post, onSuccess, onError)
    }

    fun like(post: Post, onSuccess: (Post) -> Unit, onError: (String) -> Unit): Job =
        likeAction.save(post, onSuccess, onError)

    fun unlike(post: Post, onSuccess: (Post) -> Unit, onError: (String) -> Unit): Job =
        unlikeAction.save(post, onSuccess, onError)

    fun save(post: Post, onSuccess: (Post) -> Unit, onError: (String) -> Unit): Job =
        saveAction.save(post, onSuccess, onError)

    fun unsave(post: Post, onSuccess: (Post) -> Unit, onError: (String) -> Unit): Job =
        unsaveAction.save(post, onSuccess, onError)

    fun report(report: ReportPost, onSuccess: () -> Unit, onError: (String) -> Unit): Job =
        reportAction.perform(report, onSuccess, onError)

    fun untag(post: Post, onSuccess: () -> Unit, onError: (String) -> Unit): Job =
        untagAction.perform(post, onSuccess, onError)

    fun delete(post: Post, onSuccess: () -> Unit, onError: (String) -> Unit): Job =
        deleteAction.perform(post, onSuccess, onError)

    fun view(post: Post) {
        // The id is captured so that a failed request removes this post's entry from viewsCache.
        post.id.let { id ->
            fun removeFromCache() = viewsCache.remove(id)
            // Success is ignored; the error callback only removes the cache entry, so callers of
            // view get no feedback and no Job.
            viewAction.perform(post, {}, { removeFromCache() })
        }
    }

    /**
     * Unlike view, hide hands both callbacks to the caller and returns the Job.
     */
    fun hide(post: Post, onSuccess: () -> Unit, onError: (String) -> Unit): Job =
        hideAction.perform(post, onSuccess, onError)

}
