/*
 * Bottom-sliding confirmation popup that fills a title, body text and confirm label from its
 * constructor strings when they are non-empty, and passes button taps to an optional listener. The
 * view binding is created in onCreate from the layout that getImplLayoutId returns, so binding
 * cannot be read before the popup has been created.
 */
package com.brivotra.dialog

import android.content.Context
import android.text.TextUtils
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.up.mine.R
import com.up.mine.databinding.DialogSimpleTwoButtonBinding

class SimpleTwoButtonDialog(context: Context,
                            val title: String?,
                            val content : String?,
                            val confirm : String?,
                            val listener : OnDialogClickListener?) : BottomPopupView(context) {
    private lateinit var binding : DialogSimpleTwoButtonBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_simple_two_button
    }
    override fun onCreate() {
        super.onCreate()
        binding = DialogSimpleTwoButtonBinding.bind(getPopupImplView())
        // A null or empty confirm keeps the label that the layout defines.
        if (!TextUtils.isEmpty(confirm)){
            binding.btnConfirm.text = confirm
        }

        if (!TextUtils.isEmpty(title)){
            binding.idTvTitle.show()
            binding.idTvTitle.text = title
        }else{
            binding.idTvTitle.hide()
        }

        if (!TextUtils.isEmpty(content)){
            binding.idTvText.text = content
        }

        // Both buttons dismiss the popup first and then notify the listener; with a null listener
        // a tap only closes the popup.
        binding.btnCanel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }

    }
}
