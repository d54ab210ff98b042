/*
 * Shows one media item full screen in a dark dialog. The fragment builds a paging adapter that
 * plays from a shared cache and hides the like, save and comment actions. When the view model
 * emits a video, it becomes the adapter's only page and starts playing. When the user selects a
 * page, playback moves to it, and the adapter is released when the fragment is destroyed.
 */
package com.selsario.screen.post

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.selsario.R
import com.selsario.data.Media
import com.selsario.databinding.FragmentMediaDetailBinding
import com.selsario.extensions.viewBinding
import com.selsario.screen.adapter.MediaSpinnerAdapter
import com.selsario.screen.base.FullscreenDialogFragment
import com.selsario.screen.base.setSupportActionBar
import com.selsario.screen.base.showBackArrow
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MediaDetailFragment : FullscreenDialogFragment(R.layout.fragment_media_detail) {

  /**
   * The view model is built with the navigation arguments, which are read only when the view model
   * is first accessed.
   */
  override val viewModel by viewModel<MediaDetailViewModel> { parametersOf(args) }
  private val binding by viewBinding { FragmentMediaDetailBinding.bind(it) }
  private val args by navArgs<MediaDetailFragmentArgs>()

  /**
   * The cache is fetched from Koin on first use and then reused, so every adapter in this fragment
   * shares one instance.
   */
  private val cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<SimpleCache>()
  }

  /**
   * This is assigned in setupView; reading it earlier, including in onDestroy, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mediaAdapter: MediaSpinnerAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog_Dark)
  }

  override fun setupView() {
    binding.apply {
      setSupportActionBar(this@MediaDetailFragment, detailToolbar)
      detailToolbar.showBackArrow(true)
      activity?.let {
        detailToolbar.navigationIcon =
            ContextCompat.getDrawable(it, R.drawable.ic_close_white_24dp)
      }

      // The click callbacks do nothing, so tapping media here has no effect.
      mediaAdapter = MediaSpinnerAdapter(
          fullScreen = true,
          dialog = dialog,
          cache = cache,
          onMediaClick = {},
          onMediaDoubleClick = {}
      )
      mediaSpinner.adapter = mediaAdapter

      // These actions are hidden because this screen only views the media.
      like.visibility = View.GONE
      save.visibility = View.GONE
      comment.visibility = View.GONE
    }
  }

  override fun setupListeners() {
    binding.mediaSpinner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {

      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

      }

      override fun onPageSelected(position: Int) {
        // Playback follows the page the user lands on.
        mediaAdapter.playVideo(position)
      }
    })
  }

  override fun setupObservers() {
    viewModel.video.observe(viewLifecycleOwner) {
      // Each emission replaces the whole list with one item, so index 0 is always the only page.
      mediaAdapter.setMedia(listOf(Media(it.url, it.type)))
      mediaAdapter.playVideo(0)
    }
  }

  override fun onDestroy() {
    // This releases the adapter's playback before the base class tears down.
    mediaAdapter.destroy()
    super.onDestroy()
  }
}
