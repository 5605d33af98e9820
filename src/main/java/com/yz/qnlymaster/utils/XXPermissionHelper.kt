/*
 * Wraps an XXPermissions request and shows an explanatory popup while the system request runs. If
 * every permission is already granted, onGranted(true) is called at once and no popup appears.
 * Otherwise, each permission is mapped to a description and shown in a NotificationMsgPopup. The
 * popup is dismissed once the library's callback arrives. onGranted receives allGranted, so it can
 * be called with false when only some permissions were granted.
 */
package com.yz.qnlymaster.utils

import android.content.Context
import com.callenor.manage.NotificationMsgPopup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.up.action.PermissionDesEnum

/**
 * XXPermission封装类
 * 用于简化权限申请流程
 */
object XXPermissionHelper {

    /**
     * 申请权限
     *
     * @param context 上下文
     * @param permissions 权限数组
     * @param onGranted 权限授予成功回调
     * @param onDenied 权限拒绝回调
     */
    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        onGranted: (Boolean) -> Unit,
        onDenied: (Boolean) -> Unit = {}
    ) {
        if (XXPermissions.isGranted(context, permissions)) {
            onGranted(true)
        } else {
            val permissionList = ArrayList<PermissionDesEnum>();
            permissions.forEach {
                // Permissions with no description are skipped, so the popup can list fewer entries
                // than were requested.
                val permissionDes = PermissionDesEnum.getDesFroPermission(it)
                permissionDes?.let { des -> permissionList.add(des) }
            }
            // The popup is shown before the request starts, so it stays visible alongside the
            // system dialog.
            val popup: BasePopupView = XPopup.Builder(context)
                .asCustom(NotificationMsgPopup(context, permissionList))
                .show()
            XXPermissions.with(context)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        onGranted(allGranted)
                        popup.dismiss()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // Calls the interface's default implementation first, then passes
                        // doNotAskAgain to the caller before dismissing the popup.
                        super.onDenied(permissions, doNotAskAgain)
                        onDenied(doNotAskAgain)
                        popup.dismiss()
                    }
                })
        }
    }

}
