/*
 * Collects a feedback issue and an expected result, validates them and submits them to the
 * feedback endpoint. doInit registers both text fields with the submit button through
 * InputTextManager. The debounced submit handler rejects blank fields and issues shorter than 10
 * characters before calling launchFlow, and the screen closes after both success and failure.
 */
package com.brivotra.act

import android.view.View
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.evsarix.ApiFactory
import com.up.mine.databinding.ActFeedBackBinding
import com.up.util.InputTextManager
import com.up.util.PageHelper

class FeedBackActivity : BaseMVVMActivity<BaseViewModel, ActFeedBackBinding>() {
    override fun getViewBinding(): ActFeedBackBinding {
        return ActFeedBackBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        InputTextManager
            .with(this)
            .addView(binding.idIssue)
            .addView(binding.idResult)
            .setMain(binding.idSubmit)
            .build()
    }

    override fun doListener() {
        binding.idSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(){
            override fun onDebouncingClick(view: View?) {
                val issue = binding.idIssue.text.toString()
                val result = binding.idResult.text.toString()
                // Both fields need non-whitespace text. This is checked before the length, so an
                // empty issue gets the completeness message instead of the length one.
                if (issue.isBlank() || result.isBlank()){
                    toast("填写完整问题需求处理速度更快哦")
                    return
                }
                // Length counts every character of the raw text, spaces included; a 9-character
                // issue is rejected and a 10-character one passes.
                if (issue.length < 10){
                    toast("内容描述不少于10字")
                    return
                }
                // On failure the server message is shown only when present, but the screen closes
                // either way and the typed text is lost.
                vm?.launchFlow(
                    { ApiFactory.mine.feedBack(issue, result)},
                    {
                        toast("提交成功")
                        finish()
                    }, errorCall = {
                        it?.errMsg?.let { msg ->
                            toast(msg)
                        }
                        finish()
                    })
            }
        })
    }
    companion object {
        /**
         * 显示Activity
         */
        fun startActivity() {
            PageHelper.showActivity("/mine/FeedBackActivity")
        }
    }
}
