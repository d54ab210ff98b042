/*
 * Shows a fullscreen dialog where the user customizes one dish (extras, note, quantity) and adds
 * it to the cart. The view model owns all state: it publishes the dish, price, selected extras,
 * count and config, and the observers copy each value into the views. User input flows the other
 * way. Extra taps go from the adapter callback to the view model, and the note and the plus and
 * minus taps are forwarded directly. Adding to the cart happens only after the open-hours and
 * delivery checks pass.
 */
package com.selsario.screen.delivery

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsario.R
import com.selsario.data.ExtraItem
import com.selsario.data.ExtraSection
import com.selsario.databinding.FragmentDeliveryCustomizeBinding
import com.selsario.extensions.afterTextChanged
import com.selsario.extensions.closedForDeliveryAlert
import com.selsario.extensions.fymoClosedAlert
import com.selsario.extensions.setElevatedItems
import com.selsario.extensions.startNewBasketAlert
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.selsario.screen.widget.DividerItemDecorator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeliveryCustomizeFragment :
    FullscreenDialogFragment(R.layout.fragment_delivery_customize) {

    private val args: DeliveryCustomizeFragmentArgs by navArgs()
    private val binding: FragmentDeliveryCustomizeBinding by viewBinding(FragmentDeliveryCustomizeBinding::bind)

    /**
     * Koin receives the navigation args as a parameter, so the view model works with the same
     * arguments as this fragment.
     */
    override val viewModel: DeliveryCustomizeViewModel by viewModel { parametersOf(args) }

    /**
     * Lazy so that a single adapter instance is shared by setupView and the observers. It does not
     * store selections itself; the view model sends them back through submitSelected.
     */
    private val extrasSectionsAdapter: DishExtraSectionAdapter by lazy {
        DishExtraSectionAdapter { section: ExtraSection, item: ExtraItem ->
            viewModel.onExtraSelected(section, item)
        }
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        binding.detailToolbar.title = getString(R.string.title_delivery_customize)
        binding.detailToolbar.showBackArrow()
        // Replaces the toolbar icon with a close icon, and is skipped when no activity is
        // attached.
        activity?.let {
            binding.detailToolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_close_black_24dp)
        }
        // The double-bang operator throws if the divider drawable cannot be loaded.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
        val dividerDecorator = DividerItemDecorator(divider)

        binding.scrollView.setElevatedItems(listOf(binding.detailToolbar))
        binding.extrasSections.adapter = extrasSectionsAdapter
        // With nested scrolling turned off, the list scrolls together with the outer scroll view.
        binding.extrasSections.isNestedScrollingEnabled = false
        binding.extrasSections.layoutManager = LinearLayoutManager(requireContext())
        binding.extrasSections.addItemDecoration(dividerDecorator)
    }

    override fun setupListeners() {
        binding.noteValue.afterTextChanged(viewModel::onNoteChanged)

        binding.dishCountPlus.setOnClickListener {
            viewModel.onPlusClicked()
        }

        binding.dishCountMinus.setOnClickListener {
            viewModel.onMinusClicked()
        }
    }

    override fun setupObservers() {

        viewModel.canContinue.observe(viewLifecycleOwner) { canAdd ->
            binding.addToCart.isEnabled = canAdd
        }

        viewModel.dish.observe(viewLifecycleOwner) { dish ->

            binding.dishName.setText(dish.name)
            binding.dishDescription.setText(dish.description)
            // Hides the description when it is empty or only whitespace, such as "  ".
            binding.dishDescription.isVisible = dish.description.isNotBlank()
            extrasSectionsAdapter.submitList(dish.extraSections)
        }

        viewModel.totalPrice.observe(viewLifecycleOwner) { totalPrice ->
            binding.totalPrice.setText(totalPrice)
        }

        // Selections arrive separately from the dish, so changing a selection does not resubmit
        // the section list.
        viewModel.customizations.observe(viewLifecycleOwner) { customizations ->
            extrasSectionsAdapter.submitSelected(customizations)
        }

        viewModel.count.observe(viewLifecycleOwner) { count ->
            binding.dishCountValue.text = count.toString()
        }

        viewModel.showDifferentRestaurantDialog.observe(viewLifecycleOwner) {
            requireContext().startNewBasketAlert {
                // The value emitted by showDifferentRestaurantDialog is passed on to clearCart
                // once the user confirms.
                viewModel.clearCart(it)
            }
        }

        viewModel.config.observe(viewLifecycleOwner) { fymoConfig ->
            binding.addToCart.setOnClickListener {
                if(!fymoConfig.isFymoOpen()) {
                    requireContext().fymoClosedAlert(fymoConfig)
                } else if(!args.restaurant.isOpenForDelivery()) {
                    requireContext().closedForDeliveryAlert()
                } else {
                    viewModel.onAddToCartClicked()
                }
            }
        }
    }
}
