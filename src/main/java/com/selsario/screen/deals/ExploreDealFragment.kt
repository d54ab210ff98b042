/*
 * Shows a full-screen dialog with swipeable deal pages and a circle indicator, and forwards skip,
 * continue and page-selection events to ExploreDealViewModel. The view model sends back the button
 * titles and the current page through LiveData, so the page index can loop: a swipe reports a
 * position, and any position the view model emits moves the pager.
 */
package com.selsario.screen.deals

import androidx.viewpager.widget.ViewPager
import com.selsario.R
import com.selsario.databinding.FragmentExploreDealBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExploreDealFragment : FullscreenDialogFragment(R.layout.fragment_explore_deal) {

    private val binding by viewBinding(FragmentExploreDealBinding::bind)
    override val viewModel: ExploreDealViewModel by viewModel()

    override fun setupView() {
        binding.exploreDealsPager.adapter = ExploreDealsAdapter()
        // Binds the indicator to the pager only after the adapter is assigned.
        binding.circleIndicator.setViewPager(binding.exploreDealsPager)
    }

    override fun setupListeners() {
        with(binding){
            exploreDealSkipButton.setOnClickListener {
                viewModel.onSkipClick()
            }

            exploreDealsPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Reports every selected index, whether it came from a swipe or from the
                    // position observer.
                    viewModel.onPageSelected(position)
                }

            })

            exploreContinueButton.setOnClickListener {
                viewModel.onContinueClick()
            }
        }
    }

    override fun setupObservers() {
        with(binding) {
            viewModel.skipButtonTitle.observe(viewLifecycleOwner) {
                exploreDealSkipButton.setText(it)
            }
            viewModel.buttonTitle.observe(viewLifecycleOwner){
                // The button title arrives as a string resource ID and is turned into text here.
                exploreContinueButton.text = resources.getString(it)
            }
            viewModel.position.observe(viewLifecycleOwner) {
                // Moves the pager to the page index the view model emits.
                exploreDealsPager.currentItem = it
            }
        }
    }
}
