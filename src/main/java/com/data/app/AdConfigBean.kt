/*
 * Ad configuration parsed by Gson. Its integer flags control daily login and email-binding
 * prompts. The topon and gromore blocks share one ad-ID layout, and the annotated fields map
 * snake_case JSON keys.
 */
package com.data.app

import com.google.gson.annotations.SerializedName

class AdConfigBean(
    @SerializedName("day_login") val dayLogin: Int,
    @SerializedName("need_bind_email") val needBindEmail: Int,
    @SerializedName("day_login_force") val dayLoginForce: Int,
    @SerializedName("need_bind_email_force") val needBindEmailForce: Int,
    val pay_page_id:String?,
    var topon: ToponBean? = null,
    var gromore: ToponBean? = null,
    var is_show: Int = 0,

){
    class ToponBean {
        var appkey: String? = null
        var drawAdId: String? = null
        @JvmField
        var rewardedAdId: String? = null
        @JvmField
        var app_id: String = ""
        var splashAId : String = ""
        @JvmField
        var interstitialAdId : String = ""
        var bannerAdId : String = ""
        var bannerAdIdTwo : String = ""
    }
}
