/*
 * Centered XPopup dialog that shows two fixed download links. Each link has a copy button that
 * passes a link string to OnConfirmListener. Copying leaves the dialog open, and only ivClose
 * dismisses it. tvCopy passes the link shown in tvGameUrl, and tvCopyPan passes the one shown in
 * tvUrl.
 */
package com.yz.qnlymaster.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.yz.qnlymaster.R
import com.yz.qnlymaster.databinding.PopCopyBinding

class CopyPop(context: Context, val listener: OnConfirmListener) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        binding = PopCopyBinding.bind(popupImplView)

        binding.tvUrl.text =
            "https://uxdl.bigeyes.com/ux-landscape/app-apk/42db/81/11/GameHub_5.1.0_42db81116bf3c74e52e6f6afb4ec9f91.apk"

        binding.tvGameUrl.text =
            "https://apkdownloader.cc/storage/files/2025/07/secret-flasher-manaka-modbibo_1753959161.zip"

        binding.tvCopy.setOnClickListener {
            listener.onConfirm("https://apkdownloader.cc/storage/files/2025/07/secret-flasher-manaka-modbibo_1753959161.zip")
        }

        binding.tvCopyPan.setOnClickListener {
            listener.onConfirm("https://uxdl.bigeyes.com/ux-landscape/app-apk/42db/81/11/GameHub_5.1.0_42db81116bf3c74e52e6f6afb4ec9f91.apk")
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private lateinit var binding: PopCopyBinding

    /**
     * A fun interface, so callers can pass a lambda that receives the chosen link.
     */
    fun interface OnConfirmListener {
        fun onConfirm(url: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_copy
    }
}
