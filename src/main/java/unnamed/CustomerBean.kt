/*
 * Gson model for a single nullable string read from the kefu_url JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CustomerBean(
    @SerializedName("kefu_url")
    val kefuUrl: String?
)
