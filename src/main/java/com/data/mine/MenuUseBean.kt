/*
 * Title plus a link url read from the JSON key link_url.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class MenuUseBean(
    @SerializedName("link_url")
    val linkUrl: String,
    val title: String
)
