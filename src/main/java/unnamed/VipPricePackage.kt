/*
 * Gson model of the VIP price catalogue: an optional list of plans. Each plan carries display
 * texts, a price and unit, a default flag, payment-method and is_with codes, a level and a meal
 * code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VipPricePackage(
    @SerializedName("price_config")
    val priceConfig: List<PriceConfig>?
) {
    /**
     * Flags are Ints rather than Booleans. The purchase tests build plans whose is_default,
     * payment_methods and is_with values are 0 or 1.
     */
    data class PriceConfig(
        val name: String,
        @SerializedName("original_price")
        val originalPrice: String,
        @SerializedName("c_text")
        val cText: String,
        val price: String,
        @SerializedName("price_unit")
        val priceUnit: String,
        @SerializedName("is_default")
        val isDefault: Int,
        @SerializedName("agree_content")
        val agreeContent: String?,
        @SerializedName("payment_methods")
        val paymentMethods: Int,
        @SerializedName("is_with")
        val isWith: Int,
        val level: Int,
        @SerializedName("meal_code")
        val mealCode: String
    )
}
