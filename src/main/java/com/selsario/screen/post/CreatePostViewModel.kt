/*
 * Drives the screen that creates a post, review or check-in, or edits an existing post. The
 * constructor arguments fix the offered actions and the media and video limits, and choose whether
 * an existing post or a saved draft seeds the LiveData state. The fragment reports typing, cursor
 * moves, keyboard changes and picker results through the on... handlers. Each handler updates the
 * LiveData fields and then recomputes bottom sheet and friend-search visibility. Sharing first
 * uploads media whose url hash is not yet in uploadedMedia, then sends an EditPost or a NewPost
 * depending on postId.
 */
package com.selsario.screen.post

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.EditPost
import com.selsario.data.Media
import com.selsario.data.MediaRequest
import com.selsario.data.NewPost
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.User
import com.selsario.data.UserDetail
import com.selsario.data.source.MediaRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.SearchUserRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.DraftLocalSource
import com.selsario.extensions.Event
import com.selsario.extensions.postValue
import com.selsario.extensions.setValue
import com.selsario.screen.base.PagedRepositoryViewModel
import com.selsario.screen.feed.ActionAdapter
import com.selsario.screen.media.CropImageViewModel

/**
 * Extends a paged view model over User items backed by the user search factory, so the user list
 * it exposes follows whatever text onSearchInputChanged passes to repositoryFactory.search.
 */
