/*
 * Configures the ad SDK, then starts it. The outcome is reported twice: through the shared
 * initSuccess flag, which other code can poll, and through the caller's callback.
 */
package com.yz.qnlymaster.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.evsarix.ICallback
import com.evsarix.error.ApiException
import com.yz.qnlymaster.BuildConfig
import com.yz.qnlymaster.R

/**
 * Starts the ad SDK with the app id of the saved ad config.
 */
object TTAdManagerHolder {
    @JvmField
    var initSuccess = false

    fun init(context: Context, callback: ICallback<Any>) {
        TTAdSdk.init(
            context, TTAdConfig.Builder()
                .appId(AdConfigManager.getGromore()?.app_id ?: "")
                .appName(context.getString(R.string.app_name))
                .debug(BuildConfig.DEBUG)
                .build()
        )
        // start is called after init has received the config; the callbacks below run when the SDK
        // reports the result.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                initSuccess = true
                callback.onSuccess(true)
            }

            override fun fail(code: Int, msg: String?) {
                initSuccess = false
                // The SDK's code and message are wrapped in an ApiException for the caller.
                callback.onFailure(ApiException(code, msg))
            }
        })
    }
}
