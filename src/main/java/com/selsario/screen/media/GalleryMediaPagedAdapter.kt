/*
 * Supplies the paged, selectable media grid with item views: the base adapter gets the click
 * listener and a MediaDiffCallback, and this class only inflates each tile and hands it the two
 * border colours.
 */
package com.selsario.screen.media

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selsario.R
import com.selsario.data.Media
import com.selsario.databinding.ItemGalleryMediaBinding
import com.selsario.screen.base.PagedSelectableAdapter

class GalleryMediaPagedAdapter(private val context: Context, listener: ((Media) -> Unit)) :
    PagedSelectableAdapter<Media>(listener, MediaDiffCallback()) {

    /**
     * Both colours are read from resources on first use and then shared by every holder this
     * adapter creates.
     */
    private val borderColor by lazy { context.resources.getColor(R.color.fymo_color) }
    private val noBorderColor by lazy { context.resources.getColor(R.color.transparent) }

    override fun onCreateViewHolder(parent: ViewGroup): MediaViewHolder {
        val binding = ItemGalleryMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(binding, borderColor, noBorderColor)
    }
}
