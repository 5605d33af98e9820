/*
 * Gathers purchase settings on one shared BuyTools instance through chainable setters, then turns
 * a BuyVipBean into a WeChat or Alipay request via PayHelper and passes the payment outcome to an
 * IBuyCallback. The setters must run before aliPay or wxPay, because both read context and appPay
 * from the shared fields. It also fills a TextView with the agreement consent text.
 */
package com.brivotra.biz

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.callenor.manage.Tools
import com.mb.pay.PayHelper
import com.mb.pay.alipay.AliPay
import com.mb.pay.alipay.AliPayImpl
import com.mb.pay.callback.IPayCallback
import com.mb.pay.wxpay.WXPay
import com.mb.pay.wxpay.WXPayImpl
import com.up.constant.AppConstant
import unnamed.BuyVipBean

class BuyTools {
    companion object {
        private val instance = BuyTools()

        fun get(): BuyTools {
            return instance
        }
    }

    /**
     * Passed to PayHelper by both payment methods and held by the singleton until another Activity
     * replaces it.
     */
    var context: Activity? = null

    var pageType: Int = 0
    var subValue: Int = 0

    var deviceType = 1

    var appPay = 1

    // 支付方式 1=微信支付，2=支付宝支付
    var payType = 1
    var vipLevel = -1

    /**
     * 会员套餐编号
     */
    var mealCode = ""


    /**
     * Each setter returns this so calls chain, e.g. BuyTools.get().context(activity).payType(2).
     */
    fun context(context: Activity): BuyTools {
        this.context = context
        return this
    }

    fun deviceType(deviceType: Int): BuyTools {
        this.deviceType = deviceType
        return this
    }

    fun appPay(appPay: Int): BuyTools {
        this.appPay = appPay
        return this
    }

    fun payType(payType: Int): BuyTools {
        this.payType = payType
        return this
    }

    fun vipLevel(vipLevel: Int): BuyTools {
        this.vipLevel = vipLevel
        return this
    }

    fun mealCode(mealCode: String): BuyTools {
        this.mealCode = mealCode
        return this
    }

    fun pageType(pageType: Int): BuyTools {
        this.pageType = pageType
        return this
    }

    fun subValue(subValue: Int): BuyTools {
        this.subValue = subValue
        return this
    }


    interface IBuyCallback<T> {
        fun success(appPay: Int, data: T)

        fun failed(message: String)

        fun cancel()
    }

    /**
     * Routes by payType: 1 goes to wxPay and 2 to aliPay. A null bean or any other payType does
     * nothing, and the callback is never invoked.
     */
    private fun nativePay(bean: BuyVipBean?, callback: IBuyCallback<BuyVipBean>) {
        bean?.let {
            if (payType == 1) {
                wxPay(it, callback)
            } else if (payType == 2) {
                aliPay(it, callback)
            }
        }
    }

    /**
     * Only bean.payForm is handed to Alipay. PayHelper's IPayCallback is adapted to IBuyCallback,
     * and a null failure message becomes an empty string.
     */
    fun aliPay(bean: BuyVipBean, callback: IBuyCallback<BuyVipBean>) {
        PayHelper.get()
            .setBean(AliPayImpl().also {
                it.payForm = bean.payForm
            })
            .setContext(context)
            .setStrategy(AliPay())
            .setCallback(object : IPayCallback {
                override fun success() {
                    callback.success(appPay, bean)
                }

                override fun failed(code: Int, message: String?) {
                    callback.failed(message ?: "")
                }

                override fun cancel() {
                    callback.cancel()
                }
            })
            .pay()
    }

    /**
     * Copies the prepay fields from bean.payUrl into a WXPayImpl, with payUrl.packageX stored as
     * packageValue.
     */
    fun wxPay(bean: BuyVipBean, callback: IBuyCallback<BuyVipBean>) {
        PayHelper.get()
            .setBean(
                WXPayImpl().also {
                    it.timestamp = bean.payUrl.timestamp
                    it.sign = bean.payUrl.sign
                    it.prepayid = bean.payUrl.prepayid
                    it.partnerid = bean.payUrl.partnerid
                    it.appid = bean.payUrl.appid
                    it.noncestr = bean.payUrl.noncestr
                    it.packageValue = bean.payUrl.packageX
                })
            .setStrategy(WXPay.get())
            .setContext(context)
            .setCallback(object : IPayCallback {
                override fun success() {
                    // appPay is read when the payment finishes, not when it starts, so a change
                    // made in the meantime alters what success reports.
                    callback.success(appPay, bean)
                }

                override fun failed(code: Int, message: String?) {
                    callback.failed(message ?: "")
                }

                override fun cancel() {
                    callback.cancel()
                }
            })
            .pay()
    }

    /**
     * Clears the text first, so repeated calls do not stack. With a blank agreeContent, only the
     * prefix and the first agreement span appear. A non-blank one adds the auto-renewal agreement
     * link and then agreeContent itself.
     */
    fun initPrivacyTv(textView: TextView, agreeContent: String = "") {
        textView.run {
            setLineSpacing(8.0f, 1.0f)
            // Lets clickable spans appended below react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = ""
            append("已阅读并同意")
            append(Tools.generateSpan("《会员服务协议》", ""))
            if (agreeContent.isNotBlank()) {
                append("及")
                append(Tools.generateSpan("《自动续费协议》", AppConstant.URL_PRICE_TXT))
            }
            if (agreeContent.isNotBlank()) {
                append("$agreeContent")
            }
        }
    }
}
