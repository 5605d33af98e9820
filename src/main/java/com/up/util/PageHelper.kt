/*
 * Both calls go through ARouter; showWebActivity targets the web route and passes the bundle's
 * entries along as extras.
 */
package com.up.util

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.up.constant.RoutePath

/**
 * Opens screens by their route path.
 */
object PageHelper {
    @JvmStatic
    fun showActivity(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    @JvmStatic
    fun showWebActivity(bundle: Bundle) {
        ARouter.getInstance().build(RoutePath.WebAct).with(bundle).navigation()
    }
}
