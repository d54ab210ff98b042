/*
 * Pages through images and videos in a ViewPager, showing images with zoom and videos in muted,
 * looping players that read through a shared cache. Players live in a map keyed by page position.
 * A player is created when its page is built and released when the page is destroyed or when
 * destroy() runs. played remembers which position should play, so playVideo can pause the previous
 * one and a page built later can start itself.
 */
package com.selsario.screen.adapter

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ablanco.zoomy.Zoomy
import com.selsario.R
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.databinding.ItemMediaSpinnerBinding
import com.selsario.extensions.DoubleClickListener
import com.selsario.extensions.activity
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.isMuted
import com.selsario.extensions.mute
import com.selsario.extensions.unmute
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import timber.log.Timber

class MediaSpinnerAdapter(
    private val fullScreen: Boolean = false,
    private val dialog: Dialog? = null,
    private val cache: SimpleCache,
    private val onMediaClick: (Int) -> Unit,
    private val onMediaDoubleClick: (Int) -> Unit
) : PagerAdapter() {

    private val list = mutableListOf<Media>()
    /**
     * Taken from the parent on each instantiateItem. getPlayer and dataSourceFactory read it, so
     * neither may run before the first page is built.
     */
    private lateinit var context: Context
    private val players = mutableMapOf<Int, SimpleExoPlayer>()
    /**
     * Position whose player should be playing, or -1 when none should.
     */
    private var played = -1

    var destroyed = false

    val media: List<Media>
        get() = list

    fun setMedia(newList: List<Media>) {
        // Compared before clearing, because list is the object that gets cleared. An equal list is
        // still copied but causes no redraw.
        val changed = newList != list
        list.clear()
        list += newList
        if (changed) notifyDataSetChanged()
    }

    fun playVideo(position: Int, play: Boolean = true) {
        // Example: played is 1 and playVideo(3) runs. Page 1 pauses, page 3 starts if its player
        // exists, and played becomes 3. If page 3 has no player yet, played still becomes 3 and
        // instantiateItem starts the player once it is built. With play false, played resets to
        // -1.
        players[played]?.playWhenReady = false
        players[position]?.playWhenReady = play
        played = if (play) position else -1
        Timber.d("Autoplay: play player %d, exists: %b", played, players[position] != null)
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        context = parent.context
        val binding = ItemMediaSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
        val width = Resources.getSystem().displayMetrics.widthPixels

        val item = list[position]

        Timber.d("Autoplay: instantiateItem: %s", item.type.toString())

        // Images and PNGs take this branch; every other type is treated as video. Zoom attaches to
        // the dialog when one was given, else to the parent's activity.
        if (setOf(MediaType.IMAGE, MediaType.IMAGE_PNG).contains(item.type)) {
            binding.image.centerCropImage(item.url, width, 0)

            binding.image.visibility = View.VISIBLE
            binding.video.visibility = View.GONE
            binding.muteButton.visibility = View.GONE
            (if (dialog == null) Zoomy.Builder((parent.activity))
                else Zoomy.Builder(dialog))
                .doubleTapListener { onMediaDoubleClick(position) }
                .tapListener { onMediaClick(position) }
                .target(binding.image)
                .register()
        } else {
            binding.mediaLoader.visibility = View.VISIBLE

            // Reads check the cache first and fall back to the default source.
            val cacheDataSourceFactory = CacheDataSourceFactory(cache, dataSourceFactory)
            val source = ExtractorMediaSource.Factory(cacheDataSourceFactory).createMediaSource(item.url)

            // Reuses this position's player if the map holds one, else creates and stores a new
            // one.
            val player = getPlayer(position).apply {
                prepare(source)
                addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                binding.mediaLoader.visibility = View.VISIBLE
                            }
                            Player.STATE_READY -> {
                                binding.mediaLoader.visibility = View.GONE
                            }
                        }
                    }
                })
            }

            binding.video.player = player

            binding.image.visibility = View.GONE
            binding.video.visibility = View.VISIBLE
            binding.muteButton.visibility = View.VISIBLE

            // Controls appear only in full screen. Elsewhere the video surface takes clicks and
            // tells single taps from double taps.
            binding.video.controllerAutoShow = fullScreen
            binding.video.useController = fullScreen

            if (!fullScreen) {
                binding.video.videoSurfaceView?.setOnClickListener(object : DoubleClickListener() {
                    override fun onSingleClick(v: View) {
                        onMediaClick(position)
                    }

                    override fun onDoubleClick(v: View) {
                        onMediaDoubleClick(position)
                    }
                })
            }

            player.repeatMode = Player.REPEAT_MODE_ONE
            player.mute()

            Timber.d("Autoplay: setup played %d", played)

            // Initial autoplay
            if (played == position) {
                // Starts only if playVideo chose this position before its page existed.
                player.playWhenReady = true
            }

            binding.muteButton.setOnClickListener {
                if (player.isMuted()) {
                    player.unmute()
                    binding.muteButton.setImageResource(R.drawable.ic_volume_control_full_circle)
                } else {
                    player.mute()
                    binding.muteButton.setImageResource(R.drawable.ic_volume_control_off_circle)
                }
            }
        }

        parent.addView(binding.root)
        // The binding is the page key that isViewFromObject and destroyItem receive.
        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, controller: Any) {
        // The player is stopped and released before its view is detached, so a removed page keeps
        // no live player.
        players.remove(position)?.run {
            stop()
            release()
        }
        val binding = controller as ItemMediaSpinnerBinding
        binding.video.player = null
        container.removeView(binding.root)

        val item = list.getOrNull(position)
        Timber.d("Autoplay: destroyItem: %s", item?.type.toString())
    }

    fun destroy() {
        Timber.d("Autoplay: destroy")
        players.forEach {
            it.value.run {
                stop()
                release()
            }
        }
        destroyed = true
        players.clear()
    }

    override fun isViewFromObject(view: View, controller: Any) = view === (controller as ItemMediaSpinnerBinding).root

    override fun getCount() = list.size

    /**
     * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so new media
     * never reuses old views or players.
     */
    override fun getItemPosition(controller: Any) = POSITION_NONE

    private fun getPlayer(position: Int) = if (players.containsKey(position)) players[position]!!
        else {
            ExoPlayerFactory.newSimpleInstance(context).also {
                players[position] = it
            }
        }

    /**
     * Built once, when the first video page is built, from the context held at that time.
     */
    private val dataSourceFactory: DefaultDataSourceFactory by lazy {
        val userAgent = Util.getUserAgent(context, "FYMO")
        DefaultDataSourceFactory(context, userAgent)
    }

}
