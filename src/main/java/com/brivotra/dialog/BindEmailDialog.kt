/*
 * A centered popup that asks for an email address. It hands a trimmed address to the listener, and
 * only when the address contains "@".
 */
package com.brivotra.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.callenor.extension.toast
import com.lxj.xpopup.core.CenterPopupView
import com.up.mine.R

class BindEmailDialog(context: Context, private val listener: OnBindEmailListener) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_bind_email

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_confirm)?.setOnClickListener {
            // If the field is not found, the text is "null", which has no "@" and so fails the
            // check.
            val email = findViewById<EditText>(R.id.et_email)?.text.toString().trim()
            // Only checks for an "@". For example, "a@" passes, while "abc" keeps the popup open
            // and shows a toast.
            if (!email.contains("@")) {
                toast("请输入正确的邮箱")
                return@setOnClickListener
            }
            dismiss()
            listener.onConfirm(email)
        }
    }

    interface OnBindEmailListener {
        fun onConfirm(email: String)
    }
}
