/*
 * Fixed product values plus page urls; each url getter appends its page path to
 * RetrofitFactory.baseUrl when called, so it follows the current backend.url setting.
 */
package com.up.constant

import com.evsarix.RetrofitFactory

object AppConstant {
    const val PRODUCT_NUM = "1001"
    private const val UMENG_KEY = "umeng-app-key"

    val URL_PRICE_TXT: String get() = RetrofitFactory.baseUrl + "h5/price.html"

    fun getUmengkey() = UMENG_KEY

    fun getProductNum() = PRODUCT_NUM

    fun getServiceProtocol() = RetrofitFactory.baseUrl + "h5/service_protocol.html"

    fun getPrivacyGreement() = RetrofitFactory.baseUrl + "h5/privacy_agreement.html"

    fun getAccountGreement() = RetrofitFactory.baseUrl + "h5/account_agreement.html"
}
