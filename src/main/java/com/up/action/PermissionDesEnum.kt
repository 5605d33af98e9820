/*
 * Pairs two Android permissions with a display name and a use text; getDesFroPermission returns
 * the first entry matching a permission string, or null when none does.
 */
package com.up.action

import android.Manifest

enum class PermissionDesEnum(val permission: String, val permissionName: String, val description: String) {
    CAMERA(Manifest.permission.CAMERA, "相机权限", "用于拍照上传图片"),
    READ_MEDIA_IMAGES(Manifest.permission.READ_MEDIA_IMAGES, "相册权限", "用于读取相册中的图片");

    companion object {
        @JvmStatic
        fun getDesFroPermission(permission: String) = values().firstOrNull { it.permission == permission }
    }
}
