/*
 * Runs the VIP purchase screen: it shows a selectable list of price plans and a banner, lets the
 * user pick WeChat (payType 1) or Alipay (payType 2), and places orders through BuyVipViewModel.
 * Plans come first from a cached JSON copy under BUY_VIP_LIST and then from the view model's
 * LiveData. update fills mList and picks the default plan, and updatePrices stores that plan in
 * orNull and decides which payment rows show. buyVip sends orNull and payType as an order request,
 * and the returned BuyVipBean is paid through BuyTools or, when its orderPrice is "0", through a
 * hidden WebView form. A successful payment leads to findOrder, whose non-null result closes the
 * screen.
 */
package com.brivotra.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.callenor.BaseMVVMActivity
import com.callenor.extension.dp2px
import com.callenor.extension.gson
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.callenor.manage.Tools
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.mine.BannerBean
import com.data.mine.VipPopBean
import com.google.gson.reflect.TypeToken
import com.brivotra.adapter.BannerImageAdapter
import com.brivotra.biz.BuyTools
import com.brivotra.biz.UserBiz
import com.brivotra.dialog.RetentionPop
import com.brivotra.dialog.TrialDialog
import com.brivotra.viewmodel.BuyVipViewModel
import com.tracker.Tracker
import com.up.mine.R
import com.up.mine.databinding.ActBuyVipBinding
import com.up.mine.databinding.ItemBuyVipBinding
import com.up.util.KVUtils

import kotlinx.coroutines.launch

import unnamed.BuyVipBean
import unnamed.VipPricePackage
import unnamed.VipPricePackage.PriceConfig

class BuyVipActivity : BaseMVVMActivity<BuyVipViewModel, ActBuyVipBinding>() {

    /**
     * Backing list handed to the price adapter; update replaces its contents wholesale rather than
     * merging.
     */
    private val mList: MutableList<PriceConfig> = mutableListOf()
    private lateinit var adapter: BaseQuickAdapter<PriceConfig, DataBindingHolder<ItemBuyVipBinding>>

    /**
     * Set once the Alipay app has been launched from the web payment page, so onResume looks the
     * order up again; nothing here sets it back to false, so every later resume repeats the query.
     */
    private var isQuery = false

    /**
     * 1 pays through WeChat and any other value through Alipay; it starts on Alipay.
     */
    private var payType = 2
    /**
     * Passed unchanged to vm.buyVip; no code here changes it.
     */
    private var appPay = 1
    /**
     * Kept only on the zero-price web payment path, so onResume has an orderNo to query.
     */
    private var payBean: BuyVipBean? = null

    private val bannerList: MutableList<BannerBean> = mutableListOf()
    private lateinit var bannerAdapter: BannerImageAdapter

    /**
     * Sent with each order request; confirming the retention popup sets it to 8.
     */
    @JvmField
    var pageType = 0

    private var vipPopBean: VipPopBean? = null

    @JvmField
    var subValue = 0
    /**
     * Plan currently chosen, set by updatePrices; while it is null, buyVip places no order.
     */
    private var orNull: PriceConfig? = null

    @JvmField
    var isBackPop = true

    // 防止挽留弹窗重复弹出
    private var payDialogShow = false

