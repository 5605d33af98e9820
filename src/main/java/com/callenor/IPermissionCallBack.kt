/*
 * Callback for a permission request: one method for all granted, one for not.
 */
package com.callenor

interface IPermissionCallBack {
    fun onGranted()
    fun onDenied()
}
