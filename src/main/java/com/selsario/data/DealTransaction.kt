/*
 * Models one deal transaction and works out its live state from its confirmation flag and creation
 * time. It stays pending only while unconfirmed and inside a time window that starts at creation.
 * After that, status reports confirmed or declined.
 */
package com.selsario.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Duration

@Parcelize
data class DealTransaction(
        val id: Int,
        val action: Deal.RewardType,
        val amount: Float,
        val amountFc: Float,
        val totalBillAmount: Float,
        val confirmed: Boolean?,
        val billNumber: String?,
        val created: DateTime,
        val deal: Deal?,
        val order: Order?,
) : Parcelable {

    enum class State { PENDING, CONFIRMED, DECLINED }

    /**
     * A SPEND action created at 12:00 and still unconfirmed stays active until 12:30. Any other
     * action stays active for 48 hours.
     */
    private val activeLength
        get() = if (action == Deal.RewardType.SPEND) {
            Duration.standardMinutes(30)
        } else {
            Duration.standardHours(48)
        }

    private val remaining
        get() = if (active) {
            // Subtracts the elapsed time from the window. It is null once the transaction is no
            // longer active, so remainingMinutes is null too.
            activeLength.minus(Duration(created, DateTime.now()))
        } else {
            null
        }

    val remainingMinutes
        get() = remaining?.standardMinutes

    val active
        get() = confirmed == null && created.plus(activeLength).isAfterNow

    val status
        get() = when {
            active -> State.PENDING
            // An unconfirmed transaction whose window has expired falls through to DECLINED, the
            // same as confirmed == false.
            confirmed == true -> State.CONFIRMED
            else -> State.DECLINED
        }
}
