/*
 * Turns each action picked on the order details screen into a screen launch, a bottom sheet, a
 * confirmation alert or a network call. initialize maps each Actions value to one private handler.
 * Every handler reads orderToken and orderRelatedId, and some read orderDetailsData, from the
 * hosting activity, so those must be set before any action fires. Network handlers share one
 * pattern: show progress, POST the two ids through a Request bound to the activity's lifecycle,
 * then either hide progress and reload the order with makeOrderDetailsRequest or report the error.
 * Bottom sheets are all shown under the "dialog_fragment" tag and are skipped while a fragment
 * with that tag is present. Buyer completion and refund withdrawal both end in
 * completeOrderWithReview, which either reloads the order or opens a seller review sheet.
 */
package com.fenradex.model.orders.orderDetails

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import com.fenradex.controller.helpCenter.main.HelpCenterActivity
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.messages.newMessage.NewMessage
import com.fenradex.controller.order.address.OrderChangeAddressActivity
import com.fenradex.controller.order.cancel.OrderCancelFormActivity
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.controller.order.review.OrderReviewCancelOrRefundRequestActivity
import com.fenradex.controller.order.review.ReviewSellerFragment
import com.fenradex.controller.order.shipping.bottomSheet.OrderCargoExpediteBottomSheet
import com.fenradex.controller.order.shipping.bottomSheet.OrderExtendShippingExpireBottomSheet
import com.fenradex.controller.order.shipping.bottomSheet.OrderShippingReminderBottomSheet
import com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheet
import com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailsActivity
import com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheet
import com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheet
import com.fenradex.controller.order.summary.OrderCancelSummaryBottomSheet
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.messages.newMessage.MessageCreationType
import com.fenradex.model.messages.newMessage.NewMessageCreationDataModel
import com.fenradex.model.orders.orderList.OrderDirection
import com.fenradex.model.orders.summary.OrderCancelSummaryResponseModel
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * Every handler works against this one activity: it reads the order ids and details from it, uses
 * it as the Context for intents, alerts and Toasts, and ties each Request to its lifecycle with
 * withLifecycle.
 */
class OrderDetailsActionHelper constructor(internal val activity: OrderDetailsActivity) {

    /**
     * Routes an action to its handler. A null action value matches the null branch and does
     * nothing. CONTACT_WITH_BUYER and CONTACT_WITH_SELLER share contactWithUser because the
     * partner uid comes from orderDetailsData, not from the action. ORDER_CANCEL_SUMMARY and
     * REFUND_SUMMARY share cancelSummary, and the Types value picks the endpoint and the sheet
     * mode.
     */
    fun initialize(action: Action) {
        when (action.action) {
            Actions.CHANGE_ORDER_ADDRESS_SCREEN -> changeOrderAddress()
            Actions.BUYER_COMPLETE_ORDER -> buyerCompleteOrder()
            Actions.SELLER_TRY_TO_COMPLETE_ORDER -> sellerTryToCompleteOrder()
            Actions.START_CANCEL_REQUEST -> startCancelRequest()
            Actions.REVIEW_CANCEL_REQUEST -> reviewCancelRequest()
            Actions.CANCEL_CANCEL_REQUEST -> cancelCancelRequest()
            Actions.ORDER_CANCEL_SUMMARY -> cancelSummary(OrderCancelSummaryBottomSheet.Types.CANCEL)
            Actions.START_REFUND_REQUEST -> startRefundRequest()
            Actions.REVIEW_REFUND_REQUEST -> reviewRefundRequest()
            Actions.REFUND_SUMMARY -> cancelSummary(OrderCancelSummaryBottomSheet.Types.REFUND)
            Actions.REFUND_POLICY -> refundPolicy()
            Actions.CREATE_SHIPPING_CODE -> createOrderShippingCode()
            Actions.DISPLAY_SHIPPING_CODE -> displayShippingCode()
            Actions.CARGO_TRACKING -> cargoTracking()
            Actions.SHIPPING_REMINDER -> shippingReminder()
            Actions.EXTEND_SHIPPING_EXPIRE -> extendShippingExpire()
            Actions.CALCULATE_CARGO_SIZE -> howToCalculate()
            Actions.DISPLAY_ORDER_ADDRESS -> displayOrderAddress()
            Actions.CONTACT_WITH_BUYER -> contactWithUser()
            Actions.CONTACT_WITH_SELLER -> contactWithUser()
            Actions.ORDER_SUMMARY -> orderSummary()
            Actions.GET_SUPPORT -> getSupport()
            Actions.DISPLAY_RETURN_SHIPPING_CODE -> displayReturnShippingCode()
            Actions.RETURN_CARGO_TRACKING -> returnCargoTracking()
            Actions.COMPLETE_REFUND -> completeRefund()
            Actions.CANCEL_REFUND_REQUEST -> cancelRefundRequest()
            Actions.CARGO_EXPEDITE -> cargoExpedite()
            null -> {}
        }
    }

