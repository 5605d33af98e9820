/*
 * Describes one priced package parsed by Gson from a JSON object, with each property bound to the
 * key named in its SerializedName annotation.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

/**
 * All price fields arrive as strings rather than numbers, while is_default and is_hot are
 * integers; Gson sets fields by reflection, so a key missing from the JSON can leave a non-null
 * property null.
 */
data class VipPriceNumPackage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("product_num")
    val productNum: String,
    @SerializedName("c_name")
    val cName: String,
    @SerializedName("cid")
    val cid: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pingyin")
    val pingyin: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("original_price")
    val originalPrice: String,
    @SerializedName("coupon_price")
    val couponPrice: String,
    @SerializedName("corner_script")
    val cornerScript: String,
    @SerializedName("price_unit")
    val priceUnit: String,
    @SerializedName("dis_price")
    val disPrice: String,
    @SerializedName("is_default")
    val isDefault: Int,
    @SerializedName("is_hot")
    val isHot: Int,
    @SerializedName("c_hot")
    val cHot: String,
    @SerializedName("show_price")
    val showPrice: String
)
