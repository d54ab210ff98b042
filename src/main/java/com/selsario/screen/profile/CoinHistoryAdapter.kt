/*
 * Shows a paged list of coin transactions. Each row has a title, an optional deal description, how
 * long ago the transaction was created, and a coin amount whose text and colour depend on its
 * status and action. CoinHistoryAdapter passes its DiffUtil callbacks and the header factory to
 * PagedAdapter and inflates one binding per row. It binds the item at each position through the
 * inner ViewHolder, which also accepts a null item. Taps on a row go to itemListener only when the
 * item is not null.
 */
package com.selsario.screen.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selsario.R
import com.selsario.data.Deal
import com.selsario.data.DealTransaction
import com.selsario.databinding.ItemCoinHistoryBinding
import com.selsario.extensions.maxNDecimal
import com.selsario.extensions.exactlyNDecimal
import com.selsario.extensions.toCreatedBeforeReadableString
import com.selsario.screen.base.PagedAdapter

class CoinHistoryAdapter(
    val itemListener: (DealTransaction) -> Unit,
    headerCreateCallback: ((parent: ViewGroup) -> View)
) : PagedAdapter<DealTransaction, CoinHistoryAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DealTransaction>() {
    override fun areItemsTheSame(oldItem: DealTransaction, newItem: DealTransaction): Boolean {
        // Rows are matched by id alone, so an updated transaction keeps its row and is then
        // compared by areContentsTheSame.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DealTransaction, newItem: DealTransaction): Boolean {
        // DealTransaction is a data class, so a new status or amount for the same id rebinds the
        // row.
        return oldItem == newItem
    }
}, headerCreateCallback) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemCoinHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: ViewHolder, position: Int) {
        // The item may be null, which bind handles through safe calls throughout.
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemCoinHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dealTransaction: DealTransaction?) {
            binding.root.context.resources.let {
                // With no deal title, the order id is used instead; for example, order id 42 gives
                // "Order #42".
                binding.itemTitle.text = dealTransaction?.deal?.title ?: "Order #${dealTransaction?.order?.id}"
                binding.itemSubtitle.text = dealTransaction?.deal?.description
                // The description line only takes space when a deal is attached.
                binding.itemSubtitle.visibility = dealTransaction?.deal?.let { View.VISIBLE } ?: kotlin.run { View.GONE }
                binding.itemSubsubtitle.text = dealTransaction?.created?.let { timestamp ->
                    return@let timestamp.toCreatedBeforeReadableString()
                }
                // Only CONFIRMED shows a number, for example "-" plus the formatted amountFc for a
                // confirmed SPEND. PENDING shows the pending text, and any other status, null
                // included, shows the declined text.
                binding.itemCoinAmount.text = when (dealTransaction?.status) {
                    DealTransaction.State.PENDING -> it.getString(R.string.reservation_pending)
                    DealTransaction.State.CONFIRMED -> it.getString(
                        R.string.coin_history_amount,
                        when (dealTransaction.action) {
                            Deal.RewardType.EARN -> "+" + dealTransaction.amountFc.exactlyNDecimal(2)
                            Deal.RewardType.SPEND -> "-" + dealTransaction.amountFc.exactlyNDecimal(2)
                        }
                    )
                    else -> it.getString(R.string.reservation_declined)
                }

                // Follows the same deal-present rule as the subtitle above.
                binding.itemCoinAmountSubtitle.visibility = dealTransaction?.deal?.let { View.VISIBLE } ?: kotlin.run { View.GONE }

                // EARN shows the bill number, or an empty value when it is null. SPEND depends on
                // the deal type, and any other action gives empty text.
                binding.itemCoinAmountSubtitle.text = when (dealTransaction?.action) {
                    Deal.RewardType.EARN -> it.getString(R.string.reservation_bill_number, dealTransaction.billNumber ?: "")
                    Deal.RewardType.SPEND -> {
                        when (dealTransaction?.deal?.dealType) {
                            // toInt drops any fraction of amount before it is formatted into the
                            // quantity text.
                            Deal.DealType.QUANTITY -> it.getString(R.string.reservation_quantity, dealTransaction.amount.toInt())
                            Deal.DealType.PERCENTAGE -> {
                                // Percentage deals show the bill amount only once confirmed.
                                if (dealTransaction.status == DealTransaction.State.CONFIRMED) {
                                    it.getString(
                                        R.string.reservation_bill_amount,
                                        dealTransaction.deal.minBillCurrency,
                                        dealTransaction.totalBillAmount.maxNDecimal()
                                    )
                                } else ""
                            }
                            else -> ""
                        }
                    }
                    else -> ""
                }

                // A confirmed EARN is green and a confirmed SPEND is red; every other status uses
                // the secondary text colour.
                binding.itemCoinAmount.setTextColor(
                    it.getColor(
                        if (dealTransaction?.status == DealTransaction.State.CONFIRMED) {
                            when (dealTransaction.action) {
                                Deal.RewardType.EARN -> R.color.background_green_restaurant_rating
                                Deal.RewardType.SPEND -> R.color.background_red_restaurant_rating
                            }
                        } else R.color.text_secondary
                    )
                )

                // The listener is replaced on every bind, so a recycled row reports its current
                // item rather than an earlier one.
                binding.itemContainer.setOnClickListener {
                    if (dealTransaction != null) {
                        itemListener(dealTransaction)
                    }
                }
            }
        }
    }
}
