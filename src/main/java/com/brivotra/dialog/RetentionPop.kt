/*
 * A centered popup showing a limited-time price, with cancel and confirm buttons. Each button
 * closes the popup, then reports to the listener.
 */
package com.brivotra.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R

class RetentionPop(context: Context, private val trialDetPrice: String?, private val listener: OnDialogClickListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.retention_pop

    override fun onCreate() {
        super.onCreate()
        // A null price leaves only the label and the currency sign.
        findViewById<TextView>(R.id.tv_price)?.text = "限时优惠 ￥${trialDetPrice ?: ""}"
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
