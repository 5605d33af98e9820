package com.yz.qnlymaster

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.brivotra.biz.UserBiz
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evsarix.ApiFactory
import com.evsarix.RetrofitFactory
import com.evsarix.interceptor.HeaderInterceptor
import com.evsarix.interceptor.TimeOutInterceptor
import com.mb.pay.PayHelper
import com.tencent.mmkv.MMKV
import com.up.constant.AppConstant
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.User

/**
 * Each test gets its own backend stand-in, with the app pointed at it and no saved user.
 */
abstract class AppTest {
    protected lateinit var server: BackendServer
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        server = BackendServer.start()
        // Set before RetrofitFactory.init so the client built for this test points at this test's
        // server.
        System.setProperty("backend.url", server.url())
        RetrofitFactory.init(false, HeaderInterceptor(), TimeOutInterceptor())
        // Clears any user saved by an earlier test, so each test starts logged out.
        UserBiz.clean()
        // ARouter and utilcodex keep the first Application they were given, and Robolectric makes one per test.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        Utils.init(app)
    }

    @After
    fun stopBackend() {
        server.stop()
        // These ad and payment flags are static; resetting them keeps a test that turned them on
        // from changing the next one.
        TTAdSdk.setWatchToEnd(false)
        PayHelper.setPaid(false)
    }

    /** Runs the main looper, and lets the clock pass, until the condition holds. */
    protected fun waitFor(timeoutMs: Long = 8000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // Fails once the timeout has passed; with the default 8000 ms that is at most about 80
            // rounds of 100 ms looper time.
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives work on other threads time to post its result back to the main
            // looper.
            Thread.sleep(20)
        }
    }

    /** Lets the clock pass by the given time, running what falls due. */
    protected fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    protected fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next screen the app starts, once the router or the network has run. */
    protected fun opened(): Intent {
        var intent: Intent? = null
        // Each nextStartedActivity call removes the intent it returns, so it is kept here instead
        // of being asked for again.
        waitFor { nextStarted().also { intent = it } != null }
        return intent!!
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A valid reward on the screen counts one under key; once the screen is gone no chained ad adds to it. */
    protected fun <T : Activity> chainsNoAdOnceGone(cls: Class<T>, key: String, tap: (T) -> Unit) {
        // Only an ad watched to the end gives a valid reward.
        TTAdSdk.setWatchToEnd(true)
        val screen = Robolectric.buildActivity(cls).setup()
        tap(screen.get())
        waitFor { MMKV.defaultMMKV().decodeInt(key, 0) == 1 }
        // The first reward is counted before the screen is torn down, so any chained ad is still
        // pending at this point.
        screen.pause().stop().destroy()
        // Real time for background work, then two seconds of looper time so any delayed chained ad
        // would have fallen due.
        Thread.sleep(1200)
        pass(2000)
        assertEquals(1, MMKV.defaultMMKV().decodeInt(key, 0))
    }

    /** A guest account from the backend, saved as the app's user. */
    protected fun guest(): User = runBlocking { ApiFactory.mine.temporaryLogin(AppConstant.getProductNum()).data!! }
        .also { UserBiz.save(it) }

    /** A phone account from the backend, saved as the app's user. */
    protected fun phoneUser(phone: String = "13800000000"): User = runBlocking {
        // The code must be sent first so the server has one for lastCode to return.
        ApiFactory.mine.sendCode(2, phone)
        ApiFactory.mine.phoneLogin(2, phone, server.lastCode(phone)).data!!
    }.also { UserBiz.save(it) }
}
