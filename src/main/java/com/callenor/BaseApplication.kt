/*
 * Runs one-time, app-wide setup when the main process starts. It sets up the network client with
 * header and timeout interceptors, the router, key-value storage, toasts, WebView and
 * refresh-layout defaults, a debug tool panel, the telephone helper, logging, and a WebView pool.
 * Other processes of the app get none of it. Order matters: idleInit may set the WebView data
 * directory suffix, and that has to happen before the pool at the end creates any WebView.
 */
package com.callenor

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.alibaba.android.arouter.core.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.callenor.manage.AouteKit
import com.callenor.manage.WebViewPool
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.hjq.toast.Toaster
import com.evsarix.RetrofitFactory
import com.evsarix.interceptor.HeaderInterceptor
import com.evsarix.interceptor.TimeOutInterceptor
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.up.util.KVUtils
import com.up.util.TelephoneUtil

open class BaseApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        // Only the main process runs the block below, so services are not set up again in each
        // extra process the app spawns.
        if(ProcessUtils.isMainProcess()){
            RetrofitFactory.init(
                AppUtils.isAppDebug(),
                HeaderInterceptor(),
                TimeOutInterceptor()
            )
            initArouter()
            KVUtils.get().init(this)
            Toaster.init(this)

            idleInit()
            initDokit()
            // The handler is bound to the main looper no matter which thread calls onCreate.
            TelephoneUtil.init(this, Handler(Looper.getMainLooper()))

            // Logging follows the build type: output is on in debug builds and off in release
            // builds.
            LogUtils.getConfig().setGlobalTag("LOGTAG:::")
                .setBorderSwitch(false)
                .setLogSwitch(AppUtils.isAppDebug())

            // The pool is filled last, after the data-directory suffix in idleInit, because that
            // suffix cannot be set once any WebView exists in the process.
            WebViewPool.getInstance().init(this, 2)
        }
    }
    private fun idleInit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, which is why this is gated on P.
            val processName: String = Application.getProcessName()
            if (packageName != processName) { //判断不等于默认进程名称
                // Android forbids two processes from sharing one WebView data directory, so a
                // non-default process gets its own suffix.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Every SmartRefreshLayout that sets no header or footer of its own gets these classic
        // views, with the footer icon sized 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }
    private fun initArouter() {
        // The debug switches are set before ARouter.init so they apply during initialization, and
        // only in debug builds.
        if (AppUtils.isAppDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        RouteTables.register()
        ARouter.init(this)
    }

    private fun initDokit(){
        val list: MutableList<AbstractKit> = ArrayList()
        // Adds one custom kit to the debug tool panel, next to its built-in kits.
        list.add(AouteKit())
        DoKit.Builder(this)
            .customKits(list)
            .build()
    }




}
