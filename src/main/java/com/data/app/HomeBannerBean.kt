/*
 * Immutable home banner record. detail_id points to the ringtone section shown on the home page.
 */
package com.data.app

data class HomeBannerBean(
    val channel: String,
    val created_at: String,
    val id: Int,
    val is_show: Int,
    val name: String,
    val product_num: String,
    val store: Int,
    val type: String,
    val updated_at: String,
    val url: String,
    val path: String,
    val detail_id: Int  //首页彩铃板块ID
)
