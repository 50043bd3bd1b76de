/*
 * Bottom-sheet dialog base that holds a data binding only between onCreateView and onDestroyView.
 * It inflates the constructor's layout, ties the binding to the view lifecycle, and then unbinds
 * and drops the binding when the view is destroyed.
 */
package com.fenradex.core.presentation.bottomsheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FenradexBottomSheetFragment<DataBinding : ViewDataBinding>(@LayoutRes private val layoutResId: Int) : BottomSheetDialogFragment() {

    private var _binding: DataBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView; use
     * nullableBinding from callbacks that may outlive the view.
     */
    val binding: DataBinding
        get() = _binding!!

    // Null while no view exists
    val nullableBinding: DataBinding?
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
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
        Log.i("onDestroyView", this::class.java.simpleName + " destroyed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner rather than the fragment, so LiveData bound in the layout stops
        // updating when the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

}
