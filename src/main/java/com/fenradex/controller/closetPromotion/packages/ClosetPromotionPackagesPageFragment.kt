/*
 * Shows a horizontal list of promotion packages inside a parent fragment and opens payment
 * checkout for the package the user picks. Both view models are scoped to the parent fragment, so
 * this page shares state with whatever else that parent hosts. The master view model supplies the
 * package list, the bottom offset and errors. The list is forwarded into the page view model,
 * whose packages feed the adapter. A successful checkout refreshes the shared data and posts a
 * fragment result to the parent's fragment manager.
 */
package com.fenradex.controller.closetPromotion.packages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.databinding.FragmentClosetPromotionPackagesPageBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class ClosetPromotionPackagesPageFragment : Fragment() {
    companion object {
        /**
         * Stores the flag under the same key that the argument delegate below reads, so the value
         * survives fragment recreation.
         */
        fun newInstance(showHeader: Boolean): ClosetPromotionPackagesPageFragment {
            return ClosetPromotionPackagesPageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showHeader", showHeader)
                }
            }
        }
    }

    private var _binding: FragmentClosetPromotionPackagesPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * requireParentFragment throws if this fragment is not nested in another fragment, so it must
     * always be hosted as a child.
     */
    private val viewModel: ClosetPromotionPackagesPageViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )
    private val sharedViewModel: ClosetPromotionMasterViewModel by viewModels(
        ownerProducer = { requireParentFragment() })
    private val showHeader by argument<Boolean>("showHeader")
    private lateinit var adapter: BoostRemakePackageAdapter
    /**
     * Registered in a property initializer because the launcher must exist before the fragment
     * reaches CREATED.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing data intent or extra counts as false, so RESULT_OK alone does not trigger
            // a refresh.
            val onPaymentSuccess = result.data?.getBooleanExtra("onPaymentSuccess", false) ?: false
            if (onPaymentSuccess) {
                sharedViewModel.refreshData()
                parentFragmentManager.setFragmentResult("closetPromotionPaymentSuccess", bundleOf())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClosetPromotionPackagesPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.showHeader = showHeader
        binding.lifecycleOwner = viewLifecycleOwner
        initialize()
    }

    private fun initialize() {
        // The adapter must exist before the collectors start, because they write to the lateinit
        // adapter.
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched on return,
            // so state flows re-deliver their current value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The destructured showHeader is the emitted value, which shadows the
                    // fragment's own showHeader property.
                    sharedViewModel.packageList.filterNotNull().collect { (showHeader, list) ->
                        viewModel.updatePackageList(showHeader, list)
                    }
                }
                launch {
                    viewModel.packages.filterNotNull().collect {
                        adapter.submitList(it)
                    }
                }
                launch {
                    sharedViewModel.paddingBottom.collect {
                        // Translating instead of changing padding moves the wrapper without
                        // triggering a relayout.
                        binding.buttonWrapper.translationY = it.toFloat()
                    }
                }
                launch {
                    viewModel.openPaymentEvent.collect {
                        val intent = Intent(requireContext(), PaymentCheckoutActivity::class.java)
                        intent.putExtra("paymentInitiationData", it)
                        // The selected id is read when the event arrives, not when the payment
                        // data was produced.
                        intent.putExtra("selectedPackageId", viewModel.getSelectedPackageId())
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        paymentLauncher.launch(intent)
                    }
                }
                launch {
                    viewModel.isEligibleForPromotion.filterNotNull().collect {
                        // Eligibility toggles selection and checkbox display together.
                        adapter.allowToSelect = it
                        adapter.showCheckboxItems = it
                    }
                }
                launch {
                    // Both error streams share one collector, so each message becomes a short
                    // toast whichever model sent it.
                    merge(viewModel.errorEvent, sharedViewModel.errorEvent).collect {
                        showToastMessage(it)
                    }
                }
            }
        }
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.boostProfilePackagesRV.layoutManager = layoutManager
        // Starts non-selectable; selection is enabled only once eligibility emits true.
        adapter = BoostRemakePackageAdapter(
            allowToSelect = false,
            onPackageSelect = viewModel::selectPackage
        )
        binding.boostProfilePackagesRV.adapter = adapter
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
