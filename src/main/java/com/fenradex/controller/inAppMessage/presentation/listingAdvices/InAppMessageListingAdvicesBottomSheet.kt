/*
 * Shows a bottom sheet of listing advice rows taken from an in-app message, and routes the row and
 * button taps. newInstance puts the advice item and message id into the fragment arguments.
 * onViewCreated binds viewModel.item, sets the sheet options, wires the close button and list, and
 * then collects the view model's list and error flows. Taps open the product page or the price
 * update screen, or embed an offer fragment inside the sheet, and each path reports an engagement
 * type through the view model. Every dismissal stores the current time as the last in-app message
 * fetch time.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.inAppMessage.data.InAppMessageEngagementType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.productPage.ProductMakeOfferFragment
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.FragmentInAppMessageListingAdvicesBottomSheetBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.disableDismissDuring
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.options
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class InAppMessageListingAdvicesBottomSheet :
    Hilt_InAppMessageListingAdvicesBottomSheet<FragmentInAppMessageListingAdvicesBottomSheetBinding>(R.layout.fragment_in_app_message_listing_advices_bottom_sheet) {

    internal val viewModel by viewModels<InAppMessageListingAdvicesViewModel>()
    /**
     * Assigned only in setupRecyclerView; any submitList call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: InAppMessageListingAdvicesAdapter

    companion object {
        @JvmStatic
        fun newInstance(item: InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem, inAppMessageId: Long): InAppMessageListingAdvicesBottomSheet {
            return InAppMessageListingAdvicesBottomSheet().apply {
                // Arguments live in a Bundle so they are kept when the fragment is recreated; the
                // string keys must match exactly wherever they are read.
                arguments = Bundle().apply {
                    putParcelable("listingAdvicesItem", item)
                    putLong("inAppMessageId", inAppMessageId)
                }
            }
        }
    }

    /**
     * Sent as a fragment result after offers succeed while the host is MainActivity, so the host
     * can switch to its messages tab.
     */
    enum class FragmentResultKeys {
        ShowMessagesTab
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or the theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button, a completed action or a user
        // gesture, so the timestamp is always refreshed.
        PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = viewModel.item
        // Keeps the sheet fully expanded, caps it at 0.95 of the height and passes 1_000 to the
        // dismiss-blocking option.
        options {
            alwaysExpanded()
            maxHeightRatio(0.95f)
            disableDismissDuring(1_000)
        }
        initialize()
    }

    private fun initialize() {
        setupCloseButton()
        // The order matters: collectFlows submits to the adapter, so setupRecyclerView must run
        // first.
        setupRecyclerView()
        collectFlows()
    }

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                // A null list is sent as an empty list, so the rows are cleared rather than left
                // stale.
                viewModel.listItems.collect { list ->
                    adapter.submitList(list ?: emptyList())
                }
            }
            launch {
                viewModel.errorEvent.collect { message -> showToast(message) }
            }
        }
    }

    private fun setupCloseButton() {
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.closeBtn.bindToRecyclerView(binding.listingAdvicesRV)
    }

    private fun setupRecyclerView() {
        adapter = InAppMessageListingAdvicesAdapter(
            onProductClick = ::navigateToProductPage,
            onActionClick = ::handleActionClick
        )

        binding.listingAdvicesRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside apply a plain `adapter` resolves to the
            // RecyclerView's own property.
            adapter = this@InAppMessageListingAdvicesBottomSheet.adapter
        }

        binding.listingAdvicesRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true only when content sits above the viewport, so
                // the divider shows once the user has scrolled down from the top.
                binding.divider.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
    }

    private fun handleActionClick(item: InAppMessageListResponse.AppMessageListingAdvicesItem, action: InAppMessageListResponse.AppMessageListingAdvicesItem.ButtonActionItem) {
        when (action) {
            InAppMessageListResponse.AppMessageListingAdvicesItem.ButtonActionItem.UPDATE_PRICE -> {
                navigateToUpdatePrice(item)
            }
            InAppMessageListResponse.AppMessageListingAdvicesItem.ButtonActionItem.SEND_OFFER_TO_LIKERS -> {
                navigateToSendOfferToLikers(item)
            }
        }
    }

    private fun navigateToProductPage(item: InAppMessageListResponse.AppMessageListingAdvicesItem) {
        // The event is tracked before the activity starts, and the sheet stays open behind
        // ProductPage.
        viewModel.trackEngagement(InAppMessageEngagementType.PRODUCT_VISIT)

        Intent(requireContext(), ProductPage::class.java).apply {
            putExtra("productId", item.pid)
            putExtra("productUId", item.puid)
            startActivity(this)
        }
    }

    private fun navigateToSendOfferToLikers(item: InAppMessageListResponse.AppMessageListingAdvicesItem) {
        // The ids are sent as strings, and the MULTIPLE type targets every liker rather than a
        // single buyer.
        val productMakeOfferFragment = ProductMakeOfferFragment.newInstance(
            puid = item.puid.toString(),
            pid = item.pid.toString(),
            productPrice = item.price,
            offerType = ProductMakeOfferFragment.OfferTypes.MULTIPLE,
        )

        productMakeOfferFragment.callbackListener = object : ProductMakeOfferFragment.MakeOfferCallbackListener {
            override fun onSuccess(response: JSONObject) {
                try {
                    // If "created_offers" is missing, getString throws a JSONException. The catch
                    // logs it, so no toast, navigation, tracking or dismissal happens and the
                    // sheet stays open.
                    val createdOffers = response.getString("created_offers")
                    showToast("Tebrikler! $createdOffers kişiye teklifiniz başarı ile gönderildi")
                    val activity = requireActivity()
                    // Inside MainActivity the tab switch is requested through the fragment result;
                    // from any other activity a new MainActivity is started with
                    // isMessagesTabActive set.
                    if (activity is MainActivity) {
                        setFragmentResult(FragmentResultKeys.ShowMessagesTab)
                    } else {
                        Intent(activity, MainActivity::class.java).apply {
                            putExtra("isMessagesTabActive", true)
                            activity.startActivity(this)
                        }
                    }
                    // The engagement is tracked only after navigation succeeds, and dismiss comes
                    // last because the steps above still need the fragment attached.
                    viewModel.trackEngagement(InAppMessageEngagementType.SEND_OFFERS_TO_ALL_LIKERS)
                    dismiss()
                } catch (e: Exception) {
                    FenradexLogger.capture(e)
                }
            }
        }

        childFragmentManager.beginTransaction().apply {
            // The offer fragment is stacked inside the sheet's own container, and the back stack
            // entry lets Back pop it without closing the sheet.
            add(R.id.offerFragmentContainer, productMakeOfferFragment, "ProductMakeOfferFragment")
            addToBackStack(null)
            // The commit is allowed after the state is saved, but the transaction is then lost if
            // the state is restored.
            commitAllowingStateLoss()
        }
    }

    private fun navigateToUpdatePrice(item: InAppMessageListResponse.AppMessageListingAdvicesItem) {
        // The event is tracked before leaving, and dismiss runs only after startActivity has been
        // called.
        viewModel.trackEngagement(InAppMessageEngagementType.OPEN_UPDATE_PRICE)

        Intent(requireContext(), NewProductRemakeActivity::class.java)
            .putExtra("screenType", NewProductRemakeScreenType.Update(item.pid))
            .putExtra("NavigateToPrice", true)
            .also {
                startActivity(it)
                dismiss()
            }
    }
}
