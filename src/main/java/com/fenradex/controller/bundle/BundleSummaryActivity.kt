/*
 * Shows a bundle's payment summary before checkout. Bundle id and optional preloaded products come
 * from the intent, the horizontal product list is filled, then the id is posted to a summary
 * endpoint chosen by the PAYMENT_REMAKE_ENABLED flag and either response format is mapped to one
 * BundleSummaryCommonUiModel. bundleSummaryRequestOnResponse either sends a single-payment bundle
 * straight to payment or fills the totals, the discount line and the payment button. At click time
 * the same flag chooses between a legacy payment web view and a checkout initiation request whose
 * outcome returns through paymentLauncher.
 */
package com.fenradex.controller.bundle

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.databinding.ActivityBundleSummaryBinding
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.library.network.Request
import com.fenradex.library.popupCreator.PopupCreator
import com.fenradex.model.bundle.BundleRemakeSummaryResponseModel
import com.fenradex.model.bundle.BundleSingletonDataManager
import com.fenradex.model.bundle.BundleSummaryCommonUiModel
import com.fenradex.model.bundle.BundleSummaryDataParser
import com.fenradex.model.bundle.BundleSummaryProductListAdapter
import com.fenradex.model.bundle.toCommonUiModel
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.google.gson.Gson
import org.json.JSONObject

/** @deprecated Use BundleRemakeSummaryActivity instead */
@Deprecated("Use BundleRemakeSummaryActivity instead")
class BundleSummaryActivity : BaseActivity() {
    /**
     * Set in onCreate before initialize runs, because every later step reads views from it.
     */
    private lateinit var binding: ActivityBundleSummaryBinding
    /**
     * Created in prepareProductListRecyclerView, which must run before any call to
     * updateProductListRecyclerViewData, including the one made from the summary response.
     */
    private lateinit var productListAdapter: BundleSummaryProductListAdapter
    /**
     * Kept as the raw string extra: it is posted unchanged to the summary endpoint but converted
     * with toInt for bundle payment initiation, so a non-numeric id throws at that point.
     */
    private lateinit var bundleId: String
    /**
     * Null when the intent has no products extra; lets the list show before the summary arrives,
     * after which the response products replace it.
     */
    private var initialProducts: List<BundleSummaryCommonUiModel.Product>? = null

    /**
     * Only a RESULT_OK that also carries onPaymentSuccess = true passes the data back and closes
     * this screen. A cancel or any other result leaves the summary open so payment can be tried
     * again.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data?.getBooleanExtra("onPaymentSuccess", false) == true) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    /**
     * The bundleId extra must be present, otherwise the !! throws during onCreate.
     */
    fun getExtras() {
        bundleId = intent.getStringExtra("bundleId")!!
        intent?.let { i ->
            i.getParcelableArrayListExtra<BundleSummaryCommonUiModel.Product>("products")?.let { products ->
                initialProducts = products
            }
        }
    }

    /** @deprecated Use openPaymentForTransaction or openPaymentForBundle instead */
    @Deprecated("Use openPaymentForTransaction or openPaymentForBundle instead")
    private fun openLegacyBundlePaymentWebView(
        url: String, singlePayment: BundleSummaryCommonUiModel.SinglePayment? = null
    ) {
        // The singlePayment parcel is wrapped under the "bundle" key only when given, so the
        // multi-product path sends only the url. The web view is started without result tracking.
        val intent = Intent(this, BundlePaymentWebView::class.java)
        intent.putExtra("url", url)
        if(singlePayment != null)
        {
            val bundle = Bundle()
            bundle.putParcelable("singlePayment", singlePayment)
            intent.putExtra("bundle", bundle)
        }
        this.startActivity(intent)
        this.overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
    }
    /**
     * Launched through paymentLauncher rather than startActivity, so this screen stays underneath
     * until checkout reports success. A failure only shows a toast and leaves the summary usable.
     */
    private fun openPaymentForBundle(bundleId: Int) {

        val request = Request("https://payment.shop.example/api/checkout/initiate")
            .withLifecycle(this)
        request.addPostData(PaymentInitiationRequestModel.Bundle(bundleId))

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                val paymentData = Gson().fromJson(
                    response.toString(),
                    PaymentInitiationResponseModel::class.java
                )

                val intent = Intent(
                    this@BundleSummaryActivity,
                    PaymentCheckoutActivity::class.java
                )

                intent.putExtra("paymentInitiationData", paymentData)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                paymentLauncher.launch(intent)
            }

