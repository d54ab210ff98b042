/*
 * Holds a bill submission that Moshi serializes through NewBillJsonAdapter.
 */
package com.selsario.data

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewBill(
    val images: List<Uri>,
    val dealId: Int,
    val restaurantId: Int,
    val billNumber: String,
    val billAmount: Float
)
