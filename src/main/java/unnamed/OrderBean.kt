/*
 * A page of orders: a nullable item list plus a total count. Item property names match the JSON
 * keys directly.
 */
package unnamed

data class OrderBean(val list: List<Item>?, val total: Int) {
    data class Item(
        val order_no: String,
        val vip_name: String,
        val order_price: String,
        val pay_type: Int,
        val status: Int,
        val created_at: String
    )
}