    /**
     * Opens the cargo expedite sheet. The ids are set as properties on the fragment before show
     * rather than put in an arguments Bundle.
     */
    private fun cargoExpedite() {
        val cargoExpediteBottomSheet = OrderCargoExpediteBottomSheet()
        cargoExpediteBottomSheet.orderRelatedId = activity.orderRelatedId
        cargoExpediteBottomSheet.orderToken = activity.orderToken
        activity.getSupportFragmentManager().let {
            // The tag check keeps a second sheet from stacking on one already shown under
            // "dialog_fragment". If one is present, the tap does nothing at all.
            if (it.findFragmentByTag("dialog_fragment") == null) {
                // Any exception from show is printed and swallowed, so a failed show leaves the
                // screen as it was. One example is the IllegalStateException FragmentManager
                // throws once state has been saved.
                try {
                    cargoExpediteBottomSheet.show(it, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens the same address screen as changeOrderAddress. The only difference is the displayOnly
     * extra set to true.
     */
    private fun displayOrderAddress() {
        val intent = Intent(activity, OrderChangeAddressActivity::class.java)
        intent.putExtra("orderToken", activity.orderToken)
        intent.putExtra("orderRelatedId", activity.orderRelatedId)
        intent.putExtra("displayOnly", true)
        activity.startActivity(intent)
    }

    /**
     * Opens the address screen with no displayOnly extra, so that screen gets whatever default it
     * reads for a missing boolean.
     */
    private fun changeOrderAddress() {
        val intent = Intent(activity, OrderChangeAddressActivity::class.java)
        intent.putExtra("orderToken", activity.orderToken)
        intent.putExtra("orderRelatedId", activity.orderRelatedId)
        activity.startActivity(intent)
    }

    /**
     * Nothing is sent until the user accepts the alert. Accepting calls completeOrderWithReview,
     * and the cancel button just dismisses the alert.
     */
    private fun buyerCompleteOrder() {
        FenradexAlert.Builder(activity)
                .setTitle("Siparişi Onayla")
                .setMessage("Ürünleri sorunsuz teslim aldım, satıcıya para aktarımını onaylıyorum.")
                .setAcceptButton("Onayla") { completeOrderWithReview() }
                .setCancelButton("Vazgeç")
                .show()
    }

    /**
     * Withdraws an open cancel request after the user confirms. The POST goes only from inside the
     * accept callback.
     */
    private fun cancelCancelRequest() {
        FenradexAlert.Builder(activity)
                .setTitle("İptal talebini geri çek")
                .setMessage("İptal talebini geri çekmek üzeresin, onaylıyor musun?")
                .setAcceptButton("Onayla") {
                    // Progress is shown before the request is built, and each callback hides it
                    // again, on failure as well as on success.
                    activity.showProgress()
                    val request = Request("https://payment.marketplace.example/api/order-legacy/cancel/cancel-request")
                            .withLifecycle(activity)
                    // A null id is posted as an empty string, so the request is still sent.
                    request.addPostData("orderToken", activity.orderToken ?: "")
                    request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
                    request.execute(object : Request.ResponseListener {
                                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                                    activity.hideProgress()
                                }

                                override fun onSuccess(response: JSONObject?) {
                                    activity.hideProgress()
                                    // Reloading the order details makes the screen, and so the
                                    // actions it offers, reflect the state after the withdrawal.
                                    activity.runOnUiThread { activity.makeOrderDetailsRequest() }
                                }
                            })
                }
                .setCancelButton("Vazgeç")
                .show()
    }

    /**
     * Withdraws a refund request after confirmation. On success it does not reload directly but
     * chains into completeOrderWithReview, which sends a second request to the completion
     * endpoint.
     */
    private fun cancelRefundRequest() {
        FenradexAlert.Builder(activity)
                .setTitle("Talebi Geri Çek")
                .setMessage("İade Talebini geri çekmeyi onaylıyor musun? Siparişin tamamlanmış olacak ve tekrar iade talebi oluşturamayacaksın.")
                .setAcceptButton("Onayla") {
                    activity.showProgress()
                    val request = Request("https://payment.marketplace.example/api/order-legacy/refund/cancel-request")
                            .withLifecycle(activity)
                    request.addPostData("orderToken", activity.orderToken ?: "")
                    request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
                    request.execute(object : Request.ResponseListener {
                                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                                    activity.hideProgress()
                                }

                                // Progress is not hidden here. completeOrderWithReview shows it
                                // again and decides itself when to hide it, so the spinner spans
                                // both requests.
                                override fun onSuccess(response: JSONObject?) {
                                    completeOrderWithReview()
                                }
                            })
                }
                .setCancelButton("Vazgeç")
                .show()
    }

    /**
     * Fetches a cancel or refund summary and shows it in OrderCancelSummaryBottomSheet. Progress
     * stays up until the callback that gets the response.
     */
    private fun cancelSummary(type: OrderCancelSummaryBottomSheet.Types) {
        activity.showProgress()

        // CANCEL selects the cancel summary endpoint, and every other Types value falls to the
        // else branch. For example, ORDER_CANCEL_SUMMARY passes CANCEL and gets the first URL,
        // while REFUND_SUMMARY passes REFUND and gets the second.
        val url = if (type == OrderCancelSummaryBottomSheet.Types.CANCEL)
            "https://payment.marketplace.example/api/order-legacy/summary/cancel"
        else
            "https://payment.marketplace.example/api/order-legacy/summary/refund"

        val request = Request(url)
                .withLifecycle(activity)
        request.addPostData("orderToken", activity.orderToken ?: "")
        request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
        request.execute(object : Request.ResponseListener {
                    // Failure here is shown as an alert with a single accept button, unlike the
                    // confirm-style actions, which use a Toast.
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        activity.hideProgress()
                        FenradexAlert.Builder(activity)
                                .setMessage(errorMessage)
                                .setAcceptButton("Tamam")
                                .show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // Parsing and showing the sheet run inside runOnUiThread, together with
                        // hiding the progress, so the fragment transaction is made on the UI
                        // thread.
                        activity.runOnUiThread {
                            activity.hideProgress()
                            // The JSONObject is serialised back to text and parsed by Gson into
                            // the response model. The model is then handed to the sheet as a
                            // Parcelable argument.
                            val responseModel = Gson().fromJson(response.toString(), OrderCancelSummaryResponseModel::class.java)
                            showCancelSummaryBottomSheet(type, responseModel!!)
                        }
                    }
                })
    }

    /**
     * Unlike most handlers this one is public, so it can be called from outside initialize.
     */
    fun orderSummary() {
        activity.getSupportFragmentManager().let {
            if (it.findFragmentByTag("dialog_fragment") == null) {
                // orderToken and orderRelatedId are force-unwrapped inside the try. If either is
                // null, the NullPointerException is caught and printed and no sheet appears.
                try {
                    val bottomSheet = OrderRemakeSummaryBottomSheet.newInstance(
                            orderToken = activity.orderToken!!,
                            orderRelatedId = activity.orderRelatedId!!)
                    bottomSheet.show(it, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Asks the server to prepare a shipment tracking URL and opens it in WebViewActivity2.
     */
    private fun cargoTracking() {
        activity.showProgress()

        val request = Request("https://payment.marketplace.example/api/order-legacy/shipping/prepare-tracking-url")
                .withLifecycle(activity)
        request.addPostData("orderToken", activity.orderToken ?: "")
        request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
        request.execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        activity.hideProgress()
                        FenradexAlert.Builder(activity)
                                .setMessage(errorMessage)
                                .setAcceptButton("Tamam")
                                .show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        activity.hideProgress()
                        // A null response, or one without "shippingTrackingUrl", only hides
                        // progress. Nothing opens and no message is shown.
                        response?.let {
                            if (it.has("shippingTrackingUrl")) {
                                val shippingTrackingUrl = it.getString("shippingTrackingUrl")
                                val intent = Intent(activity, WebViewActivity2::class.java)
                                intent.putExtra("url", shippingTrackingUrl)
                                activity.startActivity(intent)
                            }
                        }
                    }
                })
    }

    /**
     * This hits the same completion endpoint as completeOrderWithReview, but with no confirmation
     * dialog. On success it reloads the order details and offers no review.
     */
    private fun sellerTryToCompleteOrder() {
        // Unlike the buyer path, progress is shown at once because there is no alert to confirm
        // first.
        activity.showProgress()
        val request = Request("https://payment.marketplace.example/api/order-legacy/complete")
                .withLifecycle(activity)
        request.addPostData("orderToken", activity.orderToken ?: "")
        request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
        request.execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        // Failure is reported with a long Toast, and progress is hidden after it.
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        activity.hideProgress()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        activity.hideProgress()
                        activity.runOnUiThread { activity.makeOrderDetailsRequest() }
                    }
                })
    }

    /**
     * Opens the shared review screen in refund mode. It differs from reviewCancelRequest only in
     * the reviewType string.
     */
    private fun reviewRefundRequest() {
        val intent = Intent(activity, OrderReviewCancelOrRefundRequestActivity::class.java)
        intent.putExtra("orderToken", activity.orderToken)
        intent.putExtra("orderRelatedId", activity.orderRelatedId)
        intent.putExtra("reviewType", "REFUND")
        // The direction is passed by enum name. When direction is null, the extra is stored as a
        // null String.
        intent.putExtra("orderDirection", activity.orderDetailsData.direction?.name)
        activity.startActivity(intent)
    }

    /**
     * Opens the same review screen with reviewType "CANCEL" and the same ids and direction extras.
     */
    private fun reviewCancelRequest() {
        val intent = Intent(activity, OrderReviewCancelOrRefundRequestActivity::class.java)
        intent.putExtra("orderToken", activity.orderToken)
        intent.putExtra("orderRelatedId", activity.orderRelatedId)
        intent.putExtra("reviewType", "CANCEL")
        intent.putExtra("orderDirection", activity.orderDetailsData.direction?.name)
        activity.startActivity(intent)
    }

    /**
     * How a cancel starts depends on the order direction. A SELLING order is cancelled directly
     * after a confirmation alert. Any other direction, including null, opens the cancel form. Enum
     * constants are singletons, so === behaves the same as == here.
     */
    private fun startCancelRequest() {
        if (activity.orderDetailsData.direction === OrderDirection.SELLING) {
            FenradexAlert.Builder(activity)
                    .setTitle("İptal Onayı")
                    .setMessage("Sipariş iptal edilsin mi?")
                    .setAcceptButton("Onayla") {
                        // This direct cancel posts the two ids to the cancel endpoint. Success
                        // reloads the order details.
                        val request = Request("https://payment.marketplace.example/api/order-legacy/cancel/order")
                                .withLifecycle(activity)
                        request.addPostData("orderToken", activity.orderToken ?: "")
                        request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
                        request.execute(object : Request.ResponseListener {
                                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                                        activity.hideProgress()
                                    }

                                    override fun onSuccess(response: JSONObject?) {
                                        activity.hideProgress()
                                        activity.runOnUiThread { activity.makeOrderDetailsRequest() }
                                    }
                                })
                    }
                    .setCancelButton("Vazgeç")
                    .show()
        } else {
            // The non-selling path sends nothing itself; OrderCancelFormActivity gets the ids and
            // formType "CANCEL".
            val intent = Intent(activity, OrderCancelFormActivity::class.java)
            intent.putExtra("orderToken", activity.orderToken)
            intent.putExtra("orderRelatedId", activity.orderRelatedId)
            intent.putExtra("formType", "CANCEL")
            activity.startActivity(intent)
        }
    }


