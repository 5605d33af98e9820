/*
 * Router interceptor that gates navigation on runtime permissions listed in an annotation on the
 * destination class. When the helper reports them not granted, it shows a NotificationMsgPopup
 * describing them and requests them through PermissionsHelper. Only after that does it continue or
 * interrupt the route, and the popup stays open until the request's callback dismisses it.
 */
package com.callenor.manage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.callenor.IPermissionCallBack;
import com.callenor.PermissionsHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.up.action.PermissionDesEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一处理路由的权限
 */
public class PermissionInterceptor implements IInterceptor {

    /**
     * Routes whose destination class carries RoutePermissAnnotation with at least one permission
     * are held until all those permissions are granted, and interrupted when one is denied; every
     * other case continues immediately.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Activity activity = ActivityUtils.getTopActivity();
        // Without a top activity there is nothing to host the popup or the request, so the route
        // goes ahead unchecked.
        if (activity == null) {
            callback.onContinue(postcard);
        } else {
            Class<?> dest = postcard.getDestination();
            //获取类上是否添加RoutePermissAnnotation注解
            RoutePermissAnnotation annotation = dest.getAnnotation(RoutePermissAnnotation.class);
            if (annotation != null) {
                String[] permissions = annotation.value();
                if (permissions.length > 0) {

                    // When the helper reports the permissions as granted, the route continues with
                    // no popup and no request.
                    if (PermissionsHelper.isGranted(activity, permissions)) {
                        callback.onContinue(postcard);
                    } else {
                        List<PermissionDesEnum> list = new ArrayList<>();
                        // Collects every enum constant whose permission string matches a requested
                        // one. A requested permission with no matching constant adds nothing, and
                        // constants that share a permission name are merged later by the popup.
                        for (String per : permissions) {
                            for (PermissionDesEnum des : PermissionDesEnum.values()) {
                                if (TextUtils.equals(des.getPermission(),per)) {
                                    list.add(des);
                                }
                            }
                        }
                        // The popup is shown before the request starts so its descriptions stay
                        // visible while the request runs. Its handle is kept so both callbacks can
                        // close it.
                        BasePopupView popupView = new XPopup.Builder(activity).asCustom(new NotificationMsgPopup(activity, list)).show();
                        PermissionsHelper.permission(activity, new IPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                // In both callbacks the route decision is made first and the popup
                                // is dismissed afterwards.
                                callback.onContinue(postcard);
                                popupView.dismiss();
                            }

                            @Override
                            public void onDenied() {
                                // On denial the route is interrupted.
                                callback.onInterrupt(new SecurityException("permission denied"));
                                popupView.dismiss();
                            }
                        }, permissions);
                    }
                } else {
                    callback.onContinue(postcard);
                }
            } else {
                callback.onContinue(postcard);
            }
        }

        // Runs on every call, either right after a synchronous decision or once the permission
        // request has only been started.
        Log.d("PermissionInterceptor", "process: ");
    }

    @Override
    public void init(Context context) {
        Log.d("PermissionInterceptor", "init: ");
    }
}
