/*
 * Lets a user cancel their account after a forced 30-second wait. doInit starts a one-second
 * countdown that rewrites the confirm button's label until it reaches zero, then restyles the
 * button and sets isOnClick. Only after that does a confirm tap open a two-button dialog whose
 * confirm calls logoff on MineViewModel. The screen closes on the cancel button or when the view
 * model's user LiveData emits.
 */
package com.brivotra.act

import com.callenor.BaseMVVMActivity
import com.callenor.extension.color
import com.callenor.extension.drawable
import com.callenor.extension.showPopup
import com.brivotra.dialog.SimpleTwoButtonDialog
import com.callenor.inter.OnDialogClickListener
import com.brivotra.manage.RouteLoginAnnotation
import com.brivotra.viewmodel.MineViewModel
import com.up.mine.R
import com.up.mine.databinding.ActLogOffBinding
import com.up.util.PageHelper

@RouteLoginAnnotation(false)
class LogOffActivity : BaseMVVMActivity<MineViewModel, ActLogOffBinding>() {
    /**
     * Gate for the confirm button; it stays false until the countdown reaches zero.
     */
    private var isOnClick: Boolean = false
    private var finishTime = 30
    /**
     * Each run pre-decrements the field and passes the new value in, so the field carries the
     * count between ticks. The label starts at 30, the first tick shows 29, and the thirtieth tick
     * passes 0.
     */
    private val finishTimeRunnable = Runnable { refreshfinishTime(--finishTime) }

    override fun getViewBinding(): ActLogOffBinding {
        return ActLogOffBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // The literal 30 matches the field's start value, so the first tick continues at 29.
        refreshfinishTime(30)
        vm?.user?.observe(this) {
            finish()
        }
    }

    override fun doListener() {
        binding.btnCanel.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            if (isOnClick) {
                // Taps before the countdown ends do nothing, because isOnClick is still false.
                showPopup(this)
                    .asCustom(
                        SimpleTwoButtonDialog(
                            this,
                            "注销账号",
                            "账号注销后，所有信息将被清空，无法找回。",
                            "确认并注销",
                            logOffConfirmListener()
                        )
                    )
                    .show()
            }
        }
    }

    private fun logOffConfirmListener() = object : OnDialogClickListener {
        override fun onConfirm() {
            vm?.logoff()
        }

        // onCancel does nothing; only confirm triggers the logoff call.
        override fun onCancel() {
        }
    }

    private fun refreshfinishTime(finishTime: Int) {
        // At zero the pending runnable is removed, and the button gets its enabled colour,
        // background and plain label.
        if (finishTime == 0) {
            removeCallbacks(finishTimeRunnable)
            binding.btnConfirm.setTextColor(this.color(R.color.mine_btu))
            binding.btnConfirm.background = drawable(R.drawable.mine_btu_bg)
            binding.btnConfirm.text = "确定"
            isOnClick = true
        } else {
            binding.btnConfirm.text = "确定($finishTime)"
            // Otherwise the next tick is scheduled one second later, so each call posts one
            // runnable.
            postDelayed(finishTimeRunnable, 1000)
        }
    }

    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/LogOffActivity")
        }
    }
}
