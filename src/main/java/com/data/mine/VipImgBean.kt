/*
 * Holds three image URL strings read from the JSON keys url, vip_url and not_vip_url.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class VipImgBean(
    @SerializedName("url")
    val url: String,
    @SerializedName("vip_url")
    val vipUrl: String,
    @SerializedName("not_vip_url")
    val notVipUrl: String
)
