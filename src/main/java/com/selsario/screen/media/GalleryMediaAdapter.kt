/*
 * Shows gallery media items in a list, with selection and diffing handled by SelectableAdapter and
 * MediaDiffCallback. It reads two colours once and passes them to every MediaViewHolder it
 * creates.
 */
package com.selsario.screen.media

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selsario.R
import com.selsario.data.Media
import com.selsario.databinding.ItemGalleryMediaBinding
import com.selsario.screen.base.SelectableAdapter
import com.selsario.screen.base.SelectableViewHolder

class GalleryMediaAdapter(private val context: Context, listener: (Media) -> Unit) :
    SelectableAdapter<Media>(listener, MediaDiffCallback()) {

  /**
   * Lazy, so the colour is read from resources on the first view holder creation and then reused
   * for every later holder.
   */
  private val borderColor by lazy {
    context.resources.getColor(R.color.fymo_color)
  }

  private val noBorderColor by lazy {
    context.resources.getColor(R.color.transparent)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SelectableViewHolder<Media> {
    // attachToParent is false because the RecyclerView attaches the item view itself.
    return MediaViewHolder(
        ItemGalleryMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        borderColor, noBorderColor
    )
  }
}
