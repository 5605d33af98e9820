package com.brivotra.act

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.IPermissionCallBack
import com.callenor.PermissionsHelper
import com.callenor.extension.show
import com.callenor.manage.WebViewPool
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import com.brivotra.biz.UserBiz
import com.up.constant.AppConstant
import com.up.mine.databinding.ActWebviewBinding
import com.up.util.ChannelUtils
import com.up.util.KeyboardWatcher
import com.up.util.PageHelper
import java.io.File
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

class WebViewActivity : BaseMVVMActivity<BaseViewModel, ActWebviewBinding>() {
    /**
     * @param url          链接
     * @param title        标题
     * @param orderNo      订单号
     * @param referer      请求头 Referer
     */
    companion object {
        private const val TAG = "WebViewActivity"

        /**
         * Packs the arguments under keys that match this activity's property names; referer and
         * orderNo default to empty strings, so they are never null.
         */
        fun startActivity(url: String, title: String, referer: String = "", orderNo: String = "") {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putString("referer", referer)
            bundle.putString("orderNo", orderNo)
            PageHelper.showWebActivity(bundle)
        }

    }

    override fun getViewBinding(): ActWebviewBinding = ActWebviewBinding.inflate(layoutInflater)

    private lateinit var mWebView: WebView
    var url: String? = null
    var title: String? = null
    var referer: String = ""
    var orderNo: String = ""

    /**
     * Field reused by every splitJointVipUrl call, which clears it first so no entries are left
     * from an earlier URL.
     */
    private val urlParams: MutableMap<String, String> = HashMap()

