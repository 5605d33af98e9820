/*
 * A Handler bound to the main looper, created lazily on the first get and shared after that.
 */
package com.up.util

import android.os.Handler
import android.os.Looper

class UIHandler private constructor() : Handler(Looper.getMainLooper()) {

    fun runOnUiThread(block: () -> Unit) {
        // Runs the block inline on the main thread, and otherwise queues it there.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else post(block)
    }

    companion object {
        private val instance by lazy { UIHandler() }

        @JvmStatic
        fun get() = instance
    }
}
