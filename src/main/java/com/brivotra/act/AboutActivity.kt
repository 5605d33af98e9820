/*
 * Shows the app's icon and version, and opens the service agreement or the privacy policy in
 * WebViewActivity when their rows are tapped. Other screens open it by its route path through
 * startActivity.
 */
package com.brivotra.act

import com.blankj.utilcode.util.AppUtils
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.up.constant.AppConstant
import com.up.constant.RoutePath
import com.up.mine.databinding.ActAboutBinding
import com.up.util.PageHelper

class AboutActivity : BaseMVVMActivity<BaseViewModel, ActAboutBinding>() {

    override fun getViewBinding() = ActAboutBinding.inflate(layoutInflater)

    override fun doInit() {
        binding.idAboutIcon.setImageDrawable(AppUtils.getAppIcon())
        // Prefixes the version name with V; for example, 1.2.0 shows as V1.2.0.
        binding.idVersionAppname.text = "V" + AppUtils.getAppVersionName()
    }

    override fun doListener() {
        binding.idMineService.setOnClickListener {
            // The second argument is the page title handed to WebViewActivity with the agreement
            // URL.
            WebViewActivity.startActivity(AppConstant.getServiceProtocol(), "用户服务协议")
        }
        binding.idMinePrivacy.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.getPrivacyGreement(), "用户隐私政策")
        }
    }

    companion object {
        /**
         * Navigates by route path, so the About route in the "mine" group must stay registered.
         */
        fun startActivity() {
            PageHelper.showActivity(RoutePath.About)
        }
    }
}
