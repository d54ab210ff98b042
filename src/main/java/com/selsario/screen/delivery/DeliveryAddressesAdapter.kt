/*
 * Shows delivery addresses in a list, writing each address line into a row and passing the tapped
 * Address to the listener given at construction.
 */
package com.selsario.screen.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Address
import com.selsario.databinding.ItemAddressBinding

class DeliveryAddressesAdapter(
    val listener: (Address) -> Unit
) : ListAdapter<Address, DeliveryAddressesAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<Address>() {
    /**
     * Both checks use equals, so an edited address counts as a different item and is removed and
     * reinserted rather than updated in place.
     */
    override fun areItemsTheSame(oldItem: Address, newItem: Address) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Address, newItem: Address) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
    // Inner so that bind can reach the adapter's listener.
    inner class ViewHolder(private val binding: ItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Address) {
            binding.run {
                address.text = item.addressLine
                // The click passes the Address bound at that moment, so a recycled row reports its
                // newly bound item.
                addressContainer.setOnClickListener { listener(item) }
            }
        }
    }
}
