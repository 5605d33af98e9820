/*
 * Runs a reward-video loop toward a free membership: each rewarded close raises a counter saved in
 * MMKV under "ADCOUNT" and shown as n/3. Below three it queues the next ad one second later, and
 * at three it closes the screen. The first ad starts when the user taps lineAd, and later ones
 * chain from the RewardVideoManage callback. Meanwhile ivHead pulses between 0.9 and 1.1 scale and
 * a bundled raw video loops, and both stop in onDestroy.
 */
package com.yz.qnlymaster.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.brivotra.biz.UserBiz
import com.brivotra.viewmodel.MineViewModel
import com.tencent.mmkv.MMKV
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.ActivityAdBinding
import com.yz.qnlymaster.utils.RewardVideoManage
import com.yz.qnlymaster.utils.SimpleAdInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 广告等待
 */
class HomeAdActivity : BaseMVVMActivity<MineViewModel, ActivityAdBinding>() {
    private var onBack = false

    private var adCount = 0

    private val animator = ValueAnimator.ofFloat(0.9f, 1.1f)
    private val animatorSet = AnimatorSet()

    var rewardVideoManage: RewardVideoManage? = null

    override fun getViewBinding(): ActivityAdBinding {
        return ActivityAdBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // The counter survives restarts; the field's 0 is only the fallback when nothing is
        // stored.
        adCount = MMKV.defaultMMKV().decodeInt("ADCOUNT", adCount)
        binding.textId.text="ID:"+UserBiz.getName()
        binding.textAdCount.text="免费领取会员(${adCount}/ 3)"

        rewardVideoManage= RewardVideoManage(this@HomeAdActivity,object :SimpleAdInterface(){
            override fun onAdClose(isRewardValid: Boolean) {
                super.onAdClose(isRewardValid)
                if (isRewardValid){
                    adCount++
                    binding.textAdCount.text="免费领取会员(${adCount}/3)"
                    MMKV.defaultMMKV().encode("ADCOUNT", adCount)

                    // Example: a stored 2 becomes 3 on a rewarded close, is saved, and finish()
                    // runs. A count already at 3 on entry becomes 4, matches neither branch, and
                    // the screen stays open.
                    if (adCount<3){
                        // lifecycleScope runs it on the main thread and drops it once the
                        // activity is destroyed.
                        lifecycleScope.launch {
                            // The one-second pause separates the close of one ad from the start of
                            // the next.
                            delay(1000)
                            rewardVideoManage?.showAd()
                        }
                    }else if (adCount==3){
                        finish()
                    }
                }
            }
        },1)

        // REVERSE with INFINITE makes each 200 ms pass go 0.9→1.1 and then back, so one full pulse
        // takes 400 ms and it never ends on its own.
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

        val videoUri = Uri.parse("android.resource://$packageName/${R.raw.tz}")
        binding.videoView.setVideoURI(videoUri)
        // Playback starts only after preparation, and looping is set on the MediaPlayer passed to
        // the listener.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true // 设置循环播放
            binding.videoView.start() // 手动启动播放
        }
    }

    override fun doListener() {
        binding.lineAd.setOnClickListener {
            rewardVideoManage?.showAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The infinite animator must be cancelled here or it keeps running and writing to ivHead
        // after the activity is gone.
        animatorSet.cancel()
        binding.videoView.stopPlayback()
    }

    /**
     * Back presses are swallowed, so the screen leaves only through finish() at the third reward.
     */
    override fun onBackPressed() {

    }
}
