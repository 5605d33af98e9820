/*
 * A centered popup that shows a fixed layout and closes when its confirm button is tapped.
 */
package com.brivotra.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R

class MianZeDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_mianze

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_confirm)?.setOnClickListener { dismiss() }
    }
}
