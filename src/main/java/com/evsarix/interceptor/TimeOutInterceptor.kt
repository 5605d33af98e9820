/*
 * Gives every call passing through here 15-second connect, read and write timeouts, replacing the
 * client's own values for that call only.
 */
package com.evsarix.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeOutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.withConnectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .withReadTimeout(TIMEOUT, TimeUnit.SECONDS)
            .withWriteTimeout(TIMEOUT, TimeUnit.SECONDS)
            .proceed(chain.request())

    companion object {
        const val TIMEOUT = 15
    }
}
