/*
 * Holds ready WebViews for reuse: init fills the pool, getWebView takes the newest one (or builds
 * one when empty) and points its context at the caller, and recycle blanks a WebView, points it
 * back at the Application and returns it. init must run first, since create reads app.
 */
package com.callenor.manage

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Keeps WebViews made ahead of time, so a web screen opens without building one.
 */
class WebViewPool private constructor() {
    private val pool = ArrayList<WebView>()
    private lateinit var app: Application
    private var capacity = 0

    fun init(app: Application, count: Int) {
        this.app = app
        capacity = count
        repeat(count) { pool.add(create()) }
    }

    private fun create() = WebView(MutableContextWrapper(app)).apply { settings.javaScriptEnabled = true }

    fun getWebView(context: Context): WebView {
        val webView = if (pool.isEmpty()) create() else pool.removeAt(pool.size - 1)
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }

    fun recycle(webView: WebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.clearHistory()
        (webView.context as MutableContextWrapper).baseContext = app
        // With init(app, 2) and three WebViews out, the first two recycled are kept and the third
        // is destroyed.
        if (pool.size < capacity) pool.add(webView) else webView.destroy()
    }

    companion object {
        private val instance = WebViewPool()

        @JvmStatic
        fun getInstance() = instance
    }
}
