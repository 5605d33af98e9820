/*
 * Callback for two-button popups, used by the confirm and cancel handlers.
 */
package com.callenor.inter

interface OnDialogClickListener {
    fun onConfirm()
    fun onCancel()
}
