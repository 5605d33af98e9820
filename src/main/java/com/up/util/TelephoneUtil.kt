/*
 * Holds the device's Android id for later reads.
 */
package com.up.util

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.provider.Settings

object TelephoneUtil {
    var androidId: String = ""
        private set

    /**
     * Reads this device's id on the given handler's thread.
     */
    @SuppressLint("HardwareIds")
    fun init(app: Application, handler: Handler) {
        handler.post {
            // Stays empty until the posted block runs; a null result is stored as an empty string.
            androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }
    }
}
