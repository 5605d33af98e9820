/*
 * Positioned popup that shows refund header and body text from RefundContentBiz, vibrates the
 * device for 500 ms when it is created, and closes itself after four seconds through the shared UI
 * handler.
 */
package com.brivotra.dialog

import android.content.Context
import android.os.Vibrator
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.brivotra.biz.RefundContentBiz
import com.up.mine.R
import com.up.util.UIHandler

class ZFRefundNotificationPop(context: Context): PositionPopupView(context) {

    private var tvTop : TextView? = null
    private var tvContent: TextView? = null
    var vibrator: Vibrator? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_zf_refund_notification
    }

    override fun onCreate() {
        super.onCreate()
        tvTop = findViewById(R.id.tv1)
        tvContent = findViewById(R.id.tvContent)
        tvTop?.text = RefundContentBiz.get().strTopHeaderText()
        tvContent?.text = RefundContentBiz.get().strTopContentText()
        // The cast is nullable, so a null result from getSystemService leaves vibrator null and
        // the vibration is skipped.
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(500)
        // 4 秒后自动关闭并停止震动
        UIHandler.get().postDelayed({
            // If the user has already dismissed the popup, the delayed task does nothing.
            if (!isDismiss()) {
                dismiss()
                if (null != vibrator){
                    vibrator?.cancel()
                }
            }
        }, 4000)
    }
}
