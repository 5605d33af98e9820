/*
 * Base fragment that creates its view model from the class's first type argument, inflates the
 * binding, and ties it to the view's lifecycle. In onViewCreated it registers with EventBus when
 * needed and then calls initView and doListener, in that order. It unregisters when the view is
 * destroyed.
 */
package com.callenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseMVVMFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {
    /**
     * A public field so Java callers can read vm directly.
     */
    @JvmField
    var vm: VM? = null
    lateinit var binding: B
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is created before the binding so initView can use both.
        vm = getViewModel()
        binding = getViewBinding(inflater, container)
        // Lets LiveData bound in layouts follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check skips registration for fragments without subscriber methods and prevents a
        // second registration.
        if (hasSubscriber(this) && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        doListener()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Reads the type arguments of the direct superclass; for example, OrderFragment gives
     * OrderViewModel. A class that extends a concrete subclass has no type arguments here and gets
     * null.
     */
    protected open fun getViewModel(): VM? {
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
        } else null
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()

    abstract fun doListener()
}
