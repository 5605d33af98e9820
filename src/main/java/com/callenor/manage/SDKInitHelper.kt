/*
 * Starts the third-party SDKs in a fixed order. Analytics is pre-initialized and then fully
 * initialized with the app key and channel, then the tracker starts, and crash reporting is set up
 * last. The device OAID from analytics is saved to key-value storage when it is available.
 */
package com.callenor.manage

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.tracker.Tracker
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.up.constant.AppConstant
import com.up.util.ChannelUtils
import com.up.util.KVUtils
import kotlin.jvm.JvmStatic

object SDKInitHelper {
    @JvmStatic
    fun initSdk() {
        //初始化一些sdk
        UMConfigure.preInit(Utils.getApp(), AppConstant.getUmengkey(), "" + ChannelUtils.getChannel())
        //友盟SDK初始化
        umInit()
        //tracker
        Tracker.get().start()
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", AppUtils.isAppDebug())
    }

    /*友盟*/
    private fun umInit(){
        // Analytics logging is on only in debug builds.
        UMConfigure.setLogEnabled(AppUtils.isAppDebug())
        UMConfigure.init(Utils.getApp(), AppConstant.getUmengkey(), "" + ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        // AUTO mode has analytics record activity page views by itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.getOaid(Utils.getApp())
        { oaid ->
            if (!TextUtils.isEmpty(oaid)) {
                KVUtils.get().putString("oaid", oaid)
            }
        }
    }
}
