/*
 * Four optional service entries, each under its own snake_case key; each ServiceItem gives its
 * name and, through isShow(), the raw is_show number, which stays private as a field.
 */
package com.data.mine

import com.google.gson.annotations.SerializedName

data class SelfHelpBean(
    @SerializedName("refund_application")
    val refundApplication: ServiceItem?,
    @SerializedName("one_click_solution")
    val oneClickSolution: ServiceItem?,
    @SerializedName("device_unbind")
    val deviceUnbind: ServiceItem?,
    @SerializedName("invoice_issuance")
    val invoiceIssuance: ServiceItem?
) {
    data class ServiceItem(
        @SerializedName("is_show")
        private val show: Int,
        val name: String
    ) {
        fun isShow() = show
    }
}