    /**
     * Opens a fixed refund policy page in WebViewActivity2. No order id is sent.
     */
    private fun refundPolicy() {
        val intent = Intent(activity, WebViewActivity2::class.java)
        intent.putExtra("url", "https://api.marketplace.example/V1.1/shop/ordersV3/static-screens/refund-policy")
        activity.startActivity(intent)
    }

    /**
     * Reuses the cancel form screen with formType "REFUND". It also passes the order type by enum
     * name, which is null when type is null.
     */
    private fun startRefundRequest() {
        val intent = Intent(activity, OrderCancelFormActivity::class.java)
        intent.putExtra("orderToken", activity.orderToken)
        intent.putExtra("orderRelatedId", activity.orderRelatedId)
        intent.putExtra("orderType", activity.orderDetailsData.type?.name)
        intent.putExtra("formType", "REFUND")
        activity.startActivity(intent)
    }

    /**
     * Same pattern as cargoExpedite. The ids are set on the sheet as properties, and the show is
     * guarded by the shared tag.
     */
    private fun shippingReminder() {
        val shippingReminderBottomSheetDialogFragment = OrderShippingReminderBottomSheet()
        shippingReminderBottomSheetDialogFragment.orderRelatedId = activity.orderRelatedId
        shippingReminderBottomSheetDialogFragment.orderToken = activity.orderToken
        activity.getSupportFragmentManager().let {
            if (it.findFragmentByTag("dialog_fragment") == null) {
                try {
                    shippingReminderBottomSheetDialogFragment.show(it, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same pattern as cargoExpedite, for the sheet that extends the shipping deadline.
     */
    private fun extendShippingExpire() {
        val orderExtendShippingExpireBottomSheet = OrderExtendShippingExpireBottomSheet()
        orderExtendShippingExpireBottomSheet.orderRelatedId = activity.orderRelatedId
        orderExtendShippingExpireBottomSheet.orderToken = activity.orderToken
        activity.getSupportFragmentManager().let {
            if (it.findFragmentByTag("dialog_fragment") == null) {
                try {
                    orderExtendShippingExpireBottomSheet.show(it, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Launches through the activity's sellerVerificationLauncher instead of startActivity, so the
     * result comes back to whatever callback that launcher has registered.
     */
    private fun displayShippingCode() {
        val intent = Intent(activity, OrderRemakeShippingDetailsActivity::class.java)
        intent.putExtra("orderToken", activity.orderToken)
        intent.putExtra("orderRelatedId", activity.orderRelatedId)
        activity.sellerVerificationLauncher.launch(intent)
    }

    /**
     * Builds the same intent as displayShippingCode, with no extra that marks the return flow, and
     * launches it the same way.
     */
    private fun displayReturnShippingCode() {
        val intent = Intent(activity, OrderRemakeShippingDetailsActivity::class.java)
        intent.putExtra("orderToken", activity.orderToken)
        intent.putExtra("orderRelatedId", activity.orderRelatedId)
        activity.sellerVerificationLauncher.launch(intent)
    }

    /**
     * Posts to the same tracking endpoint with the same ids as cargoTracking, and handles the
     * response the same way. A missing "shippingTrackingUrl" opens nothing.
     */
    private fun returnCargoTracking() {
        activity.showProgress()
        val request = Request("https://payment.marketplace.example/api/order-legacy/shipping/prepare-tracking-url")
                .withLifecycle(activity)
        request.addPostData("orderToken", activity.orderToken ?: "")
        request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
        request.execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        activity.hideProgress()
                        FenradexAlert.Builder(activity)
                                .setMessage(errorMessage)
                                .setAcceptButton("Tamam")
                                .show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        activity.hideProgress()
                        response?.let {
                            if (it.has("shippingTrackingUrl")) {
                                val intent = Intent(activity, WebViewActivity2::class.java)
                                intent.putExtra("url", it.getString("shippingTrackingUrl"))
                                activity.startActivity(intent)
                            }
                        }
                    }

                })
    }

    /**
     * Confirms that the refunded items came back, then posts to the refund completion endpoint.
     * Success reloads the order details.
     */
    private fun completeRefund() {
        FenradexAlert.Builder(activity)
                .setTitle("İadeyi Kabul Et")
                .setMessage("Ürünü sorunsuz teslim aldım.")
                .setAcceptButton("Onayla") {

                    // Progress is shown only after the user accepts. Cancelling the alert sends
                    // nothing.
                    activity.showProgress()
                    val request = Request("https://payment.marketplace.example/api/order-legacy/refund/complete").withLifecycle(activity)
                    request.addPostData("orderToken", activity.orderToken ?: "")
                    request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
                    request.execute(object : Request.ResponseListener {
                                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                                    activity.hideProgress()
                                }

                                override fun onSuccess(response: JSONObject?) {
                                    activity.hideProgress()
                                    activity.runOnUiThread { activity.makeOrderDetailsRequest() }
                                }
                            })

                }
                .setCancelButton("Vazgeç")
                .show()
    }

    /**
     * helpUrl serves only as a gate. When it is non-null, the help center opens with no extras;
     * when it is null, the tap does nothing.
     */
    private fun getSupport() {
        if (activity.orderDetailsData.helpUrl != null) {
            val intent = Intent(activity, HelpCenterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Opens a chat with the other party of the order. Without a uid in orderDetailsData nothing
     * happens and no request is sent.
     */
    private fun contactWithUser() {
        val uid = activity.orderDetailsData.uid
        if (uid != null) {
            activity.showProgress()
            // The chat service is asked whether a conversation already exists for this order,
            // keyed by the two ids.
            val request = Request("https://chat.marketplace.example/messages/find-order-conversation")
                    .withLifecycle(activity)
            request.addPostData("orderToken", activity.orderToken ?: "")
            request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
            request.execute(object : Request.ResponseListener {
                        override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                            // Unlike the other handlers, the failure path hides progress and shows
                            // the alert inside runOnUiThread.
                            activity.runOnUiThread {
                                activity.hideProgress()
                                FenradexAlert.Builder(activity)
                                        .setMessage(errorMessage ?: "")
                                        .setAcceptButton("Tamam")
                                        .show()
                            }
                        }

                        override fun onSuccess(response: JSONObject?) {
                            activity.hideProgress()

                            // conversationId is null when the response is null or has no
                            // "conversationId" key. That sends the user to a new message rather
                            // than an existing chat.
                            val conversationId = response?.let { if(it.has("conversationId")) it.getString("conversationId") else null }

                            if (conversationId != null) {
                                val intent = Intent(activity, ChatLog::class.java)
                                intent.putExtra("conversationId", conversationId)
                                activity.startActivity(intent)
                            } else {
                                // The new message is created with type PROFILE and addressed to
                                // the uid captured before the request, so a later change to
                                // orderDetailsData does not change the recipient.
                                val intent = Intent(activity, NewMessage::class.java)
                                intent.putExtra("newMessageCreationData", NewMessageCreationDataModel(MessageCreationType.PROFILE))
                                intent.putExtra("toUid", uid)
                                activity.startActivity(intent)
                            }
                        }
                    })
        }
    }

    /**
     * Opens the shipping options sheet, tagged with source ORDER_DETAILS. As in orderSummary, a
     * null id throws inside the try and only gets printed.
     */
    private fun createOrderShippingCode() {
        activity.getSupportFragmentManager().let {
            if (it.findFragmentByTag("dialog_fragment") == null) {
                try {
                    val bottomSheet = OrderRemakeShippingOptionsBottomSheet.newInstance(
                            orderToken = activity.orderToken!!,
                            orderRelatedId = activity.orderRelatedId!!,
                            source = OrderRemakeShippingOptionsBottomSheet.Source.ORDER_DETAILS
                    )
                    bottomSheet.show(it, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Opens the package size calculation sheet with the same tag guard and the same force-unwrap
     * behaviour as orderSummary.
     */
    private fun howToCalculate() {
        activity.getSupportFragmentManager().let {
            if (it.findFragmentByTag("dialog_fragment") == null) {
                try {
                    val bottomSheet = OrderRemakeCalculatePackageBottomSheet.newInstance(
                            orderToken = activity.orderToken!!,
                            orderRelatedId = activity.orderRelatedId!!)
                    bottomSheet.show(it, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds the summary sheet's arguments by hand. The type is stored as a Serializable and the
     * parsed model as a Parcelable, so the sheet can read both back from its arguments.
     */
    private fun showCancelSummaryBottomSheet(type: OrderCancelSummaryBottomSheet.Types, responseModel: OrderCancelSummaryResponseModel) {
        activity.getSupportFragmentManager().let {
            // Because of this guard, a summary fetched while another tagged sheet is open is
            // thrown away after the network call.
            if (it.findFragmentByTag("dialog_fragment") == null) {
                try {
                    val bottomSheet = OrderCancelSummaryBottomSheet()
                    val bundle = Bundle()
                    bundle.putString("orderToken", activity.orderToken)
                    bundle.putString("orderRelatedId", activity.orderRelatedId)
                    bundle.putSerializable("type", type)
                    bundle.putParcelable("responseModel", responseModel)
                    bottomSheet.arguments = bundle
                    bottomSheet.show(it, "dialog_fragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Marks the order complete on the server. It is internal so other code in the module can call
     * it, and within this file both buyerCompleteOrder and cancelRefundRequest reach it. On
     * success it opens a seller review sheet when the response holds a seller with a username and
     * an avatar; otherwise it hides progress and reloads the order.
     */
    internal fun completeOrderWithReview() {
        activity.showProgress()

        val request = Request("https://payment.marketplace.example/api/order-legacy/complete")
                .withLifecycle(activity)
        request.addPostData("orderToken", activity.orderToken ?: "")
        request.addPostData("orderRelatedId", activity.orderRelatedId ?: "")
        request.execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        // On failure the Toast is shown and progress hidden. The order is not
                        // reloaded, so the screen keeps its previous state.
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                        activity.hideProgress()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // Without a review sheet no "onReviewCompleted" or "onReviewClosed" comes
                        // back, so the progress is hidden and the order reloaded here.
                        val seller = response?.optJSONObject("seller")
                        // Worked cases: {"seller":{"username":"x"}} has no avatar, so this branch
                        // reloads and the check further down returns before any sheet is built.
                        // {"seller":{"username":"x","avatar":"y"}} skips the reload and goes on to
                        // the review sheet.
                        if (seller == null || !seller.has("username") || !seller.has("avatar")) {
                            activity.hideProgress()
                            activity.runOnUiThread { activity.makeOrderDetailsRequest() }
                        }
                        try {
                            // These checks repeat the condition above, so a return here only
                            // leaves onSuccess after the reload has already been queued.
                            if (!response!!.has("seller")) {
                                return
                            }
                            val sellerInfo: JSONObject = response.getJSONObject("seller")
                            if (!sellerInfo.has("username") || !sellerInfo.has("avatar")) {
                                return
                            }
                            // getString is safe to call here because both keys were checked with
                            // has just before.
                            val username = sellerInfo.getString("username")
                            val profileImageUrl = sellerInfo.getString("avatar")


                            val reviewSellerFragment = ReviewSellerFragment()
                            // Besides the seller's name and avatar, the sheet receives both order
                            // ids, so it can tie the review to this order.
                            var arguments = bundleOf(
                                    "username" to username,
                                    "profileImageUrl" to profileImageUrl,
                                    "orderRelatedId" to activity.orderRelatedId,
                                    "orderToken" to activity.orderToken
                            )
                            reviewSellerFragment.setArguments(arguments)

                            val fragmentManager = activity.getSupportFragmentManager()

                            // If another fragment already holds the tag, the review sheet is
                            // skipped, and this branch never called hideProgress.
                            if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                                try {
                                    reviewSellerFragment.show(fragmentManager, "dialog_fragment")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }


                        } catch (e: JSONException) {
                            // Any JSONException from reading the seller fields is rethrown
                            // unchecked rather than swallowed, so it propagates out of onSuccess.
                            throw RuntimeException(e)
                        }
                    }
                })
    }


}
