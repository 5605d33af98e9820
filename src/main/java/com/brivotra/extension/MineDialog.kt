/*
 * Context extension helpers that build this module's popups through showPopup and asCustom and
 * turn listener interfaces into Kotlin lambdas. Cancel callbacks are left empty, so callers only
 * hear about confirmation. The email and update helpers also register a SimpleCallback, so a
 * caller's onDismiss lambda runs whenever the popup closes, however it closes. Buy-VIP requests
 * open no popup here; they are posted as an EventBus event that carries the page type.
 */
package com.brivotra.extension

import android.content.Context
import com.callenor.extension.showPopup
import com.callenor.inter.OnDialogClickListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.brivotra.dialog.BindEmailDialog
import com.brivotra.dialog.MianZeDialog
import com.brivotra.dialog.SimpleTwoButtonDialog
import com.brivotra.dialog.UnBindEmailDialog
import com.brivotra.dialog.UpdateApkDialog
import com.up.constant.EventBean
import org.greenrobot.eventbus.EventBus

fun Context.showSimpleTwoButtonDialog(title : String,content : String,confirm: String, onConfirm : ()-> Unit){
    (this).showPopup().asCustom(SimpleTwoButtonDialog(this,title,content,confirm,object : OnDialogClickListener{
        override fun onConfirm() {
            onConfirm.invoke()
        }

        override fun onCancel() {
        }

    })).show()
}

fun Context.mianZeDialog (){
    (this).showPopup().asCustom(MianZeDialog(this )).show()
}

/**
 * onDismiss defaults to a no-op, so callers that only need the entered email can omit it. The
 * email string is passed unchanged from BindEmailDialog to onConfirm.
 */
fun Context.showBindEmailDialog(onConfirm : (String)-> Unit, onDismiss : () -> Unit = {

}){
    (this).showPopup().setPopupCallback(object : SimpleCallback(){
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            onDismiss.invoke()
        }
    }).asCustom(BindEmailDialog(this, object : BindEmailDialog.OnBindEmailListener {
        override fun onConfirm(email: String) {
            onConfirm.invoke(email)
        }

    })).show()
}

fun Context.showUnBindEmailDialog(onConfirm : () -> Unit){
    (this).showPopup().asCustom(UnBindEmailDialog(this, object : OnDialogClickListener {

        override fun onConfirm() {
            onConfirm.invoke()
        }

        override fun onCancel() {
        }

    })).show()
}

/**
 * 通过 EventBus 通知显示购买会员弹框
 */

fun showBuyVipDialog(isBackPop: Boolean = true,pageType: Int,subValue: Int) {
    // Only pageType goes into the event, together with the fixed code 5.
    EventBus.getDefault().post(EventBean(5, pageType))
}
/**
 * The Context variant posts the same event and makes no use of its receiver.
 */
fun Context.showBuyVipDialog(isBackPop: Boolean = true,pageType: Int,subValue: Int) {
    EventBus.getDefault().post(EventBean(5, pageType))
}

fun Context.showUpdataApkDialog(onDismiss : () -> Unit = {

}){
    (this).showPopup().setPopupCallback(object : SimpleCallback(){
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            onDismiss.invoke()
        }
    }).asCustom(UpdateApkDialog(this)).show()
}
