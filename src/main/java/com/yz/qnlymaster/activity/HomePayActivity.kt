/*
 * Shows a paid VIP screen and drives its purchase through BuyVipViewModel LiveData. payData
 * registers observers so that loaded plans fill orNull, a created order launches the WeChat or
 * Alipay SDK via BuyTools, and a confirmed order lookup closes the screen. Both buy buttons call
 * buyVip, which checks the cached plan and the payment app before asking the view model for an
 * order. The observers must be registered in doInit before any tap. A rewarded ad close replaces
 * this screen with HomeAdActivity, and the pulse animation and looping raw video run as on that
 * screen.
 */
package com.yz.qnlymaster.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.extension.toast
import com.callenor.manage.Tools
import com.brivotra.biz.BuyTools
import com.brivotra.viewmodel.BuyVipViewModel
import com.tencent.mmkv.MMKV
import com.tracker.Tracker
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.ActivityPayBinding
import com.yz.qnlymaster.utils.RewardVideoManage
import com.yz.qnlymaster.utils.SimpleAdInterface
import kotlinx.coroutines.launch
import unnamed.BuyVipBean
import unnamed.VipPricePackage

/**
 * 付款
 */
class HomePayActivity : BaseMVVMActivity<BuyVipViewModel, ActivityPayBinding>() {
    private val animator = ValueAnimator.ofFloat(0.9f, 1.1f)
    private val animatorSet = AnimatorSet()

    private var rewardVideoManage: RewardVideoManage? = null

    /**
     * Nothing in this class changes payType, so every purchase takes the 2 branch as shown.
     */
    private var payType = 2 //1微信 2支付宝

    private var appPay = 1

    /**
     * Holds the plan at tempPosition from the latest price package. It stays null until that data
     * arrives or when the list is too short, and then buyVip returns without a message.
     */
    private var orNull: VipPricePackage.PriceConfig? = null

    override fun getViewBinding(): ActivityPayBinding {
        return ActivityPayBinding.inflate(layoutInflater)
    }

    /**
     * Index into priceConfig that stays 0 here, so the first listed plan is the one bought.
     */
    private var tempPosition = 0

    override fun doInit() {
        // Runs first so the observers exist before any response or click can arrive.
        payData()
        rewardVideoManage = RewardVideoManage(this@HomePayActivity, object : SimpleAdInterface() {
            override fun onAdClose(isRewardValid: Boolean) {
                super.onAdClose(isRewardValid)
                if (isRewardValid) {
                    val intent = Intent(this@HomePayActivity, HomeAdActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }, 1)

        animator.duration = 200 // 动画时长
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { animation -> // 更新视图的缩放比例
            val scale = animation.animatedValue as Float
            binding.ivHead.scaleX = scale
            binding.ivHead.scaleY = scale
        }
        animatorSet.play(animator) // 播放动画
        animatorSet.start()

        // The count comes from MMKV under COUNTUSER with a fallback of 491327, and the yearly line
        // adds 583, e.g. 491327 → 491910.
        val decodeLong = MMKV.defaultMMKV().decodeLong("COUNTUSER", 491327)
        binding.textAdPeople.text = "${decodeLong}人正在使用"
        binding.textAdPeopleYear.text = "${decodeLong + 583}人正在使用"

        val videoUri = Uri.parse("android.resource://$packageName/${R.raw.tz}")
        binding.videoView.setVideoURI(videoUri)
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true // 设置循环播放
            binding.videoView.start() // 手动启动播放
        }
    }

    override fun doListener() {
        binding.lineAd.setOnClickListener {
            buyVip()
        }

        binding.lineAdYear.setOnClickListener {
            buyVip()
        }
    }

    private fun payData() {
        vm?.refresh()

        lifecycleScope.launch {
            // getPlanInfo is launched in a coroutine, so the plan list arrives later through
            // vipPricePackage.
            vm?.getPlanInfo()
        }

        vm?.vipPricePackage?.observe(this) { priceConfig ->
            orNull = priceConfig?.priceConfig?.getOrNull(tempPosition)
        }

        // Each emitted order goes to the SDK that matches payType. SDK success only calls
        // findOrder with the order number, and the result shown to the user comes from the
        // findOrderBean observer.
        vm?.buyVipBean?.observe(this) { buyVipBean ->
            buyVipBean?.let { bean ->
                if (payType == 1) {
                    BuyTools.get().context(this).wxPay(bean,
                        object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(appPay: Int, data: BuyVipBean) {
                                vm?.findOrder(bean.orderNo)
                            }

                            override fun failed(message: String) {
                                toast("支付失败")
                                // Only this channel's failure is tracked; the other channel's
                                // failure only shows a toast.
                                Tracker.get().addClickEvent(window.decorView, "支付失败")
                            }

                            override fun cancel() {
                                toast("支付取消")
                            }
                        }
                    )
                } else {
                    BuyTools.get().context(this).aliPay(bean,
                        object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(appPay: Int, data: BuyVipBean) {
                                vm?.findOrder(bean.orderNo)
                            }

                            override fun failed(message: String) {
                                toast("支付失败")
                            }

                            override fun cancel() {
                                toast("支付取消")
                            }
                        }
                    )
                }
            }
        }

        // A non-null lookup result counts as paid: it is tracked, toasted, refreshed and the
        // screen closes. A null result counts as failure, refreshes, and leaves the screen open
        // for a retry.
        vm?.findOrderBean?.observe(this) {
            it?.let {
                Tracker.get().addClickEvent(window.decorView, "支付成功")
                toast("支付成功")
                vm?.refresh()
                finish()
            } ?: kotlin.run {
                Tracker.get().addClickEvent(window.decorView, "支付失败")
                toast("支付失败")
                vm?.refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet.cancel()
        // Releases the ad manager together with the animation and video so none of them outlives
        // the activity.
        rewardVideoManage?.onDestroy()
        binding.videoView.stopPlayback()
    }

    /**
     * 购买Vip
     * buyType：1微信，2支付宝
     */
    private fun buyVip() {
        // The click is tracked before any check, so it is logged even when no plan has loaded.
        Tracker.get().addClickEvent(window.decorView, "付费页面支付拉起")
        val config = orNull ?: return
        // A level of -1 is rejected before any payment app check or order request.
        if (config.level == -1) {
            toast("VIP等级错误")
        } else {
            if (payType == 1) {
                // Each channel's client app is checked before ordering, so no order is created
                // when it is missing.
                if (!Tools.isWeChatInstalled()) {
                    toast("未安装微信客户端")
                    return
                }
            }

            if (payType == 2) {
                if (!Tools.isAliPayInstalled()) {
                    toast("未安装支付宝客户端")
                    return
                }
            }

            vm?.buyVip(
                appPay = appPay,
                payType = payType,
                vipLevel = config.level,
                mealCode = config.mealCode
            )
        }
    }

    /**
     * Back presses are swallowed, so the screen leaves only after a confirmed payment or a
     * rewarded ad close.
     */
    override fun onBackPressed() {

    }
}
