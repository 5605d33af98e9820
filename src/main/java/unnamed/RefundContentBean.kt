/*
 * Data holder for five nullable strings, each mapped by its own property name.
 */
package unnamed

data class RefundContentBean(
    val totas: String?,
    val top_header_text: String?,
    val top_content_text: String?,
    val alert_content_text: String?,
    val alert_button_text: String?
)
