/*
 * Centered dialog asking whether to unlock by watching adCount videos, so adCount 3 puts 观看 3 个视频
 * in the message. Cancel closes it without calling back, and confirm calls the listener first and
 * then closes.
 */
package com.yz.qnlymaster.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.PopPromptBinding

class PromptPop(context: Context, val adCount: Int, val listener: OnConfirmListener) :
    CenterPopupView(context) {
    private lateinit var binding: PopPromptBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopPromptBinding.bind(popupImplView)
        binding.tvPrompt.text = "本产品限时开放免费试用，观看 $adCount 个视频即可解锁，是否解锁"

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_prompt
    }
}
