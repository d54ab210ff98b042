/*
 * Runs the search screen: typed text is debounced and sent to SearchInputViewModel, and taps on
 * filter chips, section headers and show-more buttons pick one of three tags in it. LiveData
 * observers then switch the page between the main page (recent searches and nearby restaurants), a
 * general result page with three short sections, and detail lists of people and posts. setupView
 * attaches adapters and dividers to the RecyclerViews, setupListeners forwards user input, and
 * setupObservers copies view-model state into views. Every adapter is built lazily from callbacks
 * on one shared view-model instance, and the posts detail adapter gets this fragment through
 * PostsDetailFooterFactory, which is how createFooter is exposed.
 */
package com.selsario.screen.search

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.databinding.FooterPostsListBinding
import com.selsario.databinding.FragmentSearchInputBinding
import com.selsario.extensions.afterTextChangedDelayed
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.PostAdapter
import com.selsario.screen.adapter.RestaurantAdapter
import com.selsario.screen.adapter.UserAdapter
import com.selsario.screen.adapter.UserPagedAdapter
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.feed.ActionAdapter
import com.selsario.screen.restaurant.RestaurantPostAdapter
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Overriding viewModel to return searchViewModel means the PageFragment base and this class work
 * against the same SearchInputViewModel instance.
 */
class SearchInputFragment : PageFragment(R.layout.fragment_search_input) {

    private val binding by viewBinding(FragmentSearchInputBinding::bind)

    private val args: SearchInputFragmentArgs by navArgs()

    /**
     * The navigation arguments are passed to the view model's constructor through Koin, so the
     * view model is created with the screen's initial arguments already known.
     */
    private val searchViewModel by viewModel<SearchInputViewModel> {
        parametersOf(args)
    }

    /**
     * The shared media cache is only handed on to the posts detail PostAdapter.
     */
    private val cache by inject<SimpleCache>()

    /**
     * Built the same way as restaurantAdapter but as a separate instance, because each
     * RecyclerView needs its own adapter and list.
     */
    private val nearbyRestaurantsAdapter by lazy {
        RestaurantAdapter(searchViewModel.usersLocation, searchViewModel::onRestaurantClicked)
    }

    private val recentSearchAdapter by lazy {
        ActionAdapter(searchViewModel::onRecentSearchClicked, false)
    }

    private val userAdapter by lazy {
        UserAdapter(searchViewModel::onUserClicked)
    }

    private val restaurantAdapter by lazy {
        RestaurantAdapter(searchViewModel.usersLocation, searchViewModel::onRestaurantClicked)
    }

    private val postsAdapter by lazy {
        RestaurantPostAdapter(
            searchViewModel::onPostClicked
        )
    }

    private val peopleDetailAdapter by lazy {
        UserPagedAdapter(searchViewModel::onUserClicked)
    }

    /**
     * Each handler wraps the same view model, so post taps, likes, saves, follows and views in the
     * detail list all land in SearchInputViewModel; the footer factory receives this fragment.
     */
    private val postsDetailAdapter by lazy {
        PostAdapter(
            cache,
            PostsDetailPostClickHandler(searchViewModel),
            PostsDetailUserClickHandler(searchViewModel),
            PostsDetailPostOptionHandler(searchViewModel),
            PostsDetailMediaClickHandler(searchViewModel),
            PostsDetailLikeClickHandler(searchViewModel),
            PostsDetailUnlikeClickHandler(searchViewModel),
            PostsDetailCommentClickHandler(searchViewModel),
            PostsDetailCommentsClickHandler(searchViewModel),
            PostsDetailLikesClickHandler(searchViewModel),
            PostsDetailSaveClickHandler(searchViewModel),
            PostsDetailUnsaveClickHandler(searchViewModel),
            PostsDetailRestaurantClickHandler(searchViewModel),
            PostsDetailHashtagClickHandler(searchViewModel),
            PostsDetailFollowClickHandler(searchViewModel),
            PostsDetailPostViewHandler(searchViewModel),
            PostsDetailSpacerFactory,
            PostsDetailFooterFactory(this),
            dialog = dialog,
        )
    }

