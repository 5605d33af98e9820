package com.callenor

import android.content.Intent
import android.os.Bundle
import com.brivotra.act.SetActivity
import com.brivotra.act.WebViewActivity
import com.up.constant.RoutePath
import com.up.util.PageHelper
import com.yz.qnlymaster.AppTest
import com.yz.qnlymaster.activity.GameBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouterTest : AppTest() {
    /** ARouter keeps the first Application it was given, and Robolectric makes one per test. */
    @Before
    fun fromARunningScreen() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        start(GameBoxActivity::class.java)
    }

    private fun routed(): Intent {
        var intent: Intent? = null
        waitFor { nextStarted().also { intent = it } != null }
        return intent!!
    }

    @Test
    fun aRoutePathPassesTheInterceptorAndReachesItsActivity() {
        PageHelper.showActivity(RoutePath.Setting)
        assertEquals(SetActivity::class.java.name, routed().component!!.className)
    }

    @Test
    fun theWebRouteCarriesItsBundle() {
        PageHelper.showWebActivity(Bundle().apply { putString("url", "${server.url()}h5/about"); putString("title", "关于") })
        val intent = routed()
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("${server.url()}h5/about", intent.getStringExtra("url"))
        assertEquals("关于", intent.getStringExtra("title"))
    }
}
