/*
 * Shows reservations as rows in a paged RecyclerView list and sends taps to four callbacks given
 * to the constructor. PagedAdapter receives an id-based diff callback and a factory for a header
 * view. onCreateViewHolder inflates one row binding, and onBindItemViewHolder passes
 * getItem(position) to ViewHolder.bind. bind fills in the restaurant, party size, date and colored
 * status, then wires the row click and a popup menu whose entries map to the calendar, cancel and
 * share callbacks.
 */
package com.selsario.screen.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.Reservation
import com.selsario.databinding.ItemReservationBinding
import com.selsario.screen.base.PagedAdapter
import org.joda.time.format.DateTimeFormat

class ReservationsAdapter(private val listener: (Reservation) -> Unit, private val shareListener: (Reservation) -> Unit,
        private val calendarListener: (Reservation) -> Unit, private val cancelListener: (Reservation) -> Unit) :
        PagedAdapter<Reservation, ReservationsAdapter.ViewHolder>
        (
                diffCallback = object : DiffUtil.ItemCallback<Reservation>() {
                    override fun areItemsTheSame(oldItem: Reservation, newItem: Reservation): Boolean {
                        return oldItem.id == newItem.id
                    }

                    /**
                     * Contents are also compared by id alone, so an item whose id is unchanged
                     * counts as the same content even if its status or time differs.
                     */
                    override fun areContentsTheSame(oldItem: Reservation, newItem: Reservation): Boolean {
                        return oldItem.id == newItem.id
                    }
                },
                headerCreateCallback = {
                    View(it.context).apply {
                        // The header is an empty view as wide as the list and 1 pixel high.
                        layoutParams =
                                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    }
                }
        ) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemReservationBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(reservation: Reservation?) {
            // A null item returns early, so the holder keeps the text and listeners from whatever
            // it showed before.
            if (reservation == null) return
            val context: Context = binding.getRoot().getContext()
            binding.reservationRestaurantName.setText(reservation.restaurant.fullName)
            binding.reservationPeopleCount.setText(reservation.people.toString())
            binding.reservationDate
                    .setText(reservation.reservationTime.toString(DateTimeFormat.mediumDateTime()))
            binding.reservationStatus.setText(reservation.status.text)
            binding.reservationStatus
                    .setTextColor(ContextCompat.getColor(context, reservation.status.color))

            binding.reservationContainer
                    .setOnClickListener { listener.invoke(reservation) }

            binding.reservationMore
                    .setOnClickListener { v ->
                        val menu: PopupMenu = PopupMenu(context, v)
                        menu.getMenuInflater().inflate(R.menu.reservarion_menu, menu.getMenu())
                        // The cancel entry is hidden for reservations that are already CANCELED.
                        menu.getMenu().findItem(R.id.reservation_cancel)
                                .setVisible(reservation.status != Reservation.Status.CANCELED)
                        menu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                            when (item.getItemId()) {
                                R.id.reservation_add_calendar -> calendarListener.invoke(reservation)
                                R.id.reservation_cancel -> cancelListener.invoke(reservation)
                                R.id.reservation_share -> shareListener.invoke(reservation)
                            }
                            // Returning true marks every menu click as handled, including ids that
                            // no branch matches.
                            true
                        })
                        menu.show()
                    }
            // Visibility is set on every bind, in both directions, because holders are reused
            // across rows with different statuses.
            binding.reservationMore
                    .setVisibility(if (reservation.status == Reservation.Status.CANCELED) View.GONE else View.VISIBLE)
        }
    }
}