            override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                Toast.makeText(this@BundleSummaryActivity, errorMessage, Toast.LENGTH_LONG).show()
            }
        })

    }
    /**
     * Unlike openPaymentForBundle, this finishes on success and on failure. This path runs only
     * for single-payment bundles, where no summary was ever shown to return to.
     */
    private fun openPaymentForTransaction(pid: Int, puid: Int) {

        val request = Request("https://payment.shop.example/api/checkout/initiate")
            .withLifecycle(this)
        request.addPostData(PaymentInitiationRequestModel.Transaction(pid, puid))

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                val paymentData = Gson().fromJson(
                    response.toString(),
                    PaymentInitiationResponseModel::class.java
                )

                val intent = Intent(
                    this@BundleSummaryActivity,
                    PaymentCheckoutActivity::class.java
                )

                intent.putExtra("paymentInitiationData", paymentData)
                // FORWARD_RESULT hands the checkout's result to whichever activity started this
                // one, because this screen finishes right after the launch.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent)
                finish()
            }

            override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                Toast.makeText(this@BundleSummaryActivity, errorMessage, Toast.LENGTH_LONG).show()
                finish()
            }
        })

    }
    /**
     * On the legacy path paymentUrl must be non-null, and the screen finishes right after starting
     * the web view. On the remake path finishing happens inside the request callbacks instead.
     */
    private fun openTransactionPayment(singlePayment: BundleSummaryCommonUiModel.SinglePayment) {
        val isRemakeEnabled = FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)
        if (isRemakeEnabled) {
            openPaymentForTransaction(singlePayment.pid, singlePayment.puid)
        } else {
            openLegacyBundlePaymentWebView(singlePayment.paymentUrl!!, singlePayment)
            finish()
        }
    }

    /**
     * The looping loader stays visible until a response or failure arrives;
     * bundleSummaryRequestOnResponse hides it only on the multi-product path.
     */
    private fun getBundleSummary() {
        binding.loader.visibility = View.VISIBLE
        binding.loader.setAnimation("product_page_loader_anim.json")
        binding.loader.loop(true)
        binding.loader.playAnimation()

        val endpoint = if (FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
            "https://payment.shop.example/api/bundle/summary"
        } else {
            "https://api.shop.example/V1.1/bundle/payment/summary"
        }
        val request = Request(endpoint).withLifecycle(this)
        request.addPostData("bundleId", bundleId)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                // The flag is read again here to pick the parser, which has to match the format of
                // the endpoint chosen above.
                val useRemakeParser = FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)
                val commonModel = if (useRemakeParser) {
                    Gson().fromJson(response.toString(), BundleRemakeSummaryResponseModel::class.java)!!
                        .toCommonUiModel()
                } else {
                    BundleSummaryDataParser().initialize(response).toCommonUiModel()
                }
                bundleSummaryRequestOnResponse(commonModel)
            }

            // Every failure ends with a toast and finish. The no-internet popup is additionally
            // shown only when connectivity is missing.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                if (!internetConnectivity) {
                    showNoInternetUI()
                }

                Toast.makeText(this@BundleSummaryActivity,errorMessage, Toast.LENGTH_LONG).show()
                finish()
                overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
            }
        })
    }

    /**
     * The click listener captures this model: the legacy branch uses its payment button url, and a
     * null url makes the click do nothing. The remake branch ignores the model and initiates
     * payment with bundleId.
     */
    fun bundleSummaryRequestOnResponse(bundleSummaryDataModel: BundleSummaryCommonUiModel) {

        // A single-payment bundle never shows the summary. Payment opens and this screen closes
        // once it has opened (on the remake path, once the initiation request has returned).
        if(bundleSummaryDataModel.isSinglePayment)
        {
            openTransactionPayment(bundleSummaryDataModel.singlePayment!!)
            return
        }

        binding.paymentButton.setOnClickListener {
            val isPaymentRemakeEnabled = FenradexConfigManager.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)

            if (isPaymentRemakeEnabled) {
                openPaymentForBundle(bundleId.toInt())
            } else {
                bundleSummaryDataModel.paymentButton?.url?.let { paymentUrl ->
                    openLegacyBundlePaymentWebView(paymentUrl)
                }
            }
        }

        // Reached only for multi-payment bundles, so the loader stops here and never on the
        // single-payment path.
        binding.progressBarWrapper.visibility = View.GONE
        binding.loader.pauseAnimation()
        binding.loader.visibility = View.GONE
        // For a multi-payment bundle, products and calculation must both be non-null; the !!
        // throws otherwise.
        val bundleSummaryProductList : List<BundleSummaryCommonUiModel.Product> = bundleSummaryDataModel.products!!

        updateProductListRecyclerViewData(bundleSummaryProductList)
        binding.paymentButton.isClickable = true
        binding.paymentButtonText.text = bundleSummaryDataModel.paymentButton?.title
        binding.paymentButtonText.animate()
            .alpha(1f)
            .setDuration(100)
            .start()
        // Amounts are shown exactly as the response strings arrive, with no number formatting,
        // each followed by the " TL" suffix.
        binding.productTotal.text = bundleSummaryDataModel.calculation!!.productTotal + " TL"
        binding.productTotalUnDiscounted.text = bundleSummaryDataModel.calculation!!.productTotalUndiscounted + " TL"
        binding.serviceFeeUnDiscounted.text = bundleSummaryDataModel.calculation!!.serviceFeeUndiscounted + " TL"
        binding.serviceFee.text = bundleSummaryDataModel.calculation!!.serviceFee + " TL"
        binding.cargoPrice.text = bundleSummaryDataModel.calculation!!.cargoPrice + " TL"
        binding.savedTotal.text = bundleSummaryDataModel.calculation!!.savedTotal + " TL"
        binding.paymentTotal.text = bundleSummaryDataModel.calculation!!.paymentTotal + " TL"

        val typeface = ResourcesCompat.getFont(this, com.fenradex.R.font.inter_semibold)

        // secondPartText is the substring of mainString that gets the semibold face. For a
        // percentage of "15", mainString is "Toplam %15 indirim yapıldı" and secondPartText is
        // "%15 indirim", so start = 7 and end = 7 + 11 = 18.
        val mainString = "Toplam %${bundleSummaryDataModel.calculation.overallDiscountPercentage} indirim yapıldı"
        val secondPartText = "%${bundleSummaryDataModel.calculation.overallDiscountPercentage} indirim"

        val spannable = SpannableString(mainString)

        val start = mainString.indexOf(secondPartText)
        val end = start + secondPartText.length

        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // BufferType.SPANNABLE keeps the typeface span attached to the displayed text.
        binding.discountPercentageDescription.setText(spannable, TextView.BufferType.SPANNABLE)

        // Waits 1200 ms, then fades the discount line to full opacity over 1000 ms, so it appears
        // after the payment button text has faded in over 100 ms.
        Handler().postDelayed(
            {
                binding.discountPercentageDescription.animate()
                    .alpha(1f)
                    .setDuration(1000)
                    .start()
            }, 1200)
    }


    /**
     * The toolbar back button uses the same reverse transition as onBackPressed, so both exits
     * look the same.
     */
    private fun prepareEvents() {
        binding.bundleSummaryToolbar.backButton.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
        }
    }

    /**
     * The popup cannot be dismissed through the back stack. Its retry button calls onBackPressed,
     * which closes this screen with the reverse transition instead of repeating the request.
     */
    private fun showNoInternetUI() {
        val popupFactory = PopupCreator()
        popupFactory.with(this)
        popupFactory.setAutoRoundedContentHolder(6, 10)
        popupFactory.setContent(R.layout.product_page_network_unavailable)
        popupFactory.disableBackStack()
        popupFactory.setPopupCreatorListener {
            val retryButton: View = it.findViewById(R.id.product_page_internet_connection_retry_button)
            retryButton.setOnClickListener{
                onBackPressed()
            }
        }
        popupFactory.show()
    }

    /**
     * For an empty list the adapter is still updated, but both count labels keep whatever text
     * they already held.
     */
    private fun updateProductListRecyclerViewData(products : List<BundleSummaryCommonUiModel.Product>) {
        productListAdapter.updateData(products)
        val totalCount = products.size
        if (totalCount > 0) {
            binding.productCountTextView.text = "$totalCount ürün"
            binding.productTotalUnDiscountedName.text = "$totalCount Ürün Tutarı"
        }
    }

    fun prepareProductListRecyclerView() {
        // With reverseLayout true, the first product is placed at the far end of the horizontal
        // list instead of at its start.
        binding.bundleSummaryItems.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        productListAdapter = BundleSummaryProductListAdapter()
        binding.bundleSummaryItems.adapter = productListAdapter
        initialProducts?.let { updateProductListRecyclerViewData(it) }
    }


    /**
     * The order matters: extras supply initialProducts and bundleId, the adapter must exist before
     * the request can update it, and the request needs bundleId.
     */
    fun initialize() {
        getExtras()
        prepareProductListRecyclerView()
        getBundleSummary()
        prepareEvents()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBundleSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    /**
     * Any screen that sets the shared status to SUCCESS makes this one close when it returns to
     * the foreground. The legacy web view paths are started without a result, so this check is the
     * only shown way they can end this screen.
     */
    override fun onResume() {
        super.onResume()
        if (BundleSingletonDataManager.paymentStatus == BundleSingletonDataManager.PaymentStatuses.SUCCESS) {
            finish()
        }
    }
}
