/*
 * Shows a successful boost payment: the PaymentBuyResponseModel passed in the arguments, plus a
 * horizontal list of the paid items. newInstance writes the arguments, and the view model reads
 * them back through its saved state handle. The view binds to that data in onViewCreated. Taps go
 * to the host as fragment results: an item sends "onNavigateToProductClick" with its pid and puid,
 * and the navigate button sends "onNavigateToProfileClick" with an empty bundle.
 */
package com.fenradex.controller.payment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.FragmentPaymentSuccessBoostBinding
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.success.PaymentSuccessBoostAdapter

class PaymentSuccessBoostFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the binding does not
     * outlive the view.
     */
    private var _binding: FragmentPaymentSuccessBoostBinding? = null

    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding: FragmentPaymentSuccessBoostBinding
        get() = _binding!!

    /**
     * The factory builds the state handle from this fragment's arguments, so the keys written in
     * newInstance are the keys the view model reads.
     */
    private val viewModel: PaymentSuccessBoostViewModel by viewModels { PaymentSuccessBoostViewModel.Factory }

    private lateinit var adapter: PaymentSuccessBoostAdapter

    companion object {
        /**
         * Without "successModel" in the arguments, creating the view model fails on its non-null
         * assertion.
         */
        fun newInstance(
            paidWithBoostCredits: Boolean,
            successModel: PaymentBuyResponseModel
        ): PaymentSuccessBoostFragment {
            return PaymentSuccessBoostFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "paidWithBoostCredits", paidWithBoostCredits
                    )
                    putParcelable("successModel", successModel)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentSuccessBoostBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            item = viewModel.data
            initialize()
        }
    }

    private fun initialize() {
        prepareNavigateButton()
        prepareRecyclerView()
    }

    /** on product click from recyclerview
     */
    internal fun onProductClick(paymentItem: PaymentBuyResponseModel.PaymentItem) {
        // Only a listener registered for this exact key in the parent fragment manager receives
        // the pid and puid.
        setFragmentResult(
            "onNavigateToProductClick", bundleOf(
                "pid" to paymentItem.pid,
                "puid" to paymentItem.puid,
            )
        )
    }

    /** Prepare navigate button on click listener */
    private fun prepareNavigateButton() {
        binding.navigateBtn.setOnClickListener {
            setFragmentResult("onNavigateToProfileClick", bundleOf())
        }
    }

    /** Prepare recyclerview for boosted products
     */
    private fun prepareRecyclerView() {
        binding.boostProductsRV.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        adapter = PaymentSuccessBoostAdapter(::onProductClick)
        // The list comes from the view model, so a recreated view gets the same items again.
        adapter.submitList(viewModel.data.paymentItems)
        binding.boostProductsRV.adapter = adapter
    }
}
