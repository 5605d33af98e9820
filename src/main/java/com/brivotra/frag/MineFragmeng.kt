/*
 * Shows the signed-in user's profile page: account ID, phone, email, VIP expiry, app version or
 * update notice, and cache size. It also routes taps to other activities, web pages for the
 * agreements, cache clearing, a refund prompt, logout and account deletion. initView must run
 * before doListener, because doListener reads the lateinit adapter that initView creates.
 * refreshUser rereads every profile value from UserBiz and UpdateApkBiz, and it runs on each user
 * LiveData change, on every onResume, and on EventBus events of type 0. In onResume the three ad
 * slots are loaded at their containers' measured sizes.
 */
package com.brivotra.frag

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.callenor.BaseMVVMFragment
import com.callenor.extension.color
import com.callenor.extension.hide
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.utils.DrawLoadUtils
import com.callenor.utils.PangleBannerManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.data.mine.MenuUseBean
import com.brivotra.act.AboutActivity
import com.brivotra.act.FeedBackActivity
import com.brivotra.act.LogOffActivity
import com.brivotra.act.OrderActivity
import com.brivotra.act.SelfHelpActivity
import com.brivotra.act.SetActivity
import com.brivotra.act.UpdateApkActivity
import com.brivotra.act.WebViewActivity
import com.brivotra.biz.RefundContentBiz
import com.brivotra.biz.UpdateApkBiz
import com.brivotra.biz.UserBiz
import com.brivotra.dialog.RefundConfirmPop
import com.brivotra.extension.mianZeDialog
import com.brivotra.extension.showSimpleTwoButtonDialog
import com.brivotra.viewmodel.MineViewModel
import com.up.constant.AppConstant
import com.up.constant.EventBean
import com.up.mine.R
import com.up.mine.databinding.FragMine2Binding
import com.up.mine.databinding.ItemMenuUesBinding
import com.up.util.CacheDataManager
import com.up.util.DensityUtils
import com.up.util.PrivacyHelper
import com.up.util.UIHandler
import org.greenrobot.eventbus.Subscribe

class MineFragmeng : BaseMVVMFragment<MineViewModel, FragMine2Binding>() {


    private var bannerManager: PangleBannerManager? = null
    /**
     * Created in initView and read in doListener to set the item click listener; if doListener ran
     * first, accessing it would throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<MenuUseBean, DataBindingHolder<ItemMenuUesBinding>>

    /**
     * Handed to the adapter when the adapter is built, so the adapter starts with whatever this
     * holds then, which is empty by default.
     */
    var menuUseBeanList: List<MenuUseBean> = arrayListOf()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragMine2Binding {
        return FragMine2Binding.inflate(inflater)
    }

