/*
 * Shows a list of common questions from the server, lets the user expand one answer at a time, and
 * opens an online customer-service link when the button is pressed. doInit attaches the adapter
 * before requesting the questions, so the result can go straight into submitList. The button
 * fetches the service config for the current product number and passes it to handleKefuConfig,
 * which either shows a toast or starts a view intent.
 */
package com.brivotra.act

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.data.mine.CommonQuestionBean
import com.brivotra.adapter.CustomerListAdapter
import com.evsarix.ApiFactory
import com.up.constant.AppConstant
import com.up.mine.databinding.ActCustomerBinding
import com.up.util.PageHelper
import unnamed.CustomerBean

class CustomerActivity : BaseMVVMActivity<BaseViewModel, ActCustomerBinding>() {
    /**
     * Lazy, so doInit and the click listener in doListener share one adapter instance.
     */
    private val adapter: CustomerListAdapter by lazy { CustomerListAdapter() }

    override fun getViewBinding(): ActCustomerBinding {
        return ActCustomerBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        binding.idCustomerRv.adapter = adapter
        vm?.launchFlow(loadCustomerQuestions(), { list: List<CommonQuestionBean> ->
            adapter.submitList(list)
        })
    }

    override fun doListener() {
        // Accordion rule: the tapped item flips its isShow flag and every other item is closed, so
        // at most one answer is open. For example, with item 1 open, tapping 1 closes everything,
        // while tapping 2 opens 2 and closes 1.
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEachIndexed { index, bean ->
                if (index == position) {
                    bean.isShow = !bean.isShow
                } else {
                    bean.isShow = false
                }
            }
            // A full refresh is used because up to two rows can change state in a single tap.
            adapter.notifyDataSetChanged()
        }
        binding.idCustomerBtu.setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                // The debouncing listener drops rapid repeat taps, so the config request is not
                // fired several times in a row.
                vm?.launchFlow(
                    { ApiFactory.mine.getKefuConfig(AppConstant.getProductNum()) },
                    handleKefuConfig(this@CustomerActivity)
                )
            }
        })
    }

    /**
     * Returned as a suspend lambda rather than called here, because launchFlow runs the request
     * itself.
     */
    private fun loadCustomerQuestions(): suspend () -> com.evsarix.BaseResponse<List<CommonQuestionBean>> =
        { ApiFactory.mine.gptCommonQuestion() }

    /**
     * Opens the customer-service link of the config, or says there is none.
     */
    private fun handleKefuConfig(activity: Activity): (CustomerBean) -> Unit = { bean ->
        if (bean.kefuUrl.isNullOrBlank()) toast("暂无在线客服") else
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.kefuUrl)))
    }

    companion object {
        /**
         * 显示Activity
         */
        fun startActivity() {
            PageHelper.showActivity("/mine/CustomerActivity")
        }
    }
}
