package com.brivotra

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ClickUtils
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.google.gson.JsonObject
import com.lxj.xpopup.core.BasePopupView
import com.up.constant.AppConstant
import com.up.mine.view.SettingRowView
import com.up.util.TelephoneUtil
import com.yz.qnlymaster.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import unnamed.User

/**
 * Helpers for the mine screens: popups in the window, row texts, a paid VIP and the backend's catalogue.
 */
abstract class MineTest : AppTest() {
    private val crashes = ArrayList<Throwable>()
    /**
     * The test thread's own handler. noCrashes puts it back so that later tests do not inherit the
     * collecting one.
     */
    private val handler = Thread.currentThread().uncaughtExceptionHandler

    /** An exception a coroutine leaves uncaught would crash the app; Robolectric only logs it. */
    @Before
    fun catchCrashes() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }

    @After
    fun noCrashes() {
        // The handler is restored before the assertion, so a failing check still leaves the
        // original in place.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(listOf<Throwable>(), crashes)
    }

    /**
     * A debounced click left pending by an earlier test would swallow this test's first one, and
     * Robolectric's device has no id.
     */
    @Before
    fun resetStaticState() {
        // A fixed id, so code that reads the device id gets a value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        TelephoneUtil.init(app, Handler(Looper.getMainLooper()))
        // Sets the listener class's static mEnabled back to true by reflection.
        ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled").apply { isAccessible = true }.set(null, true)
    }

    /**
     * Popups are added to the decor view. This is null when none of type T is showing.
     */
    protected inline fun <reified T : BasePopupView> Activity.popup(): T? =
        (window.decorView as ViewGroup).children.filterIsInstance<T>().firstOrNull()

    /**
     * Throws if the popup has no view with that id.
     */
    protected fun BasePopupView.tap(id: Int) = findViewById<View>(id)!!.performClick()

    protected fun SettingRowView.right() = (getChildAt(1) as TextView).text.toString()

    protected fun openedClass() = opened().component?.className

    /** The saved user buys the default plan, the test marks it paid, and the user is saved again. */
    protected fun paidVip(): User = runBlocking {
        // The order is marked paid before getMe, so the refetched user is already a VIP.
        server.markPaid(ApiFactory.mine.buyVip(1, 1, 1, 2, "", 0, 0).data!!.orderNo)
        ApiFactory.mine.getMe(AppConstant.getProductNum()).data!!
    }.also { UserBiz.save(it) }

    /**
     * Reads the test server's private catalogue by reflection. The tests edit the returned object
     * to change later answers.
     */
    protected fun catalogue(key: String): JsonObject =
        (server.javaClass.getDeclaredField("catalogue").apply { isAccessible = true }.get(server) as JsonObject).getAsJsonObject(key)
}
