/*
 * Holds one user record read from JSON by Gson, where each property takes its value from the JSON
 * key named in its @SerializedName annotation rather than from its Kotlin name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy cover all nineteen properties. Only token is
 * nullable and has a default. Flag-like values such as isBindPhone stay Int, and dates and counts
 * such as vipEnd and vipRemainDay stay strings, unparsed.
 */
data class User(
    @SerializedName(value = "created_at")
    val createdAt: String,
    @SerializedName(value = "device_no")
    val deviceNo: String,
    @SerializedName(value = "email")
    val email: String,
    @SerializedName(value = "open_vip_content")
    val openVipContent: String,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "is_bind_phone")
    val isBindPhone: Int,
    @SerializedName(value = "login_type")
    val loginType: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "nickname")
    val nickname: String,
    @SerializedName(value = "phone")
    val phone: String,
    @SerializedName(value = "token")
    val token: String? = null,
    @SerializedName(value = "user_no")
    val userNo: String,
    @SerializedName(value = "vip_end")
    val vipEnd: String,
    @SerializedName(value = "vip_level")
    val vipLevel: Int,
    @SerializedName(value = "is_comic_bixue")
    val is_comic_bixue: Int,
    @SerializedName(value = "vip_name")
    val vipName: String,
    @SerializedName(value = "vip_remain_day")
    val vipRemainDay: String,
    @SerializedName(value = "wx_openid")
    val wxOpenid: String,
    @SerializedName(value = "wx_unionid")
    val wxUnionid: String
)
