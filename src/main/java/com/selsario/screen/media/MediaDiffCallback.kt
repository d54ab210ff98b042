/*
 * Matches media rows by url and redraws a row only when the whole Media value differs, so the url
 * serves as each item's identity.
 */
package com.selsario.screen.media

import androidx.recyclerview.widget.DiffUtil
import com.selsario.data.Media

class MediaDiffCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem == newItem
    }
}
