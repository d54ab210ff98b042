/*
 * Drives a search screen from two inputs, the query text and the selected Tag, both held in
 * LiveData. Each change recomputes the visibility flags, then hands the query only to the
 * repositories whose section is visible, and records typed queries as recent searches.
 * updateResultsVisibility must run before updateQuery, because updateQuery reads the flags it
 * sets. Loading, empty and error LiveData are derived from each repository's network state.
 */
package com.selsario.screen.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.selsario.MainNavigationDirections
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.Post
import com.selsario.data.Restaurant
import com.selsario.data.SearchResponse
import com.selsario.data.User
import com.selsario.data.source.MutedUsersRepository
import com.selsario.data.source.PostRepository
import com.selsario.data.source.ProfileRepository
import com.selsario.data.source.RecentSearchRepository
import com.selsario.data.source.SearchGeneralNoPagedRepository
import com.selsario.data.source.SearchPostRepository
import com.selsario.data.source.SearchRestaurantNoPagedRepository
import com.selsario.data.source.SearchUserRepository
import com.selsario.data.source.Track
import com.selsario.data.source.base.NetworkState
import com.selsario.data.source.local.LocationRepository
import com.selsario.extensions.setValue
import com.selsario.screen.base.LoadingType
import com.selsario.screen.base.PostRepositoryViewModel
import com.selsario.screen.feed.ActionAdapter
import com.google.android.gms.maps.model.LatLng