class CreatePostViewModel(
    private val args: CreatePostFragmentArgs,
    authenticator: Authenticator,
    profileRepository: ProfileRepository,
    private val postRepository: PostRepository,
    private val mediaRepository: MediaRepository,
    private val draftLocalSource: DraftLocalSource,
    searchUserRepositoryFactory: SearchUserRepository.Factory,
) : PagedRepositoryViewModel<User, SearchUserRepository.Factory>(authenticator, searchUserRepositoryFactory) {

    /**
     * onActionClick matches actions by equality against these shared instances, so the lists
     * placed in actions must be built from them.
     */
    companion object {
        val TAKE_PHOTO = ActionAdapter.Action(R.drawable.ic_camera_settings_focus, R.string.create_post_take_photo)
        val GALLERY = ActionAdapter.Action(R.drawable.ic_gallery, R.string.create_post_open_gallery)
        val TAG_PEOPLE = ActionAdapter.Action(R.drawable.ic_add_friend, R.string.create_post_tag_people)
        val ADD_RESTAURANT = ActionAdapter.Action(R.drawable.ic_location, R.string.create_post_add_restaurant)
    }

    val media: LiveData<List<Media>> = MutableLiveData()
    val message: LiveData<String> = MutableLiveData()
    val postType: LiveData<Post.Type> = MutableLiveData()
    val postId: LiveData<Int?> = MutableLiveData()
    /**
     * An edit is signalled only by a non-null postId, which init copies from args.post.
     */
    val isEdit: LiveData<Boolean> = Transformations.map(postId) { it != null }
    val user: LiveData<UserDetail> = profileRepository.data
    val actions: LiveData<List<ActionAdapter.Action>> = MutableLiveData()
    val showBottomSheet: LiveData<Boolean> = MutableLiveData()
    val rating: LiveData<Int> = MutableLiveData()
    val showRatingDialog: LiveData<Boolean> = MutableLiveData()
    val showAlertDialog: LiveData<Event<Boolean>> = MutableLiveData()
    val showReviewMediaAlertDialog: LiveData<Event<List<Media>>> = MutableLiveData()
    /**
     * The first element holds friends returned by onFriendsSelected and the second the chosen
     * restaurant; @-mentions typed in the message are tracked separately in selectedFriends.
     */
    val tags = MutableLiveData<Pair<List<User>, Restaurant?>>()
    val selectingFriends: LiveData<Boolean> = MutableLiveData()
    /**
     * Keyed by userName, so picking the same username again replaces the earlier entry instead of
     * adding a duplicate.
     */
    val selectedFriends: LiveData<MutableMap<String, User>> = MutableLiveData()
    /**
     * Maps the hashCode of a local media url to its uploaded Uri; saveImages skips any media whose
     * key is already present here.
     */
    private val uploadedMedia: MutableMap<Int, Uri> = mutableMapOf()
    private val usernameRegex = "@[^\\s^\\n]*$".toRegex()
    /**
     * Matches a leading run of non-whitespace characters up to and including the first space, e.g.
     * "hn " in "hn there"; nothing is removed when no space follows.
     */
    private val usernameEndRegex = "^[^\\s^\\n]* ".toRegex()
    private var isKeyboardVisible: Boolean = false
    private var cursorPosition = 0

    init {
        Track.postCreate()

        actions.setValue(
                when (args.type) {
                    Post.Type.POST -> listOf(TAKE_PHOTO, GALLERY, ADD_RESTAURANT)
                    Post.Type.REVIEW -> listOf(TAKE_PHOTO, GALLERY)
                    Post.Type.CHECK_IN -> listOf(TAKE_PHOTO, GALLERY)
                    else -> listOf()
                }
        )
        // The restaurant passed in arguments is pre-selected with no tagged friends.
        tags.value = emptyList<User>() to args.restaurant
        if (args.gallery) {
            onGalleryClicked()
        }
        showRatingDialog.setValue(args.type == Post.Type.REVIEW)
        rating.setValue(args.stars)
        postType.setValue(args.type)
        postId.setValue(args.post?.id)
        args.post?.let { post ->
            message.setValue(post.title)
            media.setValue(post.media.toMutableList())
            post.media.forEach {
                // Existing media is already remote, so its url is stored as both key source and
                // value and is never uploaded again.
                uploadedMedia[it.url.hashCode()] = it.url
            }
            tags.value = emptyList<User>() to post.location
            selectedFriends.setValue(post.tags.associateBy { it.userName }.toMutableMap())
        }
        // A saved draft is loaded only for new POST screens, never over an edited post.
        if (args.type == Post.Type.POST && args.post == null) {
            loadDraft()
        }
        // Runs last so visibility reflects everything seeded from the post or draft.
        updateBottomSheetVisibility()

    }

    /**
     * A review allows one item and no video; other types allow six items including one video.
     */
    private fun getMediaLimit() = if (args.type == Post.Type.REVIEW) 1 else 6

    private fun getVideoLimit() = if (args.type == Post.Type.REVIEW) 0 else 1

    /**
     * Returns true to consume the back press and ask about discarding or saving only for a new,
     * non-empty post; in edit mode or with nothing entered, back proceeds.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        return if (!isEmpty() && isEdit.value != true) {
            showAlertDialog.setValue(Event(true))
            true
        } else {
            false
        }
    }

    /**
     * The draft is deleted before leaving, so a discarded post is not restored next time.
     */
    fun onConfirmCloseClicked() {
        Track.draftDiscarded()
        showAlertDialog.setValue(Event(false))
        deleteDraft()
        navigateBack()
    }

    fun onDismissCloseClicked() = showAlertDialog.setValue(Event(false))

    /**
     * Stores the current state before navigating away; loadDraft restores it for the next new POST
     * screen.
     */
    fun onSaveDraftClicked() {
        Track.draftSaved()
        saveDraft()
        showAlertDialog.setValue(Event(false))
        navigateBack()
    }

    fun onActionClick(action: ActionAdapter.Action) = when (action) {
        TAKE_PHOTO -> onTakeClicked()
        GALLERY -> onGalleryClicked()
        TAG_PEOPLE -> onAddFriendClicked()
        ADD_RESTAURANT -> onAddRestaurantClicked()
        else -> Unit
    }

    fun onStarClicked(rating: Int) {
        this.rating.setValue(rating)
    }

    fun onTakeClicked() {
        navigate(MainNavigationDirections.actionCamera(cropOptions = CropImageViewModel.CropOptions.POST))
    }

    fun onGalleryClicked() {
        navigate(
                MainNavigationDirections.actionGallery(
                        enableVideos = args.type == Post.Type.POST,
                        cropOptions = CropImageViewModel.CropOptions.POST,
                        maximalCount = getMediaLimit(),
                        maximalVideosCount = getVideoLimit()
                )
        )
    }

    fun onAddFriendClicked() {
        navigate(CreatePostFragmentDirections.actionAddFriend())
    }

    fun onAddRestaurantClicked() {
        navigate(CreatePostFragmentDirections.actionAddRestaurant(restaurant = tags.value?.second))
    }

    fun onFriendClick(checkedFriend: User) {
        Track.mentionedInAPost()

        val currentMessage = currentMessage()

        val messagePartLeft = currentMessage.take(cursorPosition)
        val messagePartRight = currentMessage.substring(cursorPosition)

        val messagePartLeftFixed = messagePartLeft.replace(usernameRegex, "@${checkedFriend.userName} ")
        val messagePartRightFixed = messagePartRight.replace(usernameEndRegex, "")

        setMessage("$messagePartLeftFixed$messagePartRightFixed")
        updateFriendSelectingVisibility()

        (selectedFriends.value ?: mutableMapOf()).let {
            it[checkedFriend.userName] = checkedFriend
            selectedFriends.setValue(it)
        }
    }

    fun onSearchInputChanged(text: String) {
        repositoryFactory.search(text)
    }

    fun onShareButtonClicked() {
        selectingFriends.setValue(false)

        // Nothing is shared while the profile has not loaded; only the friend picker is closed.
        val user = user.value ?: return

        val usernameMessage = message.value ?: ""

        val allSelectedPeople: Map<String, User> = selectedFriends.value ?: linkedMapOf()

        // Keep only the friends that are still mentioned in the message
        val filteredFriends = allSelectedPeople.filter { (username, _) ->
            // Escape so special characters in usernames don't break the pattern
            val regex = "@${Regex.escape(username)}[\\n\\s$]".toRegex()

            // In the character class "$" is a literal, so a mention at the very end is caught by
            // endsWith; "@ann" inside "@annie" does not count because "i" is not whitespace.
            regex.containsMatchIn(usernameMessage) || usernameMessage.endsWith("@$username")
        }.values.toList()

        val mediaList: List<Media> = media.value ?: mutableListOf()

        showLoading()

        // Upload the media that is not saved yet
        saveImages(mediaList) { isSuccess ->
            if (isSuccess) {

                // Each media is sent with its uploaded Uri, looked up by the same url hash that
                // saveImages stored.
                val mediaRequests = mediaList.map {
                    Media(
                        url = uploadedMedia[it.url.hashCode()] ?: Uri.EMPTY,
                        type = it.type
                    )
                }

                val currentPostId = postId.value

                // Both conditions are required, so a null postId always takes the create path.
                if (isEdit.value == true && currentPostId != null) {
                    val editData = assemblePostEdit(
                        postId = currentPostId,
                        message = usernameMessage,
                        friends = filteredFriends,
                        media = mediaRequests,
                        restaurant = tags.value?.second
                    )

                    postRepository.update(
                        editData,
                        onSuccess = {
                            hideLoading()
                            navigateBackWithResult(true)
                        },
                        onError = {
                            hideLoading()
                            showError(it)
                        }
                    )
                } else {
                    val newData = assemblePost(
                        user = user,
                        message = usernameMessage,
                        friends = filteredFriends,
                        media = mediaRequests,
                        restaurant = tags.value?.second
                    )

                    // Only a successful create clears the draft; edits never touch it.
                    postRepository.add(
                        newData,
                        onSuccess = {
                            deleteDraft()
                            hideLoading()
                            navigateBackWithResult(true)
                        },
                        onError = {
                            hideLoading()
                            showError(it)
                        }
                    )
                }
            } else {
                // saveImages already showed the error, so only the loading state is cleared.
                hideLoading()
            }
        }
    }

    /**
     * Media is always set as a mutable list in this class, so the item is removed in place; the
     * position must be a valid index.
     */
    fun onMediaDeleteClicked(position: Int) {
        (media.value as? MutableList<Media> ?: mutableListOf()).let {
            it.removeAt(position)
            media.setValue(it)
        }
        updateBottomSheetVisibility()
    }

    fun onFriendsSelected(newFriends: List<User>) {
        val restaurant = tags.value?.second
        tags.value = newFriends to restaurant
        updateBottomSheetVisibility()
    }

    fun onRestaurantSelected(newRestaurant: Restaurant?) {
        val friends = tags.value?.first.orEmpty()
        tags.value = friends to newRestaurant
        updateBottomSheetVisibility()
    }

    /**
     * Example: a POST holding five items including one video plus two new images totals seven,
     * above six, so the user is asked to confirm before older items are dropped.
     */
    fun onGalleryResult(newMedia: List<Media>) {
        val currentMedia = media.value.orEmpty()
        val currentVideoCount = currentMedia.count { it.isVideo }
        val newVideoCount = newMedia.count { it.isVideo }

        val imageAndVideoIsOverLimit = (currentVideoCount + newVideoCount) > getVideoLimit() ||
                (currentMedia.size + newMedia.size) > getMediaLimit()

        if (imageAndVideoIsOverLimit) {
            showReviewMediaAlertDialog.postValue(Event(newMedia))
        } else {
            onAddAndReplaceMediaConfirmed(newMedia)
        }
    }

    /**
     * Appends first, then trims from the front, so the newest selections survive.
     */
    fun onAddAndReplaceMediaConfirmed(newMedia: List<Media>) {
        (media.value as? MutableList<Media> ?: mutableListOf()).let { currentMediaList ->
            currentMediaList.addAll(newMedia)

            // Example for a POST: [v1, i1] plus [v2] has two videos, so v1 is removed, leaving
            // [i1, v2]. For a review the limit is zero and this loop is skipped.
            while (getVideoLimit() > 0 && currentMediaList.count { it.isVideo } > getVideoLimit()) {
                val index = currentMediaList.indexOfFirst { it.isVideo }
                if (index >= 0) {
                    currentMediaList.removeAt(index) // Remove videos from top if video limit is exceeded
                }
            }

            // Example: five existing plus three new items exceed six, so the two oldest are
            // dropped.
            while (getMediaLimit() > 0 && currentMediaList.size > getMediaLimit()) {
                currentMediaList.removeAt(0) // Remove data from top if media limit is exceeded
            }

            media.setValue(currentMediaList)
        }

        updateBottomSheetVisibility()
    }

    fun onMessageTextChanged(text: String) {
        message.setValue(text)
        updateBottomSheetVisibility()
        updateFriendSelectingVisibility()
    }

    /**
     * Only the selection start is kept; mention detection works on text left of it.
     */
    fun onMessageSelectionChanged(selStart: Int, selEnd: Int) {
        cursorPosition = selStart
        updateFriendSelectingVisibility()
    }

    fun onKeyboardVisibilityChanged(visible: Boolean) {
        isKeyboardVisible = visible
        updateBottomSheetVisibility()
    }

    private fun assemblePost(user: UserDetail, message: String, friends: List<User>, media: List<Media>, restaurant: Restaurant?): NewPost {
        // The rating is sent for every post type; it is seeded from args.stars and changed by
        // onStarClicked.
        return NewPost(args.type, media, user.id, message, friends.map { it.id }, restaurant, rating.value)
    }

    private fun assemblePostEdit(postId: Int, message: String, friends: List<User>, media: List<Media>, restaurant: Restaurant?): EditPost {
        return EditPost(args.type, media, postId, message, friends.map { it.id }, restaurant, rating = rating.value)
    }

    /**
     * Reports false if any upload fails, yet entries that did upload stay cached in uploadedMedia,
     * so a retry sends only the rest.
     */
    private fun saveImages(media: List<Media>, onResult: (Boolean) -> Unit) {
        // Duplicate urls share a hash key and collapse into one request.
        val requests = media.map { it.url.hashCode() to MediaRequest(it) }.toMap()
        val mediaToLoad = requests.filterKeys { !uploadedMedia.containsKey(it) }
        mediaRepository.upload(mediaToLoad) { uploaded, errors ->
            uploaded.forEach { entry ->
                uploadedMedia[entry.key] = entry.value
            }
            val isFailed = errors.isNotEmpty()
            if (isFailed) {
                showError(R.string.change_saving_error)
            }
            onResult(!isFailed)
        }
    }

    /**
     * The bottom sheet appears only while the keyboard is hidden and nothing has been entered; a
     * whitespace-only message hides it even though isEmpty treats it as empty.
     */
    private fun updateBottomSheetVisibility() {
        val visible = !isKeyboardVisible &&
                media.value.isNullOrEmpty() &&
                tags.value?.first.isNullOrEmpty() &&
                tags.value?.second == null &&
                message.value.isNullOrEmpty()
        setBottomSheetVisibility(visible)
    }

    private fun updateFriendSelectingVisibility() {
        val currentMessage = currentMessage()
        val messagePartLeft = currentMessage.take(cursorPosition)
        val contains = messagePartLeft.contains(usernameRegex)
        if (contains) {
            val lastWord = messagePartLeft.substring(messagePartLeft.lastIndexOf("@"))
            onSearchInputChanged(lastWord.replace("@", ""))
        }

        selectingFriends.setValue(contains)
    }

    private fun setBottomSheetVisibility(visible: Boolean) {
        showBottomSheet.setValue(visible)
    }

    /**
     * Decides whether backing out of a new post needs the discard-or-save dialog.
     */
    private fun isEmpty(): Boolean {
        return tags.value?.first.isNullOrEmpty() && media.value.isNullOrEmpty()
                && message.value.isNullOrBlank() && tags.value?.second == null
    }

    private fun currentMessage(): String {
        return message.value.orEmpty()
    }

    private fun setMessage(newMessage: String) {
        message.setValue(newMessage)
    }

    /**
     * The draft keeps message, media, restaurant and mentioned friends, but not the rating or the
     * friend list from onFriendsSelected.
     */
    private fun saveDraft() {
        draftLocalSource.set(DraftLocalSource.PostDraft(
                title = message.value.orEmpty(),
                media = media.value.orEmpty(),
                place = tags.value?.second,
                taggs = selectedFriends.value?.values?.toList().orEmpty()
        ))
    }

    /**
     * Without a stored draft the screen stays empty; otherwise the restaurant is restored with an
     * empty friend list.
     */
    private fun loadDraft() {
        val draft = draftLocalSource.get() ?: return
        message.setValue(draft.title)
        media.setValue(draft.media.toMutableList())
        tags.value = emptyList<User>() to draft.place
        selectedFriends.setValue(draft.taggs.associateBy { it.userName }.toMutableMap())
    }

    /**
     * Called after discarding and after a successful create.
     */
    private fun deleteDraft() {
        draftLocalSource.clean()
    }
}
