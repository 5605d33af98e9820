/*
 * Caches the server Config in memory and in KVUtils under CONFIG_INFO, restoring it at startup and
 * refreshing it from ApiFactory.mine.config(). The cached flags drive once-per-day login and
 * email-binding prompts, whose last-shown times live in USER_LOGIN_TIP and USER_EMAIL_TIP. When a
 * fresh config carries dayLogin or needBindEmail equal to 2, the matching timestamp is reset to 0.
 * It also stores a separate OnlineConfigBean as JSON.
 */
package com.brivotra.biz

import com.callenor.extension.gson
import com.callenor.extension.toJson
import com.blankj.utilcode.util.GsonUtils
import com.data.app.OnlineConfigBean
import com.data.mine.Config
import com.google.gson.reflect.TypeToken
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import com.evsarix.flow.launchFlow
import com.up.constant.AppConstant
import com.up.util.DateUtils
import com.up.util.KVUtils

object ConfigBiz {

    private var mConfig: Config? = null

    /**
     * Runs on first access to the object and restores the last saved config, so the getters work
     * before any network refresh.
     */
    init {
        val config = KVUtils.get().getString("CONFIG_INFO", "")
        if (!config.isNullOrBlank()) {
            mConfig = gson(true).fromJson(config, object : TypeToken<Config>() {}.type)
        }
    }

    /**
     * onFailure is called only for a non-null error. A null result calls neither callback method
     * and leaves the cache unchanged.
     */
    fun config(callback: ICallback<Config>? = null) {
        launchFlow({
            it?.let { callback?.onFailure(it) }
        }, {
            ApiFactory.mine.config()
        }, {
            if (it != null) {
                save(it)
                if (it.dayLogin == 2) {
                    KVUtils.get().putLong("USER_LOGIN_TIP", 0L)
                }

                if (it.needBindEmail == 2)
                    KVUtils.get().putLong("USER_EMAIL_TIP", 0L)

                callback?.onSuccess(it)
            }
        })
    }

    /**
     * Updates memory and storage together, so getConfig and the init block read the same data.
     */
    private fun save(config: Config?) {
        config?.let {
            mConfig = config
            KVUtils.get().putString("CONFIG_INFO", config.toJson())
        }
    }

    /**
     * When the cache is null, CONFIG_INFO is parsed again. If that parse yields null, mConfig
     * stays null and the read is repeated on the next call.
     */
    fun getConfig() = mConfig ?: run {
        val config = KVUtils.get().getString("CONFIG_INFO")
        GsonUtils.fromJson(config, Config::class.java).also { mConfig = it }
    }

    fun getRingtoneUrl(): String? {
        val config = getConfig()
        val userId = UserBiz.getUserId()

        // A blank or missing ringtoneUrl gives null. Otherwise the user id and product number are
        // joined by an underscore, e.g. user 42 and product 7 append &stateJSON=42_7.
        return if (config?.ringtoneUrl.isNullOrBlank()) {
            null
        } else {
            "${config?.ringtoneUrl}&stateJSON=${userId}_${AppConstant.getProductNum()}"
        }
    }

    private fun getDayLogin() = getConfig()?.dayLogin ?: 0

    /**
     * 是否要提示登录
     */
    fun isToLogin(): Boolean {
        val dayLogin = getDayLogin()
        if (dayLogin == 0) {
            return false
        }

        var result = false

        // Only login types other than 1 are prompted. The current time is stored as soon as true
        // is returned, so DateUtils.isSameDay blocks a second prompt that day.
        if (UserBiz.getLoginType() != 1) {
            val userLoginTip = KVUtils.get().getLong("USER_LOGIN_TIP", 0L)
            result = !DateUtils.isSameDay(userLoginTip)
            if (result) {
                KVUtils.get().putLong("USER_LOGIN_TIP", System.currentTimeMillis())
            }
        }

        return result
    }
    private fun getNeedBindEmail() = getConfig()?.needBindEmail ?: 0
    /**
     * 是否弹出绑定邮箱窗口
     */
    fun isToBindEmail(): Boolean {
        val needBindEmail = getNeedBindEmail()
        if (needBindEmail == 0) {
            return false
        }
        var result = false
        // Prompts only when the login type is 1 and the email equals the fixed unbound marker
        // text, using the same daily stamping as isToLogin.
        if (UserBiz.getLoginType() == 1 && UserBiz.getEmail() == "未绑定") {
            val tip = KVUtils.get().getLong("USER_EMAIL_TIP", 0L)
            result = !DateUtils.isSameDay(tip)
            if (result) {
                KVUtils.get().putLong("USER_EMAIL_TIP", System.currentTimeMillis())
            }
        }
        return result
    }

    fun saveOnlineConfig(onlineConfigBean: OnlineConfigBean?) {
        if (onlineConfigBean == null) return
        KVUtils.get().putString("OnlineConfig", GsonUtils.toJson(onlineConfigBean))
    }

    /**
     * A null parse result is replaced by a default OnlineConfigBean, so callers never receive
     * null.
     */
    fun getOnlineConfig(): OnlineConfigBean {
        val json = KVUtils.get().getString("OnlineConfig", "")
        val onlineConfig = GsonUtils.fromJson(json, OnlineConfigBean::class.java)
        return onlineConfig ?: OnlineConfigBean()
    }

    fun getDayLoginForce(): Boolean {
        return getConfig()?.let {
            it.dayLoginForce == 1 && !UserBiz.isPhoneLogin()
        } ?: false
    }
    fun getNeedBindEmailForce(): Boolean {
        return getConfig()?.let {
            it.needBindEmailForce == 1 && UserBiz.getEmail() == "未绑定" && UserBiz.isPhoneLogin()
        } ?: false
    }
}