    /**
     * Stays null until createFooter inflates a footer; each later call replaces it with the newest
     * footer.
     */
    private var footerBinding: FooterPostsListBinding? = null

    /**
     * The four colours are resolved lazily, so resources are only read once the fragment is
     * attached; checked and unchecked tint the filter chip backgrounds, and checkedText and
     * uncheckedText colour their labels.
     */
    private val unchecked by lazy {
        resources.getColor(R.color.background_green)
    }
    private val checked by lazy {
        resources.getColor(R.color.background_filter_checked)
    }

    private val uncheckedText by lazy {
        resources.getColor(R.color.white)
    }
    private val checkedText by lazy {
        resources.getColor(R.color.text_primary)
    }

    override val viewModel: SearchInputViewModel
        get() = searchViewModel

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.showBackArrow()

        // The app bar elevation follows the scrolling of whichever of these four containers is
        // shown.
        binding.resultPageLayout.setElevatedItems(listOf(binding.appbar))
        binding.mainPageLayout.setElevatedItems(listOf(binding.appbar))

        binding.peopleDetailResultList.setElevatedItems(listOf(binding.appbar))
        binding.postsDetailResultList.setElevatedItems(listOf(binding.appbar))

        // This divider is anchored on R.id.item_title and is used only by the recent-search list.
        val divider = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            R.id.item_title
        )


        binding.recentSearchList.adapter = recentSearchAdapter
        binding.recentSearchList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Turning off nested scrolling keeps this list from handling nested scroll itself, so it
        // moves with the main page layout around it.
        binding.recentSearchList.isNestedScrollingEnabled = false
        binding.recentSearchList.addItemDecoration(divider)

        val listDivider = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            R.id.item_title
        )
        // Post rows get their divider anchored on R.id.likes_and_comments instead of on the title.
        val largeDivider = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            R.id.likes_and_comments
        )
        binding.nearbyRestaurantsList.adapter = nearbyRestaurantsAdapter
        binding.nearbyRestaurantsList.layoutManager = LinearLayoutManager(context)
        // The single listDivider instance is shared by the nearby, people, restaurants and
        // people-detail lists.
        binding.nearbyRestaurantsList.addItemDecoration(listDivider)

        binding.peopleList.adapter = userAdapter
        binding.peopleList.layoutManager = LinearLayoutManager(context)
        binding.peopleList.addItemDecoration(listDivider)

        binding.postsList.adapter = postsAdapter
        binding.postsList.layoutManager = LinearLayoutManager(context)
        binding.postsList.addItemDecoration(largeDivider)

        binding.restaurantsList.adapter = restaurantAdapter
        binding.restaurantsList.layoutManager = LinearLayoutManager(context)
        binding.restaurantsList.addItemDecoration(listDivider)

        binding.peopleDetailResultList.adapter = peopleDetailAdapter
        binding.peopleDetailResultList.layoutManager = LinearLayoutManager(context)
        binding.peopleDetailResultList.addItemDecoration(listDivider)

        binding.postsDetailResultList.adapter = postsDetailAdapter
        // The posts detail list has no divider decoration.
        binding.postsDetailResultList.layoutManager = LinearLayoutManager(context)
    }

    override fun setupListeners() {
        // The search text is sent to the view model only after typing pauses, so not every
        // keystroke starts a search.
        binding.search.afterTextChangedDelayed { searchText ->
            searchViewModel.onSearchInputChanged(searchText)
        }


        // The keyboard is closed before the refresh so the spinner and results are not hidden
        // behind it.
        binding.swipeLayout.setOnRefreshListener {
            closeSoftKeyboard(binding.swipeLayout)
            searchViewModel.onSwipeRefresh()
        }

        // The filter chips, the section headers and the show-more buttons below all map to the
        // same three tags; note that the posts controls select Tag.TAGS.
        binding.restaurantsFilter.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.RESTAURANTS)
        }
        binding.peopleFilter.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.PEOPLE)
        }
        binding.postsFilter.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.TAGS)
        }

        binding.restaurants.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.RESTAURANTS)
        }
        binding.people.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.PEOPLE)
        }
        binding.posts.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.TAGS)
        }

        binding.nearbyRestaurantsShowMore.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.RESTAURANTS)
        }

        binding.peopleShowMore.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.PEOPLE)
        }
        binding.restaurantsShowMore.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.RESTAURANTS)
        }
        binding.postsShowMore.setOnClickListener {
            closeSoftKeyboard(it)
            searchViewModel.onTagClicked(SearchInputViewModel.Tag.TAGS)
        }

        binding.recentSearchClear.setOnClickListener {
            searchViewModel.onRecentSearchClearClicked()
        }
        // Tapping the result error view retries in the same way as a swipe refresh.
        binding.resultNetworkError.setOnClickListener {
            searchViewModel.onSwipeRefresh()
        }

        // The retry row inside the paged people list calls its own people retry in the view model.
        peopleDetailAdapter.setOnRetryClicked(searchViewModel::onPeopleRetryClick)
    }

    override fun setupObservers() {
        // Each changed index is delivered only once; one is added to every view-model index, so
        // index 0 becomes adapter position 1, and the payload true asks for a partial rebind of
        // that row.
        searchViewModel.postChanged.observe(viewLifecycleOwner) { consumable ->
            consumable.contentIfNotHandled?.forEach {
                postsDetailAdapter.notifyItemChanged(it + 1, true)
            }
        }

        searchViewModel.showResultsLoading.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = it.showSwipe
            binding.resultsPlaceholder.isVisible = it.showPlaceholders
        }

        searchViewModel.resultsNetworkError.observe(viewLifecycleOwner) {
            // A blank message hides the error view, and any non-blank message shows it with that
            // text.
            binding.resultNetworkError.isVisible = it.isBlank().not()
            binding.resultNetworkError.setMessage(it)
        }

        searchViewModel.peopleNetworkError.observe(viewLifecycleOwner) {
            // The same blank rule applies to the error row inside the paged people adapter.
            peopleDetailAdapter.setShowError(it.isBlank().not())
            peopleDetailAdapter.setErrorMessage(it)
        }
        searchViewModel.peopleEmpty.observe(viewLifecycleOwner) {
            binding.peopleEmpty.isVisible = it
        }
        searchViewModel.postsEmpty.observe(viewLifecycleOwner) {
            binding.postsEmpty.isVisible = it
        }

        searchViewModel.query.observe(viewLifecycleOwner) {
            // The query is written only when it differs from what the field already shows, so text
            // that just came from the field is not written back and does not start the delayed
            // listener again.
            if (binding.search.query != it) {
                binding.search.setQuery(it, false)
            }
        }

        searchViewModel.showPosts.observe(viewLifecycleOwner) {
            binding.postsLayout.isVisible = it
        }

        searchViewModel.showMain.observe(viewLifecycleOwner) {
            binding.mainPageLayout.isVisible = it
            // Returning to the main page opens the keyboard so the user can type at once.
            if (it) {
                showSoftKeyboard(binding.mainPageLayout)
            }
        }

        searchViewModel.showResults.observe(viewLifecycleOwner) {
            binding.resultPageLayout.isVisible = it
        }

        searchViewModel.showPeopleLoading.observe(viewLifecycleOwner) {
            binding.peoplePlaceholder.isVisible = it.showPlaceholders
            // showContinue controls the loading row at the end of the paged people list, while
            // showPlaceholders controls the full-screen placeholder.
            peopleDetailAdapter.setShowLoading(it.showContinue)
        }

        searchViewModel.showPostsLoading.observe(viewLifecycleOwner) {
            binding.postsPlaceholder.isVisible = it.showPlaceholders
        }

        searchViewModel.showPeopleDetailResults.observe(viewLifecycleOwner) {
            binding.peopleDetailResultLayout.isVisible = it
        }

        searchViewModel.showPostsDetailResults.observe(viewLifecycleOwner) {
            binding.postsDetailResultLayout.isVisible = it
        }

        // Exactly one chip matches the checked tag and gets the checked tint and text colour. For
        // example, with TAGS the posts chip shows background_filter_checked and text_primary, and
        // the other two show background_green and white. With RESTAURANTS the people and posts
        // chips are hidden, so only the restaurants chip is visible.
        searchViewModel.checkedTag.observe(viewLifecycleOwner) {
            binding.restaurantsFilter.background.setTint(if (it == SearchInputViewModel.Tag.RESTAURANTS) checked else unchecked)
            binding.restaurantsFilter.setTextColor(if (it == SearchInputViewModel.Tag.RESTAURANTS) checkedText else uncheckedText)

            binding.peopleFilter.background.setTint(if (it == SearchInputViewModel.Tag.PEOPLE) checked else unchecked)
            binding.peopleFilter.setTextColor(if (it == SearchInputViewModel.Tag.PEOPLE) checkedText else uncheckedText)
            binding.peopleFilter.isVisible = it != SearchInputViewModel.Tag.RESTAURANTS

            binding.postsFilter.background.setTint(if (it == SearchInputViewModel.Tag.TAGS) checked else unchecked)
            binding.postsFilter.setTextColor(if (it == SearchInputViewModel.Tag.TAGS) checkedText else uncheckedText)
            binding.postsFilter.isVisible = it != SearchInputViewModel.Tag.RESTAURANTS
        }

        searchViewModel.nearbyRestaurants.observe(viewLifecycleOwner) {
            // Only the first three nearby restaurants are shown; the group stays visible while the
            // full list has any entry, even though more are left out.
            nearbyRestaurantsAdapter.submitList(it.take(3))
            binding.nearbyRestaurantsGroup.isVisible = it.isNotEmpty()
        }

        searchViewModel.recentSearches.observe(viewLifecycleOwner) {
            // The list is reversed before display, so the entry at the end of the view model's
            // list appears first.
            recentSearchAdapter.submitList(it.reversed())
            binding.recentSearchGroup.isVisible = it.isNotEmpty()
        }

        // Each of the three sections is hidden on its own whenever its list is empty, while
        // generalSearchShowEmpty below decides whether the overall empty message is shown.
        searchViewModel.generalSearchResult.observe(viewLifecycleOwner) {
            restaurantAdapter.submitList(it.restaurants)
            binding.restaurantsResult.isVisible = it.restaurants.isNotEmpty()

            userAdapter.submitList(it.users)
            binding.peopleResult.isVisible = it.users.isNotEmpty()

            postsAdapter.submitList(it.posts)
            binding.postsResult.isVisible = it.posts.isNotEmpty()
        }

        searchViewModel.generalSearchShowEmpty.observe(viewLifecycleOwner) {
            binding.resultEmpty.isVisible = it
        }

        searchViewModel.peopleDetailResult.observe(viewLifecycleOwner) {
            peopleDetailAdapter.submitList(it)
        }
        searchViewModel.postsDetailResult.observe(viewLifecycleOwner) {
            postsDetailAdapter.submitList(it)
        }

    }

    /**
     * Inflates a new footer for the posts detail list, whose retry tap calls onRetryClick. The
     * observers are registered against viewLifecycleOwner, so this must only be called while the
     * fragment's view exists, and each call adds another pair of observers. The final non-null
     * assertion holds because footerBinding was set at the top of the method.
     */
    fun createFooter(parent: ViewGroup): View {
        footerBinding = FooterPostsListBinding.inflate(layoutInflater, parent, false)
        footerBinding?.networkError?.setOnClickListener { searchViewModel.onRetryClick() }

        // These observers write through `footerBinding`, so they always update the footer inflated
        // most recently.
        searchViewModel.showLoading.observe(viewLifecycleOwner) {
            footerBinding?.bottomLoading?.isVisible = it.showContinue
        }
        searchViewModel.error.observe(viewLifecycleOwner) {
            footerBinding?.networkError?.isVisible = it.isNotBlank()
            footerBinding?.networkError?.setMessage(it)
        }

        return footerBinding!!.root
    }

}
