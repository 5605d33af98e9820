/*
 * Base activity that runs router injection and EventBus registration in onCreate. It also holds a
 * main-thread Handler whose pending work is cleared in onDestroy. hasSubscriber decides whether to
 * register, because EventBus refuses a class with no @Subscribe method.
 */
package com.callenor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : AppCompatActivity() {
    /**
     * Runs posted work on the main thread; it is cleared in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects routed extras before a subclass's onCreate code that follows super, so fields
        // such as WebViewActivity's url are ready.
        ARouter.getInstance().inject(this)
        if (hasSubscriber(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Removes every pending post so none runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Work posted here is dropped if the activity is destroyed first.
     */
    fun post(r: Runnable) = handler.post(r)

    fun postDelayed(r: Runnable, delayMillis: Long) = handler.postDelayed(r, delayMillis)

    fun removeCallbacks(r: Runnable) = handler.removeCallbacks(r)
}

/**
 * EventBus refuses a subscriber without any @Subscribe method.
 */
internal fun hasSubscriber(target: Any) = target.javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }
