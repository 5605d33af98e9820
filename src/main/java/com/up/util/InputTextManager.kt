/*
 * Built by chaining addView and setMain, then build, which registers the manager on each field and
 * sets the first state at once.
 */
package com.up.util

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Enables the main view only while every added text field holds text.
 */
class InputTextManager private constructor() : TextWatcher {
    private val views = ArrayList<TextView>()
    private var main: View? = null

    fun addView(view: TextView) = apply { views.add(view) }

    fun setMain(view: View) = apply { main = view }

    fun build() = apply {
        views.forEach { it.addTextChangedListener(this) }
        afterTextChanged(null)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // With no fields added, all returns true and the main view stays enabled; with no main
        // view, nothing changes.
        main?.isEnabled = views.all { it.text.isNotEmpty() }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = InputTextManager()
    }
}