class SearchInputViewModel(
    args: SearchInputFragmentArgs,
    authenticator: Authenticator,
    private val searchUserRepositoryFactory: SearchUserRepository.Factory,
    private val searchPostRepositoryFactory: SearchPostRepository.Factory,
    searchRestaurantRepository: SearchRestaurantNoPagedRepository,
    private val generalRepository: SearchGeneralNoPagedRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val locationRepository: LocationRepository,
    postRepository: PostRepository,
    profileRepository: ProfileRepository,
    mutedUsersRepository: MutedUsersRepository
) : PostRepositoryViewModel<SearchPostRepository.Factory>(
    searchPostRepositoryFactory,
    authenticator,
    postRepository,
    profileRepository,
    mutedUsersRepository
) {
    private val config: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(20)
        .setInitialLoadSizeHint(20)
        .setEnablePlaceholders(false)
        .build()

    private val recentSearchedStrings: LiveData<List<String>> = recentSearchRepository.data
    /**
     * switchMap follows whichever data source the factory currently exposes, so network state
     * keeps tracking the new source after a reload.
     */
    private val peopleNetworkState = searchUserRepositoryFactory.source.switchMap { it.networkState }
    private val postsNetworkState = searchPostRepositoryFactory.source.switchMap { it.networkState }

    /**
     * Only the first four nearby restaurants are exposed.
     */
    val nearbyRestaurants: LiveData<List<Restaurant>> =
        searchRestaurantRepository.data.map { restaurants ->
            restaurants.take(4)
        }
    val recentSearches = recentSearchedStrings.map { items ->
        items.map { item ->
            ActionAdapter.Action(R.drawable.ic_synchronize_arrow_clock, null, item)
        }
    }

    val generalSearchResult = generalRepository.data
    /**
     * Shows the empty state only once loading has finished without failure and the repository
     * holds no items; isEmpty is checked at the moment the state emits.
     */
    val generalSearchShowEmpty = generalRepository.state.map { state ->
        state !is NetworkState.Progress
            && state !is NetworkState.Fail
            && generalRepository.isEmpty()
    }
    /**
     * Emits the error text only when loading failed and there is nothing to show; otherwise it
     * emits an empty string, so earlier results stay visible after a failed refresh.
     */
    val resultsNetworkError =
        generalRepository.state.map { state ->
            if (state is NetworkState.Fail && generalRepository.isEmpty())
                state.error else ""
        }
    val showResultsLoading =
        generalRepository.state.map { state -> LoadingType.fromNetworkState(state) }

    val peopleDetailResult = LivePagedListBuilder(searchUserRepositoryFactory, config).build()
    /**
     * Unlike the general results, the people error is emitted on any failure, even when items are
     * already loaded.
     */
    val peopleNetworkError =
        peopleNetworkState.map { state -> if (state is NetworkState.Fail) state.error else "" }
    val peopleEmpty = peopleNetworkState.map { state ->
        state !is NetworkState.Progress
            && state !is NetworkState.Fail
            && searchUserRepositoryFactory.isEmpty()
    }
    val showPeopleLoading =
        peopleNetworkState.map { state -> LoadingType.fromNetworkState(state) }

    val postsDetailResult = searchPostRepositoryFactory.data
    val postsNetworkError =
        postsNetworkState.map { state -> if (state is NetworkState.Fail) state.error else "" }
    val postsEmpty = postsNetworkState.map { state ->
        state !is NetworkState.Progress
            && state !is NetworkState.Fail
            && searchPostRepositoryFactory.isEmpty()
    }
    val showPostsLoading =
        postsNetworkState.map { state -> LoadingType.fromNetworkState(state) }

    /**
     * Read once on first access; later location updates are not seen through this property.
     */
    val usersLocation: LatLng? by lazy { locationRepository.lastLocation }

    /**
     * Exposed as read-only LiveData but backed by MutableLiveData, and written through the
     * setValue extension.
     */
    val showPosts: LiveData<Boolean> = MutableLiveData()
    val checkedTag: LiveData<Tag> = MutableLiveData()
    val showMain: LiveData<Boolean> = MutableLiveData()
    val showResults: LiveData<Boolean> = MutableLiveData()
    val showPeopleDetailResults: LiveData<Boolean> = MutableLiveData()
    val showPostsDetailResults: LiveData<Boolean> = MutableLiveData()
    val query: LiveData<String> = MutableLiveData()

    init {
        // A null or empty searched word leaves the query unset.
        if (args.searchedWord.isNullOrEmpty().not()) {
            query.setValue(args.searchedWord!!)
        }
        // checkedTag is still null here, so oldTag becomes NONE and the toggle stores args.tag;
        // for RESTAURANTS this navigates away at once instead.
        onTagClicked(args.tag)
    }

    override fun onHashtagClicked(hashtag: String) {
        onSearchInputChanged(hashtag)
    }

    /**
     * Consumes back only while a tag is selected, clearing it to NONE; returning false lets the
     * caller handle back normally.
     */
    override fun onBackPressed(fromToolbar: Boolean): Boolean {
        val tag = checkedTag.value ?: Tag.NONE
        return if (tag == Tag.NONE) false else {
            onTagClicked(Tag.NONE)
            true
        }
    }

    override fun onUserClicked(user: User) {
        Track.openedPeopleFromSearchResults()
        super.onUserClicked(user)
    }

    override fun onRestaurantClicked(restaurant: Restaurant) {
        Track.openedRestaurantFromSearchResults()
        super.onRestaurantClicked(restaurant)
    }

    fun onSwipeRefresh() {
        // Reloads all three sources, including those currently given an empty or null query.
        generalRepository.reloadNetwork()
        searchUserRepositoryFactory.reload()
        searchPostRepositoryFactory.reload()
    }

    fun onPeopleRetryClick() {
        searchUserRepositoryFactory.reload()
    }

    fun onRecentSearchClearClicked() {
        recentSearchRepository.save(emptyList())
    }

    fun onSearchInputChanged(text: String) {
        // Skips repeated identical text, so no searches are reissued and no recent entries are
        // added twice.
        if (query.value == text) return
        query.setValue(text)
        updateResultsVisibility()
        updatePosts()
        updateQuery()
        updateRecentSearches(text)
    }

    /**
     * RESTAURANTS opens a separate screen with the current query and leaves checkedTag unchanged.
     * Any other tag toggles: clicking PEOPLE twice goes PEOPLE, then NONE.
     */
    fun onTagClicked(tag: Tag) {
        when (tag) {
            Tag.RESTAURANTS -> {
                Track.chooseRestaurantSearchInSearch()
                navigate(
                    MainNavigationDirections.actionSearchRestaurant(
                        searchedWord = query.value
                    )
                )
                return
            }
            Tag.PEOPLE -> Track.choosePeopleInSearch()
            Tag.TAGS -> Track.chooseHashtagInSearch()
            else -> {}
        }
        val oldTag = checkedTag.value ?: Tag.NONE
        checkedTag.setValue(
            if (oldTag == tag)
                Tag.NONE else tag
        )
        updateResultsVisibility()
        updatePosts()
        updateQuery()
    }

    fun onRecentSearchClicked(action: ActionAdapter.Action) {
        // A missing title becomes an empty query, which shows the main view again.
        onSearchInputChanged(action.titleString ?: "")
    }

    enum class Tag {
        RESTAURANTS,
        PEOPLE,
        TAGS,
        NONE,
    }

    /**
     * Hidden sections get an empty query (general) or null (people, posts), so only the visible
     * section searches.
     */
    private fun updateQuery() {
        val query = query.value ?: ""
        generalRepository.query =
            if (showResults.value == true)
                query else ""
        searchUserRepositoryFactory.search(
            if (showPeopleDetailResults.value == true)
                query else null
        )
        searchPostRepositoryFactory.search(
            if (showPostsDetailResults.value == true)
                query else null
        )
    }

    private fun updatePosts() {
        val query = query.value ?: ""
        val tag = checkedTag.value ?: Tag.NONE
        // Example: blank query with tag NONE hides posts; the same blank query with PEOPLE or TAGS
        // shows them.
        showPosts.setValue(query.isNotBlank() || tag != Tag.NONE)
    }

    private fun updateResultsVisibility() {
        val query = query.value ?: ""
        val tag = checkedTag.value ?: Tag.NONE
        // With tag NONE, exactly one of main and results is true, decided by whether the query is
        // blank; with any tag selected, both are false.
        showMain.setValue(
            query.isBlank() && tag == Tag.NONE
        )
        showResults.setValue(
            query.isNotBlank() && tag == Tag.NONE
        )
        // The detail flags depend only on the tag, not on the query.
        showPeopleDetailResults.setValue(tag == Tag.PEOPLE)
        showPostsDetailResults.setValue(tag == Tag.TAGS)
    }

    private fun updateRecentSearches(text: String) {
        // Blank input is never recorded.
        if (text.isBlank()) return

        val lastWord = recentSearchedStrings.value?.lastOrNull()
        val mutableItems =
            recentSearchedStrings.value?.toMutableList() ?: mutableListOf()

        // Example: last entry "piz", then "pizza" is typed; "piz" is dropped, any earlier "pizza"
        // is removed, and "pizza" is appended. removeAt is safe here because a non-null lastWord
        // means the list has items.
        if (lastWord != null && text.startsWith(lastWord)) {
            // replace last word
            mutableItems.removeAt(mutableItems.lastIndex)
            mutableItems.remove(text)
            mutableItems.add(text)
        } else if (lastWord == null || lastWord.startsWith(text).not()) {
            // remove to add at end
            mutableItems.remove(text)
            mutableItems.add(text)
        }

        // Keeps the five newest entries, oldest first.
        val itemsToSave = mutableItems.takeLast(5)
        recentSearchRepository.save(itemsToSave)
    }
}
