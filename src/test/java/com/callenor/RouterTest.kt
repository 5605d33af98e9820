package com.callenor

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
    @Before
    fun fromARunningScreen() {
        start(GameBoxActivity::class.java)
    }

    @Test
    fun aRoutePathPassesTheInterceptorAndReachesItsActivity() {
        PageHelper.showActivity(RoutePath.Setting)
        assertEquals(SetActivity::class.java.name, opened().component!!.className)
    }

    @Test
    fun theWebRouteCarriesItsBundle() {
        PageHelper.showWebActivity(Bundle().apply { putString("url", "${server.url()}h5/about"); putString("title", "关于") })
        val intent = opened()
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("${server.url()}h5/about", intent.getStringExtra("url"))
        assertEquals("关于", intent.getStringExtra("title"))
    }
}
