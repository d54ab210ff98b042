/*
 * Shows the users who liked a post: the fragment builds its view model from the navigation
 * arguments, fills a RecyclerView through FollowAdapter, and mirrors the view model's LiveData
 * into the list, empty, error and loading views. Retry taps, swipe refreshes, follow-button taps
 * and user taps all go back to the view model. The adapter is lateinit, so setupView must have run
 * before the data observer receives a list.
 */
package com.selsario.screen.post

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentLikesDetailBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.profile.FollowAdapter
import com.selsario.screen.profile.FollowViewModel
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LikesDetailFragment : PageFragment(R.layout.fragment_likes_detail) {

    private val args: LikesDetailFragmentArgs by navArgs()

    /**
     * The parsed arguments are handed to the view model's constructor through Koin parameters, so
     * the view model is built for this post id.
     */
    override val viewModel by viewModel<LikesDetailViewModel> { parametersOf(args) }

    private val binding by viewBinding(FragmentLikesDetailBinding::bind)

    private lateinit var adapter: FollowAdapter

    override fun setupView() = with(binding) {
        setSupportActionBar(followSettingsToolbar)
        showBackArrow(followSettingsToolbar)

        followSettingsToolbar.title = getString(R.string.title_likes)

        // The non-null assertion throws if the divider drawable cannot be resolved.
        val dividerDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val decorator = DividerItemDecorator(dividerDrawable, R.id.item_title)

        // Follow-button and row clicks are forwarded to the view model by method reference.
        adapter = FollowAdapter(
            requireActivity(),
            FollowViewModel.Type.FOLLOWING,
            viewModel::onFollowButtonClick,
            viewModel::onUserClicked
        )

        followList.adapter = adapter
        followList.layoutManager = LinearLayoutManager(activity)
        followList.addItemDecoration(decorator)

        setElevatedItems(
            recyclerView = followList,
            items = listOf(followSettingsToolbar)
        )
    }

    override fun setupListeners() = with(binding) {
        networkError.setOnClickListener { viewModel.onRetryClick() }
        followSwipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
    }

    override fun setupObservers() = with(binding) {
        viewModel.data.observe(viewLifecycleOwner) { users ->
            adapter.submitList(users)
        }
        viewModel.showEmpty.observe(viewLifecycleOwner) { show->
            listEmpty.isVisible = show
            // The message is set on every emission, even when the view is being hidden.
            listEmpty.message = getString(R.string.post_empty_likes)
        }
        viewModel.error.observe(viewLifecycleOwner) { e ->
            networkError.isVisible = e.isNotBlank()
            networkError.message = e
        }
        viewModel.showLoading.observe(viewLifecycleOwner) { state ->
            followPlaceholder.isVisible = state.showPlaceholders
            followSwipeLayout.isRefreshing = state.showSwipe
        }
    }
}
