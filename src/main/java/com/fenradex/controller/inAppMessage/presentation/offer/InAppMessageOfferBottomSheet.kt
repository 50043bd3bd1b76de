/*
 * Shows a list of offer items in a bottom-sheet dialog and turns each tap into either navigation
 * (product page, conversation, in-sheet make-offer form) or a view-model action (buy, accept,
 * deny, dismiss). The view model supplies the list and one-shot events for dismissal, errors and
 * payment, which the fragment collects once the adapter exists. Every dismissal of the sheet
 * stores the current time as the last in-app message fetch time.
 */
package com.fenradex.controller.inAppMessage.presentation.offer

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.inAppMessage.data.InAppMessageEngagementType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.InAppMessageOfferAdapter
import com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.OfferButtonType
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.controller.productPage.ProductMakeOfferFragment
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.databinding.FragmentInAppMessageOfferBottomSheetBinding
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.disableDismissDuring
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.options
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class InAppMessageOfferBottomSheet : Hilt_InAppMessageOfferBottomSheet<FragmentInAppMessageOfferBottomSheetBinding>(R.layout.fragment_in_app_message_offer_bottom_sheet) {

    /**
     * Scoped to this fragment, so it lives and dies with the sheet rather than the host activity.
     */
    private val viewModel: InAppMessageOfferViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView; the list collector calls submitList on it, so it must be set
     * before collectFlows runs.
     */
    private lateinit var adapter: InAppMessageOfferAdapter

    companion object {
        @JvmStatic
        fun newInstance(
            item: InAppMessageListResponse.InAppMessageItem.OfferListItem,
            timeDrift: Int,
            inAppMessageId: Long
        ): InAppMessageOfferBottomSheet {
            // Packs the offer item, time drift and message id into the arguments under the keys
            // "offerListItem", "timeDrift" and "inAppMessageId"; anything reading them must use
            // the same keys.
            val fragment = InAppMessageOfferBottomSheet()
            val args = Bundle()
            args.putParcelable("offerListItem", item)
            args.putInt("timeDrift", timeDrift)
            args.putLong("inAppMessageId", inAppMessageId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because the dialog is built from it later, and a style set
        // after that point would not apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the dismiss() calls made after payment,
        // conversation navigation and view-model dismiss events, so each of them updates the
        // stored fetch time.
        PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding shows the view model's item directly; the adapter list is filled separately
        // from the flows.
        binding.setItem(viewModel.item)
        // Keeps the sheet expanded, caps it at 0.95 of the available height and passes 1_000L
        // milliseconds to disableDismissDuring.
        options {
            alwaysExpanded()
            maxHeightRatio(0.95f)
            disableDismissDuring(1_000L)
        }
        initialize()
    }

    private fun initialize() {
        // Order matters: the recycler view and adapter are set up before the flows that feed the
        // adapter are collected.
        setupCloseButton()
        setupRecyclerView()
        collectFlows()
    }

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                viewModel.listItems.collect { items ->
                    adapter.submitList(items ?: emptyList())
                }
            }
            launch {
                viewModel.dismissEvent.collect { dismiss() }
            }
            launch {
                viewModel.errorEvent.collect { message -> showToast(message) }
            }
            launch {
                // Starts checkout with the payment data and then closes the sheet;
                // FLAG_ACTIVITY_SINGLE_TOP reuses the checkout activity if it is already on top.
                viewModel.navigateToPaymentEvent.collect { paymentInitiationModel ->
                    val intent = Intent(requireContext(), PaymentCheckoutActivity::class.java)
                    intent.putExtra("paymentInitiationData", paymentInitiationModel)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    dismiss()
                }
            }
        }
    }

    private fun setupCloseButton() {
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.closeBtn.bindToRecyclerView(binding.offersRV)
    }

    private fun setupRecyclerView() {
        // The callbacks, in order, handle a tap on an item itself, its primary button and its
        // secondary button; the two button callbacks share handleButtonAction and differ only in
        // the button and type passed.
        adapter = InAppMessageOfferAdapter(
            { item -> navigateToProductPage(item) },
            { item -> handleButtonAction(item, item.primaryButton, OfferButtonType.PRIMARY) },
            { item -> handleButtonAction(item, item.secondaryButton!!, OfferButtonType.SECONDARY) }
        )
        binding.offersRV.layoutManager = LinearLayoutManager(requireContext())
        binding.offersRV.adapter = adapter
        binding.offersRV.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An argument of -1 asks whether the list can still scroll up, so the divider
                // appears once the list has left its top position and hides again when it returns
                // there.
                val canScroll = recyclerView.canScrollVertically(-1)
                binding.divider.visibility = if (canScroll) View.VISIBLE else View.GONE
            }
        })
    }

    private fun handleButtonAction(
        item: InAppMessageListResponse.AppMessageOfferItem,
        button: InAppMessageListResponse.AppMessageOfferItem.ButtonItem,
        buttonType: OfferButtonType
    ) {
        // SEND_OFFER and OPEN_CONVERSATION are handled by the fragment; the other actions go to
        // the view model, and DISMISS passes only the offer id, not the button type.
        when (button.action) {
            InAppMessageListResponse.AppMessageOfferItem.ButtonActionItem.SEND_OFFER -> navigateToMakeOffer(item)
            InAppMessageListResponse.AppMessageOfferItem.ButtonActionItem.BUY_NOW -> viewModel.buyNow(item, buttonType)
            InAppMessageListResponse.AppMessageOfferItem.ButtonActionItem.ACCEPT_OFFER -> viewModel.acceptOffer(item, buttonType)
            InAppMessageListResponse.AppMessageOfferItem.ButtonActionItem.DENY_OFFER -> viewModel.denyOffer(item, buttonType)
            InAppMessageListResponse.AppMessageOfferItem.ButtonActionItem.DISMISS -> viewModel.dismissOffer(item.offerId)
            InAppMessageListResponse.AppMessageOfferItem.ButtonActionItem.OPEN_CONVERSATION -> navigateToConversation(item.conversationId)
        }
    }

    private fun navigateToProductPage(offer: InAppMessageListResponse.AppMessageOfferItem) {
        // The sheet stays open after opening the product page, unlike conversation navigation.
        viewModel.trackEngagement(InAppMessageEngagementType.PRODUCT_VISIT)
        val intent = Intent(requireContext(), ProductPage::class.java)
        intent.putExtra("productId", offer.pid)
        intent.putExtra("productUId", offer.puid)
        startActivity(intent)
    }

    private fun navigateToConversation(id: String) {
        viewModel.trackEngagement(InAppMessageEngagementType.OPEN_CONVERSATION)
        val intent = Intent(requireContext(), ChatLog::class.java)
        intent.putExtra("conversationId", id)
        startActivity(intent)
        // Opening a conversation closes the sheet, which also triggers the fetch-time update in
        // onDismiss.
        dismiss()
    }

    private fun navigateToMakeOffer(offer: InAppMessageListResponse.AppMessageOfferItem) {
        // Product ids are passed as strings.
        val makeOfferFragment = ProductMakeOfferFragment.newInstance(
            offer.puid.toString(),
            offer.pid.toString(),
            offer.price,
            ProductMakeOfferFragment.OfferTypes.SINGLE,
            offer.partnerUid
        )
        makeOfferFragment.callbackListener = object : ProductMakeOfferFragment.MakeOfferCallbackListener {
            override fun onSuccess(response: JSONObject) {
                // Only a successful send reports the offer id back to the view model.
                viewModel.onOfferSent(offer.offerId)
            }
        }

        // The form is added inside the sheet's own container and put on the back stack, so Back
        // pops it and returns to the list; commitAllowingStateLoss does not fail if state has
        // already been saved.
        childFragmentManager.beginTransaction()
            .add(R.id.offerFragmentContainer, makeOfferFragment, "ProductMakeOfferFragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()

        // This engagement is recorded when the form opens, whether or not an offer is later sent.
        viewModel.trackEngagement(InAppMessageEngagementType.OFFER_SEND)
    }
}
