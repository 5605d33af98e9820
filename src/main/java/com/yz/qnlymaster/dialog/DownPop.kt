/*
 * Centered dialog that shows a fixed link, progress text built from adCount, and an ad drawn by
 * DrawLoadUtils into the fragment container once it has a size. Tapping llCopy notifies the
 * listener and then closes the dialog. act is passed separately because DrawLoadUtils is built
 * from an Activity rather than the dialog's Context.
 */
package com.yz.qnlymaster.dialog

import android.app.Activity
import android.content.Context
import android.view.ViewTreeObserver
import com.callenor.utils.DrawLoadUtils
import com.lxj.xpopup.core.CenterPopupView
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.PopDownBinding

class DownPop(
    context: Context, val act: Activity, val adCount: Int, val listener: OnConfirmListener
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        binding = PopDownBinding.bind(popupImplView)


        binding.tvUrl.text =
            "https://uxdl.bigeyes.com/ux-landscape/app-apk/42db/81/11/GameHub_5.1.0_42db81116bf3c74e52e6f6afb4ec9f91.apk"

        // The container has no measured size until layout runs. This one-shot listener removes
        // itself so a later layout does not load a second ad.
        binding.fragment.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // 移除全局布局监听器
                    binding.fragment.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // 获取 FrameLayout 的宽度和高度
                    val width: Int = binding.fragment.measuredWidth
                    val height: Int = binding.fragment.measuredHeight

                    // If the first layout reports a zero width or height, no ad is loaded for this
                    // dialog.
                    if (width > 0 && height > 0) {

                        // 在这里你可以使用 width 和 height 变量
                        val drawUtils = DrawLoadUtils(act)
                        drawUtils.loadAd(width, height, binding.fragment)
                    }
                }
            })

        // The denominator is fixed, so an adCount of 1 shows " 1/2" whatever the real total is.
        binding.tvAdCount.text = " $adCount/2"

        binding.llCopy.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    private lateinit var binding: PopDownBinding

    interface OnConfirmListener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_down
    }
}
