/*
 * Shows the signed-in user's saved posts, connecting SavedPostsViewModel LiveData to the list, the
 * empty state, the network error view, the loading placeholders and the swipe-refresh spinner.
 * User actions (row click, swipe, retry) go straight to the view model. Results returned from the
 * post detail screen can trigger a reload. The adapter is created in setupView and used by the
 * savedPosts observer, so setupView must run before that observer first emits.
 */
package com.selsario.screen.profile

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.databinding.FragmentSavedPostsBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.post.PostDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedPostsFragment : PageFragment(R.layout.fragment_saved_posts), NavigationResult {
    private val binding: FragmentSavedPostsBinding by viewBinding(FragmentSavedPostsBinding::bind)
    override val viewModel: SavedPostsViewModel by viewModel()

    /**
     * Must be assigned in setupView before savedPosts delivers a value, or submitList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SavedPostsAdapter

    override fun setupView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.title_saved_posts)
        binding.toolbar.showBackArrow()

        // Navigation on click is left to the view model.
        adapter = SavedPostsAdapter { viewModel.onPostClicked(it) }
        binding.savedPosts.adapter = adapter
        binding.savedPosts.layoutManager = LinearLayoutManager(activity)

        binding.scroll.setElevatedItems(listOf(binding.toolbar))
    }

    override fun setupListeners() {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }
        binding.networkError.setOnClickListener {
            viewModel.onRetryClick()
        }
    }

    override fun setupObservers() {

        viewModel.showEmpty.observe(viewLifecycleOwner) {
            binding.listEmpty.isVisible = it
        }

        viewModel.showNetworkError.observe(viewLifecycleOwner) {
            binding.networkError.isVisible = it
            binding.networkError.isGone = !it
        }

        viewModel.showLoading.observe(viewLifecycleOwner) {
            // Initial loading shows placeholder rows, while a swipe reload shows only the spinner,
            // and each flag is applied on its own.
            binding.listPlaceholders.isVisible = it.showPlaceholders
            binding.swipeLayout.isRefreshing = it.showSwipe
        }

        viewModel.savedPosts.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The list is hidden when empty, and the empty-state view is driven separately by
            // showEmpty.
            binding.savedPosts.isVisible = it.isNotEmpty()
        }
    }

    /**
     * A detail result whose post is no longer saved reloads through the swipe-refresh path so the
     * unsaved post disappears. Results of any other type are ignored.
     */
    override fun onNavigationResult(result: Any) {
        when (result) {
            is PostDetailViewModel.Result -> {
                if (!result.post.saved) {
                    viewModel.onSwipeReload()
                }
            }
        }
    }
}
