/*
 * Runs a VIP purchase: onCreate shows a loading popup, builds a WebView, requests the order from
 * ApiFactory and loads the returned pay form with a Referer header. The WebView client routes each
 * navigation through startAlipay, which either hands Alipay scheme URLs to the Alipay app through
 * an intent or keeps ordinary pages loading in the WebView. Once Alipay has been launched, isQuery
 * makes the next onResume close the activity. Outcomes go to the static listener, and dismissing
 * the popup always finishes the activity, which tears down the WebView in finish.
 */
package com.brivotra.act

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callenor.extension.toast
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import unnamed.BuyVipBean

class PayActivity : Activity() {

    private var mWebview: WebView? = null
    /**
     * Set only by onPaySuccess; once it is true, MSG_QUERY messages return without querying.
     */
    private var requestPaySuccess = false
    private var ZFB_URL = ""
    private lateinit var payBean: BuyVipBean
    companion object {
        const val TAG = "PayActivity---"
        private const val MSG_QUERY = 0x01
        private const val MSG_ALIPAY_RESULT = 0x02

        /**
         * Held in the companion, so it must be set before the activity starts and is shared by
         * every instance; callbacks go to the listener set last.
         */
        private var mOnPayListener: IPayUtilCallback? = null

        @JvmStatic
        fun setOnPayListener(onPayListener: IPayUtilCallback?) {
            mOnPayListener = onPayListener
        }
    }

    /**
     * Turns true only after an Alipay intent is started, so onResume finishes the activity when
     * the user comes back.
     */
    private var isQuery = false
    private var requestNum = 0
    /**
     * Lazily built loading popup whose dismiss callback finishes the activity, so every dismiss
     * path in this class also ends it.
     */
    private val dialog by lazy {
        XPopup.Builder(this@PayActivity)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    finish()
                }
            })
            .asLoading("进入支付宝页面\n同意协议享受会员权益")
    }

    /**
     * Bound to the main looper so that messages are handled on the UI thread, where the dialog and
     * the WebView live.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_QUERY -> {
                    if (requestPaySuccess) return
                    queryOrder()
                }

                MSG_ALIPAY_RESULT -> {
                    dialog.dismiss()
                    // A missing or non-map obj gives a null status, which falls to the failure
                    // branch.
                    val resultMap = msg.obj as? Map<*, *>
                    val resultStatus = resultMap?.get("resultStatus")
                    // 根据支付宝返回的resultStatus进行内部逻辑处理
                    if (resultStatus == "9000") {
                        onPaySuccess()
                    } else {
                        onPayFailure()
                    }

                    // The dismiss callback may also call finish; the null check in finish keeps
                    // the WebView from being destroyed twice.
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super with zero animations, so the activity opens without a transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        dialog.show()
        // Must run before the request so that handlePay finds mWebview set.
        initWebView()
        requestPaySuccess = false
        requestNum = 0
        // A null body reports failure and shows a toast but leaves the popup open; a non-null bean
        // is stored and its form is loaded.
        launchFlow(request = { ApiFactory.api.buyVip() }, onSuccess = {
            if (it == null) {
                mOnPayListener?.onPayFailure()
                toast("支付失败")
            } else {
                payBean = it
                handlePay(it)
            }
        })
    }

    @JavascriptInterface
    fun zfb_url(): String {
        return ZFB_URL
    }

    private fun onPaySuccess() {
        requestPaySuccess = true
        mOnPayListener?.onPaySuccess()
        dialog.dismiss()
    }

    private fun onPayFailure() {
        dialog.dismiss()
        mOnPayListener?.onPayFailure()
    }

    private fun queryOrder() {
    }

    public interface IPayUtilCallback {
        fun onPaySuccess()
        fun onPayFailure()
    }

    /**
     * Sends the bean's referer as the Referer header with the payForm URL; mWebview is non-null
     * here only while finish has not run.
     */
    private fun handlePay(data: BuyVipBean) {
        val extraHeaders: MutableMap<String, String> = HashMap()
        extraHeaders["Referer"] = data.referer
        mWebview!!.loadUrl(data.payForm, extraHeaders)
    }

    private fun initWebView() {
        mWebview = WebView(this)
        //声明WebSettings子类
        val webSettings = mWebview!!.settings

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //设置WebChromeClient辅助WebView处理Javascript的对话框、网站图标、网站title、加载进度等
        mWebview!!.webChromeClient = WebChromeClient()
        // 借助WebViewClient帮助WebView去处理一些页面控制和请求通知
        mWebview!!.webViewClient = MyWebViewClient()
    }

    private inner class MyWebViewClient : WebViewClient() {

        /**
         * Legacy overload: a null view or url returns true, which cancels the load.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null) return true
            if (url == null) return true
            return payView(view, url)
        }

        /**
         * A null view, request or URL falls back to the default behaviour; otherwise the URL
         * string goes to payView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (view == null) return super.shouldOverrideUrlLoading(view, request)
            if (request == null) return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
            if (request.url == null) return super.shouldOverrideUrlLoading(view, request)
            return payView(view, request.url.toString())
        }

        /**
         * An exception from startAlipay is reported with a toast and a stack trace, and the method
         * still returns false, which lets the WebView go on with the URL.
         */
        private fun payView(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("http") || (!url.startsWith("https"))) {
                    //  处理中间页面
                    try {
                        startAlipay(view, url)
                    } catch (e: Exception) {
                        toast("支付失败")
                        e.printStackTrace()
                    }
                    return false
                }
            } catch (e: Exception) {
                toast("支付失败")
                e.printStackTrace()
                return false
            }
            return true
        }

    }

    override fun onRestart() {
        super.onRestart()
        Log.d(TAG, "onRestart: ")
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        if (isQuery) {
            finish()
        }

    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop: ")
        // Drops pending order queries while the activity is not visible.
        if (mHandler.hasMessages(MSG_QUERY)) mHandler.removeMessages(MSG_QUERY)
    }

    private fun startAlipay(view: WebView, url: String?) {
        url ?: return
        // If the Alipay package is not installed, only a toast is shown and the URL is not
        // followed.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            toast("请先安装支付宝客户端")
            return
        }
        if (url.startsWith("alipays://") || url.startsWith("alipayqr://") || url.startsWith("intent://platformapi/startapp")) {
            // 处理支付宝协议
            var replaceUrl = url
            if (url.startsWith("intent://platformapi/startapp")) {
                val regex = Regex("intent://platformapi/startapp")
                replaceUrl = regex.replaceFirst(url, "alipays://platformapi/startApp")
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(replaceUrl))
            // NEW_TASK opens the Alipay app in its own task, apart from this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            isQuery = true
        } else {
            // 处理普通链接
            view.loadUrl(url)
        }
    }

    override fun finish() {
        // Stops, clears and destroys the WebView once, then sets it to null so that later finish
        // calls skip this block.
        if (mWebview != null) {
            mWebview!!.stopLoading()
            mWebview!!.removeAllViews()
            mWebview!!.destroy()
            mWebview = null
        }
        super.finish()
    }

    override fun onDestroy() {
        dialog.dismiss()
        super.onDestroy()
        // Clears queued messages so that none reach the handler after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

}
