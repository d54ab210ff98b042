/*
 * Screen for composing or editing a post, review or check-in. User input (star taps, text and
 * cursor changes, action buttons, friend taps) is forwarded to CreatePostViewModel, and the screen
 * redraws from its LiveData: toolbar title and menu, attached media, the friend tagging list,
 * mention and hashtag highlighting, and which panels are visible. Results from the friend,
 * restaurant and gallery pickers arrive through onNavigationResult and are handed to the view
 * model. A keyboard visibility listener is registered in onStart and removed in onStop. The menu
 * action checks the rating and message before asking the view model to share.
 */
package com.selsario.screen.post

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.Media
import com.selsario.data.Post
import com.selsario.data.User
import com.selsario.databinding.FragmentCreatePostBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.profileImage
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.setStarSelected
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.feed.ActionAdapter
import com.selsario.screen.media.GalleryViewModel
import com.selsario.screen.widget.DividerItemDecorator
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreatePostFragment : FullscreenDialogFragment(R.layout.fragment_create_post),
    NavigationResult {

    private val args: CreatePostFragmentArgs by navArgs()
    /**
     * The navigation args are passed as the creation parameter, so post type and edit data reach
     * the view model. Both delegates are lazy, so args are read only on first access to viewModel.
     */
    override val viewModel: CreatePostViewModel by viewModel { parametersOf(args) }
    private val binding by viewBinding { FragmentCreatePostBinding.bind(it) }
    /**
     * Created at field init because it needs no context; friend taps go straight to the view
     * model.
     */
    private val friendAdapter = AddFriendAdapter { viewModel.onFriendClick(it) }
    /**
     * Assigned in onStart and used in onStop. The lifecycle always runs onStart before onStop, so
     * the lateinit is set when it is read.
     */
    private lateinit var unregister: Unregistrar
    private lateinit var actionAdapter: ActionAdapter
    /**
     * Lazy because requireContext throws until the fragment is attached, so building this at field
     * init would fail.
     */
    private val createPostMediaAdapter: CreatePostMediaAdapter by lazy {
        CreatePostMediaAdapter(requireContext()) {
            viewModel.onMediaDeleteClicked(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // A new listener is registered on every start, and the stored handle is replaced each
        // time.
        unregister =
            KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
                viewModel.onKeyboardVisibilityChanged(isOpen)
            }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so no keyboard events reach the view model while
        // the screen is stopped.
        unregister.unregister()
    }

    override fun onNavigationResult(result: Any) {
        // There is no else branch, so results of any other type are ignored.
        when (result) {
            is AddFriendViewModel.Result -> viewModel.onFriendsSelected(result.friends)
            is AddRestaurantViewModel.Result -> viewModel.onRestaurantSelected(result.restaurant)
            is GalleryViewModel.Result -> viewModel.onGalleryResult(result.selected)
        }
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()
        activity?.let {
            // Overrides the icon set by showBackArrow with a close icon. It is skipped when the
            // fragment has no activity.
            binding.detailToolbar.navigationIcon =
                ContextCompat.getDrawable(it, R.drawable.ic_close_black_24dp)
        }
        binding.createPostContentContainer.setElevatedItems(listOf(binding.detailToolbar))

        binding.imageFromGalleryContainer.setAdapter(createPostMediaAdapter)

        // The divider drawable is force-unwrapped and is tied to the item_title view id.
        val itemDecorator = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            R.id.item_title
        )
        // The false flag is passed to ActionAdapter as given. Clicks return the chosen action to
        // the view model.
        actionAdapter = ActionAdapter({ viewModel.onActionClick(it) }, false)
        binding.expandedActions.setAdapter(actionAdapter)
        binding.expandedActions.setLayoutManager(LinearLayoutManager(context))
        // Nested scrolling is off, so this list does not take part in nested scrolling with its
        // parent.
        binding.expandedActions.setNestedScrollingEnabled(false)
        binding.expandedActions.addItemDecoration(itemDecorator)

        binding.peoplesToTag.setAdapter(friendAdapter)
        binding.peoplesToTag.setLayoutManager(LinearLayoutManager(activity))
    }

    override fun setupListeners() {
        // Stars send ratings in steps of two, from 2 for star1 to 10 for star5. The rating
        // observer then lights every star whose threshold is at or below the value.
        val ratingListener = { view: View ->
            when (view.id) {
                R.id.star1 -> viewModel.onStarClicked(2)
                R.id.star2 -> viewModel.onStarClicked(4)
                R.id.star3 -> viewModel.onStarClicked(6)
                R.id.star4 -> viewModel.onStarClicked(8)
                R.id.star5 -> viewModel.onStarClicked(10)
                else -> {
                }
            }
            // close keyboard
            closeSoftKeyboard(view)
        }

        // All five stars share one listener, which tells them apart by view id.
        binding.star1.setOnClickListener { ratingListener(it) }
        binding.star2.setOnClickListener { ratingListener(it) }
        binding.star3.setOnClickListener { ratingListener(it) }
        binding.star4.setOnClickListener { ratingListener(it) }
        binding.star5.setOnClickListener { ratingListener(it) }
        // Each slim action closes the keyboard first, then notifies the view model.
        binding.createPostPhotoSlim.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onTakeClicked()
        }
        binding.createPostOpenGallerySlim.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onGalleryClicked()
        }
        binding.createPostAddFriendsSlim.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onAddFriendClicked()
        }
        binding.createPostAddRestaurantSlim.setOnClickListener {
            closeSoftKeyboard(it)
            viewModel.onAddRestaurantClicked()
        }
        friendAdapter.setOnRetryClicked { viewModel.onSwipeReload() }
        // Text and selection changes go to the view model, which echoes the text back through
        // message.
        binding.createPostContent.afterTextChanged {
            viewModel.onMessageTextChanged(it)
        }
        binding.createPostContent.setOnSelectionListener { start, end ->
            viewModel.onMessageSelectionChanged(start, end)
        }
    }

    override fun setupObservers() {
        // Edit mode uses the edit title and menu. Otherwise the title depends on args.type, with
        // REVIEW and CHECK_IN having their own headers. Both menus go to onMenuClicked.
        viewModel.isEdit.observe(viewLifecycleOwner, Observer {
            val title =
                if (it) {
                    R.string.edit_post_header
                } else {
                    when (args.type) {
                        Post.Type.REVIEW -> R.string.create_review_header
                        Post.Type.CHECK_IN -> R.string.create_check_in_header
                        else -> R.string.create_post_header
                    }
                }
            binding.detailToolbar.title = getString(title)
            if (it) {
                setupMenu(binding.detailToolbar, R.menu.edit_post_menu) { onMenuClicked(it) }
            } else {
                setupMenu(binding.detailToolbar, R.menu.create_post_menu) { onMenuClicked(it) }
            }
        })
        viewModel.data.observe(viewLifecycleOwner, Observer(friendAdapter::submitList))
        viewModel.media.observe(
            viewLifecycleOwner,
            Observer { createPostMediaAdapter.media = it })
        viewModel.message.observe(viewLifecycleOwner, Observer {
            // The field is rewritten only when it differs. Clearing and appending would fire
            // afterTextChanged again and push the same text back, so without this check the update
            // would echo.
            if (binding.createPostContent.text.toString() != it) {
                binding.createPostContent.text?.clear()
                binding.createPostContent.text?.append(it)
            }
            // selectedFriends may have no value yet, so an empty list is used and only hashtags
            // get highlighted.
            val friends = viewModel.selectedFriends.value?.values
            updateSpans(friends ?: emptyList())
        })
        // A change in the tagged friends re-highlights the current text without rewriting it.
        viewModel.selectedFriends.observe(viewLifecycleOwner, Observer {
            updateSpans(it.values)
        })
        viewModel.user.observe(viewLifecycleOwner, Observer {
            binding.profileImage.profileImage(it.profilePicture)
            binding.postName.setText(it.fullName)
        })
        viewModel.postType.observe(viewLifecycleOwner, Observer {
            val text =
                if (it == Post.Type.REVIEW) {
                    R.string.post_review
                } else {
                    R.string.post_place
                }
            binding.postReviewed.setText(text)
        })
        viewModel.tags.observe(viewLifecycleOwner, Observer {
            // The second element of tags is the restaurant. The restaurant group is hidden when it
            // is null.
            val restaurant = it.second
            binding.restaurantGroup.setVisibility(
                if (restaurant != null) {
                    VISIBLE
                } else {
                    GONE
                }
            )
            binding.postPlace.setText(restaurant?.shortName)
        })
        // The wide and slim action panels are mutually exclusive: exactly one is visible.
        viewModel.showBottomSheet.observe(viewLifecycleOwner, Observer {
            binding.actionListWide.setVisibility(
                if (it) {
                    VISIBLE
                } else {
                    GONE
                }
            )
            binding.actionListSlim.setVisibility(
                if (it) {
                    GONE
                } else {
                    VISIBLE
                }
            )
        })

        viewModel.selectingFriends.observe(viewLifecycleOwner, Observer {
            binding.actionTagPeople.setVisibility(
                if (it) {
                    VISIBLE
                } else {
                    GONE
                }
            )
        })
        // One loading state drives three things: the fullscreen overlay, the friend-list
        // placeholder and the adapter's continue indicator.
        viewModel.showLoading.observe(viewLifecycleOwner, Observer {
            binding.loadingOverlay.setVisibility(
                if (it.showFullscreen) {
                    VISIBLE
                } else {
                    GONE
                }
            )
            binding.peoplesToTagPlaceholder.setVisibility(
                if (!it.showPlaceholders) {
                    GONE
                } else {
                    VISIBLE
                }
            )
            friendAdapter.setShowLoading(it.showContinue)
        })
        viewModel.showEmpty.observe(viewLifecycleOwner, Observer {
            binding.peoplesToTagEmpty.setVisibility(
                if (it) {
                    VISIBLE
                } else {
                    GONE
                }
            )
        })
        // A blank error hides the error row, but the message is still passed to the adapter.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            friendAdapter.setShowError(it.isNotBlank())
            friendAdapter.setErrorMessage(it)
        })

        // Thresholds match the values sent by the star listener. For example, a rating of 6 lights
        // star1 to star3, and -1 lights none.
        viewModel.rating.observe(viewLifecycleOwner) { state ->
            binding.star1.setStarSelected(state >= 2)
            binding.star2.setStarSelected(state >= 4)
            binding.star3.setStarSelected(state >= 6)
            binding.star4.setStarSelected(state >= 8)
            binding.star5.setStarSelected(state >= 10)
        }

        viewModel.showRatingDialog.observe(viewLifecycleOwner) {
            binding.postRatingLayout.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showAlertDialog.observe(viewLifecycleOwner, Observer {
            // The dialog opens only when contentIfNotHandled yields true.
            if (it.contentIfNotHandled == true) {
                showAlertDialog()
            }
        })

        viewModel.showReviewMediaAlertDialog.observe(viewLifecycleOwner) {
            // The pending media list is carried into the dialog so it can be applied on confirm.
            it.contentIfNotHandled?.let { list ->
                showReviewMediaAlertDialog(list)
            }
        }

        // One actions list feeds the expanded adapter and also decides which slim buttons are
        // shown.
        viewModel.actions.observe(viewLifecycleOwner, Observer {
            actionAdapter.submitList(it)
            binding.createPostOpenGallerySlim.setVisibility(
                if (it.contains(CreatePostViewModel.GALLERY)) {
                    VISIBLE
                } else {
                    GONE
                }
            )
            binding.createPostPhotoSlim.setVisibility(
                if (it.contains(CreatePostViewModel.TAKE_PHOTO)) {
                    VISIBLE
                } else {
                    GONE
                }
            )
            binding.createPostAddFriendsSlim.setVisibility(
                if (it.contains(CreatePostViewModel.TAG_PEOPLE)) {
                    VISIBLE
                } else {
                    GONE
                }
            )
            binding.createPostAddRestaurantSlim.setVisibility(
                if (it.contains(CreatePostViewModel.ADD_RESTAURANT)) {
                    VISIBLE
                } else {
                    GONE
                }
            )
        })
    }

    /**
     * The checks run in order: a REVIEW with no rating (-1 or null), then an empty message on a
     * POST, then an empty message on a REVIEW. Example: a review rated 8 with empty text shows
     * create_review_empty_message. A CHECK_IN with empty text goes straight to share. The item is
     * not inspected, and the method always returns true.
     */
    fun onMenuClicked(item: MenuItem): Boolean {
        if (viewModel.rating.value.let { it == -1 || it == null } && args.type == Post.Type.REVIEW) {
            showCreatePostAlertDialog(R.string.create_post_review_rate_restaurant)
        } else if (viewModel.message.value.isNullOrEmpty() && args.type == Post.Type.POST) {
            showCreatePostAlertDialog(R.string.create_post_empty_message)
        } else if (viewModel.message.value.isNullOrEmpty() && args.type == Post.Type.REVIEW) {
            showCreatePostAlertDialog(R.string.create_review_empty_message)
        } else {
            viewModel.onShareButtonClicked()
        }
        return true
    }

    private fun updateSpans(friends: Collection<User>) {
        // Falls back to black when the fragment has no context.
        val color = context?.resources?.getColor(R.color.color_primary) ?: Color.BLACK
        val editable = binding.createPostContent.text
        val text = editable.toString()
        // Every foreground and style span in the text is removed first, so highlights for removed
        // tags or edited text do not remain.
        editable?.apply {
            getSpans(0, length, ForegroundColorSpan::class.java).forEach {
                removeSpan(it)
            }
            getSpans(0, length, StyleSpan::class.java).forEach {
                removeSpan(it)
            }
            // indexOf finds only the first occurrence of each @username, so repeated mentions are
            // highlighted once.
            friends.forEach {
                val username = "@${it.userName}"
                text.indexOf(username).takeIf { it >= 0 }?.also { index ->
                    setSpan(
                        ForegroundColorSpan(color),
                        index,
                        index + username.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        index,
                        index + username.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // A hashtag is a # followed by non-whitespace characters and then a space. Appending a
            // space to the text lets a tag at the very end match. Since the range ends on that
            // space and the span end is exclusive, only the tag is styled. Example: "hi #food"
            // becomes "hi #food ", the match range is 3..8, and the span 3 to 8 covers "#food".
            Regex("#[^\\n^\\s]+ ").findAll("$text ").forEach {
                setSpan(ForegroundColorSpan(color), it.range.first, it.range.last, 0)
                setSpan(StyleSpan(Typeface.BOLD), it.range.first, it.range.last, 0)
            }
        }
    }

    private fun showAlertDialog() {
        context?.let {
            val dialogBuilder = AlertDialog.Builder(it)
                .setTitle(R.string.create_post_alert_title)
                .setMessage(R.string.create_post_alert_message)
                .setPositiveButton(
                    android.R.string.yes
                ) { _, _ ->
                    viewModel.onConfirmCloseClicked()
                }
                .setNegativeButton(
                    android.R.string.no
                ) { _, _ ->
                    viewModel.onDismissCloseClicked()
                }
            // Only plain POST drafts get the save-draft option. Reviews and check-ins offer just
            // yes or no.
            if (args.type == Post.Type.POST) {
                dialogBuilder.setNeutralButton(
                    R.string.create_post_alert_save_draft
                ) { _, _ ->
                    viewModel.onSaveDraftClicked()
                }
            }

            dialogBuilder.create().show()
        }
    }

    /**
     * Review type gets its own message text; other types share a general one.
     */
    private fun showReviewMediaAlertDialog(newMediaList: List<Media>) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.create_post_review_media_alert_title)
                .setMessage(
                    if (args.type == Post.Type.REVIEW) {
                        R.string.create_post_review_media_alert_message
                    } else {
                        R.string.create_post_media_alert_message
                    }
                )
                .setPositiveButton(
                    R.string.create_post_review_media_alert_ok_button
                ) { _, _ ->
                    viewModel.onAddAndReplaceMediaConfirmed(newMediaList)
                }
                .setNegativeButton(android.R.string.no, null)
                .create()
                .show()
        }
    }

    /**
     * The message id is used as the dialog title. The close button has an empty handler, so
     * tapping it just dismisses the dialog.
     */
    private fun showCreatePostAlertDialog(messageId: Int) {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(messageId)
                .setNegativeButton(resources.getString(R.string.close)) { _, _ -> }
                .create()
                .show()
        }
    }
}
