/*
 * Carries one integer flag parsed from the JSON key is_period_subscribe.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class VipPeriodSubscribeBean(
    @SerializedName("is_period_subscribe")
    val isPeriodSubscribe: Int
)
