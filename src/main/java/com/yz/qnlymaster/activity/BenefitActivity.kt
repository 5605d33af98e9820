/*
 * Shows a benefit page that opens a comic list after three rewarded video views, with a pulsing
 * header image and a looping local video behind it. doInit reads the launch extras and the stored
 * view count, registers the payment observers through payData, and builds a RewardVideoManage
 * whose close callback drives the count. The two ad buttons and the back key each call showAd, and
 * onBack records which of them started the view so the close callback knows whether to count it or
 * just finish. onDestroy cancels the animation, releases the ad manager and stops the video.
 */
package com.yz.qnlymaster.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.extension.toast
import com.brivotra.biz.BuyTools
import com.brivotra.viewmodel.BuyVipViewModel
import com.tencent.mmkv.MMKV
import com.tracker.Tracker
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.ActivityBenefitBinding
import com.yz.qnlymaster.utils.RewardVideoManage
import com.yz.qnlymaster.utils.SimpleAdInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BuyVipBean
import unnamed.FindOrderBean
import unnamed.VipPricePackage

class BenefitActivity:BaseMVVMActivity<BuyVipViewModel,ActivityBenefitBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context,id:Int,title:String){
            val intent=Intent(context,BenefitActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("title",title)
            context.startActivity(intent)
        }
    }

    private var orNull: VipPricePackage.PriceConfig?=null
    /**
     * Selects the payment branch in payData: 1 goes to wxPay and any other value to aliPay, so the
     * initial 2 takes the aliPay path.
     */
    private var payType=2
    private var appPay=1
    /**
     * Number of rewarded views, loaded from and saved to MMKV under BENEFITADCOUNT, so progress
     * survives leaving the screen.
     */
    private var adCount=0
    var rewardVideoManage:RewardVideoManage?=null
    /**
     * Set true by the back key and false by both ad buttons, then read when the ad closes to
     * choose between counting the view and finishing.
     */
    private var onBack=false
    private var id=0
    /**
     * The header scales between 0.9 and 1.1, 200 ms each way with REVERSE and INFINITE repeat,
     * until onDestroy cancels the set.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0.9f, 1.1f)
    private var tempPosition=0
    private val animatorSet: AnimatorSet = AnimatorSet()
    private var title = ""

    override fun getViewBinding(): ActivityBenefitBinding {
        return ActivityBenefitBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        id=intent.getIntExtra("id",0)
        title = intent.getStringExtra("title")?:""
        // The current value of 0 is the fallback when no count has been stored yet.
        adCount=MMKV.defaultMMKV().decodeInt("BENEFITADCOUNT",adCount)
        binding.textAdCount.text="免费领取专区福利(${adCount}/ 3)"
        Tracker.get().addClickEvent(window.decorView,"进入鼻血广告页面")
        payData()
        rewardVideoManage= RewardVideoManage(this,object : SimpleAdInterface(){
            // Only a valid reward does anything here; a view closed without a reward leaves both
            // the count and the screen as they are.
            override fun onAdClose(isRewardValid: Boolean) {
                super.onAdClose(isRewardValid)
                if (isRewardValid){
                    if (!onBack){
                        // Example: a stored count of 2 becomes 3 here, is saved, and takes the
                        // branch that opens the comic list and closes this screen.
                        adCount++
                        binding.textAdCount.text="看广告解锁(${adCount}/3)"
                        MMKV.defaultMMKV().encode("BENEFITADCOUNT",adCount)
                        if (adCount<3){
                            // Below three views the next ad opens on its own after one second, so
                            // the user watches the series without tapping again, while the screen
                            // is alive.
                            lifecycleScope.launch {
                                delay(1000)
                                rewardVideoManage?.showAd()
                            }
                        }else if (adCount>=3){
                            ComicListActivity.start(this@BenefitActivity,id,title)
                            finish()
                        }
                    }else{
                        // A view started from the back key closes the screen without adding to the
                        // count.
                        finish()
                    }
                }
            }
        },1)
        animator.duration = 200
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { animation ->
            val scaleValue = animation.animatedValue as Float
            binding.ivHead.scaleX = scaleValue
            binding.ivHead.scaleY = scaleValue
        }
        animatorSet.play(animator)
        animatorSet.start()
        // Falls back to a fixed default figure when nothing is stored under COUNTUSER.
        val countUser: Long = MMKV.defaultMMKV().decodeLong("COUNTUSER", 491327)
        binding.textAdPeople.text="${countUser.toString()}人正在使用"
        // An android.resource URI lets VideoView play a raw resource bundled with the app.
        val uri = Uri.parse("android.resource://$packageName/${R.raw.nbsp}")
        binding.videoView.setVideoURI(uri)
        // Playback starts only once the player is prepared, and looping is set on the MediaPlayer
        // so the clip restarts by itself.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            binding.videoView.start()
        }
    }

    override fun doListener() {
        binding.lineAd.setOnClickListener {
            onBack=false
            rewardVideoManage?.showAd()
        }
        binding.lineAdYear.setOnClickListener {
            onBack=false
            rewardVideoManage?.showAd()
        }
    }

    /**
     * Back does not close the screen directly: it shows an ad, and the close callback finishes the
     * screen only when the reward is valid.
     */
    override fun onBackPressed() {
        onBack=true
        rewardVideoManage?.showAd()
    }

    //支付数据监听
    private fun payData(){
        vm?.refresh()
        // Each non-null order from the view model starts a payment in the branch chosen by
        // payType, and a successful payment asks the view model to look the order up by its
        // number.
        vm?.buyVipBean?.observe(this@BenefitActivity) { buyVipBean: BuyVipBean? ->
            if (buyVipBean != null) {
                if (payType == 1) {
                    BuyTools.get().context(this@BenefitActivity)
                        .wxPay(buyVipBean, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(type: Int, data: BuyVipBean) {
                                vm?.findOrder(buyVipBean.orderNo)
                            }

                            override fun failed(message: String) {
                                toast("支付失败")
                                Tracker.get().addClickEvent(window.decorView,"支付失败")
                            }

                            override fun cancel() {
                                toast("支付取消")
                            }
                        })
                } else {
                    BuyTools.get().context(this@BenefitActivity)
                        .aliPay(buyVipBean, object : BuyTools.IBuyCallback<BuyVipBean> {
                            override fun success(type: Int, data: BuyVipBean) {
                                vm?.findOrder(buyVipBean.orderNo)
                            }

                            override fun failed(message: String) {
                                toast("支付失败")
                            }

                            override fun cancel() {
                                toast("支付取消")
                            }
                        })
                }
            }
        }

        // The lookup result ends the flow: a non-null result records success and closes the
        // screen, while null reports failure and refreshes the view model.
        vm?.findOrderBean?.observe(this@BenefitActivity) { buyVipBean: FindOrderBean? ->
            if (buyVipBean!=null) {
                Tracker.get().addClickEvent(window.decorView,"支付成功")
                toast("支付成功")
                vm?.refresh()
                finish()
            }else{
                Tracker.get().addClickEvent(window.decorView,"支付失败")
                toast("支付失败")
                vm?.refresh()
            }
        }
    }

    private fun buyVip(){
        vm?.buyComicColumn(0,appPay,payType,0,0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the set stops the infinite animator, which would otherwise go on setting the
        // scale of ivHead after the screen is gone.
        animatorSet.cancel()
        rewardVideoManage?.onDestroy()
        binding.videoView.stopPlayback();
    }
}
