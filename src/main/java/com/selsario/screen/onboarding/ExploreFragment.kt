/*
 * Runs a fullscreen onboarding walkthrough in which one swipe on the container moves two view
 * flippers at once. A shared circle indicator tracks the pages, and the skip and get-started
 * buttons both go to the view model. The touch listener uses the detectors that setupView creates,
 * so they must exist before the first touch arrives.
 */
package com.selsario.screen.onboarding

import android.view.GestureDetector
import android.view.View
import com.selsario.R
import com.selsario.databinding.FragmentExploreBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.widget.GestureListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExploreFragment : FullscreenDialogFragment(R.layout.fragment_explore) {

    override val viewModel: ExploreViewModel by viewModel()

    private val binding: FragmentExploreBinding by viewBinding(FragmentExploreBinding::bind)

    private lateinit var gestureListenerUpper: GestureListener

    private lateinit var gestureListenerLower: GestureListener

    private lateinit var gestureDetectorUpper: GestureDetector

    private lateinit var gestureDetectorLower: GestureDetector

    override fun setupView() {
        val circleIndicator = binding.circleIndicator
        val exploreViewFlipperUpper = binding.exploreViewFlipperUpper
        // The indicator is bound only to the upper flipper, yet both gesture listeners receive it,
        // so each swipe updates the same dots.
        circleIndicator.setViewFlipper(exploreViewFlipperUpper)
        gestureListenerUpper = GestureListener(exploreViewFlipperUpper, circleIndicator)
        val exploreViewFlipperLower = binding.exploreViewFlipperLower
        gestureListenerLower = GestureListener(exploreViewFlipperLower, circleIndicator)
        gestureDetectorUpper = GestureDetector(context, gestureListenerUpper)
        gestureDetectorLower = GestureDetector(context, gestureListenerLower)
    }

    override fun setupListeners() {
        // Each touch event is passed to both detectors, so the upper and lower flippers change
        // pages together on the same swipe.
        binding.exploreContainer.setOnTouchListener { _, event ->
            gestureDetectorUpper.onTouchEvent(event)
            gestureDetectorLower.onTouchEvent(event)
            // On the third page the get-started button replaces the indicator
            if (binding.exploreViewFlipperLower.displayedChild == 2) {
                binding.exploreButtonGetStarted.visibility = View.VISIBLE
                binding.circleIndicator.visibility = View.INVISIBLE
                binding.exploreSkipButton.text = resources.getString(R.string.explore_done_button)
            } else {
                // GONE removes the button from the layout, while the indicator elsewhere is only
                // made INVISIBLE and keeps its space.
                binding.exploreButtonGetStarted.visibility = View.GONE
                binding.circleIndicator.visibility = View.VISIBLE
                binding.exploreSkipButton.text = resources.getString(R.string.explore_skip_button)
            }
            // Returning true consumes the down event, so the detectors go on to receive the rest
            // of the gesture.
            true
        }

        binding.exploreSkipButton.setOnClickListener { viewModel.onSkipClick() }

        // Get-started runs the same action as skip.
        binding.exploreButtonGetStarted.setOnClickListener { viewModel.onSkipClick() }
    }

    override fun setupObservers() {
    }
}
