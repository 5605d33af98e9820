/*
 * Screen with a banner ad and an open button that copies a fixed download link to the clipboard
 * once a rewarded video has been watched. The first tap shows the ad. A valid reward then copies
 * the link, shows a toast saying to paste it into a browser, and sets showDialog, so later taps
 * copy at once without another ad. showDialog is held only in this instance, so a new launch asks
 * for the ad again.
 */
package com.yz.qnlymaster.activity

import android.content.Context
import android.content.Intent
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.extension.toastLong
import com.callenor.utils.DrawLoadUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.tracker.Tracker
import com.up.util.UIHandler
import com.yz.qnlymaster.databinding.ActGameStartBinding
import com.yz.qnlymaster.dialog.DownPop
import com.yz.qnlymaster.utils.RewardVideoManage
import com.yz.qnlymaster.utils.SimpleAdInterface

class GameStartActivity : BaseMVVMActivity<BaseViewModel, ActGameStartBinding>() {

    private var exitTime: Long = 0
    private var rewardVideoManage: RewardVideoManage? = null
    private var showDialog = false
    private var adCount = -1

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GameStartActivity::class.java))
        }

    }

    override fun getViewBinding(): ActGameStartBinding {
        return ActGameStartBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.tvUrl.setText("https://uxdl.bigeyes.com/ux-landscape/app-apk/42db/81/11/GameHub_5.1.0_42db81116bf3c74e52e6f6afb4ec9f91.apk")
        // Posted so the banner's measured width and height are read after doInit returns rather
        // than before layout.
        UIHandler.get().post {
            DrawLoadUtils(this)
                .loadBannerAd(
                    binding.bannerAd.measuredWidth,
                    binding.bannerAd.measuredHeight,
                    binding.bannerAd
                )
        }
        rewardVideoManage = RewardVideoManage(this, object : SimpleAdInterface() {
            override fun onAdClose(isRewardValid: Boolean) {
                super.onAdClose(isRewardValid)
                if (isRewardValid) {
                    ClipboardUtils.copyText(
                        "Label",
                        "https://uxdl.bigeyes.com/ux-landscape/app-apk/42db/81/11/GameHub_5.1.0_42db81116bf3c74e52e6f6afb4ec9f91.apk"
                    )
                    toastLong("无法直接打开游戏，已帮您复制游戏链接，可去浏览器中粘贴打开")
                    showDialog = true
                }
            }
        }, 1)
    }

    override fun doListener() {
        binding.tvDown.setOnClickListener {
            Tracker.get().addClickEvent(window?.decorView,"点击立即打开")
            if (showDialog) {
                ClipboardUtils.copyText(
                    "Label",
                    "https://uxdl.bigeyes.com/ux-landscape/app-apk/42db/81/11/GameHub_5.1.0_42db81116bf3c74e52e6f6afb4ec9f91.apk"
                )
                toastLong("无法直接打开游戏，已帮您复制游戏链接，可去浏览器中粘贴打开")
            } else {
                rewardVideoManage?.showAd()
            }
        }
    }

    /**
     * Opens DownPop with the current adCount. Confirming shows another rewarded ad only while
     * adCount is below 2, and it sets showDialog first so the open button then copies directly.
     */
    private fun showDialog() {
        showPopup(this).asCustom(DownPop(this,this, adCount, object : DownPop.OnConfirmListener {
            override fun onConfirm() {
                if (adCount != 2) {
                    if (adCount < 2) {
                        showDialog = true
                        rewardVideoManage?.showAd()
                    }
                }
            }
        })).show()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // A second press within 2000 ms of the toast calls super.onBackPressed. Otherwise the
        // press shows the toast again and restarts the timer.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再按一次退出应用")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

}
