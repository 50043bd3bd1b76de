/*
 * Abstract fragment base whose data binding lives from onCreateView to onDestroyView. The
 * constructor's layout is inflated without being attached to the container and returned as the
 * view, the binding follows the view lifecycle, and the binding is unbound and cleared when the
 * view goes.
 */
package com.fenradex.core.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class FenradexFragment<DB : ViewDataBinding> constructor(@LayoutRes private val layoutResId: Int) : Fragment() {

    private var _binding: DB? = null
    /**
     * Non-null view of _binding that throws when no view exists, so callers that may run after
     * onDestroyView should use nullableBinding.
     */
    val binding: DB
        get() = _binding!!

    // Null while no view exists
    val nullableBinding: DB?
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.i("onCreateView", this::class.java.simpleName + " created")
        _binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("onDestroy", this::class.java.simpleName + " destroyed")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        _binding = null
        Log.i("onDestroyView", this::class.java.simpleName + " view destroyed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("onViewCreated", this::class.java.simpleName + " view created")
        // Relies on onCreateView having set _binding already; observation then stops with the view
        // rather than with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
    }

}
