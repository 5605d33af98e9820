/*
 * Exercises the ApiFactory services against a local BackendServer through requestFlow. It covers a
 * guest login whose token then authorises later calls, business errors surfacing as ApiException,
 * and a stopped server mapped to the network error code. setUp points the backend.url property at
 * the server, initialises KV storage, then calls RetrofitFactory.init, in that order; tearDown
 * stops the server.
 */
package com.evsarix

import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.evsarix.error.ApiException
import com.evsarix.error.ERROR
import com.evsarix.flow.requestFlow
import com.evsarix.interceptor.HeaderInterceptor
import com.evsarix.interceptor.TimeOutInterceptor
import com.up.constant.AppConstant
import com.up.constant.MMKVConstant
import com.up.util.KVUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.User

@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        System.setProperty("backend.url", server.url())
        KVUtils.get().init(RuntimeEnvironment.getApplication())
        RetrofitFactory.init(false, HeaderInterceptor(), TimeOutInterceptor())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs one request to completion and folds requestFlow's success and error callbacks into a
     * pair; if neither callback fires, the pair stays (null, null).
     */
    private fun <T> call(request: suspend () -> BaseResponse<T>): Pair<T?, ApiException?> {
        var result: Pair<T?, ApiException?> = null to null
        runBlocking { requestFlow(request, { result = it to null }, { result = null to it }) }
        return result
    }

    @Test
    fun guestLoginThenTokenReachesServer() {
        val (guest, error) = call { ApiFactory.mine.temporaryLogin(AppConstant.getProductNum()) }
        assertEquals(null, error)
        assertEquals(0, guest!!.loginType)
        // Storing the token under USER_TOKEN is what lets the next getMe succeed; without it getMe
        // fails as unlogged, as the next test shows.
        KVUtils.get().putString(MMKVConstant.USER_TOKEN, guest.token)
        val (me: User?, _) = call { ApiFactory.mine.getMe(AppConstant.getProductNum()) }
        assertEquals(guest.id, me!!.id)
        assertNotNull(call { ApiFactory.api.getAdConfig(guest.id.toString()) }.first!!.gromore)
    }

    @Test
    fun businessErrorsReachCallerAsApiException() {
        // No token is stored here, so getMe returns the UNLOGIN code and message.
        val (_, unlogin) = call { ApiFactory.mine.getMe(AppConstant.getProductNum()) }
        assertEquals(ERROR.UNLOGIN.code, unlogin!!.errCode)
        assertEquals(ERROR.UNLOGIN.errMsg, unlogin.errMsg)
        // "123" serves as a malformed phone number; the server's 400 code and its message reach
        // the caller unchanged.
        val (_, badPhone) = call { ApiFactory.mine.sendCode(2, "123") }
        assertEquals(400, badPhone!!.errCode)
        assertEquals("手机号格式错误", badPhone.errMsg)
    }

    @Test
    fun networkFailureBecomesNetworkError() {
        // The server is stopped before the call so the connection fails; tearDown stopping it
        // again is harmless to the assertions.
        server.stop()
        val (data, error) = call { ApiFactory.api.online_config() }
        assertEquals(null, data)
        assertEquals(ERROR.NETWORD_ERROR.code, error!!.errCode)
    }
}
