/*
 * Shows a list of Action rows in a RecyclerView and reports taps back through the callback passed
 * to the constructor. ListAdapter compares each newly submitted list with the old one using the
 * item callback below. Each holder inflates its own ItemActionBinding, and bind fills in the row's
 * icon, title and arrow.
 */
package com.selsario.screen.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsario.databinding.ItemActionBinding

class ActionAdapter(
    private val callback: (Action) -> Unit,
    private val showArrow: Boolean = true,
) : ListAdapter<ActionAdapter.Action, ActionAdapter.ActionViewHolder>(
    object : DiffUtil.ItemCallback<Action>() {
        /**
         * Identity uses full data-class equality, so any changed field makes a row count as a
         * different item: it is removed and re-inserted rather than updated in place, and
         * areContentsTheSame is only reached for equal items.
         */
        override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Action, newItem: Action): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding =
            ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActionViewHolder(binding)
    }

    // When title is null, titleString is shown instead; for example, Action(icon, null, "Logout")
    // displays "Logout", and if both are null the title is set to null.
    data class Action(val icon: Int, @StringRes val title: Int?, val titleString: String? = null)

    inner class ActionViewHolder(private val binding: ItemActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(action: Action) {
            val context = itemView.context
            binding.actionItem.setIcon(action.icon)
            // A string resource takes precedence over the literal title
            binding.actionItem.setTitle(
                when (action.title != null) {
                    true -> context.getString(action.title!!)
                    else -> action.titleString
                }
            )
            // showArrow is fixed for the whole adapter, so every row gets the same arrow setting.
            binding.actionItem.setShowArrow(showArrow)
            // The listener is replaced on each bind, so a recycled view reports the action it
            // currently shows.
            binding.actionItem.setOnClickListener {
                callback(action)
            }
        }
    }
}
