/*
 * A custom layout that renders one social feed post: author header, location or review rating, a
 * caption with clickable tags and hashtags, counters, a paged media carousel and like, save and
 * comment buttons. Assigning `post` redraws every view through `applyPost`, and assigning
 * `playback` starts or stops video on the current carousel page. User actions are not handled
 * here; each is forwarded to one of the nullable listener callbacks, which do nothing while unset.
 * `cache` must be set before `initialize()` or a post assignment builds the media adapter, and
 * `release()` tears that adapter down again.
 */
package com.selsario.screen.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager

import com.selsario.R
import com.selsario.data.MediaType
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.selsario.databinding.WidgetPostBinding
import com.selsario.extensions.applyToMenu
import com.selsario.extensions.profileImage
import com.selsario.extensions.toCreatedBeforeReadableString
import com.selsario.extensions.toStars
import com.selsario.extensions.toStringWithUnits
import com.selsario.screen.adapter.MediaSpinnerAdapter
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class PostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Menu actions that can be reported to `optionsListener`; `title` holds a string resource id,
     * and `updateOptionsMenu` maps each popup menu item id back to one of these values.
     */
    enum class Option(val title: Int) {
        EDIT(R.string.post_option_edit),
        REPOST(R.string.post_option_repost),
        FOLLOW(R.string.follow_follow),
        UNFOLLOW(R.string.follow_unfollow),
        SHARE(R.string.post_option_share_post),
        ENABLE_ANALYTICS(R.string.post_option_enable_analytics),
        MUTE(R.string.post_option_mute),
        REPORT(R.string.post_option_report_this_post),
        DELETE(R.string.post_option_delete),
        REMOVE_TAG(R.string.post_option_remove_tag),
        HIDE_ON_PROFILE(R.string.post_option_hide_on_profile)
    }

    private companion object {
        @Deprecated("")
        private const val DEFAULT_MAX_LINES = 3
    }

    /**
     * Inflating with `this` as parent attaches the post layout directly under this
     * ConstraintLayout.
     */
    private val binding = WidgetPostBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Compared with the author id to hide the follow link on the viewer's own posts; the default 0
     * also equals the fallback used when a post has no user.
     */
    var authenticatedUserId: Int = 0
    /**
     * Reapplied on every page change, so the newly selected media page follows the current
     * setting.
     */
    var playback = false
        set(value) {
            field = value
            updatePlayback(value)
        }

    /**
     * Setting null still runs `applyPost`, which clears the texts and hides the optional views.
     */
    var post: Post? = null
        set(value) {
            field = value
            applyPost(value)
        }

    /**
     * Dereferenced with `!!` in `setupVideo`, so it must be assigned before `post` or
     * `initialize()`.
     */
    var cache: SimpleCache? = null
    var dialog: Dialog? = null
    var isReviewPage: Boolean = false
    var mediaListener: ((Int) -> Unit)? = null
    /**
     * A single click listener is shared by the avatar and the name; it reads `post` when tapped,
     * so it always reports the current author.
     */
    var userListener: ((User) -> Unit)? = null
        set(value) {
            field = value

            if (value != null) {
                val listener = OnClickListener {
                    userListener?.also { listener ->
                        post?.user?.also { user ->
                            listener(user)
                        }
                    }
                }
                binding.profileImage.setOnClickListener(listener)
                binding.postName.setOnClickListener(listener)
            } else {
                binding.postName.setOnClickListener(null)
            }
        }
    var commentsListener: (() -> Unit)? = null
    var likesListener: (() -> Unit)? = null
    var hashtagListener: ((String) -> Unit)? = null
    var restaurantListener: ((Restaurant) -> Unit)? = null
    var likeListener: (() -> Unit)? = null
    var unlikeListener: (() -> Unit)? = null
    var saveListener: (() -> Unit)? = null
    var unsaveListener: (() -> Unit)? = null
    var commentListener: (() -> Unit)? = null
    var followListener: (() -> Unit)? = null
    /**
     * Both this and `options` rebuild the options button, so either can be set first.
     */
    var optionsListener: ((Option) -> Unit)? = null
        set(value) {
            field = value

            updateOptionsMenu()
        }
    var options: List<Option>? = null
        set(value) {
            field = value

            updateOptionsMenu()
        }

    /**
     * Rebuilt only when the post's media list changes and dropped by `release()`.
     */
    private var mediaAdapter: MediaSpinnerAdapter? = null

    /**
     * Recreates the carousel after `release()`; it does nothing while an adapter already exists.
     */
    fun initialize() {
        if (mediaAdapter == null) {
            setupVideo()
        }
    }

    /**
     * The adapter reference is cleared only if it reports itself destroyed; otherwise it stays
     * attached and `initialize()` will not rebuild it.
     */
    fun release() {
        mediaAdapter?.destroy()

        if (mediaAdapter?.destroyed == true) {
            binding.mediaSpinner.adapter = null
            mediaAdapter = null
        }

        binding.mediaSpinner.setOnPageChangeListener(null)
    }

    private fun updateOptionsMenu() {
        // Without a listener the button is hidden, because no menu choice could be delivered.
        binding.options.isVisible = optionsListener != null

        // A new popup is built on every tap, so changes to `options` or `post` show up the next
        // time the menu opens.
        binding.options.setOnClickListener { view ->
            val menu = PopupMenu(context, view)

            options?.also {
                it.applyToMenu(post, menu.menu, resources)
            }

            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.post_option_edit -> optionsListener?.invoke(Option.EDIT)
                    R.id.post_option_repost -> optionsListener?.invoke(Option.REPOST)
                    R.id.post_option_follow -> optionsListener?.invoke(Option.FOLLOW)
                    R.id.post_option_unfollow -> optionsListener?.invoke(Option.UNFOLLOW)
                    R.id.post_option_share_post -> optionsListener?.invoke(Option.SHARE)
                    R.id.post_option_enable_analytics -> optionsListener?.invoke(Option.ENABLE_ANALYTICS)
                    R.id.post_option_mute -> optionsListener?.invoke(Option.MUTE)
                    R.id.post_option_report_this_post -> optionsListener?.invoke(Option.REPORT)
                    R.id.post_option_delete -> optionsListener?.invoke(Option.DELETE)
                    R.id.post_option_remove_tag -> optionsListener?.invoke(Option.REMOVE_TAG)
                    R.id.post_option_hide_on_profile -> optionsListener?.invoke(Option.HIDE_ON_PROFILE)
                }
                // Returning true marks every item click as handled, including ids outside the
                // mapping.
                true
            }
            menu.show()
        }
    }

    private fun applyPost(post: Post?) {
        binding.apply {
            profileImage.profileImage(post?.user?.profilePicture)
            postNameText.text = post?.user?.fullName
            postNameVerified.isVisible = post?.user?.checkmarked == true

            // The follow link shows only for unfollowed authors other than the viewer. Example:
            // with no user and `authenticatedUserId` 0, the id falls back to 0, matches, and the
            // link is hidden.
            val followVisible =
                post?.user?.followed != true && (post?.user?.id ?: 0) != authenticatedUserId

            postNameDelimiter.isVisible = followVisible
            postNameFollow.isVisible = followVisible

            // The place row shows for any review, or for another post type that has a location.
            postPlace.isVisible = !(post?.type != Post.Type.REVIEW && post?.location == null)
            postReviewed.isVisible = post?.type == Post.Type.REVIEW
            postPlaceText.text = post?.location?.shortName

            ratingText.isVisible = post?.type == Post.Type.REVIEW && post?.rating != null
            ratingText.text = post?.rating?.toStars()

            postRecommended.isVisible = followVisible

            postTime.text = post?.created?.toCreatedBeforeReadableString()
        }

        val likesString = post?.numberOfLikes?.toStringWithUnits(
            context.getString(R.string.likes),
            context.getString(R.string.single_like)
        )
        val commentsString = post?.numberOfComments?.toStringWithUnits(
            context.getString(R.string.comments),
            context.getString(R.string.single_comment)
        )

        binding.likes.text = likesString

        // `isInvisible` keeps the likes label's space in the layout when the count is 0, while the
        // comments label below is removed entirely.
        binding.likes.isInvisible = (post?.numberOfLikes ?: 0) == 0

        binding.comments.text = " ⋅ $commentsString"
        binding.comments.isVisible = (post?.numberOfComments ?: 0) > 0
        // Zero or missing views give an empty string rather than a "0 views" label.
        binding.views.text =
            if ((post?.numberOfViews ?: 0) > 0)
                post?.numberOfViews?.toStringWithUnits(
                    context.getString(R.string.views),
                    context.getString(R.string.single_view)
                )
            else
                ""

        binding.comments.setOnClickListener {
            commentsListener?.invoke()
        }

        binding.likes.setOnClickListener {
            likesListener?.invoke()
        }

        // The same color tints both tagged names and hashtags.
        val color =
            context?.getResources()?.getColor(R.color.color_primary) ?: Color.BLACK

        val text = post?.title ?: ""
        val spannable = SpannableString(text)

        post?.tags?.forEach { tagged ->
            val tag = "@${tagged.userName}"

            // Only the first occurrence of each tag is styled; later repeats of the same name stay
            // plain text.
            val index = text.indexOf(tag)

            if (index >= 0) {
                // Clickable, colored and bold spans all cover the same range, so a tag reads as a
                // bold colored link without an underline.
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(tv: View) {
                            userListener?.invoke(tagged)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    },
                    index,
                    index + tag.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                spannable.setSpan(
                    ForegroundColorSpan(color),
                    index,
                    index + tag.length,
                    0
                )

                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + tag.length,
                    0
                )
            }
        }

        // The hashtag pattern needs a trailing whitespace character, and the added space lets a
        // hashtag at the very end of the caption match. Spans still go on `spannable`, which has
        // the original length.
        val fullText = "$text "

        // Example: caption "great #pasta" becomes "great #pasta ", matching 6..12; `range.last` is
        // the space at 12, so the exclusive span end 12 covers exactly "#pasta", and a tap reports
        // "#pasta".
        Regex("#[^\\n^\\s]+ ").findAll(fullText).forEach { result ->
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(tv: View) {
                        hashtagListener?.invoke(result.value.replace(" ", ""))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                result.range.first,
                result.range.last,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            spannable.setSpan(
                ForegroundColorSpan(color),
                result.range.first,
                result.range.last,
                0
            )

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                result.range.first,
                result.range.last,
                0
            )
        }

        binding.message.isGone = text.isEmpty()
        binding.message.text = spannable
        // A transparent highlight means pressing a link paints no background behind it.
        binding.message.highlightColor = Color.TRANSPARENT

        // The line count is only known once the message has been laid out
        Handler(Looper.myLooper()!!).postDelayed({
            // After the delay the caption has been laid out: "read more" shows if it has more than
            // the default line count or its last visible line is ellipsized.
            binding.readMore.isVisible =
                binding.message.lineCount > DEFAULT_MAX_LINES || (binding.message.layout?.getEllipsisCount(
                    binding.message.lineCount - 1
                ) ?: 0) > 0
        }, 100)

        // Each tap toggles the caption between the default line limit and unlimited, then relabels
        // the button: "read more" when collapsed, "show less" when expanded.
        binding.readMore.setOnClickListener {
            setMaxDescriptionLines(binding.message)
            binding.message.layout?.also { layout ->
                if (layout.lineCount > 0) {
                    binding.readMore.text =
                        if (binding.message.maxLines == DEFAULT_MAX_LINES)
                            resources.getString(R.string.restaurant_description_read_more)
                        else
                            resources.getString(R.string.show_less)
                }

                binding.readMore.isVisible =
                    layout.lineCount > DEFAULT_MAX_LINES || layout.getEllipsisCount(layout.lineCount - 1) > 0
            }
        }

        val media = post?.media ?: listOf()

        // Reviews show their media only on the review page; elsewhere a review shows the
        // restaurant card instead, using its first image.
        val hasMedia = media.isNotEmpty() && (post?.type != Post.Type.REVIEW || isReviewPage)

        binding.mediaSpinner.isVisible = hasMedia
        binding.circleIndicator.isVisible = hasMedia && media.size > 1

        binding.mediaSpinner.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping to a new page reapplies the current playback state to that page.
            override fun onPageSelected(position: Int) {
                updatePlayback(playback)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Reuses the existing adapter when the media list is unchanged, so reassigning the same
        // post does not rebuild the carousel.
        setupVideo()

        binding.circleIndicator.setViewPager(binding.mediaSpinner)

        binding.restaurantView.isVisible = post?.type == Post.Type.REVIEW && !isReviewPage

        binding.restaurantView.restaurant = post?.location

        binding.restaurantView.image =
            media.find { it.type == MediaType.IMAGE }?.url

        binding.restaurantView.listener = {
            restaurantListener?.invoke(this)
        }

        binding.postPlace.setOnClickListener {
            post?.location?.also {
                restaurantListener?.invoke(it)
            }
        }

        // The like and save click handlers capture this state, so a tap does not flip it locally;
        // the icons change only when a new `post` is assigned.
        updateLikeLayout(post?.liked == true)
        updateSavedLayout(post?.saved == true)

        binding.comment.setOnClickListener {
            commentListener?.invoke()
        }

        binding.postNameFollow.setOnClickListener {
            followListener?.invoke()
        }
    }

    private fun setupVideo() {
        val media = post?.media ?: listOf()

        // Compared by equality with the adapter's list, so an equal list from a newly fetched post
        // also skips the rebuild.
        if (mediaAdapter?.media == media) {
            return
        }

        // Double-tapping media toggles the like using `post.liked` at the time of the tap.
        mediaAdapter = MediaSpinnerAdapter(
            dialog = dialog,
            cache = cache!!,
            onMediaClick = { mediaListener?.invoke(it) },
            onMediaDoubleClick = {
                if (post?.liked == true) unlike() else like()
            })

        binding.mediaSpinner.adapter = mediaAdapter

        mediaAdapter?.setMedia(media)

        // Applies the current playback flag to the new adapter's selected page.
        updatePlayback(playback)
    }

    private fun updatePlayback(value: Boolean) = binding.let {
        var position = it.mediaSpinner.currentItem

        // Falls back to page 0 if the pager reports a negative index.
        if (position < 0)  {
            position = 0
        }

        mediaAdapter?.playVideo(position, value)
    }

    private fun updateLikeLayout(value: Boolean) {
        binding.like.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (value) R.drawable.ic_like_selected else R.drawable.ic_like
            )
        )
        // `value` is fixed when the listener is set: a liked post always calls `unlike()` until
        // `applyPost` runs again.
        binding.like.setOnClickListener {
            if (value) unlike() else like()
        }
    }

    private fun updateSavedLayout(value: Boolean) {
        binding.save.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (value) R.drawable.ic_save_post_selected else R.drawable.ic_save_post
            )
        )
        // Same rule as the like button: the saved state captured here picks between unsave and
        // save.
        binding.save.setOnClickListener {
            if (value) unsave() else save()
        }
    }

    private fun like() {
        likeListener?.invoke()
    }

    private fun unlike() {
        unlikeListener?.invoke()
    }

    private fun save() {
        saveListener?.invoke()
    }

    private fun unsave() {
        unsaveListener?.invoke()
    }

    /**
     * Any limit other than unlimited, including the layout's initial one, switches to unlimited;
     * only unlimited collapses back to the default.
     */
    private fun setMaxDescriptionLines(message: TextView) {
        if (message.maxLines == Int.MAX_VALUE) {
            message.maxLines = DEFAULT_MAX_LINES
        } else {
            message.maxLines = Int.MAX_VALUE
        }
    }
}
