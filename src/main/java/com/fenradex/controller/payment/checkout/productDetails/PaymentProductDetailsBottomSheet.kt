/*
 * Shows a list of checkout product items in a bottom sheet dialog that can only be closed with its
 * close button or by being dismissed. newInstance stores the items in the fragment arguments under
 * "productList". The view model comes from its Factory and exposes a productList flow. Each
 * non-null list from that flow is submitted to the RecyclerView adapter while the fragment is
 * started. The binding exists only between onCreateView and onDestroyView.
 */
package com.fenradex.controller.payment.checkout.productDetails

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.databinding.FragmentPaymentProductDetailsBinding
import com.fenradex.model.payment.checkout.productDetails.PaymentProductDetailsAdapter
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.maxHeight
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.divider.MaterialDividerItemDecoration
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PaymentProductDetailsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentPaymentProductDetailsBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: PaymentProductDetailsViewModel by viewModels { PaymentProductDetailsViewModel.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the sheet theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentProductDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding a destroyed view hierarchy while
        // it stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Data-binding expressions follow the view's lifecycle, so observed values stop updating
        // once the view is gone.
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()

        // Keep the sheet fully expanded, capped at a fixed height
        options {
            alwaysExpanded()
            maxHeight(640.dp())
        }
    }

    private fun initialize() {
        prepareBackButton()
        prepareRecyclerView()

        // This runs after prepareRecyclerView, so the lateinit adapter is already set when the
        // collector first uses it.
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts on
            // return, so the latest list is submitted again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null values are skipped, so the adapter keeps its current list until a real
                    // one arrives.
                    viewModel.productList.filterNotNull().collect { list ->
                        adapter.submitList(list)
                    }
                }
            }
        }
    }

    private fun prepareBackButton() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareDividerItemDecoration() {
        val dividerItemDecoration =
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                dividerThickness = 0.5f.dp()
                dividerInsetStart = 24.dp()
                dividerInsetEnd = 24.dp()
                dividerColor = Color.parseColor("#A7A7A7")
                // This leaves no divider under the final row.
                isLastItemDecorated = false
            }

        binding.productDetailsRV.addItemDecoration(dividerItemDecoration)
    }

    private fun prepareRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.productDetailsRV.layoutManager = linearLayoutManager

        adapter = PaymentProductDetailsAdapter()
        binding.productDetailsRV.adapter = adapter

        prepareDividerItemDecoration()
    }

    /**
     * This is assigned in prepareRecyclerView and read by the flow collector. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: PaymentProductDetailsAdapter

    companion object {
        fun newInstance(list: List<PaymentCheckoutResponseModel.ProductItem>): PaymentProductDetailsBottomSheet {
            val fragment = PaymentProductDetailsBottomSheet()
            fragment.arguments = Bundle().apply {
                // Copying into an ArrayList is needed because the bundle accepts only ArrayList,
                // and ProductItem must be Parcelable.
                putParcelableArrayList("productList", ArrayList(list))
            }
            return fragment
        }
    }

}