    /**
     * Must be registered in doInit before openSystemFileChooser runs, because that method
     * force-unwraps it. It routes every chooser result to chooseAbove.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    override fun doInit() {

        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            chooseAbove(
                result.resultCode,
                result.data
            )
        }

        mWebView = WebViewPool.getInstance().getWebView(this)
        binding.flContent.addView(mWebView)
        title?.let { binding.titleBar.setTitle(it) }

        binding.flContent.show()

        // A LinkedHashMap keeps Referer before Authorization. These headers go only with this
        // first load; later in-page navigation sends just a Referer.
        val extraHeaders: MutableMap<String, String> = LinkedHashMap()
        if (referer.isNotBlank()) {
            extraHeaders["Referer"] = referer
        }
        extraHeaders["Authorization"] = "Bearer ${UserBiz.token}"
        url?.let { mWebView.loadUrl(splitJointVipUrl(it), extraHeaders) }

        initWebView()

    }

    /**
     * Any later assignment of webChromeClient or webViewClient, such as the ones in doListener,
     * replaces the plain clients set here.
     */
    private fun initWebView() {
        //启用JS
        mWebView.settings.javaScriptEnabled = true
        mWebView.isVerticalScrollBarEnabled = false
        mWebView.isHorizontalScrollBarEnabled = false
        // 启用dom对象
        mWebView.settings.domStorageEnabled = true
        //内容大于WebView时自动缩放到WebView
        mWebView.settings.loadWithOverviewMode = true
        //开启缩放功能
        mWebView.settings.setSupportZoom(true)
        mWebView.settings.builtInZoomControls = true
        //隐藏显示控制
        mWebView.settings.displayZoomControls = false
        //可以通过HTML meta标签来控制页面缩放
        mWebView.settings.useWideViewPort = true
        // Removes any objects injected under these names so page scripts cannot call them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_")
        mWebView.removeJavascriptInterface("accessibility")
        mWebView.removeJavascriptInterface("accessibilityTraversal")

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }

        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                webResourceRequest: WebResourceRequest
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, webResourceRequest)
            }
        }
    }

    private fun splitJointVipUrl(vipUrl: String): String {
        urlParams.clear()
        if (TextUtils.isEmpty(vipUrl)) {
            return vipUrl
        }
        urlParams("channel", ChannelUtils.getChannel().toString())
        urlParams("product-id", AppConstant.getProductNum())

        val json = GsonBuilder().setPrettyPrinting().create().toJson(urlParams)

        Log.d(TAG, "splitJointVipUrl: -->>$vipUrl")

        return Uri.parse(vipUrl).buildUpon().appendQueryParameter("header", json).build().toString()
    }

    private fun urlParams(key: String, value: String) {
        urlParams[key] = value
    }

    override fun doListener() {
        // Sets the height of the bottom spacer to the keyboard height so the page content sits
        // above the keyboard. The height goes back to 0 when the keyboard closes.
        KeyboardWatcher.with(this).setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                val lp: ViewGroup.LayoutParams = binding.idBottomLl.layoutParams
                lp.height = keyboardHeight
                binding.idBottomLl.layoutParams = lp

            }

            override fun onSoftKeyboardClosed() {
                val lp: ViewGroup.LayoutParams = binding.idBottomLl.layoutParams
                lp.height = 0
                binding.idBottomLl.layoutParams = lp

            }
        })

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, webTitle: String) {
                super.onReceivedTitle(view, webTitle)
                // A page title replaces the bar title only when no title was passed in, either
                // null or empty.
                if (!TextUtils.isEmpty(webTitle) && (title == null || title?.isEmpty() == true)) {
                    binding.titleBar.setTitle(webTitle)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden but keeps its space. Any lower value, such as 40, shows
                // the bar and sets it to 40.
                if (newProgress == 100) {
                    binding.mProgressBar.visibility = View.INVISIBLE
                } else {
                    binding.mProgressBar.visibility = View.VISIBLE
                    binding.mProgressBar.progress = newProgress
                }
            }

            // Returning true tells the WebView that this activity now owns the callback and will
            // answer it later through chooseAbove. The chooser opens at once if the camera group
            // is already granted. Otherwise it opens only from
            // FileChooserPermissionCallBack.onGranted after the user accepts.
            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams?
            ): Boolean {
                when {
                    PermissionsHelper.isGranted(
                        this@WebViewActivity,
                        arrayOf(PermissionsHelper.GROUP_CAMERA)
                    ) -> {
                        openSystemFileChooser(callback)
                    }
                    else -> {
                        PermissionsHelper.permission(
                            this@WebViewActivity,
                            FileChooserPermissionCallBack(
                                this@WebViewActivity,
                                callback
                            ),
                            arrayOf(PermissionsHelper.GROUP_CAMERA)
                        )
                    }
                }
                return true
            }
        }

        mWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request or a null URL falls through to the default handling.
                request?.let {
                    val url = request.url?.toString()
                    if (url != null) {
                        /**
                         * 拦截支付宝支付URL
                         */
                        val payTask = PayTask(this@WebViewActivity)
                        // A new PayTask checks each URL. When Alipay takes the URL, its result may
                        // arrive off the main thread, so the return URL is loaded through
                        // runOnUiThread, as WebView calls must be.
                        val isIntercepted = payTask.payInterceptorWithUrl(
                            url,
                            true,
                            object : H5PayCallback {
                                override fun onPayResult(result: H5PayResultModel?) {
                                    val returnUrl = result?.returnUrl
                                    if (!returnUrl.isNullOrEmpty()) {
                                        runOnUiThread { view?.loadUrl(returnUrl) }
                                    }
                                }
                            }
                        )
                        if (isIntercepted) {
                            // 当URL被拦截支付后，返回true，表示拦截处理成功，并不会继续执行该URL的跳转
                            return true
                        }

                        //微信支付的方法
                        if (url.startsWith("weixin://")) {
                            // The WeChat app opens only if some activity resolves the intent, and
                            // then this activity finishes. isQuery is set and the load is consumed
                            // in both cases.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
                                startActivity(intent)
                                finish()
                            }
                            isQuery = true
                            return true
                        };

                        //在当前WebView内打开链接并带上Referer
                        val headersMap: MutableMap<String, String> = HashMap()
                        // Any other URL reloads inside the same WebView, with the current page URL
                        // as the Referer, instead of opening an outside browser.
                        headersMap["Referer"] = view?.url.toString()
                        view?.loadUrl(url, headersMap)
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }

    }

    /**
     * Only onGranted acts; it opens the chooser with the callback that was waiting for permission.
     */
    private class FileChooserPermissionCallBack(
        val mActivity: WebViewActivity,
        val callback: ValueCallback<Array<Uri>>
    ) : IPermissionCallBack {
        override fun onGranted() {
            mActivity.openSystemFileChooser(callback);
        }

        override fun onDenied() {

        }
    }


    override fun onResume() {
        super.onResume()

        findOrder()
    }

    /**
     * Runs on every resume. It clears the flag that the WeChat handoff set, but only when an order
     * number was given.
     */
    fun findOrder() {
        if (isQuery && orderNo.isNotBlank()) {
            isQuery = false
        }
    }

    private var isQuery = false

    /**
     * The WebView's pending upload callback, kept from the chooser launch until chooseAbove
     * answers it and sets it back to null.
     */
    var callback: ValueCallback<Array<Uri>>? = null;
    /**
     * The FileProvider URI for the camera's output file, read back in chooseAbove when the result
     * carries no data intent.
     */
    private var imageUri: Uri? = null;

    /**
     * 打开系统文件选择器
     *
     * @param callback
     */
    private fun openSystemFileChooser(callback: ValueCallback<Array<Uri>>) {

        this.callback = callback
        // The camera writes to a timestamped IMG_*.jpg file in the app's external cache. The
        // provider authority must match a FileProvider declared under
        // "$packageName.utilcode.fileprovider" or getUriForFile throws.
        val cropImagePath: String =
            PathUtils.getExternalAppCachePath() + File.separator
        val localtime = DateFormat.format(
            "yyyyMMdd_hhmmss",
            Calendar.getInstance(Locale.CHINA)
        )
        val filePath = "IMG_$localtime.jpg"
        val picImageUri = File(cropImagePath + filePath)
        imageUri = FileProvider.getUriForFile(this, "$packageName.utilcode.fileprovider", picImageUri)
        // 照相机
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // 相册
        val media = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Gallery picking is the chooser's main intent, and the camera is offered as an extra
        // initial intent. The write-URI grant lets the camera app save into imageUri.
        val i = Intent.createChooser(media, "选择上传方式");
        i.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
        launcher!!.launch(i)
    }


    /**
     * 接收结果
     *
     * @param resultCode
     * @param data
     */
    fun chooseAbove(resultCode: Int, data: Intent?) {
        // When the result is OK and has a data intent, it is treated as a gallery pick, and a
        // missing URI answers null. When the result is OK with no data intent, it is treated as a
        // camera shot and imageUri is returned. Any other result code answers null, so the WebView
        // can open its chooser again.
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    val results: Array<Uri> = arrayOf(result)
                    LogUtils.e("系统里取到的图片: $result")
                    callback?.onReceiveValue(results)
                } else {
                    callback?.onReceiveValue(null)
                }
            } else {
                LogUtils.e("自己命名的图片: $imageUri")
                imageUri?.let { uri ->
                    callback?.onReceiveValue(arrayOf(uri))
                }
            }
        } else {
            callback?.onReceiveValue(null)

        }
        // Clearing the callback ensures each callback is answered at most once.
        callback = null;
    }

    /**
     * 更新图库显示
     */
    private fun updatePhotos() {
        // Asks the media scanner to index the file at imageUri. It runs on every OK result,
        // including gallery picks.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.data = imageUri
        sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns the same WebView instance that doInit took from the pool.
        WebViewPool.getInstance().recycle(mWebView)
    }

}
