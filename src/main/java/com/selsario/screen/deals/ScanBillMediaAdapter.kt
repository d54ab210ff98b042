/*
 * Supplies the cells for the bill photos picked so far, followed by one trailing cell that adds
 * more. Assigning media replaces the list and redraws the attached view. Taps go back through the
 * two callbacks, and a delete reports the cell's position. Cells are told apart by their tag: the
 * add cell carries the string "add", and each photo cell carries its Media item.
 */
package com.selsario.screen.deals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.selsario.data.Media
import com.selsario.data.MediaType
import com.selsario.databinding.ItemAddMediaBinding
import com.selsario.databinding.ItemCreatePostMediaBinding
import com.selsario.extensions.centerCropImage

class ScanBillMediaAdapter(
    val context: Context,
    private val onAddClick: () -> Unit,
    private val onDeleteClick: (Int) -> Unit
) : BaseAdapter() {

    /**
     * Assigning a new list is the only way to change the cells, and the setter redraws them all.
     */
    var media = listOf<Media>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The last cell is the "add" button
    override fun getCount() = media.size + 1

    override fun getItem(position: Int) = media[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view = convertView
        // With 3 photos, getCount is 4 and position 3 is the add cell.
        if (position == media.size) {
            // A new add cell is inflated when there is no view to reuse or the recycled view was a
            // photo cell.
            if (view?.tag != "add") {
                val binding = ItemAddMediaBinding.inflate(layoutInflater, null, false)
                view = binding.root
                view.setOnClickListener {
                    onAddClick()
                }
                view.tag = "add"
            }
        } else {
            val item = media[position]
            // A recycled view is reused only when its tag equals this item, so image loading
            // runs again only when the item in the cell changes.
            if (view?.tag != item) {
                val binding = ItemCreatePostMediaBinding.inflate(layoutInflater, null, false)
                view = binding.root
                // Only image types get a thumbnail and have the video icon and length hidden;
                // other types keep the layout's defaults.
                if (item.type == MediaType.IMAGE || item.type == MediaType.IMAGE_PNG) {
                    binding.createPostContentImage.centerCropImage(item.url)
                    binding.videoIcon.visibility = View.GONE
                    binding.videoLength.visibility = View.GONE
                }
                view.tag = item
            }
            // The delete listener is set on every call, reused views included, so it always
            // reports the position being bound now and not one from an earlier bind.
            ItemCreatePostMediaBinding.bind(view!!).createPostContentImageDelete.setOnClickListener {
                onDeleteClick(position)
            }
        }
        return view!!
    }
}
