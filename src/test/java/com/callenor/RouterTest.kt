/*
 * Drives ARouter navigation from a running GameBoxActivity. It checks that PageHelper routes end
 * as started intents for the expected activity, carrying their extras, and that
 * PermissionInterceptor interrupts a route whose destination carries a RoutePermissAnnotation once
 * the permission request is denied. AppTest supplies the backend and the start and opened helpers;
 * opened polls until the router has started something.
 */
package com.callenor

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.brivotra.act.SetActivity
import com.brivotra.act.WebViewActivity
import com.callenor.manage.PermissionInterceptor
import com.callenor.manage.RoutePermissAnnotation
import com.up.constant.RoutePath
import com.up.util.PageHelper
import com.yz.qnlymaster.AppTest
import com.yz.qnlymaster.activity.GameBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest : AppTest() {
    private lateinit var screen: GameBoxActivity

    /**
     * A bare activity that only serves as a route destination, so the interceptor can read the
     * CAMERA permission from its annotation.
     */
    @RoutePermissAnnotation(Manifest.permission.CAMERA)
    class CameraScreen : Activity()

    /**
     * Every test starts from a live activity; the interceptor test reads the permission request
     * recorded on this screen.
     */
    @Before
    fun fromARunningScreen() {
        screen = start(GameBoxActivity::class.java)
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

    @Test
    fun aRouteWhosePermissionIsDeniedIsInterrupted() {
        // The postcard is built by hand with its destination set, so process sees the annotated
        // class without any registered route.
        val postcard = Postcard("/test/camera", "test").apply { destination = CameraScreen::class.java }
        var interrupted = false
        PermissionInterceptor().process(postcard, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) {}
            override fun onInterrupt(exception: Throwable?) { interrupted = true }
        })
        val asked = shadowOf(screen).lastRequestedPermission
        // Replays the recorded request code and permissions with a denial; the interrupt callback
        // is only checked after this result is delivered.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(interrupted)
    }
}
