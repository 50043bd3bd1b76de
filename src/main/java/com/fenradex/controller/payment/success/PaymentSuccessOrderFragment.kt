/*
 * Shows the order summary after a successful payment and turns taps into fragment results for the
 * hosting screen to handle. The purchase model arrives in the fragment arguments under
 * "successModel". The argument delegate reads it for the layout, the seller row and the product
 * list. The view model gets the same arguments through its SavedStateHandle and sends analytics
 * once when it is created. All view setup runs in onViewCreated, after the binding exists, and the
 * binding is dropped in onDestroyView.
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
import com.fenradex.databinding.FragmentPaymentSuccessOrderBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.model.payment.success.PaymentSuccessOrderAdapter

class PaymentSuccessOrderFragment : Fragment() {
    //region Binding
    private var _binding: FragmentPaymentSuccessOrderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding: FragmentPaymentSuccessOrderBinding
        get() = _binding!!
    //endregion

    private val viewModel: PaymentSuccessOrderViewModel by viewModels {
        // The factory builds the view model from a SavedStateHandle, which receives this
        // fragment's arguments as its defaults.
        PaymentSuccessOrderViewModel.Factory
    }

    //region Properties
    private val successModel by argument<PaymentBuyResponseModel>("successModel")

    private lateinit var adapter: PaymentSuccessOrderAdapter
    //endregion

    private fun initialize() {
        prepareSellerLayer()
        prepareNavigateButton()
        prepareRecyclerView()
    }

    private fun prepareNavigateButton() {
        val listener = View.OnClickListener {
            // An empty bundle, because the receiver only needs to know the tap happened.
            setFragmentResult("onNavigateToOrdersClick", bundleOf())
        }

        binding.navigateBtn.setOnClickListener(listener)
        binding.orderItemCardView.setOnClickListener(listener)
    }
    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.ordersProductsRV.layoutManager = layoutManager

        adapter = PaymentSuccessOrderAdapter()
        adapter.submitList(successModel.paymentItems)
        binding.ordersProductsRV.adapter = adapter
    }
    private fun prepareSellerLayer() {
        binding.sellerLayer.setOnClickListener {

            // The receiver gets the seller's uid and user name under these keys to open that
            // profile.
            setFragmentResult("onNavigateToProfileClick", bundleOf(
                "uid" to successModel.sellerUid,
                "userName" to successModel.sellerUsername
            ))
        }
    }

    //region Lifecycle Events
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentSuccessOrderBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view while on the back
        // stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.item = successModel

        // Touching the delegate creates the view model, which sends the analytics events
        viewModel

        initialize()
    }
    //endregion

    companion object {
        /**
         * "successModel" is read back by the argument delegate and the view model, and
         * "productItems" only by the view model for analytics.
         */
        fun newInstance(successModel: PaymentBuyResponseModel, productItems: List<PaymentSuccessProductItem>): PaymentSuccessOrderFragment {
            val fragment = PaymentSuccessOrderFragment()

            fragment.arguments = Bundle().apply {
                putParcelable("successModel", successModel)
                putParcelableArrayList("productItems", ArrayList(productItems))
            }

            return fragment
        }
    }
}
