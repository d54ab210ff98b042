package com.selsario.screen.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Comment
import com.selsario.data.CommentUpdate
import com.selsario.data.NewComment
import com.selsario.data.Post
import com.selsario.data.User
import com.selsario.data.source.CommentRepository
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.PostDetailRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SavedPostsRepository
import com.selsario.data.source.Track
import com.selsario.data.source.base.NetworkState
import com.selsario.extensions.Event
import com.selsario.extensions.getOptions
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.LoadingViewModel
import com.selsario.screen.widget.CommentView
import com.selsario.screen.widget.PostView

import timber.log.Timber

/**
 * View model für den PostDetailFragment
 */
class PostDetailViewModel(
    private val args: PostDetailFragmentArgs,
    authenticator: Authenticator,
    private val postRepository: PostRepository,
    private val mutedUsersRepository: MutedUsersRepository,
    private val profileRepository: ProfileRepository,
    private val savedPostsRepository: SavedPostsRepository,
    postDetailRepositoryFactory: PostDetailRepository.Factory,
    commentRepositoryFactory: CommentRepository.Factory
) : LoadingViewModel(authenticator) {

    /**
     * Both repositories are keyed by the same post id from the arguments.
     */
    private val postDetailRepository = postDetailRepositoryFactory.get(args.postId)
    private val commentRepository = commentRepositoryFactory.get(args.postId)

    /**
     * Gibt an, ob der Kommentarbutton angezeigt werden soll
     */
    val showCommentButton: LiveData<Boolean> = MutableLiveData()

    /**
     * Event zum anzeigen der Kommentaransicht
     */
    val commentRequest: LiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Event zum kopieren eines Textes in die Zwischenablage
     */
    val addToClipboard: LiveData<Event<String>> = MutableLiveData()

    /**
     * Event, das den aktuellen Benutzer zum Bearbeiten eines Kommentars auffordert
     * (Das passiert, wenn der Benutzer im Kommentarmenu 'edit' wählt.)
     */
    val editComment: LiveData<Event<Comment>> = MutableLiveData()

    /**
     * Kommentar, auf den der aktuelle Benutzer antwortet.
     */
    var commentReaction: LiveData<Comment?> = MutableLiveData()

    /**
     * Der aktuelle Kommentartext zum absenden
     */
    private var comment: String = ""

    /**
     * ID des aktuell eingeloggten Benutzers
     */
    val authenticatedUserId = authenticator.authenticatedUser.map { it?.id }

    /**
     * Ladezustand des Beitrags
     */
    override var showLoading = postDetailRepository.state.map { LoadingType.fromNetworkState(it) }

    /**
     * Gibt an, ob die Kommentarliste im Ladezustand ist
     */
    var showCommentsLoading = commentRepository.state.map { LoadingType.fromNetworkState(it) }

    /**
     * Gibt an, ob ein Netzwerkfehler angezeigt werden soll (nur solange kein Beitrag vorhanden ist)
     */
    val showNetworkError = postDetailRepository.state.map { it is NetworkState.Fail && postDetailRepository.isEmpty() }

    /**
     * Fehlertext, wenn ein Netzwerkfehler auftritt
     */
    val networkError = postDetailRepository.state.map {
        // Any state other than Fail yields an empty text.
        when (it) {
            is NetworkState.Fail -> it.error
            else -> ""
        }
    }

    /**
     * Gibt an, ob ein Netzwerkfehler in der Kommentarliste angezeigt werden soll (nur solange sie leer ist)
     */
    val showCommentsNetworkError = commentRepository.state.map { it is NetworkState.Fail && commentRepository.isEmpty() }

    /**
     * Fehlertext, wenn ein Netzwerkfehler in der Kommentarliste auftritt
     */
    val commentsNetworkError = commentRepository.state.map {
        when (it) {
            is NetworkState.Fail -> it.error
            else -> ""
        }
    }

    var post: LiveData<Post>

    val comments: LiveData<List<Comment>>
    var options: LiveData<List<PostView.Option>>

    /**
     * Properties above are initialised before this block, so onCommentClick can already use
     * commentReaction and commentRequest here; the default post is set first so that data carries
     * args.post before post is bound to it.
     */
    init {
        // Beitrag aus den Argumenten als Standardwert setzen
        postDetailRepository.defaultPost = args.post
        // Wenn gewünscht, direkt die Kommentareingabe öffnen
        if (args.comment) {
            onCommentClick()
        }
        post = postDetailRepository.data
        comments = commentRepository.data
        // Options are recomputed only when the post data changes; the user id is read at that
        // moment, so a later login or logout alone does not refresh them.
        options = postDetailRepository.data.map { it.getOptions(authenticator.authenticatedUser.value?.id) }
    }

    /**
     * Post aktualisieren
     */
    fun onPostUpdate(post: Post) {
        this.post.setValue(post)
    }

    /**
     * Aktuellen Beitrag abrufen, ersatzweise den aus den Argumenten
     */
    fun currentPost(): Post? {
        // Until the repository has delivered data, the post passed in the arguments stands in.
        return post.value ?: args.post
    }

    /**
     * Navigiert zurück und gibt, falls vorhanden, den aktuellen Beitrag als Ergebnis mit.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        // The caller receives the current post so its own copy can pick up likes, saves or follows
        // made here; without any post it just goes back.
        val post = currentPost()
        if (post != null) {
            navigateBackWithResult(Result(post))
        } else {
            navigateBack()
        }
        // Returning true marks the back press as handled.
        return true
    }

    override fun onUserClicked(user: User) {
        // Tapping the logged-in user's own name does nothing; everyone else goes to the default
        // handling.
        authenticator.authenticatedUser.value?.let {
            if (user.id == it.id) return
        }
        super.onUserClicked(user)
    }

    /**
     * Markiert den Beitrag als "gefällt mir" und sendet das an den Server.
     */
    fun onLikeClick() {
        ifLogged(authenticator) {
            currentPost()?.let {
                // The view is updated before the request, while the repository receives the post
                // as it was before the change.
                post.postValue(it.liked())
                postRepository.like(
                    it,
                    onSuccess = { Track.postLike() },
                    onError = { errorMessageRes -> post.postValue(it.unliked()); showError(errorMessageRes) }
                )
            }
        }
    }

    /**
     * Nimmt das "gefällt mir" des Beitrags zurück und sendet das an den Server.
     */
    fun onUnlikeClick() {
        ifLogged(authenticator) {
            currentPost()?.let {
                post.postValue(it.unliked())
                postRepository.unlike(
                    it,
                    onSuccess = { Track.postUnlike() },
                    onError = { errorMessageRes -> post.postValue(it.liked()); showError(errorMessageRes) }
                )
            }
        }
    }

    fun onCommentClick() {
        ifLogged(authenticator) {
            // Clearing the reply target makes the next comment a comment on the post rather than a
            // reply.
            commentReaction.setValue(null)
            commentRequest.postValue(Event(true))
        }
    }

    /**
     * Behandelt eine Benutzeraktion, die auf eine Kommentarbearbeitung hinweist
     */
    fun onCommentEdited(comment: Comment, newText: String) {
        commentRepository.update(CommentUpdate(comment.id, newText),
            onSuccess = { },
            onError = { errorMessageRes -> showError(errorMessageRes) })
    }

    fun onOptionClicked(comment: Comment, option: CommentView.Option) {
        ifLogged(authenticator) {
            when (option) {
                CommentView.Option.EDIT -> {
                    // Der Benutzer will ein Kommentar bearbeiten
                    editComment.setValue(Event(comment))
                }
                CommentView.Option.DELETE -> {
                    // Der Benutzer will ein Kommentar löschen
                    commentRepository.delete(
                            comment,
                            onSuccess = { },
                            onError = { errorMessageRes -> showError(errorMessageRes) }
                        )
                }
                // Reporting a comment passes only the comment id; reporting the post passes only
                // the post id.
                CommentView.Option.REPORT -> navigate(MainNavigationDirections.actionReport(commentId = comment.id))
                // The raw comment body is copied.
                CommentView.Option.COPY -> addToClipboard.setValue(Event(comment.body))
                else -> { }
            }
        }
    }

    /**
     * Öffnet die Liste der "gefällt mir" des Beitrags.
     */
    fun onLikesClick() {
        ifLogged(authenticator) {
            navigate(MainNavigationDirections.actionLikesDetail(args.postId))
        }
    }

    /**
     * Schaltet das "gefällt mir" eines Kommentars um.
     */
    fun onLikeCommentClick(comment: Comment) {
        ifLogged(authenticator) {
            // Whether to like or unlike follows the flag on the comment as passed in, not a fresh
            // server state.
            if (comment.liked) {
                commentRepository.unlike(comment,
                    onSuccess = { commentRequest.postValue((Event(false))) },
                    onError = { errorMessageRes -> showError(errorMessageRes) }
                )
            } else {
                commentRepository.like(
                    comment,
                    onSuccess = {
                        Track.commentLike()
                        commentRequest.postValue((Event(false)))
                    },
                    onError = { errorMessageRes -> showError(errorMessageRes) }
                )
            }
        }
    }

    /**
     * Beginnt eine Antwort auf den gegebenen Kommentar.
     */
    fun onCommentOfCommentClick(comment: Comment) {
        ifLogged(authenticator) {
            // Setting the reply target before opening the input makes onCommentConfirmClick send
            // the comment as a reply to this one.
            commentReaction.setValue(comment)
            commentRequest.postValue((Event(true)))
        }
    }

    /**
     * Behandelt eine Benutzeraktion, die darauf schließen lässt, dass der Kommentar veröffentlicht werden soll.
     */
    fun onCommentConfirmClick() {
        ifLogged(authenticator) {
            // Blank or whitespace-only text is never sent.
            if (!comment.isBlank()) {
                currentPost()?.let {
                    val newComment = NewComment(
                        postId = it.id,
                        reactionToCommentId = commentReaction.value?.id,
                        comment = comment
                    )
                    commentRepository.comment(
                        newComment,
                        onSuccess = {
                            if (newComment.reactionToCommentId != null) Track.repliedToComment()
                            else Track.addedNewComment()
                            commentReaction.postValue(null)
                            commentRequest.postValue((Event(false)))
                        },
                        onError = {
                            showError(R.string.comment_error)
                        }
                    )
                }
            }
        }
    }

    /**
     * Speichert den Beitrag und lädt danach die gespeicherten Beiträge neu.
     */
    fun onSaveClick() {
        ifLogged(authenticator) {
            currentPost()?.let {
                post.postValue(it.saved())
                postRepository.save(
                    it,
                    onSuccess = { savedPostsRepository.reloadNetwork() },
                    onError = { errorMessageRes -> showError(errorMessageRes) }
                )
            }
        }
    }

    /**
     * Entfernt den Beitrag aus den gespeicherten Beiträgen.
     */
    fun onUnsaveClick() {
        ifLogged(authenticator) {
            currentPost()?.let {
                post.postValue(it.unsaved())
                postRepository.unsave(
                    it,
                    onSuccess = { },
                    onError = { errorMessageRes -> showError(errorMessageRes) }
                )
            }
        }
    }

    /**
     * Folgt dem Verfasser des Beitrags.
     */
    fun onFollowClick() {
        ifLogged(authenticator) {
            currentPost()?.let {
                post.postValue(it.followed())
                profileRepository.follow(
                    it.user,
                    onSuccess = { },
                    onError = { errorMessageRes -> showError(errorMessageRes) }
                )
            }
        }
    }

    /**
     * Folgt dem Verfasser des Beitrags nicht mehr.
     */
    fun onUnfollowClick() {
        ifLogged(authenticator) {
            currentPost()?.let {
                post.postValue(it.unfollowed())
                profileRepository.unfollow(
                    it.user,
                    onSuccess = { },
                    onError = { errorMessageRes -> showError(errorMessageRes) }
                )
            }
        }
    }

    /**
     * Same effect as onRetryCommentsClick: only comments are reloaded, not the post.
     */
    fun onReloadClick() {
        commentRepository.reload()
    }

    fun onRetryClick() {
        // Reloads the post only; comments keep their own state.
        postDetailRepository.reload()
    }

    fun onRetryCommentsClick() {
        commentRepository.reload()
    }

    fun onCommentChanged(text: String) {
        // The send button follows the text: "  " hides it, "a" shows it.
        this.comment = text
        updateCommentButton()
    }

    fun onRepostClick() {
        print("Todo later when API will be ready")
    }

    fun onRemoveTagClick() {
        currentPost()?.let {
            postRepository.untag(
                it,
                onSuccess = { Timber.d("User untaged.") },
                onError = { errorMessageRes ->
                    showError(errorMessageRes)
                }
            )
        }
    }

    fun onHideOnProfileClick() {
        currentPost()?.let {
            postRepository.hide(
                it,
                onSuccess = { Timber.d("Post hidden on profile.") },
                onError = { errorMessageRes ->
                    showError(errorMessageRes)
                }
            )
        }
    }

    fun onMuteClick() {
        currentPost()?.let {
            mutedUsersRepository.mute(
                it.user,
                onSuccess = { Timber.d("User muted.") },
                onError = { errorMessageRes ->
                    showError(errorMessageRes)
                }
            )
        }
    }

    fun onReportClick() {
        currentPost()?.let {
            navigate(MainNavigationDirections.actionReport(postId = it.id))
        }
    }

    fun onEditClick() {
        print("Todo later when API will be ready")
    }

    fun onShareClick() {
        print("Todo later when API will be ready")
    }

    fun onEnableAnalyticsClick() {
        print("Todo later when API will be ready")
    }

    /**
     * Works on the passed post rather than currentPost; a null post does nothing.
     */
    fun onDeleteClick(post: Post?) {
        post?.let {
            postRepository.delete(
                it,
                onSuccess = { Timber.d("Post deleted."); navigateBackWithResult(true) },
                onError = { errorMessageRes ->
                    showError(errorMessageRes)
                }
            )
        }
    }

    private fun updateCommentButton() {
        showCommentButton.setValue(!comment.isBlank())
    }

    /**
     * Ergebnis, das beim Zurücknavigieren mit dem aktuellen Beitrag übergeben wird.
     */
    data class Result(val post: Post)
}
