/*
 * Shows one child page in fragmentHolder, chosen by the view model's status: the packages page or
 * the statistics page. While the view is at least started, it collects three flows. Status changes
 * swap the child page and are passed to the parent fragment as a "closetPromotionStatus" result.
 * Errors appear as toasts. Bottom padding from the activity-scoped BoostRemakeViewModel is copied
 * into this fragment's view model. Payment-success results from child pages are passed up to the
 * parent under the same key.
 */
package com.fenradex.controller.closetPromotion.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.R
import com.fenradex.controller.boostRemake.main.BoostRemakeViewModel
import com.fenradex.controller.closetPromotion.packages.ClosetPromotionPackagesPageFragment
import com.fenradex.controller.closetPromotion.statistics.ClosetPromotionStatisticsPageFragment
import com.fenradex.databinding.FragmentClosetPromotionMasterBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.Status
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ClosetPromotionMasterFragment : Fragment() {

    private var _binding: FragmentClosetPromotionMasterBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: ClosetPromotionMasterViewModel by viewModels()

    private val sharedViewModel: BoostRemakeViewModel by activityViewModels()

    /**
     * Holds the current child page. After the fragment is recreated this is null, so
     * replaceFragment looks the page up again instead of assuming none exists.
     */
    private var replacedFragment: Fragment? = null

    /**
     * Passed only to the packages page. newInstance stores it in the arguments under "showHeader".
     */
    private val showHeader: Boolean by argument()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClosetPromotionMasterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets data-binding expressions observe values only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()
    }

    private fun initialize() {
        listenFragmentEvents()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return. A status
            // seen again after a restart hits the type checks in replaceFragment and does not
            // rebuild the page.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null statuses are skipped, so no page is shown or reported until a status
                    // exists. The page swap runs before the parent is notified.
                    viewModel.status.filterNotNull().collect { status ->
                        replaceFragment(status)

                        parentFragmentManager.setFragmentResult(
                            "closetPromotionStatus", bundleOf(
                                "status" to status
                            )
                        )
                    }
                }

                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                }

                launch {
                    sharedViewModel.paddingBottom.collect { paddingBottom ->
                        viewModel.updatePaddingBottom(paddingBottom)
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // Tied to this fragment's lifecycle. The child's result bundle is handed on unchanged.
        childFragmentManager.setFragmentResultListener(
            "closetPromotionPaymentSuccess", this
        ) { _, result ->
            parentFragmentManager.setFragmentResult(
                "closetPromotionPaymentSuccess", result
            )
        }
    }

    private fun replaceFragment(status: Status) {
        // Example: after a rotation, the field is null, but findFragmentById returns the restored
        // packages page. If the status is PACKAGES, the method returns without a transaction.
        replacedFragment = replacedFragment ?: childFragmentManager.findFragmentById(R.id.fragmentHolder)
        if (replacedFragment != null) {
            when (status) {
                Status.PACKAGES -> {
                    if (replacedFragment is ClosetPromotionPackagesPageFragment) return
                }

                Status.ACTIVE_PROMOTION -> {
                    if (replacedFragment is ClosetPromotionStatisticsPageFragment) return
                }
            }
        }

        // Reached when no page is present or the page type does not match the status.
        replacedFragment = when (status) {
            Status.PACKAGES -> ClosetPromotionPackagesPageFragment.newInstance(showHeader)
            Status.ACTIVE_PROMOTION -> ClosetPromotionStatisticsPageFragment()
        }

        // commit is asynchronous. The field already points at the new page, so a quick second
        // status is compared against it.
        childFragmentManager.beginTransaction().replace(R.id.fragmentHolder, replacedFragment!!).commit()
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops view references while the fragment itself may stay alive.
        _binding = null
    }

    companion object {
        /**
         * Use this instead of the constructor, because showHeader is read from the arguments set
         * here.
         */
        fun newInstance(showHeader: Boolean): ClosetPromotionMasterFragment {
            return ClosetPromotionMasterFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showHeader", showHeader)
                }
            }
        }
    }
}
