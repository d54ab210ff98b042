/*
 * Shows deals in a paged list, handing header creation to PagedAdapter. DealAdapter inflates one
 * DealViewHolder per row and binds each deal using the shared userPosition and click listener.
 * Diffing matches deals by id and compares their contents by equality.
 */
package com.selsario.screen.deals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.selsario.data.Deal
import com.selsario.databinding.ItemDealBinding
import com.selsario.extensions.centerCropImage
import com.selsario.extensions.distanceToString
import com.selsario.extensions.toRatingColor
import com.selsario.extensions.toRatingString
import com.selsario.extensions.toRemainingTimeString
import com.selsario.screen.base.PagedAdapter
import com.google.android.gms.maps.model.LatLng

import org.joda.time.DateTime

class DealAdapter(private val listener: (Deal) -> Unit, headerCreateCallback: (ViewGroup) -> View) : PagedAdapter<Deal, RecyclerView.ViewHolder>(DealDiffCallback(), headerCreateCallback) {

    /**
     * Read on each bind; assigning it does not redraw rows already bound, so their distance text
     * stays as it was until they are bound again.
     */
    var userPosition: LatLng? = null

    class DealDiffCallback : DiffUtil.ItemCallback<Deal>() {
        override fun areItemsTheSame(oldItem: Deal, newItem: Deal): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Deal, newItem: Deal): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemDealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DealViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val deal = getItem(position)
        (holder as? DealViewHolder)?.bind(deal, userPosition, listener)
    }

    class DealViewHolder(
            private val binding: ItemDealBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(deal: Deal?, userPosition: LatLng?, listener: (Deal) -> Unit) {
            // A null item leaves the row showing whatever it held before.
            deal ?: return
            binding.dealSubtitle.isVisible = deal.restaurant != null
            // The distance line needs both a user position and a restaurant to measure from.
            binding.dealSubsubtitle.isVisible = userPosition != null && deal.restaurant != null

            deal.restaurant?.let { restaurant ->
                binding.dealSubtitle.text = restaurant.fullName
                userPosition?.let {
                    binding.dealSubsubtitle.text = restaurant.position.distanceToString(it)
                }
            }

            // During the last two days of a running deal, append the remaining time
            if (deal.validEnd.minusDays(2).isBeforeNow && DateTime.now().compareTo(deal.validEnd) < 0) {
                // Example: with validEnd 30 hours ahead both checks pass, so a distance line "1.2
                // km" gets the separator and remaining time appended; a blank line stays blank.
                binding.dealSubsubtitle.text =
                        if (!binding.dealSubsubtitle.text.isBlank()) {
                            binding.dealSubsubtitle.text.toString() + " \u22c5 " + deal.validEnd.toRemainingTimeString()
                        } else binding.dealSubsubtitle.text
            }

            // Birthday deals get an emoji prefix before the title.
            binding.dealTitle.text = if (deal.birthdayDeal) "\uD83C\uDF82 " + deal.title else deal.title

            binding.dealImage.centerCropImage(deal.image)

            binding.dealFymocoin.isVisible = false

            // The badge shows only for a positive average; a null or zero rating hides it.
            if (deal.restaurant?.averageRating != null && deal.restaurant!!.averageRating!! > 0f) {
                binding.dealRating.text = deal.restaurant!!.averageRating!!.toRatingString()
                binding.dealRating.setBackgroundResource(deal.restaurant!!.averageRating!!.toRatingColor())
                binding.dealRating.isVisible = true
            } else {
                binding.dealRating.isVisible = false
            }

            // The listener is set again on every bind, so a recycled row reports the deal it now
            // shows.
            binding.dealContainer.setOnClickListener {
                listener(deal)
            }
        }
    }
}
