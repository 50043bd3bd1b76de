/*
 * Base activity that, in onCreate, inflates the constructor's layout resource through data
 * binding, makes the binding root the content view and logs creation and destruction under the
 * concrete subclass name.
 */
package com.fenradex.core.presentation.activity

import android.os.Bundle
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenradex.BaseActivity

abstract class FenradexActivity<DB : ViewDataBinding> constructor(@LayoutRes private val layoutResId: Int) : BaseActivity() {
    /**
     * Unset until onCreate runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("onCreate", this::class.java.simpleName + " created")
        // Inflate the layout and attach the binding
        binding = DataBindingUtil.inflate(layoutInflater, layoutResId, null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("onDestroy", this::class.java.simpleName + " destroyed")
    }
}
