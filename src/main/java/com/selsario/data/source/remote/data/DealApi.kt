/*
 * DealApi holds a deal as decoded from JSON, with every field optional. convert builds the app's
 * Deal from it. Timestamps go through toDateTime, the image text goes through toUri, and nested
 * restaurant data goes through RestaurantApi.convert.
 */
package com.selsario.data.source.remote.data

import com.selsario.data.Deal
import com.selsario.extensions.toDateTime
import com.selsario.extensions.toUri
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter. With no renames, the property names are the JSON
 * keys.
 */
@JsonClass(generateAdapter = true)
data class DealApi (
    val id: Int?=null,
    val birthday_deal: Boolean?=null,
    val created: Float?=null,
    val deal_reward_type: String?=null,
    val deal_type: String?=null,
    val deal_value: Float?=null,
    val description: String?=null,
    val image: String?=null,
    val min_bill_amount: Float?=null,
    val min_bill_currency: String?=null,
    val one_time_use: Boolean?=null,
    val title: String?=null,
    val valid_end: Float?=null,
    val valid_start: Float?=null,
    val restaurant: RestaurantApi? = null
) : ApiConvertible<Deal> {
    /**
     * The restaurant stays null when absent. The three timestamps and the image are passed on even
     * when null, so the extensions decide how null is handled.
     */
    override fun convert(): Deal {
        // Missing values fall back to 0, an empty string or false. Reward type becomes EARN when
        // fromString returns null; deal type gets no fallback here.
        return Deal (
            id = id?: 0,
            title = title?: "",
            birthdayDeal = birthday_deal?: false,
            created = created.toDateTime(),
            rewardType = Deal.RewardType.fromString(deal_reward_type)?: Deal.RewardType.EARN,
            dealValue = deal_value?: 0f,
            description = description?: "",
            dealType = Deal.DealType.fromString(deal_type),
            image = image.toUri(),
            minBillAmount = min_bill_amount?: 0f,
            minBillCurrency = min_bill_currency?: "",
            oneTimeUse = one_time_use?: false,
            validEnd = valid_end.toDateTime(),
            validStart = valid_start.toDateTime(),
            restaurant = restaurant?.convert()
        )
    }

}
