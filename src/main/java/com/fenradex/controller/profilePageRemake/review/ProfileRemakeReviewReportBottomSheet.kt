/*
 * Lets the user pick one reason from the ProfileReviewReportReason entries and sends it as a
 * report against the review id passed in through arguments. The sheet opens with every reason
 * unselected. A tap stores the reason in selectedReason, sets the submit-enabled binding flag and
 * resubmits the list with that entry marked. The submit button reads the same selectedReason,
 * posts it in a coroutine, and then shows a toast and dismisses on success or shows the error text
 * on a RequestException.
 */
package com.fenradex.controller.profilePageRemake.review

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenradex.R
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.FragmentProfileRemakeReviewReportBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportAdapter
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportItem
import com.fenradex.model.profilePageRemake.review.ProfileReviewReportReason
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.fenradex.util.extension.showToast

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Bottom sheet that allows the user to report a review.
 */
class ProfileRemakeReviewReportBottomSheet :
    FenradexBottomSheetFragment<FragmentProfileRemakeReviewReportBottomSheetBinding>(
        R.layout.fragment_profile_remake_review_report_bottom_sheet
    ) {

    /**
     * Filled from the bundle that newInstance builds and sent to the server as uidToReport.
     */
    private val reviewId: String by argument(REVIEW_ID_ARG)
    private lateinit var adapter: ProfileRemakeReviewReportAdapter
    /**
     * Stays null until the first item tap, and the submit click does nothing while it is null.
     */
    private var selectedReason: ProfileReviewReportReason? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options { alwaysExpanded() }
        initialize()
    }

    private fun initialize() {
        setupBackButton()
        setupRecyclerView()
        setupButtons()
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener { dismiss() }
    }

    private fun setupRecyclerView() {
        binding.reportListRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // Passing onReportItemSelect as the click callback routes every tap back here, where the
        // selection state is kept.
        adapter = ProfileRemakeReviewReportAdapter(::onReportItemSelect)
        binding.reportListRV.adapter = adapter

        // Initial list
        adapter.submitList(
            ProfileReviewReportReason.entries.map {
                // One item per enum entry in declaration order, all unselected, so submit stays
                // inert until a tap.
                ProfileRemakeReviewReportItem(it, false)
            }
        )
    }

    private fun onReportItemSelect(item: ProfileRemakeReviewReportItem) {
        selectedReason = item.type
        // This binding variable is read by the layout, so submit becomes usable only after a
        // reason is held.
        binding.shouldButtonEnabled = selectedReason != null

        // Update the list to show which one is selected
        val newList = ProfileReviewReportReason.entries.map {
            // Rebuilds every item rather than changing one, so exactly the tapped type is true;
            // tapping another reason later moves the mark.
            ProfileRemakeReviewReportItem(it, it == item.type)
        }
        adapter.submitList(newList)
    }

    private fun setupButtons() {
        binding.cancelBtn.setOnClickListener { dismiss() }
        binding.submitBtn.setOnClickListener {
            // Guards against a press before any selection, when no request is sent.
            selectedReason?.let { reason ->
                submitReport(reason)
            }
        }
    }

    private fun submitReport(reason: ProfileReviewReportReason) {
        // Tied to the fragment lifecycle, so the request coroutine is cancelled if the fragment is
        // destroyed mid-call.
        lifecycleScope.launch {
            try {
                // The body carries a fixed reportType of REVIEW, the enum constant's name as the
                // reason, and the review id.
                val request = Request(
                    "https://api.marketplace.example/V3/profile-legacy/report"
                )
                    .addPostData("reportType", "REVIEW")
                    .addPostData("reportReason", reason.name)
                    .addPostData("uidToReport", reviewId)

                // The parsed JSONObject is ignored; only normal return versus a thrown
                // RequestException decides what follows.
                request.executeAwait<JSONObject>()
                showToast("Şikayetiniz başarıyla gönderildi.")
                dismiss()
            } catch (ex: RequestException) {
                // Uses the fixed fallback text when the exception has no message; other exception
                // types are not caught here.
                showToast(ex.message ?: "Bir hata oluştu. Lütfen tekrar deneyin.")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be applied before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Black)
    }

    companion object {
        private const val REVIEW_ID_ARG = "reviewId"

        /**
         * Only the review id travels in arguments, under REVIEW_ID_ARG, which the argument
         * delegate above reads.
         */
        fun newInstance(reviewId: String) = ProfileRemakeReviewReportBottomSheet().apply {
            arguments = Bundle().apply {
                putString(REVIEW_ID_ARG, reviewId)
            }
        }
    }
}
