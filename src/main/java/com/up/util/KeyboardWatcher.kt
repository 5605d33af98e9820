/*
 * Once setListener is called, it registers on the window's layout passes. After each one, it
 * measures the gap between the visible frame's bottom and the root's height. The opened flag makes
 * each change of state report only once.
 */
package com.up.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells the listener when the soft keyboard opens, with its height, and when it closes.
 */
class KeyboardWatcher private constructor(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var listener: SoftKeyboardStateListener? = null
    private var opened = false

    fun setListener(listener: SoftKeyboardStateListener) {
        this.listener = listener
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val decor = activity.window.decorView
        val visible = Rect().also { decor.getWindowVisibleDisplayFrame(it) }
        val height = decor.rootView.height - visible.bottom
        // A gap over a quarter of the root height counts as the keyboard: with a root of 2400 px
        // and a visible bottom at 1500, the gap of 900 beats 600, so it opens with 900.
        if (!opened && height > decor.rootView.height / 4) {
            opened = true
            listener?.onSoftKeyboardOpened(height)
        } else if (opened && height <= decor.rootView.height / 4) {
            opened = false
            listener?.onSoftKeyboardClosed()
        }
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = KeyboardWatcher(activity)
    }
}
