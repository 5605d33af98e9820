/*
 * Caches an ad configuration as JSON in key-value storage under the key "AdConfigBean" and reads
 * it back with Gson. When a read finds nothing stored, it starts a server request and returns null
 * at once without waiting. A successful response is then saved, so later reads see it. showAd and
 * getGromore both read through getAdConfig, so they can also start that request.
 */
package com.yz.qnlymaster.utils

import android.text.TextUtils
import com.data.app.AdConfigBean
import com.google.gson.Gson
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.requestFlow
import com.up.util.KVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AdConfigManager {

    fun saveAdConfig(adConfigBean: AdConfigBean?) {
        // A null bean leaves any stored configuration unchanged.
        adConfigBean?.let {
            val json = Gson().toJson(adConfigBean)
            KVUtils.get().putString("AdConfigBean", json)
        }
    }

    @JvmStatic
    fun getAdConfig(): AdConfigBean? {
        val json = KVUtils.get().getString("AdConfigBean")
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, AdConfigBean::class.java)
        } else {
            // The request runs asynchronously, so this call still returns null even if the request
            // later succeeds.
            get_ad_config()
            null
        }
    }

    @JvmStatic
    fun getGromore(): AdConfigBean.ToponBean? {
        val adConfig = getAdConfig()
        return adConfig?.gromore
    }


   @JvmStatic
    fun showAd() : Boolean {
       val adConfig = getAdConfig()
       // Ads are enabled only when is_show is exactly 1; a missing configuration counts as
       // disabled.
       if (adConfig == null ||adConfig.is_show != 1){
           return false
       }
       return true
   }
    fun get_ad_config() {
        MainScope().launch(Dispatchers.Main) {
            // Only the success callback saves the result, so a failed request leaves storage empty
            // and the next read tries again.
            requestFlow(requestCall = {
                ApiFactory.api.getAdConfig(UserBiz.getUserId().toString())
            }, onSuccess = {
                saveAdConfig(it)
            })
        }
    }

}
