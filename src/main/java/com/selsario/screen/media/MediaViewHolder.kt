/*
 * Draws one gallery tile for the base class's bind call. If the item is in the checked set, the
 * tile gets a coloured border and a 1-based order number. The image loads every time. Videos also
 * get an icon and a duration label. Each branch sets every view it touches both ways, so a reused
 * holder never keeps state from its last item.
 */
package com.selsario.screen.media

import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.databinding.ItemGalleryMediaBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.toDuration
import com.selsario.screen.base.SelectableViewHolder

class MediaViewHolder(
    private val binding: ItemGalleryMediaBinding,
    @ColorInt
    private val borderColor: Int,
    @ColorInt
    private val noBorderColor: Int
) : SelectableViewHolder<Media>(binding.root) {

    override fun bind(
        checked: Set<Media>,
        item: Media,
        listener: (Media) -> Unit,
        index: Int?
    ) {
        // Membership depends on how Media defines equality.
        if (checked.contains(item)) {
            // show selected border
            binding.selectionIndex.text = ((index ?: 0) + 1).toString()
            binding.selectionIndex.isVisible = true
            binding.contentImage.setBorderColor(borderColor)
        } else {
            // hide selected border
            binding.selectionIndex.isVisible = false
            binding.contentImage.setBorderColor(noBorderColor)
        }
        // The image loads whether or not the item is selected, so selection only changes the
        // overlay.
        binding.contentImage.centerCropImage(item.url)
        if (item.type == MediaType.VIDEO) {
            binding.videoLength.text = item.duration.toDuration()
            binding.videoIcon.isVisible = true
            binding.videoLength.isVisible = true
        } else {
            binding.videoIcon.isVisible = false
            binding.videoLength.isVisible = false
        }
        // The click listener is replaced on each bind, so a reused holder reports the item it
        // shows now, not the one it showed before.
        binding.root.setOnClickListener { listener.invoke(item) }
    }

}
