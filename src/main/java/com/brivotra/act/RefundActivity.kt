/*
 * Shows refund text taken from RefundContentBiz, and on submit sends the user to the customer
 * screen. Other screens open it by route path.
 */
package com.brivotra.act

import com.brivotra.biz.RefundContentBiz
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.up.constant.RoutePath
import com.up.mine.databinding.ActRefundBinding
import com.up.util.PageHelper

class RefundActivity : BaseMVVMActivity<BaseViewModel, ActRefundBinding>() {

    override fun getViewBinding() = ActRefundBinding.inflate(layoutInflater)

    override fun doInit() {
        // The same alert text also fills RefundConfirmPop, so both show matching wording.
        binding.tv1.text = RefundContentBiz.get().strAlertContentText()
        binding.tvContent.text = RefundContentBiz.get().strTopContentText()
    }

    override fun doListener() {
        // Submitting sends nothing itself; it only opens the customer screen.
        binding.idRefundSubmit.setOnClickListener { CustomerActivity.startActivity() }
    }

    companion object {
        fun startActivity() {
            PageHelper.showActivity(RoutePath.Refund)
        }
    }
}
