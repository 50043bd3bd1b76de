/*
 * Dialog fragment base that inflates the constructor's layout through data binding in
 * onCreateView, binds it to the view lifecycle and releases it in onDestroyView. Each lifecycle
 * step is logged under the subclass name.
 */
package com.fenradex.core.presentation.dialogfragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

open class FenradexDialogFragment<DB : ViewDataBinding> constructor(@LayoutRes private val layoutResId: Int) : DialogFragment() {

    private var _binding: DB? = null
    /**
     * Valid only while the view exists; the !! throws NullPointerException before onCreateView or
     * after onDestroyView.
     */
    val binding: DB
        get() = _binding!!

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
        Log.i("onDestroyView", this::class.java.simpleName + " view destroyed")
        // unbind detaches the binding from the observables it listens to, and nulling the field
        // lets the old view hierarchy be collected while the fragment instance stays alive.
        _binding?.unbind()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("onViewCreated", this::class.java.simpleName + " view created")
        binding.lifecycleOwner = viewLifecycleOwner
    }

}
