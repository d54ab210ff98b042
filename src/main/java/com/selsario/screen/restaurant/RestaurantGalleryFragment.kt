/*
 * Shows a restaurant's media in a three-column grid, with a second grid of 15 blank image items
 * used as a loading placeholder. setupView wires the toolbar and both grids, setupListeners sends
 * reload requests to the view model, and setupObservers turns its LiveData into list contents and
 * visibility. Both adapters are lazy and call requireContext, so they can only be first used while
 * the fragment is attached.
 */
package com.selsario.screen.restaurant

import android.net.Uri
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.databinding.FragmentRestaurantGalleryBinding
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.media.GalleryMediaAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RestaurantGalleryFragment : PageFragment(R.layout.fragment_restaurant_gallery) {

    /**
     * The navigation args go to the view model through parametersOf; the Koin and navArgs
     * delegates are both lazy, so args is read only when the view model is first needed.
     */
    override val viewModel: RestaurantGalleryViewModel by viewModel { parametersOf(args) }
    private val args: RestaurantGalleryFragmentArgs by navArgs()
    private val binding by viewBinding { FragmentRestaurantGalleryBinding.bind(it) }

    private val galleryMediaAdapter: GalleryMediaAdapter by lazy {
        // Taps on real items go straight to the view model's onItemClick.
        GalleryMediaAdapter(requireContext(), viewModel::onItemClick)
    }

    // Blank image items shown in the shimmer grid while loading
    private val galleryPlaceholderAdapter: GalleryMediaAdapter by lazy {
        GalleryMediaAdapter(requireContext()) { }.apply {
            // generateSequence with a lambda never ends on its own, so take(15) fixes the
            // placeholder count; each item has an empty Uri.
            submitList(generateSequence { Media(Uri.EMPTY, MediaType.IMAGE) }.take(15).toList())
        }
    }

    override fun setupView() {
        binding.galleryDetailToolbar.run {
            setSupportActionBar(this@RestaurantGalleryFragment, this)
            title = getString(R.string.title_restaurant_gallery)
            showBackArrow(this)
        }

        binding.galleryList.run {
            setElevatedItems(this, listOf(binding.galleryDetailToolbar))
            adapter = galleryMediaAdapter
            // Three columns, vertical scrolling, not reversed; the placeholder grid uses the same
            // layout so it lines up with the real one.
            layoutManager = GridLayoutManager(this@RestaurantGalleryFragment.context, 3, RecyclerView.VERTICAL, false)
        }

        binding.galleryPlaceholderList.run {
            adapter = galleryPlaceholderAdapter
            layoutManager = GridLayoutManager(this@RestaurantGalleryFragment.context, 3, RecyclerView.VERTICAL, false)
        }
    }

    override fun setupListeners() {
        binding.networkError.setOnClickListener {
            // A tap on the error view and a swipe both trigger the same reload.
            viewModel.onSwipeReload()
        }

        binding.swipeLayout.setOnRefreshListener {
            viewModel.onSwipeReload()
        }
    }

    override fun setupObservers() {
        viewModel.media.observe(viewLifecycleOwner) { media ->
            galleryMediaAdapter.submitList(media)
            // An empty list hides the grid, leaving space for the empty and loading views.
            binding.galleryList.isVisible = media.isNotEmpty()
        }

        viewModel.showEmpty.observe(viewLifecycleOwner) { showEmpty ->
            binding.listEmpty.isVisible = showEmpty
        }

        viewModel.showLoading.observe(viewLifecycleOwner) { loadingType ->
            binding.galleryPlaceholder.isVisible = loadingType.showPlaceholders
            // One loading value drives both the placeholder grid and the swipe spinner.
            binding.swipeLayout.isRefreshing = loadingType.showSwipe
        }

        viewModel.networkErrorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.networkError.message = errorMessage
            // A blank message such as "" or "  " hides the error view.
            binding.networkError.isVisible = errorMessage.isNotBlank()
        }
    }
}
