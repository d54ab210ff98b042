/*
 * Shows notifications as list rows, each with a circular image, its content text and how long ago
 * it was created. Assigning a new list to notifications redraws every row. Unseen notifications
 * get bold text, and tapping a row passes that notification to the callback given to the
 * constructor.
 */
package com.selsario.screen.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selsario.data.Notification
import com.selsario.databinding.ItemCircleImageBinding
import com.selsario.extensions.profileImage
import com.selsario.extensions.toCreatedBeforeReadableString

class NotificationsAdapter(
    private val onNotificationClick: (Notification) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged, so every visible row is rebound on each assignment,
     * even rows whose notification did not change.
     */
    var notifications: List<Notification> = emptyList()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NotificationsViewHolder(
            ItemCircleImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val notification = notifications[position]

        // onCreateViewHolder only creates NotificationsViewHolder, so this branch matches every
        // holder here; any other holder type would be left unbound.
        when (holder) {
            is NotificationsViewHolder -> holder.bind(notification, onNotificationClick)
        }
    }

    class NotificationsViewHolder(private val binding: ItemCircleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification, onNotificationClick: (Notification) -> Unit) {
            with(binding) {
                itemImage.profileImage(notification.image)
                val title = SpannableString(notification.content)
                // Unseen notifications are shown in bold
                if (!notification.seen) {
                    // The span runs from 0 to the full content length, so the whole text turns
                    // bold. A recycled row gets a fresh SpannableString on each bind, so bold from
                    // an earlier unseen item does not carry over.
                    title.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        notification.content.length,
                        0
                    )
                }
                itemTitle.text = title
                itemSubtitle.text = notification.created.toCreatedBeforeReadableString()
                // The listener captures the notification from this bind, and each rebind replaces
                // it, so a recycled row reports its current item.
                itemContainer.setOnClickListener { onNotificationClick(notification) }
            }
        }
    }

}
