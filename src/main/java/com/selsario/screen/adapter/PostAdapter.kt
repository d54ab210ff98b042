/*
 * Feeds a paged list of posts into a RecyclerView and surrounds them with an optional header row,
 * an optional sub-header row placed after the first three posts, and an optional footer row. Each
 * extra row exists only when its view-creating callback is given. A paged-list differ computes
 * changes among the posts, and its callback shifts each change into adapter positions; getItem and
 * getItemViewType do the reverse mapping when rows are bound. Post rows are PostViews whose
 * listeners are rebuilt on each bind to pass the bound post to the constructor's callbacks. Their
 * holders also act as Toro autoplay players, which toggle playback and report a view on pause once
 * enough time has passed since play.
 */
package com.selsario.screen.adapter

import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.selsario.data.source.Track
import com.selsario.extensions.getOptions
import com.selsario.screen.widget.PostView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import im.ene.toro.ToroPlayer
import im.ene.toro.ToroUtil
import im.ene.toro.media.PlaybackInfo
import im.ene.toro.widget.Container
import timber.log.Timber

/**
 * Only onPostClick and onUserClick are required; when an optional listener is left null, the
 * matching action's callback is simply skipped, and isReviewPage and dialog are handed to each
 * PostView on bind.
 */
class PostAdapter @JvmOverloads constructor(
    private val cache: SimpleCache,
    private val onPostClick: (post: Post) -> Unit,
    private val onUserClick: (user: User) -> Unit,
    private val optionsListener: ((post: Post, option: PostView.Option) -> Unit)? = null,
    private val mediaListener: ((post: Post, position: Int) -> Unit)? = null,
    private val likeListener: ((post: Post) -> Unit)? = null,
    private val unlikeListener: ((post: Post) -> Unit)? = null,
    private val commentListener: ((post: Post) -> Unit)? = null,
    private val commentsListener: ((post: Post) -> Unit)? = null,
    private val likesListener: ((post: Post) -> Unit)? = null,
    private val saveListener: ((post: Post) -> Unit)? = null,
    private val unsaveListener: ((post: Post) -> Unit)? = null,
    private val restaurantListener: ((it: Restaurant) -> Unit)? = null,
    private val hashtagListener: ((it: String) -> Unit)? = null,
    private val followListener: ((post: Post) -> Unit)? = null,
    private val viewListener: ((post: Post) -> Unit)? = null,
    private val headerCreateCallback: ((parent: ViewGroup) -> View)? = null,
    private val footerCreateCallback: ((parent: ViewGroup) -> View)? = null,
    private val subHeaderCreateCallback: ((parent: ViewGroup) -> View)? = null,
    private val isReviewPage: Boolean = false,
    private val dialog: Dialog? = null
) : RecyclerView.Adapter<PostAdapter.ViewHolder>() {

    /**
     * Read on every post bind, so a change reaches only rows bound afterwards; PostView receives 0
     * when it is null, while getOptions receives the null itself.
     */
    var authenticatedUserId: Int? = null

    /**
     * Lets the differ match posts across list updates by id and then uses Post equality to decide
     * whether a matched row must be rebound, so a post that keeps its id but changes fields is
     * reported as changed rather than removed and inserted.
     */
    class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
        override fun areItemsTheSame(
            oldItem: Post,
            newItem: Post
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Post,
            newItem: Post
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The ordinal of each entry is the integer view type that getItemViewType returns and
     * onCreateViewHolder matches.
     */
    enum class Type {
        HEADER, SUB_HEADER, POST, FOOTER
    }

    /**
     * Receives positions that the differ callback below has already shifted and turns them into
     * this adapter's notifyItem calls.
     */
    private val adapterCallback = AdapterListUpdateCallback(this)

    /**
     * The differ reports positions relative to the paged list. Each callback shifts them into
     * adapter positions before notifying. Example: with a header, a sub-header and posts, list
     * position 5 becomes 1 + 5 + 1 = 7, while list position 2 becomes 3. The sub-header's row
     * follows the post count, so a change among the first posts, which may move it or carry a post
     * across it, makes every row change instead.
     */
    private val differ =
        AsyncPagedListDiffer<Post>(
            object : ListUpdateCallback {
                override fun onChanged(
                    position: Int,
                    count: Int,
                    payload: Any?
                ) {
                    dispatch(position) { adapterCallback.onChanged(fromListToGlobal(position), count, payload) }
                }

                override fun onMoved(
                    fromPosition: Int,
                    toPosition: Int
                ) {
                    // The lower of the two positions is checked, so a move into or out of the
                    // first three posts triggers a full refresh from either side.
                    dispatch(minOf(fromPosition, toPosition)) {
                        adapterCallback.onMoved(fromListToGlobal(fromPosition), fromListToGlobal(toPosition))
                    }
                }

                override fun onInserted(
                    position: Int,
                    count: Int
                ) {
                    dispatch(position) { adapterCallback.onInserted(fromListToGlobal(position), count) }
                }

                override fun onRemoved(
                    position: Int,
                    count: Int
                ) {
                    dispatch(position) { adapterCallback.onRemoved(fromListToGlobal(position), count) }
                }

                // Example: with a sub-header, an insert at list position 1 is under the offset of
                // 3 and triggers a full refresh, while an insert at list position 4 is shifted and
                // sent as a normal insert; without a sub-header, every update is shifted.
                private fun dispatch(position: Int, update: () -> Unit) =
                    if (subHeaderCount == 1 && position < SUBHEAD_POSITION_OFFSET) notifyDataSetChanged() else update()

                // Maps a position in the paged list to an adapter position, accounting for header and sub-header
                private fun fromListToGlobal(position: Int) =
                    headerCount + position + if (headerCount + position >= subHeaderPosition) subHeaderCount else 0
            },
            AsyncDifferConfig.Builder(PostDiffCallback()).build()
        )

    /**
     * 1 exactly when a header callback was given; the header is then always adapter row 0.
     */
    private val headerCount: Int
        get() {
            return if (headerCreateCallback == null) {
                0
            } else {
                1
            }
        }

    /**
     * 1 exactly when a sub-header callback was given; getItem, getItemViewType and the differ
     * callback all add this row into their position arithmetic.
     */
    private val subHeaderCount: Int
        get() {
            return if (subHeaderCreateCallback == null) {
                0
            } else {
                1
            }
        }

    private val subHeaderPosition: Int
        get() {
            // The sub-header sits three rows after the header, or after every post when there are
            // fewer. Example: with a header, this gives 1 + 3 = 4. With an empty list it falls back
            // to headerCount.
            return headerCount + minOf(differ.itemCount, SUBHEAD_POSITION_OFFSET)
        }

    /**
     * Counted only in getItemCount; getItemViewType reaches FOOTER for whatever row comes after
     * the posts.
     */
    private val footerCount: Int
        get() {
            return if (footerCreateCallback == null) {
                0
            } else {
                1
            }
        }

    /**
     * The diff is computed off the main thread, and its changes arrive later through the differ
     * callback, already shifted past the header and sub-header rows.
     */
    fun submitList(pagedList: PagedList<Post>) {
        differ.submitList(pagedList)
    }

    /**
     * Example: a header, a sub-header, a footer and 10 posts, placeholders included, give 10 + 1 +
     * 1 + 1 = 13 rows.
     */
    override fun getItemCount(): Int {
        return differ.itemCount + headerCount + subHeaderCount + footerCount
    }

    private fun getItem(index: Int): Post? {
        // index is an adapter row; the post's list position leaves out the header and sub-header
        // rows before it. This returns null for a placeholder. It also prompts the paged list to
        // load around that position.
        return differ.getItem(index - headerCount - if (index > subHeaderPosition) subHeaderCount else 0)
    }

    /**
     * Example with a header, a sub-header and 5 posts: row 0 is HEADER, row 4 is SUB_HEADER, rows
     * 1 to 3 and 5 to 6 are POST, and row 7 is FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return (when {
            position < headerCount -> {
                Type.HEADER
            }
            subHeaderCount == 1 && position == subHeaderPosition -> {
                Type.SUB_HEADER
            }
            position < headerCount + subHeaderCount + differ.itemCount -> {
                Type.POST
            }
            else -> {
                Type.FOOTER
            }
        }).ordinal
    }

    /**
     * Any type whose callback is missing falls through to the else branch and gets a post view.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when {
            viewType == Type.HEADER.ordinal && headerCreateCallback != null -> {
                HeaderViewHolder(headerCreateCallback.invoke(parent))
            }
            viewType == Type.SUB_HEADER.ordinal && subHeaderCreateCallback != null -> {
                SubHeaderViewHolder(subHeaderCreateCallback.invoke(parent))
            }
            viewType == Type.FOOTER.ordinal && footerCreateCallback != null -> {
                FooterViewHolder(footerCreateCallback.invoke(parent))
            }
            else -> {
                PostViewHolder(
                    PostView(parent.context).also {
                        // The view is built in code, so its layout params are set here: the
                        // parent's full width and a height that wraps the post.
                        it.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The cache is given at creation and again on each bind.
                        it.cache = cache
                    }
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // A payload of true rebinds a post row with its current item; any other payload, or a row
        // that is not a post, goes to super, which by RecyclerView's default calls the
        // two-argument overload for a full bind.
        if (payloads.contains(true) && holder is PostViewHolder) {
            holder.bind(getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Sub-header holders match no branch, so nothing is bound for them.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind()
            }
            is FooterViewHolder -> {
                holder.bind()
            }
            is PostViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    fun release() {
    }

    /**
     * Common base so that the adapter's single holder type can cover header, sub-header, footer
     * and post rows.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderViewHolder(val view: View) : ViewHolder(view) {
        fun bind() = Unit
    }

    class SubHeaderViewHolder(val view: View) : ViewHolder(view) {
        fun bind() = Unit
    }

    class FooterViewHolder(val view: View) : ViewHolder(view) {
        fun bind() = Unit
    }

    /**
     * Inner so that bind can read the adapter's listeners, cache and authenticatedUserId; as a
     * ToroPlayer, it lets the Toro container drive playback of the post view.
     */
    inner class PostViewHolder(val view: PostView) : ViewHolder(view), ToroPlayer {

        /**
         * Elapsed-realtime timestamp of the last play, which pause compares against
         * VIEW_THRESHOLD_TIME.
         */
        private var viewStart = 0L

        /**
         * post is null for a placeholder; every listener is replaced on each bind, so a recycled
         * view never forwards a post bound earlier, and the listeners that forward post do nothing
         * while it is null.
         */
        fun bind(post: Post?) {
            view.isReviewPage = isReviewPage
            view.authenticatedUserId = authenticatedUserId ?: 0
            view.cache = cache
            view.dialog = dialog
            view.post = post
            view.optionsListener = {
                if (post != null) {
                    // Tracked only when FOLLOW is chosen on a review page; the option is then
                    // still forwarded to optionsListener.
                    if (it == PostView.Option.FOLLOW && this.view.isReviewPage) {
                        Track.followedUserInRestaurantReview()
                    }
                    optionsListener?.invoke(post, it)
                }
            }
            view.options = post.getOptions(authenticatedUserId)
            // The user, restaurant and hashtag listeners pass on whatever value the view supplies
            // and do not depend on post being loaded.
            view.userListener = {
                onUserClick(it)
            }
            view.mediaListener = {
                if (post != null) {
                    mediaListener?.invoke(post, it)
                }
            }
            view.likeListener = {
                if (post != null) {
                    likeListener?.invoke(post)
                }
            }
            view.unlikeListener = {
                if (post != null) {
                    unlikeListener?.invoke(post)
                }
            }
            view.saveListener = {
                if (post != null) {
                    saveListener?.invoke(post)
                }
            }
            view.unsaveListener = {
                if (post != null) {
                    unsaveListener?.invoke(post)
                }
            }
            view.commentListener = {
                if (post != null) {
                    commentListener?.invoke(post)
                }
            }
            view.restaurantListener = {
                restaurantListener?.invoke(it)
            }
            view.hashtagListener = {
                hashtagListener?.invoke(it)
            }
            view.commentsListener = {
                if (post != null) {
                    commentsListener?.invoke(post)
                }
            }
            view.likesListener = {
                if (post != null) {
                    likesListener?.invoke(post)
                }
            }
            view.followListener = {
                if (post != null) {
                    followListener?.invoke(post)
                }
            }
            // Tapping the row opens its post, except on a placeholder.
            view.setOnClickListener {
                if (post != null) {
                    onPostClick(post)
                }
            }
        }

        /**
         * Reflects only the flag that play and pause set.
         */
        override fun isPlaying(): Boolean {
            return view.playback
        }

        override fun getPlayerView(): View {
            return view
        }

        /**
         * Example: play at elapsed time 10,000 ms and pause at 10,600 ms gives 600 > 500, so
         * viewListener receives the post; a pause at 10,400 ms reports nothing.
         */
        override fun pause() {
            Timber.d("Autoplay: Pause %s", view.post?.title)
            view.playback = false
            if (SystemClock.elapsedRealtime() - viewStart > VIEW_THRESHOLD_TIME) {
                view.post?.let { viewListener?.invoke(it) }
            }
        }

        /**
         * Asks to play once at least half of the row is visible within its parent, as ToroUtil
         * measures it.
         */
        override fun wantsToPlay(): Boolean {
            return ToroUtil.visibleAreaOffset(this, this.itemView.parent) >= 0.5
        }

        override fun play() {
            Timber.d("Autoplay: Play %s", view.post?.title)
            view.playback = true
            viewStart = SystemClock.elapsedRealtime()
        }

        /**
         * A fresh PlaybackInfo each time, so no playback position is handed back to Toro for
         * resuming.
         */
        override fun getCurrentPlaybackInfo(): PlaybackInfo {
            return PlaybackInfo()
        }

        override fun release() {
            view.release()
        }

        /**
         * Ignores the container and the given playback info and only prepares the view.
         */
        override fun initialize(
            container: Container,
            playbackInfo: PlaybackInfo
        ) {
            view.initialize()
        }

        /**
         * Toro ranks players by this value, which is the holder's current adapter row.
         */
        override fun getPlayerOrder(): Int {
            return adapterPosition
        }
    }

    companion object {
        /**
         * Number of posts placed before the sub-header; it is also the list position below which
         * the differ callback does a full refresh.
         */
        const val SUBHEAD_POSITION_OFFSET = 3
        const val VIEW_THRESHOLD_TIME = 500L // milliseconds
    }
}
