/*
 * Gson model of a VIP purchase order response, with order details and a nested PayUrl object, each
 * property bound to its JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BuyVipBean(
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("pay_url")
    val payUrl: PayUrl,
    @SerializedName("pay_type")
    val payType: Int,
    @SerializedName("order_price")
    val orderPrice: String,
    @SerializedName("vip_name")
    val vipName: String,
    @SerializedName("referer")
    val referer: String,
    @SerializedName("pay_form")
    val payForm: String
) {
    /**
     * Payment parameters nested under "pay_url", which Gson fills from their lowercase JSON keys.
     */
    data class PayUrl(
        @SerializedName("appid")
        val appid: String,
        @SerializedName("partnerid")
        val partnerid: String,
        @SerializedName("prepayid")
        val prepayid: String,
        @SerializedName("timestamp")
        val timestamp: String,
        @SerializedName("noncestr")
        val noncestr: String,
        @SerializedName("package")
        val packageX: String,
        @SerializedName("sign")
        val sign: String
    )
}
