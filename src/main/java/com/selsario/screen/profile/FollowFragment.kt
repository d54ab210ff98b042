/*
 * Shows a list of users for either followers or following, chosen by the navigation argument's
 * type, which also picks the toolbar title and the empty-list message. The view model is built
 * from the same navigation arguments, and follow-button and user clicks from the adapter go back
 * to it. Its data, showEmpty, error and showLoading streams drive the list, the empty view, the
 * error view and the loading indicators. The adapter is lateinit, so setupView must run before
 * setupObservers touches it.
 */
package com.selsario.screen.profile

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentFollowBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.profile.FollowViewModel.Type
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FollowFragment : PageFragment(R.layout.fragment_follow) {

    private val binding: FragmentFollowBinding by viewBinding(FragmentFollowBinding::bind)
    private val args: FollowFragmentArgs by navArgs()
    /**
     * The navigation arguments are passed to Koin as the view model's constructor parameter.
     */
    override val viewModel: FollowViewModel by viewModel { parametersOf(args) }
    private lateinit var adapter: FollowAdapter

    override fun setupView() {
        setSupportActionBar(binding.followSettingsToolbar)
        binding.followSettingsToolbar.showBackArrow()
        binding.followSettingsToolbar.title = when (args.type) {
            Type.FOLLOWERS -> getString(R.string.profile_followers)
            Type.FOLLOWING -> getString(R.string.profile_following)
        }
        // getDrawable returns a nullable value, so a missing divider resource fails here with an
        // exception.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val decorator = DividerItemDecorator(drawable, R.id.item_title)

        // The adapter gets the type and two view model method references, so clicks in the rows go
        // straight to the view model.
        adapter = FollowAdapter(
            requireActivity(),
            args.type,
            viewModel::onFollowButtonClick,
            viewModel::onUserClicked
        )
        binding.followList.adapter = adapter
        binding.followList.layoutManager = LinearLayoutManager(activity)
        binding.followList.addItemDecoration(decorator)
        binding.followList.setElevatedItems(listOf(binding.followSettingsToolbar))
    }

    override fun setupListeners() {
        binding.networkError.setOnClickListener { viewModel.onRetryClick() }
        binding.followSwipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
    }

    override fun setupObservers() {
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.showEmpty.observe(viewLifecycleOwner) {
            // The message is set on every emission, even when the view is hidden.
            binding.listEmpty.visibility = if (it) View.VISIBLE else View.GONE
            binding.listEmpty.setMessage(
                when (args.type) {
                    Type.FOLLOWERS -> getString(R.string.follow_empty_followers)
                    Type.FOLLOWING -> getString(R.string.follow_empty_following)
                }
            )
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // A blank string means no error, so an empty message hides the retry view.
            binding.networkError.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
            binding.networkError.setMessage(it)
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            // One loading state drives three indicators: placeholders, the swipe spinner and the
            // adapter's continue-loading row.
            binding.followPlaceholder.visibility = if (it.showPlaceholders) View.VISIBLE else View.GONE
            binding.followSwipeLayout.isRefreshing = it.showSwipe
            adapter.setShowLoading(it.showContinue)
        }
    }
}
