/*
 * SerializedName maps the snake_case JSON keys onto camelCase fields, while advertisement_time
 * keeps its JSON name; ringtoneUrl is the only field that may be null.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("day_login")
    val dayLogin: Int,
    @SerializedName("need_bind_email")
    val needBindEmail: Int,
    @SerializedName("day_login_force")
    val dayLoginForce: Int,
    @SerializedName("need_bind_email_force")
    val needBindEmailForce: Int,
    @SerializedName("ringtone_url")
    val ringtoneUrl: String?,
    val advertisement_time: Int
)
