/*
 * Shared helpers for toasts, popups, resources, Gson, and showing or hiding views. Each has a
 * plain function form that Java can call.
 */
package com.callenor.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.up.util.DensityUtils

fun toast(msg: String?) = Toaster.show(msg)

/**
 * Gives Java a distinct name from the top-level toast(String) function.
 */
@JvmName("toastText")
fun String.toast() = Toaster.show(this)

fun toastLong(msg: String?) = Toaster.showLong(msg)

fun Context.showPopup(): XPopup.Builder = XPopup.Builder(this)

/**
 * Gives the plain function a JVM name that cannot clash with the Context extension showPopup.
 */
@JvmName("showPopupOf")
fun showPopup(context: Context): XPopup.Builder = XPopup.Builder(context)

fun Context.color(id: Int) = ContextCompat.getColor(this, id)

@JvmName("colorOf")
fun color(context: Context, id: Int) = ContextCompat.getColor(context, id)

fun Context.drawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun dp2px(dp: Int) = DensityUtils.dp2px(dp)

/**
 * Builds a new Gson on each call; serializeNulls true also writes fields whose value is null.
 */
fun gson(serializeNulls: Boolean = false): Gson =
    GsonBuilder().apply { if (serializeNulls) serializeNulls() }.create()

/**
 * Uses the default builder, so null fields are left out of the JSON.
 */
fun Any.toJson(): String = gson().toJson(this)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also frees the view's space in the layout.
    visibility = View.GONE
}
