/*
 * Base activity that builds its ViewModel from the subclass's first type argument and takes its
 * binding from the subclass. It binds that binding to the activity lifecycle, makes it the content
 * view and marks the window secure. Only after all that does it call doInit and then doListener,
 * so both can use vm and binding.
 */
package com.callenor

import android.content.BroadcastReceiver
import android.hardware.display.DisplayManager
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity() {
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var screenCaptureReceiver: BroadcastReceiver? = null
    private var displayManager: DisplayManager? = null
    private var displayListener: DisplayManager.DisplayListener? = null

    @JvmField
    var vm: VM? = null
    lateinit var binding: B
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
        binding = getViewBinding()
        // With the activity as lifecycle owner, LiveData in the layout updates the views only
        // while the activity is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        doInit()
        doListener()

    }

    /**
     * Reads the direct superclass's type arguments. For example, LoginActivity :
     * BaseMVVMActivity<LoginVM, ActivityLoginBinding> yields LoginVM. A deeper subclass whose
     * direct parent is not parameterized gets null unless it overrides this.
     */
    protected open fun getViewModel(): VM? {
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments[0] as Class<VM>
            ViewModelProvider(this).get(clazz)
        } else null
    }

    abstract fun getViewBinding(): B  // 抽象 ViewBinding 绑定方法

    abstract fun doInit()  // 抽象初始化逻辑方法
    abstract fun doListener()
}
