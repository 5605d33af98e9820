/*
 * Each read of api or mine asks RetrofitFactory for a new service proxy.
 */
package com.evsarix

import com.evsarix.api.API
import com.evsarix.api.MINE

object ApiFactory {
    val api: API get() = RetrofitFactory.create(API::class.java)
    val mine: MINE get() = RetrofitFactory.create(MINE::class.java)
}
