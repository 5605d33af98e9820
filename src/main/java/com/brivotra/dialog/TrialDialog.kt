/*
 * A centered popup that shows the text it is given, with cancel and confirm buttons. Each button
 * closes the popup, then reports to the listener.
 */
package com.brivotra.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R

class TrialDialog(context: Context, private val withText: String?, private val listener: OnDialogClickListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_ontria

    override fun onCreate() {
        super.onCreate()
        // A null text leaves the content field empty.
        findViewById<TextView>(R.id.tvContent)?.text = withText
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
