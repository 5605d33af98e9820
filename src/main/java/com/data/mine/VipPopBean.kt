/*
 * Six fields mapped from snake_case JSON keys by SerializedName; only trialDetPrice and withText
 * are nullable.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class VipPopBean(
    @SerializedName("trial_det_status")
    val trialDetStatus: Int,
    @SerializedName("trial_det_price")
    val trialDetPrice: String?,
    @SerializedName("trigger_level")
    val triggerLevel: Int,
    @SerializedName("meal_code")
    val mealCode: String,
    @SerializedName("with_pop_status")
    val withPopStatus: Int,
    @SerializedName("with_text")
    val withText: String?
)
