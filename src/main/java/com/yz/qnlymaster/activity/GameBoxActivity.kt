/*
 * Screen with a banner ad and a try button that puts a copy-and-open link popup behind one
 * rewarded video. The number of rewarded views is kept in MMKV under "ADDCOUNT". Once it is above
 * zero, on this or any later launch, the button opens CopyPop directly instead of showing an ad.
 * Confirming the popup logs a click, opens the supplied url in a browser and copies it to the
 * clipboard.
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
import com.tencent.mmkv.MMKV
import com.tracker.Tracker
import com.up.util.UIHandler
import com.yz.qnlymaster.databinding.ActGameBoxBinding
import com.yz.qnlymaster.dialog.CopyPop
import com.yz.qnlymaster.utils.BrowserUtils
import com.yz.qnlymaster.utils.RewardVideoManage
import com.yz.qnlymaster.utils.SimpleAdInterface

class GameBoxActivity : BaseMVVMActivity<BaseViewModel, ActGameBoxBinding>() {

    /**
     * Restored from MMKV in doInit and written back after each valid reward. Any value above zero
     * skips the ad.
     */
    private var adCount = 0
    private var exitTime: Long = 0
    private var rewardVideoManage: RewardVideoManage? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GameBoxActivity::class.java))
        }

    }

    override fun getViewBinding(): ActGameBoxBinding {
        return ActGameBoxBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        adCount = MMKV.defaultMMKV().decodeInt("ADDCOUNT", adCount)
        // Deferred by a post, so the banner view's measured width and height are read after doInit
        // returns rather than before layout.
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
                // Only a valid reward raises the count and opens the popup. Closing the ad early
                // changes nothing.
                if (isRewardValid) {
                    adCount++
                    MMKV.defaultMMKV().encode("ADDCOUNT", adCount)
                    showPopup(this@GameBoxActivity).asCustom(CopyPop(this@GameBoxActivity, CopyPop.OnConfirmListener { url ->
                        Tracker.get().addClickEvent(window?.decorView,"点击弹窗启动")
                        BrowserUtils.openUrl(this@GameBoxActivity, url)
                        ClipboardUtils.copyText("Label",url)
                        toastLong("复制成功")
                    })).show()
                }
            }
        }, 1)
    }

    override fun doListener() {
        binding.lineTry.setOnClickListener {
            Tracker.get().addClickEvent(window?.decorView,"点击一键试玩")
            if (adCount > 0) {
                showPopup(this).asCustom(CopyPop(this, CopyPop.OnConfirmListener { url ->
                    Tracker.get().addClickEvent(window?.decorView,"点击弹窗启动")
                    BrowserUtils.openUrl(this@GameBoxActivity, url)
                    ClipboardUtils.copyText("Label",url)
                    toastLong("复制成功")
                })).show()
            } else {
                rewardVideoManage?.showAd()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // For example, a first press at time t shows the toast and stores t. A second press before
        // t+2000 ms exits, and a later one restarts the cycle.
        if (System.currentTimeMillis() - exitTime > 2000) {
            toast("再按一次退出应用")
            exitTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

}
