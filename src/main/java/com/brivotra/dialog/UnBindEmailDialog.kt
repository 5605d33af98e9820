/*
 * A centered popup asking to confirm unbinding the email. Each button closes the popup, then
 * reports the choice to the listener.
 */
package com.brivotra.dialog

import android.content.Context
import android.view.View
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R

class UnBindEmailDialog(context: Context, private val listener: OnDialogClickListener) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_unbind_email

    override fun onCreate() {
        super.onCreate()
        // Dismisses before calling back, as the other confirm popups do.
        findViewById<View>(R.id.btn_canel)?.setOnClickListener {
            dismiss()
            listener.onCancel()
        }
        findViewById<View>(R.id.btn_confirm)?.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
    }
}
