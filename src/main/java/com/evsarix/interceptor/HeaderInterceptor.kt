package com.evsarix.interceptor

import com.up.constant.AppConstant
import com.up.constant.MMKVConstant
import com.up.util.ChannelUtils
import com.up.util.KVUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers the server reads: the saved user's token, the channel and the product.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any header of the same name, and the token is read again on every
        // request, so a new login applies at once.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer ${KVUtils.get().getString(MMKVConstant.USER_TOKEN)}")
            .header("channel", ChannelUtils.getChannel())
            .header("product-id", AppConstant.getProductNum())
            .build()
        return chain.proceed(request)
    }
}
