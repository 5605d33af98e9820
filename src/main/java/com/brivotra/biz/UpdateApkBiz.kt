package com.brivotra.biz

import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.yz.qnlymaster.BuildConfig
import unnamed.UpdateApkBean

/**
 * The newest version the server offers, asked for once on first use.
 */
object UpdateApkBiz {
    var updateApkBean: UpdateApkBean? = null
        private set

    /**
     * The check starts on first access to this object. Until the reply arrives, isUpdateApk is
     * false.
     */
    init {
        check()
    }

    fun check() = launchFlow(request = { ApiFactory.mine.wangUpdate() }, onSuccess = { updateApkBean = it })

    /**
     * No reply counts as version 0, so it never reports an update.
     */
    fun isUpdateApk() = (updateApkBean?.versionCode ?: 0) > BuildConfig.VERSION_CODE

    fun getVersionName() = updateApkBean?.versionName ?: ""
}
