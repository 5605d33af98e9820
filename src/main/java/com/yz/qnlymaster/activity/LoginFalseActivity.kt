/*
 * Shows a login-style screen whose buttons each open a prompt offering a rewarded video. Closing a
 * video with a valid reward raises adCount and stores it under "ADCOUNT". Below two, the prompt
 * opens again; at two, the screen finishes. Back presses do nothing, so finishing this way is the
 * only exit the shown code provides.
 */
package com.yz.qnlymaster.activity

import androidx.lifecycle.lifecycleScope
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.showPopup
import com.tencent.mmkv.MMKV
import com.tracker.Tracker
import com.yz.qnlymaster.databinding.ActivityLoginFalseBinding
import com.yz.qnlymaster.dialog.PromptPop
import com.yz.qnlymaster.utils.RewardVideoManage
import com.yz.qnlymaster.utils.SimpleAdInterface
import kotlinx.coroutines.launch

class LoginFalseActivity :
    BaseMVVMActivity<BaseViewModel, ActivityLoginFalseBinding>() {
    private var rewardVideoManage: RewardVideoManage? = null
    /**
     * Starts at 0 each time the activity is created, and counts only rewarded closes.
     */
    private var adCount = 0
    override fun getViewBinding(): ActivityLoginFalseBinding =
        ActivityLoginFalseBinding.inflate(layoutInflater)

    override fun doInit() {
        rewardVideoManage = RewardVideoManage(this, object : SimpleAdInterface() {
            override fun onAdClose(isRewardValid: Boolean) {
                super.onAdClose(isRewardValid)
                if (isRewardValid) {
                    // The pre-increment stores the new count, so after the first reward the stored
                    // value is 1.
                    MMKV.defaultMMKV().encode("ADCOUNT", ++adCount)
                    if (adCount < 2) {
                        // Reopens the prompt for the next video while the count is still 0 or 1.
                        lifecycleScope.launch {
                            showPromptPop()
                        }
                    } else if (adCount == 2) {
                        finish()
                    }
                }
            }
        }, 1)
        Tracker.get()
            .addClickEvent(window.decorView, "进入假登录页")
    }

    /**
     * Back does nothing because super is not called.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad manager on destroy; the safe call skips this if it was never created.
        rewardVideoManage?.onDestroy()
    }

    override fun doListener() {
        // All five views share one handler, so each of them opens the same prompt.
        binding.tv1.setOnClickListener {
            showPromptPop()
        }
        binding.tv2.setOnClickListener {
            showPromptPop()
        }
        binding.tv3.setOnClickListener {
            showPromptPop()
        }
        binding.tvZhuce.setOnClickListener {
            showPromptPop()
        }
        binding.tvLogin.setOnClickListener {
            showPromptPop()
        }
    }

    fun showPromptPop() {
        // Remaining videos, passed to the prompt: 2 before any reward and 1 after one.
        val i = 2 - adCount
        showPopup(this).asCustom(PromptPop(this, i, object : PromptPop.OnConfirmListener {
            override fun onConfirm() {
                // Closing the video triggers onAdClose above, which updates the count.
                rewardVideoManage?.showAd()
            }
        })
        ).show()
    }
}
