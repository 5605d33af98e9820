/*
 * A settings page that shows the current cache size and shows or hides the logout and
 * account-cancellation rows depending on phone login. Its other rows route to their own pages.
 * Logout goes through MineViewModel after a confirmation dialog, and any value the view model's
 * user LiveData emits closes the page. Cache clearing deletes the app's caches and Glide's disk
 * cache on a pool thread, then rereads the size on the UI thread.
 */
package com.brivotra.act

import android.view.View
import com.callenor.BaseMVVMActivity
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.brivotra.viewmodel.MineViewModel
import com.up.mine.databinding.ActSetBinding
import com.up.util.CacheDataManager
import com.up.util.PageHelper
import com.up.util.UIHandler

class SetActivity : BaseMVVMActivity<MineViewModel, ActSetBinding>() {

    override fun getViewBinding() = ActSetBinding.inflate(layoutInflater)

    override fun doInit() {
        refreshCacheSize()

        if (UserBiz.isPhoneLogin()) {
            binding.idMineLogout.show()
            binding.idMineLogOff.show()
        } else {
            binding.idMineLogout.hide()
            binding.idMineLogOff.hide()
        }
        // The activity is the lifecycle owner, so the observer stops with it. Any emission
        // finishes the page, not only a particular user value.
        vm?.user?.observe(this) {
            finish()
        }

    }

    override fun doListener() {

        // The debouncing listener ignores rapid repeat taps, so quick double taps do not stack
        // confirmation dialogs. The phone-login check repeats here at tap time, separately from
        // the visibility decision made in doInit.
        binding.idMineLogout.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                if (UserBiz.isPhoneLogin()) {
                    this@SetActivity.showSimpleTwoButtonDialog("", "确认要退出登录吗？", "确定退出", {
                        vm?.logout()
                    })
                } else {
                    toast("请先手机号登录")
                }
            }
        })

        binding.idMineLogOff.setOnClickListener {
            if (UserBiz.isPhoneLogin()) {
                LogOffActivity.startActivity()
            } else {
                toast("请先手机号登录")
            }
        }

        binding.idMineSelfService.setOnClickListener { SelfHelpActivity.startActivity() }

        binding.idMineAbout.setOnClickListener { AboutActivity.startActivity() }

        binding.idMineClearCache.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                this@SetActivity.showSimpleTwoButtonDialog("", "确定要清理缓存吗？", "确定清理", {
                    // Clearing runs off the main thread; the size label is refreshed on the UI thread afterwards
                    ThreadUtils.getCachedPool().execute {
                        CacheDataManager.get().clearAllCache(this@SetActivity)
                        // Glide requires its disk cache to be cleared off the main thread, which
                        // is why this call sits inside the pool task.
                        Glide.get(this@SetActivity).clearDiskCache()

                        UIHandler.get().runOnUiThread {
                            refreshCacheSize()
                        }
                    }
                })
            }

        })
    }

    /**
     * Writes CacheDataManager's total size into the row's right text. It runs at start and after
     * each clear, so the label reflects only those moments.
     */
    fun refreshCacheSize() {
        binding.idMineClearCache.setRightText(CacheDataManager.get().getTotalCacheSize(this))
    }

    companion object {
        fun startActivity() {
            PageHelper.showActivity("/mine/SetActivity")
        }
    }
}