    override fun getViewBinding(): ActBuyVipBinding {
        return ActBuyVipBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun doInit() {
        isBackPop = true
        initView()
        initAdapter()
        // The cached list is applied after initAdapter because update calls the lateinit adapter;
        // a blank string skips it and the list stays empty until the view model delivers.
        val planInfo = KVUtils.get().getString("BUY_VIP_LIST")
        if (planInfo.isNotBlank()) {
            update(gson(true).fromJson(planInfo, object : TypeToken<VipPricePackage>() {}.type))
        }
        // Syncs the two check boxes with the starting payType of 2 before any plan is chosen.
        payStyle()
        BuyTools.get().initPrivacyTv(binding.idAgreementTv)
        ClickUtils.expandClickArea(binding.idCheckBox, dp2px(30))
    }

    private fun initView() {
        vm?.refresh()
        // The coroutine launched here belongs to the activity's lifecycle; results come back
        // through the observers registered below.
        lifecycleScope.launch {
            vm?.getPlanInfo()
            vm?.getVipBanner()
        }

        vm?.vipPricePackage?.observe(this) {
            update(it)
        }
        /**
         * 1.微信&支付宝支付选择
         * 2.微信&支付宝支付
         * 3.微信&支付宝支付完成，查询订单
         */
        vm?.buyVipBean?.observe(this) {
            it?.let {
                val bean = it
                // An orderPrice of "0" sends the order to handlePay, which loads the server's
                // payForm in the web view instead of the SDK flows below.
                if (it.orderPrice == "0") {
                    payBean = bean
                    handlePay(bean)
                } else if (payType == 1) {
                    /*微信支付*/
                    BuyTools.get().context(this).wxPay(bean, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(appPay: Int, data: BuyVipBean) {
                            vm?.findOrder(bean.orderNo)
                        }

                        override fun failed(message: String) {
                            toast("支付失败")
                            Tracker.get().addClickEvent(window.decorView, "支付失败")
                        }

                        override fun cancel() {
                            toast("支付取消")
                        }

                    })
                } else {
                    BuyTools.get().context(this).aliPay(bean, object : BuyTools.IBuyCallback<BuyVipBean> {
                        override fun success(appPay: Int, data: BuyVipBean) {
                            vm?.findOrder(bean.orderNo)
                        }

                        override fun failed(message: String) {
                            toast("支付失败")
                        }

                        override fun cancel() {
                            toast("支付取消")
                        }

                    })
                }
            }
        }

        /*4.订单信息查询*/
        vm?.findOrderBean?.observe(this) {
            // A null lookup counts as failure and keeps the screen open after a refresh; any
            // non-null result is treated as paid and closes the activity.
            if (it == null) {
                Tracker.get().addClickEvent(window.decorView, "支付失败")
                toast("支付失败")
                vm?.refresh()
            } else {
                Tracker.get().addClickEvent(window.decorView, "支付成功")
                toast("支付成功")
                vm?.refresh()
                finish()
            }
        }

        // 5. 刷新banner
        vm?.bannerBean?.observe(this) {
            bannerAdapter.updateData(it)
        }

        vm?.vipPopBean?.observe(this) {
            vipPopBean = it
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // JavaScript, DOM storage and automatic windows are enabled, and navigations go through
        // MyWebViewClient so Alipay links can be handed to the app.
        mWebview = WebView(this)
        mWebview?.settings?.javaScriptEnabled = true
        mWebview?.settings?.domStorageEnabled = true
        mWebview?.settings?.defaultTextEncodingName = "utf-8"
        mWebview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mWebview?.settings?.allowFileAccess = true
        mWebview?.settings?.useWideViewPort = true
        mWebview?.settings?.loadWithOverviewMode = true
        mWebview?.webChromeClient = WebChromeClient()
        mWebview?.webViewClient = MyWebViewClient()
    }

    private var mWebview: WebView? = null
    private fun handlePay(data: BuyVipBean) {
        val headerMap = mutableMapOf<String, String>()
        // The order's Referer is sent as a request header with the form load, and the view is set
        // GONE so the page never shows.
        headerMap["Referer"] = data.referer
        mWebview?.loadUrl(data.payForm, headerMap)
        mWebview?.visibility = View.GONE
    }

    /**
     * 初始化VIP价格列表与banner
     */
    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<PriceConfig, DataBindingHolder<ItemBuyVipBinding>>(mList) {
            override fun onBindViewHolder(holder: DataBindingHolder<ItemBuyVipBinding>, position: Int, item: PriceConfig?) {
                // A null item returns before binding, so the holder keeps whatever it showed last.
                item ?: return
                holder.binding.apply {
                    idVipName.text = item.name
                    // The string "0" for originalPrice hides that row's original price text.
                    idOriginalPrice.visibility = if (item.originalPrice != "0") View.VISIBLE else View.GONE
                    idOriginalPrice.text = "￥${item.originalPrice}"
                    idDescTv.text = item.cText
                    idVipPrice.text = item.price
                    idVipUnit.text = item.priceUnit
                    idVipDuration.hide()
                    // Highlight comes only from tempPosition, so a new choice means rebinding
                    // every row, which the click handler does with notifyDataSetChanged after
                    // updatePrices.
                    idVipRoot.isSelected = position == tempPosition
                    idHot.isSelected = position == tempPosition
                    idVipName.isSelected = position == tempPosition
                    idVipUnit.isSelected = position == tempPosition
                    idVipPrice.isSelected = position == tempPosition
                    idVipRoot.setOnClickListener {
                        tempPosition = position
                        updatePrices()
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemBuyVipBinding> {
                return DataBindingHolder(R.layout.item_buy_vip, parent)
            }
        }
        binding.idVipRv.adapter = adapter

        // banner
        bannerAdapter = BannerImageAdapter(bannerList)
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setBannerGalleryEffect(0, 90, 0, 1f)
        binding.banner.setAdapter(bannerAdapter)
    }

    /**
     * 更新VIP价格列表
     */
    private fun update(data: VipPricePackage?) {
        // A null package or null priceConfig returns before mList is cleared, so the current list
        // stays.
        val planList = data?.priceConfig ?: return
        mList.clear()
        mList.addAll(planList)
        // Every item with isDefault == 1 selects itself, so the last one wins: flags [0, 1, 1] end
        // with tempPosition 2. With none flagged, tempPosition keeps its old value and
        // updatePrices is not called.
        planList.forEachIndexed { index, b ->
            if (b.isDefault == 1) {
                tempPosition = index
                updatePrices()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Index of the highlighted plan; it is not reset when the list is replaced, so it may point
     * past a shorter list, which updatePrices treats as no selection.
     */
    var tempPosition = 0

    /**
     * 更新价格信息
     */
    fun updatePrices() {
        // getOrNull turns an empty list or out-of-range index into a no-op, leaving orNull and the
        // payment rows unchanged.
        val bean = adapter.items.getOrNull(tempPosition) ?: return
        orNull = bean
        // 更新点击协议
        BuyTools.get().initPrivacyTv(binding.idAgreementTv, bean.agreeContent ?: "")
        binding.idPriceTv.text = "永久解锁"

        // 更新支付方式
        when (bean.paymentMethods) {
            0 -> {
                binding.idWxCl.show()
                binding.idAilCl.show()
                payStyle()
            }

            2 -> {
                binding.idWxCl.hide()
                binding.idAilCl.show()
                payType = 2
                payStyle()
            }

            1 -> {
                // 只支持微信支付，则隐藏其他支付方式
                binding.idWxCl.show()
                binding.idAilCl.hide()
                payType = 1
                payStyle()
            }
        }
    }

    // 支付选择
    private fun payStyle() {
        // A plan with isWith == 1 overrides any choice: payType becomes 2 and the WeChat row is
        // hidden, even when reached from the WeChat click handlers.
        orNull?.let {
            if (it.isWith == 1) {
                payType = 2
                binding.idWxCl.visibility = View.GONE
            }
        }
        // Exactly one box ends checked; any payType other than 1 checks Alipay.
        if (payType == 1) {
            binding.idWxBox.isChecked = true
            binding.idAliBox.isChecked = false
        } else {
            binding.idAliBox.isChecked = true
            binding.idWxBox.isChecked = false
        }

    }

    override fun doListener() {
        binding.idWxCl.setOnClickListener {
            payType = 1
            payStyle()
        }

        binding.idAilCl.setOnClickListener {
            payType = 2
            payStyle()
        }

        binding.idWxBox.setOnClickListener {
            payType = 1
            payStyle()
        }

        binding.idAliBox.setOnClickListener {
            payType = 2
            payStyle()
        }

        binding.idPriceTv.setOnClickListener {
            preparePay()
        }

        // The agreement box uses isSelected, not a checked state, as its toggle.
        binding.idCheckBox.setOnClickListener { binding.idCheckBox.isSelected = !binding.idCheckBox.isSelected }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored unless the user is VIP.
        if (UserBiz.isVip()) {
            super.onBackPressed()
        }
    }

    fun preparePay() {
        // Goes straight to buyVip without the trial dialog that startPayment can show.
        buyVip()
    }

    private var exitTime: Long = 0
    private fun backOnClick() {
        // 当符合触发弹窗条件时才进行弹窗
        if (vipPopBean?.trialDetStatus == 1 && !payDialogShow) {
            payDialogShow = true
            showPopup(this)
                .asCustom(RetentionPop(this, vipPopBean?.trialDetPrice, object : OnDialogClickListener {
                    override fun onConfirm() {
                        // Confirming selects the plan whose level and mealCode match the popup's
                        // triggerLevel and mealCode; if none matches, the current selection is
                        // paid, with pageType 8 either way.
                        val position = adapter.items.indexOfFirst {
                            it.level == vipPopBean?.triggerLevel && it.mealCode == vipPopBean?.mealCode
                        }
                        if (position != -1) {
                            tempPosition = position
                            updatePrices()
                            adapter.notifyDataSetChanged()
                        }
                        pageType = 8
                        preparePay()
                    }

                    override fun onCancel() {
                    }
                }))
                .show()
        } else {
            finish()
        }
    }

    private fun startPayment() {
        // The trial dialog shows only when withPopStatus is 1 and the chosen plan has isWith == 1;
        // otherwise buyVip runs at once.
        if (vipPopBean?.withPopStatus == 1 && orNull?.isWith == 1) {
            showPopup(this).asCustom(TrialDialog(this, vipPopBean?.withText,
                object : OnDialogClickListener {
                    override fun onConfirm() {
                        buyVip()
                    }

                    override fun onCancel() {
                    }
                }))
                .show()
        } else {
            buyVip()
        }
    }

    private fun buyVip() {
        // The tracking event fires on every attempt, even when orNull is null and no order
        // follows.
        Tracker.get().addClickEvent(window.decorView, "付费页面支付拉起")
        orNull?.let { bean ->
            if (bean.level == -1) {
                toast("VIP等级错误")
            } else if (payType == 1 && !Tools.isWeChatInstalled()) {
                toast("未安装微信客户端")
            } else if (payType == 2 && !Tools.isAliPayInstalled()) {
                toast("未安装支付宝客户端")
            } else {
                // The order comes back asynchronously through the buyVipBean observer in initView.
                vm?.buyVip(
                    appPay = appPay,
                    payType = payType,
                    vipLevel = bean.level,
                    mealCode = bean.mealCode,
                    pageType = pageType,
                    subValue = subValue
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isQuery) {
            payBean?.orderNo?.let {
                vm?.findOrder(it)
            }
        }
    }

    private fun startAlipay(view: WebView, url: String?) {
        if (url == null) return
        // The installed-app check runs before any URL handling, so without Alipay even ordinary
        // web links are not loaded.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            toast("请先安装支付宝客户端")
            return
        }
        var u = url
        if (u.startsWith("alipays://") || u.startsWith("alipayqr://") || u.startsWith("intent://platformapi/startapp")) {
            if (u.startsWith("intent://platformapi/startapp")) {
                u = u.replaceFirst("intent://platformapi/startapp".toRegex(), "alipays://platformapi/startApp")
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(u))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            isQuery = true
        } else {
            // Any other URL is loaded back into the same WebView.
            view.loadUrl(u)
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            // This older overload blocks the navigation when either argument is null, whereas the
            // newer one falls back to the default handling.
            if (view == null || url == null) return true
            return payView(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (view == null) return super.shouldOverrideUrlLoading(view, request)
            val url = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
            return payView(view, url)
        }

        private fun payView(view: WebView, url: String): Boolean {
            try {
                if (!url.startsWith("http")
                    && url.startsWith("https")
                ) {
                    return true
                }

                try {
                    startAlipay(view, url)
                } catch (th: Exception) {
                    toast("支付失败")
                    th.printStackTrace()
                }
            } catch (th: Exception) {
                toast("支付失败")
                th.printStackTrace()
            }
            // Returning false after startAlipay lets the WebView also carry on with the original
            // navigation.
            return false
        }
    }
}
