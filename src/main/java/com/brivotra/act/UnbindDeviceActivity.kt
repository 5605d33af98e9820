/*
 * Lets a user release this device from their account. doInit fills the fields with the user ID,
 * phone and device model. The submit button sends the device's Android ID to the unbind API. On
 * success the form is swapped for a result panel that counts down and then closes the page.
 */
package com.brivotra.act

import android.annotation.SuppressLint
import android.os.Build
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.hide
import com.callenor.extension.show
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.up.mine.databinding.ActUnbindDeviceBinding
import com.up.util.TelephoneUtil
import com.up.util.PageHelper
import android.view.View

class UnbindDeviceActivity : BaseMVVMActivity<BaseViewModel, ActUnbindDeviceBinding>() {

    override fun getViewBinding() = ActUnbindDeviceBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun doInit() {
        binding.idUnbindDevInfo.hide()
        binding.idUnbindDevLl.show()

        binding.idUserId.setText(UserBiz.getUserId().toString())
        binding.idUserPhone.setText(UserBiz.getPhone())
        binding.idUserDevice.setText(Build.MODEL)
    }

    /**
     * Decremented by finishTimeRunnable before each refresh; it starts at 3 to match the value
     * passed on success.
     */
    private var finishTime = 3

    // Counts down once per second until the page closes itself
    private val finishTimeRunnable = Runnable {
        refreshfinishTime(--finishTime)
    }

    override fun doListener() {
        binding.idUnbindSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                KeyboardUtils.hideSoftInput(this@UnbindDeviceActivity)
                vm?.apply {
                    launchFlow({
                        ApiFactory.mine.unbindDevice(TelephoneUtil.androidId)
                    }, {
                        binding.idUnbindDevLl.hide()
                        binding.idUnbindDevInfo.show()
                        refreshfinishTime(3)
                    })
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun refreshfinishTime(finishTime: Int) {
        if (finishTime == 0) {
            removeCallbacks(finishTimeRunnable)
            KeyboardUtils.hideSoftInput(this)
            finish()
        } else {
            binding.idUnbindDevTime.setText("${finishTime}秒后窗口关闭…")
            postDelayed(finishTimeRunnable, 1000L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending tick so the runnable does not update views or call finish after the
        // page is destroyed.
        removeCallbacks(finishTimeRunnable)
    }

    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/UnbindDeviceActivity")
        }
    }
}
