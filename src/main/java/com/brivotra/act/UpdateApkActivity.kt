/*
 * Shows the newest version's name and notes from UpdateApkBiz, and opens the download dialog on
 * tap. It shows whatever UpdateApkBiz holds when it opens.
 */
package com.brivotra.act

import com.brivotra.biz.UpdateApkBiz
import com.brivotra.extension.showUpdataApkDialog
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.up.constant.RoutePath
import com.up.mine.databinding.ActUpdateApkBinding
import com.up.util.PageHelper

class UpdateApkActivity : BaseMVVMActivity<BaseViewModel, ActUpdateApkBinding>() {

    override fun getViewBinding() = ActUpdateApkBinding.inflate(layoutInflater)

    override fun doInit() {
        // If no update info has arrived yet, the version name is empty and the title ends at "V".
        binding.tvTitle.text = "发现新版本 V" + UpdateApkBiz.getVersionName()
        // The content stays null until UpdateApkBiz's request succeeds, so the field stays empty
        // before then.
        binding.tvUpdateContent.text = UpdateApkBiz.updateApkBean?.content
    }

    override fun doListener() {
        binding.idUpdateApk.setOnClickListener { showUpdataApkDialog() }
    }

    companion object {
        fun startActivity() {
            PageHelper.showActivity(RoutePath.UpdateApk)
        }
    }
}
