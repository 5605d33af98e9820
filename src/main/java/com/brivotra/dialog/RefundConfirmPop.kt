/*
 * A centered popup that shows the refund alert text and button label from RefundContentBiz. Its
 * confirm button opens RefundActivity and the close icon only dismisses it.
 */
package com.brivotra.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brivotra.act.RefundActivity
import com.brivotra.biz.RefundContentBiz
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R

class RefundConfirmPop(activity: Activity) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.refund_confirm_pop

    override fun onCreate() {
        super.onCreate()
        // Uses the same alert text that RefundActivity shows at the top.
        findViewById<TextView>(R.id.tvContent)?.text = RefundContentBiz.get().strAlertContentText()
        findViewById<TextView>(R.id.btn_confirm)?.apply {
            text = RefundContentBiz.get().strAlertButtonText()
            setOnClickListener {
                // Starts the refund screen first, then dismisses the popup.
                RefundActivity.startActivity()
                dismiss()
            }
        }
        findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }
}
