/*
 * Fetches refund display texts from the server through a lazily created BaseViewModel and keeps
 * the result in memory only. Each str getter returns the matching server text. When nothing has
 * been fetched yet, or that field is null, it returns a built-in default instead, so callers can
 * read texts before getReFund finishes or without calling it.
 */
package com.brivotra.biz

import com.callenor.BaseViewModel
import com.evsarix.ApiFactory
import com.evsarix.ICallback
import unnamed.RefundContentBean

/**
 * Created on the first get() call and reused after that.
 */
class RefundContentBiz {
    companion object {
        private var instance: RefundContentBiz? = null

        fun get(): RefundContentBiz {
            if (instance == null) {
                instance = RefundContentBiz()
            }
            return instance!!
        }
    }

    private var viewModel: BaseViewModel? = null
    val api: BaseViewModel?
        get() {
            if (viewModel == null) {
                viewModel = BaseViewModel()
            }
            return viewModel
        }

    private var refundContentBean: RefundContentBean? = null
    /**
     * On success the response is cached before onSuccess runs, so the str getters already see it
     * inside the callback. On error nothing is cached, and any earlier content stays.
     */
    fun getReFund(callback: ICallback<RefundContentBean>? = null) {
        api?.launchFlow(
            {
                ApiFactory.api.get_refund_content()
            }, {
                save(it)
                callback?.onSuccess(it)
            },
            errorCall = {
                callback?.onFailure(it)
            }
            )
    }

    /**
     * Replaces the cache outright. A null argument clears it and sends every str getter back to
     * its default.
     */
    fun save(config: RefundContentBean?) {
        this.refundContentBean = config
    }

    fun getRefundContent() : RefundContentBean? {
        return refundContentBean
    }

    /**
     * Falls back in two cases: no content has been fetched, or the content is present but totas is
     * null.
     */
    fun strTotas () : String {
        val totasTips = getRefundContent()
        if (totasTips != null) {
            if (totasTips.totas != null) {
                return totasTips.totas
            }
        }
        return "您已申请退款，退款中请等待"
    }

    fun strTopHeaderText () : String {
        val topHeaderTips = getRefundContent()
        if (topHeaderTips != null) {
            if (topHeaderTips.top_header_text != null) {
                return topHeaderTips.top_header_text
            }
        }
        return "退款申请成功"
    }

    fun strTopContentText () : String {
        val topContentTips = getRefundContent()
        if (topContentTips != null) {
            if (topContentTips.top_content_text != null) {
                return topContentTips.top_content_text
            }
        }
        return "退款会在三个工作日退回原账户，如有问题请联系客服"
    }

    fun strAlertContentText () : String {
        val alertContentTips = getRefundContent()
        if (alertContentTips != null) {
            if (alertContentTips.alert_content_text != null) {
                return alertContentTips.alert_content_text
            }
        }
        return "申请退款后，将无法使用会员服务，退款将在三个工作日返回您的原账户。"
    }

    fun strAlertButtonText () : String {
        val alertButtonTips = getRefundContent()
        if (alertButtonTips != null) {
            if (alertButtonTips.alert_button_text != null) {
                return alertButtonTips.alert_button_text
            }
        }
        return "确定退款"
    }
}
