/*
 * Shows a make-offer overlay for one product and sends the entered price to the server, with a
 * separate purchase entry point in buyProduct. newInstance packs the ids, price and offer type
 * into arguments, and onCreate reads them back. onViewCreated runs initialize, which fades the
 * overlay in and wires its buttons; for SINGLE offers it also fetches the live price and remaining
 * offers. A submit posts the offer to one of two endpoints, sends an analytics event, fades the
 * overlay out and passes the server response to callbackListener. buyProduct opens either the
 * native checkout screen or a legacy web form, depending on a remote config flag.
 */
package com.fenradex.controller.productPage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.databinding.FragmentProductMakeOfferBinding
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.GiveOfferAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.network.Request
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.showKeyboard
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class ProductMakeOfferFragment : Fragment() {
    private var _binding: FragmentProductMakeOfferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private lateinit var puid: String
    private lateinit var pid: String
    private lateinit var productPrice: String
    /**
     * Chooses both the submit endpoint in makeOffer and whether initialize fetches live price
     * data.
     */
    private lateinit var offerType: OfferTypes
    /**
     * Optional, so it is read without !! and sent only when present.
     */
    private var partnerUid: String? = null
    /**
     * Set by the host; it is called only after a successful offer, and a null listener simply
     * skips the notification.
     */
    var callbackListener: MakeOfferCallbackListener? = null

    enum class OfferTypes {
        SINGLE, MULTIPLE
    }

    interface MakeOfferCallbackListener {
        fun onSuccess(response: JSONObject)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing puid, pid or productPrice argument throw here, so the fragment
        // must be built through newInstance.
        puid = arguments?.getString("puid")!!
        pid = arguments?.getString("pid")!!
        partnerUid = arguments?.getString("partnerUid")
        // The lira sign is swapped for the text "TL" before display, so "1.200 ₺" becomes "1.200
        // TL".
        productPrice = arguments?.getString("productPrice")!!.replace("₺", "TL")
        // The cast throws if offerType is absent, since null cannot be cast to the non-null
        // OfferTypes.
        offerType = arguments?.getSerializable("offerType") as OfferTypes
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            puid: String,
            pid: String,
            productPrice: String,
            offerType: OfferTypes,
            partnerUid: String? = null
        ) = ProductMakeOfferFragment().apply {
            arguments = Bundle().apply {
                putString("puid", puid)
                putString("pid", pid)
                // The key is written only when non-null, which matches onCreate reading partnerUid
                // as nullable.
                partnerUid?.let { putString("partnerUid", it) }
                putString("productPrice", productPrice)
                putSerializable("offerType", offerType)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductMakeOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreate because initialize needs the inflated binding.
        initialize()
    }

    private fun closeOfferView() {
        // Focus is cleared before hiding the keyboard so the field does not reopen it.
        binding.offerAmount.clearFocus()
        binding.offerAmount.hideKeyboard()

        binding.makeOfferView.animate().alpha(0.0f).setDuration(500).withEndAction {
            // The end action runs 500 ms later, when the view may already be destroyed, so it uses
            // the nullable _binding rather than binding.
            _binding?.makeOfferView?.visibility = View.GONE
        }.start()
    }

    /**
     * Fetches the server's current product price and the user's remaining daily offers, and writes
     * them into the two info texts.
     */
    private fun makeNewOfferRequest() {
        Request("https://chat.shop.example/offer/new")
            .withLifecycle(this)
            .apply {
                addPostData("puid", puid)
                addPostData("pid", pid)
                execute(object : Request.ResponseListener {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: JSONObject) {
                        // Each field is optional in the response; a missing key leaves its text
                        // view as it was.
                        var howMuchLeft: String? = null
                        var productPrice: String? = null

                        if (response.has("howMuchLeft")) {
                            howMuchLeft = response.getString("howMuchLeft")
                        }
                        if (response.has("productPrice")) {
                            productPrice = response.getString("productPrice")
                        }

                        // This text replaces the argument-based price that initialize sets
                        // synchronously, because the response arrives after initialize returns.
                        productPrice?.let {
                            binding.offerTopInfoView.text = "Ürün fiyatı: ${productPrice} TL"
                        }
                        howMuchLeft?.let {
                            binding.offerBottomInfoView.text =
                                "Tekliflerin 24 saat geçerliliği bulunmaktadır. Günlük kalan teklif hakkınız: ${howMuchLeft}"
                        }
                        return
                    }

                    override fun onFail(
                        errorMessage: String,
                        internetConnectivity: Boolean
                    ) {
                        // If the offer context cannot be loaded, the overlay is closed rather than
                        // left half-filled.
                        closeOfferView()

                        Toast.makeText(
                            context,
                            errorMessage,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                })
            }
    }

    /**
     * Takes the raw field text; this method does no parsing or validation before sending it.
     */
    private fun makeOffer(offerPrice: String) {
        // Swaps the button label for a spinner while the request is in flight; both callbacks
        // restore the label.
        binding.makeOfferSubmitButtonText.visibility = View.GONE
        binding.makeOfferSubmitButtonProgress.visibility = View.VISIBLE

        // Identity comparison is enough because enum constants are singletons.
        val url = if (offerType === OfferTypes.MULTIPLE) {
            "https://chat.shop.example/offer/send-all-interesteds"
        } else {
            "https://chat.shop.example/offer/make-V2"
        }


        Request(url)
            .withLifecycle(this)
            .apply {
                addPostData("offerPrice", offerPrice)
                addPostData("puid", puid)
                addPostData("pid", pid)
                // partnerUid is posted only when it was supplied to newInstance.
                partnerUid?.let { addPostData("partnerUid", it) }
                execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject) {
                        binding.makeOfferSubmitButtonText.visibility = View.VISIBLE
                        binding.makeOfferSubmitButtonProgress.visibility = View.GONE

                        AnalyticsManager.sendEvent(
                            GiveOfferAnalyticsEvent(
                                eventData = GiveOfferAnalyticsEvent.Data(
                                    itemArray = ItemArray(
                                        items = arrayOf(
                                            ItemArray.Item(
                                                pid = pid,
                                                sellPrice = binding.offerAmount.text.toString().toDoubleOrNull(),
                                                totalPrice = binding.offerAmount.text.toString().toDoubleOrNull()
                                            )
                                        )
                                    ),
                                    screenName = "product_make_offer_fragment"
                                )
                            )
                        )

                        // The overlay fades out before the listener is told, so the host receives
                        // the response while the fade is running.
                        closeOfferView()
                        callbackListener?.onSuccess(response)
                    }

                    override fun onFail(
                        errorMessage: String,
                        internetConnectivity: Boolean
                    ) {
                        // On failure the overlay stays open with the typed amount, so the user can
                        // retry after the toast.
                        binding.makeOfferSubmitButtonText.visibility = View.VISIBLE
                        binding.makeOfferSubmitButtonProgress.visibility = View.GONE

                        Toast.makeText(
                            context,
                            errorMessage,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                })
            }
    }

    /**
     * Reached only from buyProduct when the new-payment flag is not true.
     */
    @Deprecated("Use openPaymentForTransaction instead")
    private fun openLegacyWebView(pid: String?, puid: String?, visitorUid: String?, transactionKey: String?) {
        Request("https://api.shop.example/V1.1/shop/buy")
            .withLifecycle(this)
            .apply {
                addPostData("pid", pid)
                addPostData("puid", puid)
                addPostData("buid", visitorUid)
                addPostData("platform", "android")
                addPostData("transactionKey", transactionKey)
                execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject) {
                        try {
                            // The server returns the address of a web form; a missing key lands in
                            // the JSONException branch below instead of crashing.
                            val transactionFormLink = response.getString("transactionFormLink")
                            openWebView(transactionFormLink)
                        } catch (e: JSONException) {
                            Toast.makeText(
                                context,
                                "Satın alma bilgileri ayrıştırılırken bir hata oluştu.",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                    override fun onFail(
                        errorMessage: String,
                        internetConnectivity: Boolean
                    ) {
                        Toast.makeText(
                            context,
                            errorMessage,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                })
            }
    }


    /**
     * Posts a transaction model built from the numeric ids, then hands the parsed initiation
     * response to the checkout activity.
     */
    private fun openPaymentForTransaction(pid: Int, puid: Int) {
        Request("https://payment.shop.example/api/checkout/initiate")
            .withLifecycle(this)
            .addPostData(PaymentInitiationRequestModel.Transaction(pid, puid))
            .execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    // The JSONObject is turned back into text so Gson can map it onto the response
                    // model class.
                    val paymentInitiationResponseModel = Gson().fromJson(response.toString(), PaymentInitiationResponseModel::class.java)

                    val paymentCheckoutIntent =
                        Intent(requireContext(), PaymentCheckoutActivity::class.java)

                    paymentCheckoutIntent.putExtra("paymentInitiationData", paymentInitiationResponseModel)
                    // SINGLE_TOP makes a checkout activity already on top of the stack receive the
                    // intent instead of a second copy being created.
                    paymentCheckoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    startActivity(paymentCheckoutIntent)
                }

                override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                    Toast.makeText(
                        context,
                        errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Public entry for purchases; it does not depend on the offer overlay state.
     */
    fun buyProduct(pid: String?, puid: String?, visitorUid: String?, transactionKey: String?) {
        // Comparing with true sends a missing or non-Boolean config value down the legacy path.
        val useNewPaymentPage = FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED) == true

        if (useNewPaymentPage) {
            // The ids must be numeric strings here; null throws at !!, and text such as "abc"
            // throws NumberFormatException from toInt.
            openPaymentForTransaction(pid!!.toInt(), puid!!.toInt())
        } else {
            openLegacyWebView(pid, puid, visitorUid, transactionKey)
        }
    }

    private fun openWebView(transactionFormLink: String) {
        // Returns silently when the fragment is detached, so a late response opens nothing.
        val context = context ?: return

        val intent = Intent(context, WebViewActivity2::class.java)
        intent.putExtra("url", transactionFormLink)
        startActivity(intent)
    }

    /**
     * Also callable from outside to re-open the overlay; it resets the field and sets the click
     * listeners again.
     */
    fun initialize() {
        // Clears any earlier amount so a re-opened overlay starts empty.
        binding.offerAmount.setText("", TextView.BufferType.EDITABLE)
        binding.makeOfferView.visibility = View.VISIBLE
        // Alpha starts at 0 before the view becomes visible to the eye, so the 500 ms animation
        // fades it in from fully transparent.
        binding.makeOfferView.alpha = 0.0f
        binding.makeOfferView.animate().alpha(1.0f).setDuration(500).start()
        binding.offerAmount.requestFocus()

        binding.offerAmount.showKeyboard()

        // A tap on the backdrop view itself dismisses the overlay, the same as the close button.
        binding.makeOfferView.setOnClickListener {
            closeOfferView()
        }

        binding.offerCloseButton.setOnClickListener {
            closeOfferView()
        }

        binding.makeOfferSubmitButton.setOnClickListener {
            makeOffer(binding.offerAmount.text.toString())
        }

        // MULTIPLE offers skip the live lookup, so their top text keeps the argument price set
        // below.
        if (offerType === OfferTypes.SINGLE) {
            makeNewOfferRequest()
        }

        // Shows the argument price at once; for SINGLE offers the server response may replace it
        // later.
        binding.offerTopInfoView.text = "Ürün fiyatı: $productPrice"
    }
}
