/*
 * Builds a self-help menu from a service list fetched from the server. doInit requests the list
 * through the view model's launchFlow and, for each of four service entries, shows its row with
 * the server-supplied name or hides it. doListener wires the row taps to their destination pages.
 * If the fetch reports an error, the page closes instead of leaving the rows unfilled.
 */
package com.brivotra.act

import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.toast
import com.brivotra.biz.UserBiz
import com.evsarix.ApiFactory
import com.up.mine.databinding.ActSelfHelpBinding
import com.up.util.PageHelper

class SelfHelpActivity : BaseMVVMActivity<BaseViewModel, ActSelfHelpBinding>() {

    override fun getViewBinding() = ActSelfHelpBinding.inflate(layoutInflater)

    override fun doInit() {
        vm?.apply {
            // The first lambda makes the request and the second receives its result as it. If that
            // result is null, no row is touched and each keeps its layout visibility.
            launchFlow({
                ApiFactory.mine.getServiceList()
            }, {
                it?.apply {
                    refundApplication?.apply {
                        // A row is shown only when isShow() returns exactly 1. Any other value
                        // hides it, and a missing entry hides it through the elvis branch. The
                        // same pattern repeats for all four entries.
                        if (isShow() == 1) {
                            binding.idMineRefund.show()
                            binding.idMineRefund.setLeftText(name)
                        } else {
                            binding.idMineRefund.hide()
                        }
                    } ?: binding.idMineRefund.hide()

                    oneClickSolution?.apply {
                        if (isShow() == 1) {
                            binding.idMineClickTermination.show()
                            binding.idMineClickTermination.setLeftText(name)
                        } else {
                            binding.idMineClickTermination.hide()
                        }
                    } ?: binding.idMineClickTermination.hide()

                    deviceUnbind?.apply {
                        if (isShow() == 1) {
                            binding.idMineUnbindDevice.show()
                            binding.idMineUnbindDevice.setLeftText(name)
                        } else {
                            binding.idMineUnbindDevice.hide()
                        }
                    } ?: binding.idMineUnbindDevice.hide()

                    invoiceIssuance?.apply {
                        if (isShow() == 1) {
                            binding.idMineInvoicing.show()
                            binding.idMineInvoicing.setLeftText(name)
                        } else {
                            binding.idMineInvoicing.hide()
                        }
                    } ?: binding.idMineInvoicing.hide()
                }

            }, errorCall = {
                finish()
            })
        }

    }

    override fun doListener() {

        binding.idMineRefund.setOnClickListener { RefundActivity.startActivity() }

        binding.idMineClickTermination.setOnClickListener {
        }

        binding.idMineUnbindDevice.setOnClickListener {
            // Only login type 1 may open the unbind page; any other type gets a toast asking the
            // user to log in with a phone number.
            if (UserBiz.getLoginType() == 1) {
                UnbindDeviceActivity.startActivity()
            } else {
                toast("请先手机号登录")
            }
        }

        binding.idMineInvoicing.setOnClickListener {
        }
    }

    companion object {
        /**
         * Navigation goes through a route string, so this path must match the route the activity
         * is registered under.
         */
        fun startActivity() {
            PageHelper.showActivity("/mine/SelfHelpActivity")
        }
    }
}
