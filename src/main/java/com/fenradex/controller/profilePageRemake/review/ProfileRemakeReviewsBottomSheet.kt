/*
 * Shows one profile's reviews in a bottom sheet and loads them page by page from the review-list
 * endpoint as the user scrolls. initialize sets up the close button, the list with its
 * endless-scroll listener and the sort control, then sends the first request. Each successful
 * response is parsed, appended to the adapter, and then advances feedLine. Picking a sort order in
 * a child sheet clears the list, resets paging, bumps requestGeneration so that replies to older
 * requests are dropped, and reloads from page 0. Reply, sort and success sheets share the
 * "dialog_fragment" tag, so at most one of them is open at a time.
 */
package com.fenradex.controller.profilePageRemake.review

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeSuccessBottomSheet
import com.fenradex.databinding.ProfileRemakeReviewsBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.library.network.Request
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewAdapter
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsResponseModel
import com.fenradex.model.profilePageRemake.review.ProfileReviewOrderBy
import com.fenradex.model.profilePageRemake.review.ProfileReviewReportReason
import com.fenradex.model.profilePageRemake.review.ReviewListItem
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONObject

class ProfileRemakeReviewsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Stores the id under the key "profileId", which the profileId property below reads back.
         */
        fun newInstance(profileId: Int) = ProfileRemakeReviewsBottomSheet().apply {
            arguments = bundleOf(
                "profileId" to profileId
            )
        }
    }

    private val profileId: Int by argument()
    /**
     * Compares the shown profile with the stored user id. Being lazy, it is first read in
     * prepareRecyclerView, after the arguments are available.
     */
    private val isOwner by lazy {
        profileId == PerstntSharedPref.getUserId().toInt()
    }

    private val orderByItems = ProfileReviewOrderBy.values().toList()
    /**
     * Null means the user has not picked an order yet; requests and the sort label then fall back
     * to DEFAULT.
     */
    private var selectedOrderByItem: ProfileReviewOrderBy? = null
    /**
     * Holds only the most recent page; each successful response replaces it before updateUIData
     * reads it.
     */
    private lateinit var responseModel: ProfileRemakeReviewsResponseModel
    private lateinit var adapter: ProfileRemakeReviewAdapter
    /**
     * Page index sent to the server. Zero selects the shimmer instead of the progress row and is
     * the only page that can show the empty state. It is incremented after every successful page,
     * including an empty one.
     */
    private var feedLine = 0
    /**
     * Each request captures this value; changing the sort increments it so callbacks from earlier
     * requests no longer match and are ignored.
     */
    private var requestGeneration = 0

    private var _binding: ProfileRemakeReviewsBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Asks for the next page. makeRequest marks it as loading, each callback clears that, and an
     * empty page sets no-more-data.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(5) {
        override fun onLoadMore() {
            makeRequest()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeReviewsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()

        options {
            alwaysExpanded()
            fullHeight()
        }
    }

    private fun initialize() {
        prepareCloseButton()
        prepareRecyclerView()
        prepareSort()
        makeRequest()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents() {
        childFragmentManager.setFragmentResultListener(
            "onProfileReviewOrderSelected",
            this
        ) { _, result ->
            val selectedItem = result.getParcelable<ProfileReviewOrderBy>("selectedItem")
            setSelectedOrderByItem(selectedItem)
        }
        childFragmentManager.setFragmentResultListener(
            "onReviewReplied",
            this
        ) { _, result ->
            val reviewId = result.getString("reviewId")!!
            val reply = result.getParcelable<ProfileRemakeReviewsResponseModel.Reply>("reply")!!
            adapter.addReply(reviewId, reply)
        }
    }

    private fun makeRequest() {
        endlessScrollListener.setLoading(true)
        // The first page replaces the whole content with the shimmer, while later pages only add a
        // progress row to the adapter.
        if (feedLine == 0) showShimmer() else adapter.showLoadingProgress()
        val request = Request("https://api.marketplace.example/V3/profile/review/list")
            .withLifecycle(this)
            .fullyLifecycleAware()

        val orderBy = selectedOrderByItem ?: ProfileReviewOrderBy.DEFAULT

        request.addPostData("profileId", profileId.toString())
        request.addPostData("feedLine", feedLine.toString())
        request.addPostData("orderBy", orderBy.key)
        // For example, page 0 is sent with generation 0 and the user then changes the sort, which
        // bumps the value to 1. When the old response arrives, 0 != 1, so it returns without
        // touching the listener or the list.
        val generation = requestGeneration
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                if (generation != requestGeneration) return
                endlessScrollListener.setLoading(false)
                hideShimmer()
                adapter.hideLoadingProgress()
                Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(response: JSONObject) {
                if (generation != requestGeneration) return
                endlessScrollListener.setLoading(false)
                hideShimmer()
                adapter.hideLoadingProgress()
                responseModel = Gson().fromJson(response.toString(), ProfileRemakeReviewsResponseModel::class.java)

                // An empty page stops further paging and adds 56dp of bottom padding. A non-empty
                // page sets the bottom padding back to 0.
                if (responseModel.reviewList.isEmpty()) {
                    endlessScrollListener.setNoMoreData(true)
                    binding.reviewsRV.setPadding(
                        binding.reviewsRV.paddingLeft,
                        binding.reviewsRV.paddingTop,
                        binding.reviewsRV.paddingRight,
                        56.dp()
                    )
                } else {
                    binding.reviewsRV.setPadding(
                        binding.reviewsRV.paddingLeft,
                        binding.reviewsRV.paddingTop,
                        binding.reviewsRV.paddingRight,
                        0
                    )
                }

                // updateUIData runs before the increment, so it still sees the page index that was
                // just loaded. An empty page 0 shows the empty state; an empty later page does
                // not.
                updateUIData()
                feedLine++
            }
        })
    }

    private fun onReviewUserClick(review: ProfileRemakeReviewsResponseModel.Review) {
        val intent = Intent(requireContext(), ProfileRemakeActivity::class.java)
        // The review's uid is a string that must parse as an Int for the profile screen.
        intent.putExtra("profileId", review.uid.toInt())
        intent.putExtra("username", review.username)
        startActivity(intent)
    }

    private fun onReplyReviewClick(review: ProfileRemakeReviewsResponseModel.Review) {
        // Skips opening if any sheet with the shared tag is already showing, which prevents
        // stacked dialogs from double taps.
        if (childFragmentManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                ProfileRemakeReviewReplyBottomSheet
                    .newInstance(review)
                    .show(childFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onReportReviewClick(review: ProfileRemakeReviewsResponseModel.Review) {
        // Reasons are listed in enum order, so a chosen index maps back to the same constant
        // through values()[selection].
        val items = ProfileReviewReportReason.values().map { it.text }.toTypedArray()
        var selection = -1
        // Assigned only after show() returns. The choice callback can only fire after that, so the
        // reference is set by the time it is used.
        lateinit var positiveButton: Button

        val dialog = AlertDialog.Builder(requireContext(), R.style.RoundedCornersBlackDialog)
            .setTitle("Bildirme Sebebi")
            .setSingleChoiceItems(items, -1) { _, which ->
                selection = which
                positiveButton.isEnabled = true
            }
            .setPositiveButton("Gönder") { dialog, _ ->
                dialog.dismiss()
                // Selection is at least 0 here because the send button is enabled only once a
                // reason has been checked.
                val item = ProfileReviewReportReason.values()[selection]
                val request = Request("https://api.marketplace.example/V3/profile-legacy/report")
                    .withLifecycle(this)
                    .fullyLifecycleAware()
                request.addPostData("reportType", "REVIEW")
                request.addPostData("reportReason", item.name)
                // The reported id is the review's id, not its author's uid.
                request.addPostData("uidToReport", review.id)
                request.execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess(response: JSONObject) {
                        // The success sheet uses the same tag check, so it is skipped if another
                        // sheet is open.
                        if (childFragmentManager.findFragmentByTag("dialog_fragment") == null) {
                            try {
                                ProfileRemakeSuccessBottomSheet.newInstance("Şikayetini aldık.", "İlgili yorum incelenerek gerekli önlemler alınacaktır.")
                                    .show(childFragmentManager, "dialog_fragment")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
            .setNegativeButton("Vazgeç", null)
            .show()

        // Sending stays disabled until a reason is picked
        positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.isEnabled = false
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareRecyclerView() {
        binding.reviewsRV.layoutManager = LinearLayoutManager(requireContext())
        // Click handlers are passed as method references, so the adapter calls back into this
        // fragment for navigation, replying and reporting.
        adapter = ProfileRemakeReviewAdapter(
            isOwner = isOwner,
            onReviewUserClick = ::onReviewUserClick,
            onReplyReviewClick = ::onReplyReviewClick,
            onReportReviewClick = ::onReportReviewClick
        )
        binding.reviewsRV.adapter = adapter
        // The listener is attached here and drives every page after the first one.
        binding.reviewsRV.addOnScrollListener(endlessScrollListener)
    }

    private fun prepareSort() {
        binding.sortTV.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("dialog_fragment") == null) {
                try {
                    ProfileRemakeReviewOrderBottomSheet
                        .newInstance(orderByItems, selectedOrderByItem)
                        .show(childFragmentManager, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setSelectedOrderByItem(value: ProfileReviewOrderBy?) {
        // The order of these steps matters: clear the list, restart at page 0, invalidate
        // in-flight requests, reset the scroll listener's paging state, then request. Requesting
        // before the reset would append results from the new order onto stale items.
        selectedOrderByItem = value

        binding.sortTV.text = (value ?: ProfileReviewOrderBy.DEFAULT).displayText
        adapter.clearData()
        feedLine = 0
        requestGeneration++
        endlessScrollListener.reset()
        binding.reviewsRV.scrollToPosition(0)
        makeRequest()
    }

    private fun hideShimmer() {
        binding.contentGroup.visibility = View.VISIBLE
        binding.shimmerLayout.visibility = View.GONE
    }

    private fun showShimmer() {
        binding.contentGroup.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
    }

    private fun updateUIData() {
        // Each review is wrapped as a list item before being inserted into the adapter.
        val items = responseModel.reviewList.map { ReviewListItem.Item(it) }

        // Metrics come from the latest page, so every page overwrites the title and rating.
        binding.titleTV.text = "${responseModel.reviewMetrics.totalReviews} değerlendirme"
        // Uses one decimal in the default locale; for example, 4.25 is shown as 4.3 with the
        // locale's decimal separator.
        binding.profileRatingTV.text = "%.1f".format(responseModel.reviewMetrics.avgRating)
        // The rating text is hidden when there are no reviews, while the bar is still set from
        // avgRating.
        binding.profileRatingTV.visibility = if (responseModel.reviewMetrics.totalReviews > 0) View.VISIBLE else View.GONE
        binding.profileRatingBar.rating = responseModel.reviewMetrics.avgRating
        if (items.isNotEmpty()) adapter.insertData(items)
        // True only for an empty first page.
        handleEmptyCase(feedLine == 0 && items.isEmpty())
    }

    private fun handleEmptyCase(isEmpty: Boolean) {
        // With nothing to sort, the sort control is disabled and dimmed. The subtext depends on
        // whether the viewer owns the profile.
        if (isEmpty) {
            binding.sortTV.isEnabled = false
            binding.sortTV.alpha = .5f
            val subText = if (isOwner) "Siparişlerin hakkında değerlendirme olduğunda burada görüntülenecek." else "Kullanıcı hakkında değerlendirme olduğunda burada görüntülenecek."

            binding.noResultTV.text = "Henüz değerlendirme yok"
            binding.noResultSubTV.text = subText
            binding.noResultGroup.visibility = View.VISIBLE
        } else {
            // This branch hides the empty state again after a non-empty page.
            binding.noResultGroup.visibility = View.GONE
        }
    }

}
