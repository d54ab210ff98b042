/*
 * Shows a fullscreen dialog where the user searches a list of restaurants, picks entries and
 * confirms with a toolbar done action. The fragment keeps almost no state itself: it forwards
 * search text, clicks, retries, swipe refreshes and the done action to AddRestaurantViewModel.
 * That view model is built from the navigation arguments. Its LiveData streams drive the adapter's
 * list, selection, error and loading rows, plus the empty view, the placeholders and the done
 * button's visibility.
 */
package com.selsario.screen.post

import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.databinding.FragmentAddRestaurantBinding
import com.selsario.extensions.afterTextChangedDelayed
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.setupMenu
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddRestaurantFragment : FullscreenDialogFragment(R.layout.fragment_add_restaurant), NavigationResult {

    private val binding: FragmentAddRestaurantBinding by viewBinding(FragmentAddRestaurantBinding::bind)
    private val args: AddRestaurantFragmentArgs by navArgs()
    /**
     * The navigation args are handed to the Koin factory, and both are resolved lazily on first
     * access, so the view model must not be touched before the fragment's arguments are available.
     */
    override val viewModel: AddRestaurantViewModel by viewModel<AddRestaurantViewModel> {
        parametersOf(args)
    }
    /**
     * Built at construction and reused across views; it only holds what the observers push into
     * it.
     */
    private val restaurantAdapter = AddRestaurantAdapter {
        viewModel.onRestaurantClick(it)
    }
    /**
     * Set in setupView; the doneVisible observer uses a safe call, so visibility updates arriving
     * while it is still null are dropped.
     */
    private var doneButton: MenuItem? = null

    override fun setupView() {
        binding.apply {
            setSupportActionBar(detailToolbar)
            detailToolbar.title = getString(R.string.add_restaurant_header)
            detailToolbar.showBackArrow()
            detailToolbar.setupMenu(R.menu.add_restaurant_menu) {
                viewModel.onDoneButtonClicked()
                true
            }
            // Relies on the menu just inflated by setupMenu, taking its first item as the done
            // action, so it must come after that call.
            doneButton = detailToolbar.menu.getItem(0)
            activity?.let {
                detailToolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_close_black_24dp)
            }
            val decoration = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!, R.id.item_title)
            list.adapter = restaurantAdapter
            list.layoutManager = LinearLayoutManager(activity)
            list.addItemDecoration(decoration)
            list.setElevatedItems(listOf(detailToolbar, searchLayout))
        }
    }

    override fun setupListeners() {
        binding.apply {
            search.afterTextChangedDelayed { text ->
                viewModel.onSearchInputChanged(text)
            }
            restaurantAdapter.setOnRetryClicked(viewModel::onRetryClick)
            swipeLayout.setOnRefreshListener { viewModel.onSwipeReload() }
        }
    }

    override fun setupObservers() {
        binding.apply {
            viewModel.data.observe(viewLifecycleOwner) {
                restaurantAdapter.submitList(it)
            }
            viewModel.selected.observe(viewLifecycleOwner) {
                restaurantAdapter.submitSelected(it)
            }
            viewModel.showEmpty.observe(viewLifecycleOwner) {
                listEmpty.isVisible = it
            }
            viewModel.doneVisible.observe(viewLifecycleOwner) {
                doneButton?.isVisible = it
            }
            // A blank string means no error; for example, "" hides the error row, while any
            // non-blank message shows it with that text.
            viewModel.error.observe(viewLifecycleOwner) {
                restaurantAdapter.setShowError(it.isNotBlank())
                restaurantAdapter.setErrorMessage(it)
            }
            // One loading type maps to three indicators: full placeholders, the adapter's trailing
            // loading row, and the swipe spinner.
            viewModel.showLoading.observe(viewLifecycleOwner) { type ->
                postsPlaceholder.isVisible = type.showPlaceholders
                restaurantAdapter.setShowLoading(type.showContinue)
                swipeLayout.isRefreshing = type.showSwipe
            }
        }
    }

    override fun onNavigationResult(result: Any) {
        // Comparing with true means only a Boolean true result reaches the view model; any other
        // result is ignored.
        if (result == true) viewModel.onPostCreatedResult()
    }
}
