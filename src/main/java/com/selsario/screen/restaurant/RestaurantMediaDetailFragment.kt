/*
 * Shows a restaurant's media in a full-screen dark dialog with a swipeable pager. The navigation
 * args go to the view model, which publishes the media list, the starting index and the title; the
 * fragment feeds these into the pager adapter and toolbar. Each page change starts playback for
 * that page through the adapter and reports the new position back to the view model. The adapter
 * is created in setupView and is used by the listeners, the observers and onDestroy, so setupView
 * must run before any of them.
 */
package com.selsario.screen.restaurant

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.selsario.R
import com.selsario.databinding.FragmentRestaurantMediaDetailBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.MediaSpinnerAdapter
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RestaurantMediaDetailFragment: FullscreenDialogFragment(R.layout.fragment_restaurant_media_detail) {
    private val binding by viewBinding(FragmentRestaurantMediaDetailBinding::bind)
    private val args by navArgs<RestaurantMediaDetailFragmentArgs>()
    /**
     * The nav args are handed to the view model's constructor as a Koin parameter, so it knows
     * which restaurant and index to load.
     */
    override val viewModel: RestaurantMediaDetailViewModel by viewModel { parametersOf(args) }
    private val cache: SimpleCache by inject()

    /**
     * This is lateinit, so touching it before setupView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaAdapter: MediaSpinnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for the dark full-screen theme
        // to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog_Dark)
    }

    override fun setupView() {
        setSupportActionBar(binding.detailToolbar)
        showBackArrow(binding.detailToolbar, true)

        // This runs after showBackArrow, so the close icon replaces the default back arrow; it is
        // skipped if the fragment has no activity.
        activity?.apply {
            binding.detailToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp)
        }

        // The adapter gets the dialog and the injected shared cache; both callbacks are empty.
        this.mediaAdapter = MediaSpinnerAdapter(true, dialog, cache, {}, {})
        binding.mediaSpinner.adapter = mediaAdapter
    }

    override fun setupListeners() {
        binding.mediaSpinner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // Playback is switched before the view model is told about the new position.
                mediaAdapter.playVideo(position)
                viewModel.onMediaSelected(position)
            }
        })
    }

    override fun setupObservers() {
        viewModel.media.observe(viewLifecycleOwner) { mediaAdapter.setMedia(it) }

        // The jump is not animated; if the index differs from the current page, ViewPager reports
        // it through onPageSelected, so onMediaSelected runs for it as well.
        viewModel.mediaIndex.observe(viewLifecycleOwner) { binding.mediaSpinner.setCurrentItem(it, false) }

        viewModel.title.observe(viewLifecycleOwner) { binding.toolbarTitle.setText(it) }
    }

    override fun onDestroy() {
        // The adapter is released before the superclass tears the fragment down.
        mediaAdapter.destroy()

        super.onDestroy()
    }
}
