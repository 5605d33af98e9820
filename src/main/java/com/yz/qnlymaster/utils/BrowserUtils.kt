/*
 * Opens a URL in whatever app handles ACTION_VIEW and reports whether an activity was started. A
 * scheme is added when one is missing.
 */
package com.yz.qnlymaster.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserUtils {

    fun openUrl(context: Context, url: String): Boolean {
        try {
            val formattedUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
                url
            } else {
                "https://$url"
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl))
            
            // Returns false instead of throwing when no app can open the link.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
