/*
 * Shows the launch screen while configuration loads, then opens the next screen. doInit records
 * the entry time and starts toMain. toMain fetches online config and ad config, then sets up the
 * ad SDK. Every path after the ad-config request ends by posting runnable. runnable holds
 * navigation back until countdownTime has passed since entry, then picks the destination from the
 * saved ad config and closes this screen.
 */
package com.yz.qnlymaster.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.brivotra.biz.ConfigBiz
import com.brivotra.biz.UserBiz
import com.brivotra.viewmodel.MineViewModel
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import com.evsarix.error.ApiException
import com.evsarix.flow.requestFlow
import com.tracker.Tracker
import com.up.util.PrivacyHelper
import com.up.util.UIHandler
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.ActLauncherBinding
import com.yz.qnlymaster.utils.AdConfigManager
import com.yz.qnlymaster.utils.TTAdManagerHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

class LauncherActivity : BaseMVVMActivity<MineViewModel, ActLauncherBinding>(), CancelAdapt {
    private val imageResources = arrayOf(
        R.drawable.ic_guide1, R.drawable.ic_guide2
    )
    private var imageIndex = 0
    private var countdownTime = 0
    /**
     * Set once in doInit and read by runnable to measure how long this screen has been visible.
     */
    private var joinTime = 0L//进入时间
    override fun getViewBinding(): ActLauncherBinding =
        ActLauncherBinding.inflate(layoutInflater)

    override fun doInit() {
        joinTime = System.currentTimeMillis()
        PrivacyHelper.putPrivacy(true)
        // vm may be null, and the call is skipped in that case.
        vm?.refresh()
        toMain()
        Tracker.get()
            .addClickEvent(window.decorView, "进入启动页")
    }


    private fun toMain() {
        // Runs in MainScope, not lifecycleScope, so this request is not cancelled when the
        // activity is destroyed.
        MainScope().launch {
            requestFlow(requestCall = {
                ApiFactory.api.online_config()
            }, onSuccess = {
                ConfigBiz.saveOnlineConfig(it)
            })
        }
        lifecycleScope.launch {
            // Runs before the ad-config request, which reads the user id next.
            ConfigBiz.config()
            requestFlow(requestCall = {
                ApiFactory.api.getAdConfig(UserBiz.getUserId().toString())
            }, onSuccess = {
                AdConfigManager.saveAdConfig(it)
                TTAdManagerHolder.init(this@LauncherActivity, object : ICallback<Any> {
                    override fun onSuccess(data: Any) {
                        // Posts runnable whether the ad SDK starts or not, so navigation never
                        // waits on SDK failure.
                        post(runnable)
                    }

                    override fun onFailure(e: ApiException) {
                        post(runnable)
                    }

                })
            }, onError = {
                post(runnable)
            }

            )
        }
    }


    /**
     * A zero or negative delay posts at once instead of scheduling a delay.
     */
    private fun wait3S(time: Long) {
        if (time <= 0) {
            UIHandler.get().post(runnable)
        } else {
            UIHandler.get().postDelayed(runnable, time)
        }
    }


    val runnable = Runnable {
        val elapsed = System.currentTimeMillis() - joinTime;
        // Example: with countdownTime 3000 and elapsed 1200, this reposts after 1800 ms; the next
        // run sees elapsed at or above 3000 and navigates.
        if (elapsed <= countdownTime) {
            wait3S(countdownTime - elapsed)
        } else {

            // A null gromore config and a blank splash id both lead to GameBoxActivity; only a
            // non-blank id leads to the splash screen.
            if (AdConfigManager.getGromore()?.splashAId.isNullOrBlank()) {
                startActivity(Intent(this@LauncherActivity, GameBoxActivity::class.java))
            } else {
                startActivity(Intent(this@LauncherActivity, MediationSplashActivity::class.java))
            }
            finish()
            // Passing 0 for both animations removes the transition animation for this switch.
            overridePendingTransition(0, 0);
        }
    }


    override fun doListener() {

    }


}