    override fun initView() {

        // Fills the cache row's right-hand text as soon as the view is set up; the clear-cache
        // handler calls this again once deletion finishes.
        refreshCacheSize()


        binding.idMineVideoTxt.hide()
        binding.idMenuUse.hide()

        binding.topImg.background = resources.getDrawable(R.drawable.mine_bg)


        // Rows are inflated with attachToParent false, because the RecyclerView attaches each
        // holder's view itself.
        mAdapter = object : BaseQuickAdapter<MenuUseBean, DataBindingHolder<ItemMenuUesBinding>>(menuUseBeanList) {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): DataBindingHolder<ItemMenuUesBinding> {
                return DataBindingHolder(ItemMenuUesBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBindViewHolder(
                holder: DataBindingHolder<ItemMenuUesBinding>,
                position: Int,
                item: MenuUseBean?
            ) {
                // Makes data binding apply pending changes at once instead of on the next frame,
                // so a reused row is laid out with current values.
                holder.binding.executePendingBindings()
            }
        }


        // The emitted value is ignored; refreshUser reads UserBiz directly, and the fragment is
        // the lifecycle owner, so updates stop when it is destroyed.
        vm?.user?.observe(this) {
            refreshUser()
        }


    }

    override fun doListener() {


        binding.idMineRefund.setOnClickListener {
            // While the flag is unset, a tap sets it and shows the confirm popup, so the popup
            // appears once; every later tap shows a long toast placed 100dp above the bottom edge.
            if (PrivacyHelper.isFirstReFund()) {
                Toast.makeText(requireActivity().applicationContext, RefundContentBiz.get().strTotas(), Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.BOTTOM, 0, DensityUtils.dp2px(100))
                }.show()
            } else {
                PrivacyHelper.putFirstReFund(true)
                showPopup(requireContext()).asCustom(RefundConfirmPop(requireActivity())).show()
            }

        }

        binding.idMianZe.setOnClickListener {
            requireContext().mianZeDialog()
        }

        binding.tv111.setOnClickListener {
            var clipboard:ClipboardManager? = null
            // If the service lookup yields null, for example when the fragment is detached,
            // nothing is copied but the confirmation toast still appears.
            clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("label", binding.tv111.text)
            clipboard?.setPrimaryClip(clip)
            ToastUtils.showShort("已复制到剪贴板")
        }


        // A null item at the tapped position is skipped; otherwise the row's linkUrl opens in a
        // web view with its title as the heading.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                WebViewActivity.startActivity(it.linkUrl, it.title)
            }
        }

        binding.idMineOrder.setOnClickListener { OrderActivity.startActivity() }

        binding.idMineSelfService.setOnClickListener { SelfHelpActivity.startActivity() }

        binding.idMineFeedBack.setOnClickListener { FeedBackActivity.startActivity() }

        binding.idMineService.setOnClickListener {
            // The three agreement rows take their URLs from AppConstant and differ only in the
            // page and title they pass.
            WebViewActivity.startActivity(AppConstant.getServiceProtocol(), "用户服务协议")
        }

        binding.idMinePrivacy.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.getPrivacyGreement(), "用户隐私政策")
        }

        binding.idMineUsage.setOnClickListener {
            WebViewActivity.startActivity(AppConstant.getAccountGreement(), "账号使用协议")
        }

        // The debouncing listener drops rapid repeat taps, so two clears are not queued back to
        // back.
        binding.idMineClearCache.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Cache deletion does file I/O, and Glide's clearDiskCache must not run on the
                // main thread, so both go to a pooled worker thread; the size label is then
                // refreshed back on the UI thread. The application context is taken here, as the
                // fragment may be detached before the worker runs.
                val context = requireContext().applicationContext
                ThreadUtils.getCachedPool().execute {

                    CacheDataManager.get().clearAllCache(context)

                    Glide.get(context).clearDiskCache()

                    UIHandler.get().runOnUiThread {
                        refreshCacheSize()
                    }
                }
            }

        })

        binding.idMineUpdate.setOnClickListener {
            // The update screen opens only when UpdateApkBiz reports a newer version; otherwise a
            // toast says the app is current.
            if (UpdateApkBiz.isUpdateApk()) {
                UpdateApkActivity.startActivity()
            } else {
                toast("当前已是最新版本")
            }


        }

        binding.idMineAbout.setOnClickListener {
            AboutActivity.startActivity()
        }

        binding.idMineSet.setOnClickListener {
            SetActivity.startActivity()
        }
        binding.idMineLogout.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Logout is offered only to phone-login users; the view model's logout runs only
                // after the dialog's confirm button is pressed.
                if (UserBiz.isPhoneLogin()) {
                    requireContext().showSimpleTwoButtonDialog("", "确认要退出登录吗？", "确定退出") {
                        vm?.logout()
                    }
                } else {
                    toast("请先手机号登录")
                }

            }
        })
        binding.idMineLogOff.setOnClickListener {
            // Same phone-login guard as logout, but opens the log-off screen directly without a
            // dialog.
            if (UserBiz.isPhoneLogin()) {
                LogOffActivity.startActivity()
            } else {
                toast("请先手机号登录")
            }
        }
    }


    private fun refreshCacheSize() {
        // With no context attached the label is set to null rather than skipped.
        binding.idMineClearCache.setRightText(context?.let { CacheDataManager.get().getTotalCacheSize(it) })
    }

    override fun onResume() {
        super.onResume()
        refreshUser()
        // Posting defers ad loading to a later main-thread message, so each container's
        // measuredWidth and measuredHeight are read after the view has been laid out, not while it
        // is still zero-sized.
        UIHandler.get().post {

            DrawLoadUtils(activity).loadBannerAd(
                binding.bannerAd.measuredWidth, binding.bannerAd.measuredHeight,
                binding.bannerAd
            )
            DrawLoadUtils(activity).loadAd(
                binding.flAd.measuredWidth, binding.flAd.measuredHeight,
                binding.flAd
            )

            DrawLoadUtils(activity).loadBannerAdTwo(
                binding.bannerAdTwo.measuredWidth, binding.bannerAdTwo.measuredHeight,
                binding.bannerAdTwo
            )
        }

    }

    /**
     * Pending messages on this fragment's handler are cleared so none run against a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerManager?.destroy()
        handler?.removeCallbacksAndMessages(null)
    }


    /**
     * Bound to the looper of the thread that creates the fragment; it is null if that thread has
     * no looper, which the safe call in onDestroyView allows for.
     */
    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) }

    @Subscribe
    fun eventTab(eventBean: EventBean<Any>) {
        // Only events of type 0 refresh the profile; every other type is ignored.
        if (eventBean.type == 0) {
            refreshUser()
        }
    }

    private fun refreshUser() {
        binding.idMineName.text = "ID:${UserBiz.getName()}"
        // When an update exists the row shows the new version name in the tip color; otherwise it
        // shows "V" plus the installed version in the secondary color.
        if (UpdateApkBiz.isUpdateApk()) {
            binding.idMineUpdate.setRightText("发现新版本" + ":" + UpdateApkBiz.getVersionName())
            binding.idMineUpdate.setRightTextColor(color(requireContext(), R.color.mine_tv_tip))
        } else {
            binding.idMineUpdate.setRightText("V" + AppUtils.getAppVersionName())
            binding.idMineUpdate.setRightTextColor(color(requireContext(), R.color.mine_secondary_color_tv))
        }

        binding.idMinePhone.text = UserBiz.getPhone()
        binding.idMineEmail.setRightText(UserBiz.getEmail())
        // The VIP badge is hidden on every refresh regardless of membership.
        binding.vipImg.visibility = View.GONE
        // A remaining-day string containing "未开通" is treated as no membership and swaps in a
        // promotional line; any other value is printed after the expiry label.
        if (UserBiz.getVipRemainDay().contains("未开通")) {
            binding.idVipTime.text = "尊享全部高级功能" + ">"
        } else {
            binding.idVipTime.text = "VIP有效期至：" + UserBiz.getVipRemainDay()
        }

        UserBiz.openVipContent

    }

}
