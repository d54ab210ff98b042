/*
 * Keeps the comment list of one post and sends the user's comment actions to the server. The list
 * is fetched through the posts service, and each write (create, edit, like, unlike, delete,
 * report) goes through the comments service via a wrapper that maps the domain object to an API
 * request and the reply back. Each write method first calls onActionStarted, and on success
 * triggers reloadNetwork before the caller's callback, so the list is refetched after a change.
 * Nothing is stored locally, and the Factory reuses repositories per post id.
 */
package com.selsario.data.source

import com.selsario.auth.Authenticator
import com.selsario.data.Comment
import com.selsario.data.CommentUpdate
import com.selsario.data.NewComment
import com.selsario.data.ReportComment
import com.selsario.data.source.base.NetworkRepository
import com.selsario.data.source.local.cache.MemoryCache
import com.selsario.data.source.remote.data.CommentApi
import com.selsario.data.source.remote.data.CommentIdApi
import com.selsario.data.source.remote.data.CommentUpdateApi
import com.selsario.data.source.remote.data.NewCommentApi
import com.selsario.data.source.remote.data.ReportCommentApi
import com.selsario.data.source.remote.service.CommentsService
import com.selsario.data.source.remote.service.PostsService
import com.selsario.data.source.remote.wrapper.RemoteActionWrapper
import com.selsario.data.source.remote.wrapper.RemoteSaverWrapper
import com.selsario.data.source.remote.wrapper.RemoteSourceWrapper

/**
 * Bound to a single postId for its whole life; the Factory builds one per post rather than
 * switching posts on an instance.
 */
