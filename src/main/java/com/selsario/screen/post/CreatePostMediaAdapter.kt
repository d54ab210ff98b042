/*
 * Shows the media chosen for a new post, one image cell per item, with a video icon and duration
 * for videos. Assigning a new list refreshes the view, and a tap on a cell's delete control passes
 * that cell's position to the owner's callback.
 */
package com.selsario.screen.post

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.databinding.ItemCreatePostMediaBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.toDuration

class CreatePostMediaAdapter(
    val context: Context,
    private val onDeleteClick: (Int) -> Unit
) : BaseAdapter() {

    /**
     * Assign a whole new list to trigger a refresh; changing a list in place never runs this
     * setter.
     */
    var media: List<Media> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = media.size

    override fun getItem(position: Int) = media[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = media[position]
        // Bind to the recycled view so updates land on the view that is actually shown
        val binding = convertView?.let { ItemCreatePostMediaBinding.bind(it) }
            ?: ItemCreatePostMediaBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val view = binding.root

        // The tag holds the last item bound to this view, so an equal item skips reloading the
        // image.
        if (view.tag != item) {

            binding.createPostContentImage.centerCropImage(item.url)

            if (item.type == MediaType.VIDEO) {
                binding.videoLength.text = item.duration.toDuration()
                binding.videoIcon.visibility = View.VISIBLE
                binding.videoLength.visibility = View.VISIBLE
            } else {
                binding.videoIcon.visibility = View.GONE
                binding.videoLength.visibility = View.GONE
            }

            view.tag = item
        }

        // Set on every call, even when binding was skipped, so a recycled view reports its current
        // position rather than the one it was first bound for.
        binding.createPostContentImageDelete.setOnClickListener {
            onDeleteClick(position)
        }

        return view
    }
}
