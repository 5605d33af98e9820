/*
 * Two calls ask AppUtils whether a fixed package id is installed; generateSpan turns text into a
 * link whose click opens the web screen through PageHelper.
 */
package com.callenor.manage

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.up.util.PageHelper

object Tools {
    fun isWeChatInstalled() = AppUtils.isAppInstalled("com.tencent.mm")

    fun isAliPayInstalled() = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")

    /**
     * The text as a link that opens the url in the web screen.
     */
    fun generateSpan(text: String, url: String): CharSequence = SpannableString(text).apply {
        // Covers the whole text, 0 to text.length; the click passes the url, and the text itself
        // as the title.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PageHelper.showWebActivity(Bundle().apply {
                    putString("url", url)
                    putString("title", text)
                })
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