class CommentRepository(
    val postId: Int,
    val postsService: PostsService,
    val commentsService: CommentsService,
    private val authenticator: Authenticator
) : NetworkRepository<List<Comment>>() {

    /**
     * Reading uses withOptionalTokens, while every write wrapper below uses withTokens; each
     * CommentApi in the reply is converted to a Comment.
     */
    private val commentSource = RemoteSourceWrapper(
        onFetch = {
            authenticator.withOptionalTokens { accessToken, signedToken ->
                postsService.comments(postId, accessToken, signedToken)
            }
        },
        mapResponse = { it.map { api -> api.convert() } }
    )

    /**
     * The four type arguments are request domain type, request API type, result domain type and
     * response API type.
     */
    private val commentSaver = RemoteSaverWrapper<NewComment, NewCommentApi, Comment, CommentApi>(
        onSave = { authenticator.withTokens { at, st -> commentsService.createAsync(it, at, st) } },
        mapRequest = { NewCommentApi(it) },
        mapResponse = { it.convert() }
    )

    private val commentUpdateSaver = RemoteSaverWrapper<CommentUpdate, CommentUpdateApi, Comment, CommentApi>(
        onSave = { authenticator.withTokens { at, st -> commentsService.update(it, at, st) } },
        mapRequest = { CommentUpdateApi(it) },
        mapResponse = { it.convert() }
    )

    /**
     * Like, unlike and delete send only the comment's id as CommentIdApi, so the other fields of
     * the passed Comment do not reach the server.
     */
    private val likeAction = RemoteSaverWrapper<Comment, CommentIdApi, Comment, CommentApi>(
        onSave = { authenticator.withTokens { at, st -> commentsService.like(it, at, st) } },
        mapRequest = { CommentIdApi(it.id) },
        mapResponse = { it.convert() }
    )

    private val unlikeAction = RemoteSaverWrapper<Comment, CommentIdApi, Comment, CommentApi>(
        onSave = { authenticator.withTokens { at, st -> commentsService.unlike(it, at, st) } },
        mapRequest = { CommentIdApi(it.id) },
        mapResponse = { it.convert() }
    )

    private val deleteAction = RemoteSaverWrapper<Comment, CommentIdApi, Comment, CommentApi>(
        onSave = { authenticator.withTokens { at, st -> commentsService.delete(it, at, st) } },
        mapRequest = { CommentIdApi(it.id) },
        mapResponse = { it.convert() }
    )

    /**
     * A report returns no comment, so this wrapper has no response mapper and its onSuccess takes
     * no argument.
     */
    private val reportAction = RemoteActionWrapper<ReportComment, ReportCommentApi>(
        onSave = { authenticator.withTokens { at, st -> commentsService.reportAsync(it, at, st) } },
        mapRequest = { ReportCommentApi(it.commentId, it.reason) }
    )

    /**
     * Success runs reloadNetwork before onSuccess, and failure runs onActionError before onError,
     * so the repository's own state is updated before the caller reacts. The methods below follow
     * the same order.
     */
    fun like(comment: Comment, onSuccess: (Comment) -> Unit, onError: (String) -> Unit) {
        onActionStarted()
        likeAction.save(comment, {
            reloadNetwork()
            onSuccess(it)
        }, {
            onActionError(it)
            onError(it)
        })
    }

    fun unlike(comment: Comment, onSuccess: (Comment) -> Unit, onError: (String) -> Unit) {
        onActionStarted()
        unlikeAction.save(comment, {
            reloadNetwork()
            onSuccess(it)
        }, {
            onActionError(it)
            onError(it)
        })
    }

    /**
     * onSuccess gets the Comment converted from the server's delete reply, not the comment passed
     * in.
     */
    fun delete(comment: Comment, onSuccess: (Comment) -> Unit, onError: (String) -> Unit) {
        onActionStarted()
        deleteAction.save(comment, {
            reloadNetwork()
            onSuccess(it)
        }, {
            onActionError(it)
            onError(it)
        })
    }

    fun comment(comment: NewComment, onSuccess: (Comment) -> Unit, onError: (String) -> Unit) {
        onActionStarted()
        commentSaver.save(comment, {
            reloadNetwork()
            onSuccess(it)
        }, {
            onActionError(it)
            onError(it)
        })
    }

    fun update(comment: CommentUpdate, onSuccess: (Comment) -> Unit, onError: (String) -> Unit) {
        onActionStarted()
        commentUpdateSaver.save(comment, {
            reloadNetwork()
            onSuccess(it)
        }, {
            onActionError(it)
            onError(it)
        })
    }

    /**
     * Uses perform instead of save because a report has no response body, so onSuccess takes no
     * argument.
     */
    fun report(report: ReportComment, onSuccess: () -> Unit, onError: (String) -> Unit) {
        onActionStarted()
        reportAction.perform(report, {
            reloadNetwork()
            onSuccess()
        }, {
            onActionError(it)
            onError(it)
        })
    }

    /**
     * Posts an empty list before the base reload, so the old post's comments are cleared first.
     * postValue delivers the value to observers later on the main thread.
     */
    override fun reload() {
        mutableLiveData.postValue(emptyList())
        super.reload()
    }

    /**
     * Fetching always goes to the network, because onLoad below never supplies data.
     */
    override fun onFetch(onSuccess: (List<Comment>) -> Unit, onError: (String) -> Unit) {
        commentSource.fetch(onSuccess, onError)
    }

    // Comments are never stored locally, so there is nothing to load.
    override fun onLoad(onLoaded: (List<Comment>?) -> Unit) {
        onLoaded(null)
    }

    /**
     * An empty list is the starting value when there is no data.
     */
    override fun createCleanValue(): List<Comment> {
        return listOf()
    }

    /**
     * Left empty because fetched comments are never persisted.
     */
    override fun onSave(newData: List<Comment>?) {}

    /**
     * Caches repositories keyed by post id. When none is cached for an id, onNoCache builds one
     * with that id and the shared services; limit is set to 5.
     */
    class Factory(
        private val postsService: PostsService,
        private val commentsService: CommentsService,
        private val authenticator: Authenticator
    ): MemoryCache<Int, CommentRepository>(
        onNoCache = { CommentRepository(it, postsService, commentsService, authenticator)},
        limit = 5
    )
}
