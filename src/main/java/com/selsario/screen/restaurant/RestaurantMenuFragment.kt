/*
 * Shows the menus of one restaurant, picked by the restaurantId navigation argument, as tabs over
 * a view pager, with a toggle between food and drinks. The view model is created with that id and
 * owns the data; the fragment only forwards user actions (retry, toggle, PDF menu item) to it and
 * renders its LiveData. The menu lists go into a RestaurantMenuAdapter shared by the pager and the
 * tab strip, and a changed dish type makes the tabs invalidate before the new list arrives.
 */
package com.selsario.screen.restaurant

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.selsario.R
import com.selsario.data.Dish
import com.selsario.databinding.FragmentRestaurantMenuBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.NavigationResult
import com.selsario.screen.base.PageFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RestaurantMenuFragment : PageFragment(R.layout.fragment_restaurant_menu), NavigationResult,
    MenuItem.OnMenuItemClickListener {

    /**
     * First item of the inflated options menu; null until onCreateOptionsMenu has run.
     */
    private var menuItem: MenuItem? = null

    private val args: RestaurantMenuFragmentArgs by navArgs()
    private val binding: FragmentRestaurantMenuBinding by viewBinding(FragmentRestaurantMenuBinding::bind)
    /**
     * Lazy so the adapter is built only on first use, when the binding and its appbar can be
     * reached.
     */
    private val menuAdapter: RestaurantMenuAdapter by lazy { RestaurantMenuAdapter(binding.appbar) }
    /**
     * The restaurant id is passed as a Koin parameter, so the view model is tied to the restaurant
     * this fragment was opened for.
     */
    override val viewModel: RestaurantMenuViewModel by viewModel { parametersOf(args.restaurantId) }


    override fun onNavigationResult(result: Any) {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.restaurant_dishes_menu, menu)
        // Takes the first inflated item, so this relies on restaurant_dishes_menu holding at least
        // one item.
        menuItem = menu.getItem(0)
        menuItem?.setOnMenuItemClickListener(this)
    }

    /**
     * Only dish_menu_item is handled here (it asks the view model for the PDF); any other item
     * returns false so normal menu handling goes on.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.dish_menu_item -> {
                viewModel.onPdfClicked()
                true
            }
            else -> false
        }
    }

    override fun setupView() {
        setSupportActionBar(binding.restaurantMenuToolbar)
        // Without this the fragment would not receive onCreateOptionsMenu, and the PDF item would
        // never appear.
        setHasOptionsMenu(true)
        binding.restaurantMenuToolbar.showBackArrow()
        binding.restaurantMenusPager.adapter = menuAdapter
        // The adapter is set first because the tabs take their pages from the pager's adapter.
        binding.menuTabs.setupWithViewPager(binding.restaurantMenusPager)
    }

    override fun setupListeners() {
        binding.networkError.setOnClickListener { viewModel.onRetryClick() }
        // Reads the group's checked id; ids other than food and drinks are ignored. The dishType
        // observer's check() call also reaches here when it changes the selection.
        binding.restaurantMenuToggle.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.restaurant_menu_toolbar_drinks -> viewModel.onDrinksClicked()
                R.id.restaurant_menu_toolbar_food -> viewModel.onFoodClicked()
            }
        }
    }

    override fun setupObservers() {
        viewModel.restaurantMenus.observe(viewLifecycleOwner, { menuData ->
            if (viewModel.dishTypeChanged) {
                binding.menuTabs.setInvalidate(true)
                viewModel.dishTypeChanged = false
            }
            menuAdapter.submitList(menuData)
            binding.menuTabs.notifyDataSetChanged()
        })

        viewModel.dishType.observe(viewLifecycleOwner, {
            binding.restaurantMenuToggle.check(
                if (it == Dish.Type.FOOD) R.id.restaurant_menu_toolbar_food else R.id.restaurant_menu_toolbar_drinks
            )
        })

        viewModel.showEmpty.observe(viewLifecycleOwner, {
            // Exactly one of the empty view and the pager is shown at a time.
            binding.restaurantMenuEmpty.isVisible = it
            binding.restaurantMenusPager.isVisible = !it
        })
    }
}
