/*
 * Shows the summary of a product bundle and leads the user on to payment. On create, the bundle id
 * and optional product list are read from the intent into a shared model. The product strip is
 * drawn from that model, and a summary request is posted to the server. The parsed reply then
 * replaces the model and fills the price fields, or, for a single payment with a URL, opens the
 * payment web view at once and closes this screen. The payment button and onResume act on whatever
 * model and payment status exist when they run.
 */
package com.fenradex.ertugrul.controller.bundle

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.popupCreator.PopupCreator
import com.fenradex.ertugrul.model.bundle.BundleSingletonDataManager
import com.fenradex.ertugrul.model.bundle.BundleSummaryDataModel
import com.fenradex.ertugrul.model.bundle.BundleSummaryDataParser
import com.fenradex.ertugrul.model.bundle.BundleSummaryProductListAdapter
import com.fenradex.library.customViews.CustomTypefaceSpan

import org.json.JSONObject

class BundleSummaryActivity : AppCompatActivity() {

    /**
     * Shared state for the whole screen: getExtras fills bundleId and products, and
     * bundleSummaryRequestOnResponse replaces the whole object, so readers must fetch it when they
     * run rather than keep a reference.
     */
    var bundleSummaryDataModel: BundleSummaryDataModel = BundleSummaryDataModel()

    /**
     * The "url" extra is always set; the nested "bundle" extra holding the parcelable
     * "singlePayment" is added only when one is passed, so the target must accept its absence.
     */
    private fun openBundlePaymentWebView(url: String, singlePayment: BundleSummaryDataModel.SinglePayment?) {
        val intent = Intent(this, BundlePaymentWebView::class.java)

        intent.putExtra("url", url)

        singlePayment?.let { sp ->
            val bundle = Bundle()
            bundle.putParcelable("singlePayment", sp)

            intent.putExtra("bundle", bundle)
        }

        this@BundleSummaryActivity.startActivity(intent)
        this@BundleSummaryActivity.overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
    }

    private fun prepareEvents() {

        val backButton: LinearLayout = findViewById(R.id.backButton)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@BundleSummaryActivity.finish()
                this@BundleSummaryActivity.overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
            }
        })

        // The click reads the model at click time, so it uses the payment URL from the latest
        // server reply; if that URL is null, nothing happens.
        val paymentButton: RelativeLayout = findViewById(R.id.paymentButton)
        paymentButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                bundleSummaryDataModel.paymentButton.url?.let {
                    openBundlePaymentWebView(it, null)
                }
            }
        })
    }

    /**
     * The popup cannot be dismissed with back, so its retry button is the way out; it calls
     * onBackPressed, which finishes this activity with the slide-out animation.
     */
    private fun showNoInternetUI() {

        val popupCreator: PopupCreator = PopupCreator()
        popupCreator.with(this)
        popupCreator.setAutoRoundedContentHolder(6, 10)
        popupCreator.setContent(R.layout.product_page_network_unavailable)
        popupCreator.disableBackStack()

        popupCreator.setPopupCreatorListener(object : PopupCreator.PopupCreatorListener {
            override fun onPopupReady(content: View) {
                val button = content.findViewById<View>(R.id.product_page_internet_connection_retry_button)
                button.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onBackPressed()
                    }
                })
            }
        })

        popupCreator.show()
    }

    /**
     * The parser builds a fresh model, so bundleId and products set by getExtras survive only if
     * the parser carries them.
     */
    fun bundleSummaryRequestOnResponse(response: JSONObject) {

        bundleSummaryDataModel = BundleSummaryDataParser().initialize(response)

        // A single payment with a non-null URL skips the summary UI: the payment page opens and
        // this activity finishes. A single payment with a null URL falls through and is rendered
        // like a normal bundle.
        if (bundleSummaryDataModel.singlePayment.isSinglePayment) {
            val paymentUrl = bundleSummaryDataModel.singlePayment.paymentUrl
            paymentUrl?.let {
                openBundlePaymentWebView(it, bundleSummaryDataModel.singlePayment)
                finish()
                return
            }
        }

        val progressBarWrapper = findViewById<LinearLayout>(R.id.progressBarWrapper)
        progressBarWrapper.visibility = View.GONE

        findViewById<LottieAnimationView>(R.id.loader).pauseAnimation()
        findViewById<LottieAnimationView>(R.id.loader).visibility = View.GONE

        val bundleSummaryItemRecyclerView = findViewById<RecyclerView>(R.id.bundleSummaryItems)
        // The old adapter was built with the previous model object, so a new adapter is made for
        // the parsed one.
        bundleSummaryItemRecyclerView.adapter = BundleSummaryProductListAdapter(bundleSummaryDataModel)

        val productCountTextView = findViewById<TextViewProximaNovaRegular>(R.id.productCountTextView)
        productCountTextView.text = "${bundleSummaryDataModel.products.size} ürün"

        val productTotalUnDiscountedName = findViewById<TextViewProximaNovaRegular>(R.id.productTotalUnDiscountedName)
        productTotalUnDiscountedName.text = "${bundleSummaryDataModel.products.size} Ürün Tutarı"

        findViewById<RecyclerView>(R.id.bundleSummaryItems).adapter?.notifyDataSetChanged()

        val paymentButton = findViewById<RelativeLayout>(R.id.paymentButton)
        // The button is made clickable here, once the reply has supplied its title and URL.
        paymentButton.isClickable = true

        val paymentButtonText = findViewById<TextViewProximaNovaSemiBold>(R.id.paymentButtonText)
        paymentButtonText.text = bundleSummaryDataModel.paymentButton.title

        findViewById<TextViewProximaNovaSemiBold>(R.id.paymentButtonText)
            .animate()
            .alpha(1f)
            .setDuration(100)
            .start()

        // API 21 and below show the currency as the text " tl", newer versions as the lira sign;
        // every price field below appends the same suffix.
        val tlSymbol = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            " tl"
        } else {
            " ₺"
        }

        val productTotal = findViewById<TextViewProximaNovaRegular>(R.id.productTotal)
        productTotal.text = "${bundleSummaryDataModel.calculation.productTotal}$tlSymbol"

        val productTotalUnDiscounted = findViewById<TextViewProximaNovaRegular>(R.id.productTotalUnDiscounted)
        productTotalUnDiscounted.text = "${bundleSummaryDataModel.calculation.productTotalUnDiscounted}$tlSymbol"

        val serviceFeeUnDiscounted = findViewById<TextViewProximaNovaRegular>(R.id.serviceFeeUnDiscounted)
        serviceFeeUnDiscounted.text = "${bundleSummaryDataModel.calculation.serviceFeeUnDiscounted}$tlSymbol"

        val serviceFee = findViewById<TextViewProximaNovaRegular>(R.id.serviceFee)
        serviceFee.text = "${bundleSummaryDataModel.calculation.serviceFee}$tlSymbol"

        val cargoPrice = findViewById<TextViewProximaNovaRegular>(R.id.cargoPrice)
        cargoPrice.text = "${bundleSummaryDataModel.calculation.cargoPrice}$tlSymbol"

        val savedTotal = findViewById<TextViewProximaNovaRegular>(R.id.savedTotal)
        savedTotal.text = "${bundleSummaryDataModel.calculation.savedTotal}$tlSymbol"

        val paymentTotal = findViewById<TextViewProximaNovaRegular>(R.id.paymentTotal)
        paymentTotal.text = "${bundleSummaryDataModel.calculation.paymentTotal}$tlSymbol"

        val proximaNovaBold = Typeface.createFromAsset(assets, "ProximaNovaBold.ttf")

        val text = "%${bundleSummaryDataModel.calculation.overallDiscountPercentage} indirim"
        val discountPercentageDescription = "Toplam $text yapıldı"

        val spannableString = SpannableString(discountPercentageDescription)
        // "Toplam " is 7 characters, so bold starts at the percent sign. For a percentage of 15,
        // text is "%15 indirim" (11 characters), the span covers indices 7 to 18, and only "%15
        // indirim" in "Toplam %15 indirim yapıldı" is bold.
        val boldStartIndex = 7
        val boldEndIndex = boldStartIndex + text.length

        spannableString.setSpan(
                CustomTypefaceSpan(proximaNovaBold),
                boldStartIndex, boldEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val discountPercentageDescriptionTextView = findViewById<TextViewProximaNovaRegular>(R.id.discountPercentageDescription)
        discountPercentageDescriptionTextView.setText(spannableString, TextView.BufferType.SPANNABLE)

        // The description fades in over 1000 ms, starting 1200 ms after the reply is rendered.
        val handler = Handler()
        handler.postDelayed(object: Runnable {
            override fun run() {

                findViewById<TextViewProximaNovaRegular>(R.id.discountPercentageDescription)
                    .animate()
                    .alpha(1f)
                    .setDuration(1000)
                    .start()
            }
        }, 1200)

    }

    /**
     * The loader loops until bundleSummaryRequestOnResponse hides it. bundleId must already be set
     * by getExtras, because it is the only post field sent.
     */
    fun getBoostSummary() {

        findViewById<LottieAnimationView>(R.id.loader).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.loader).setAnimation("product_page_loader_anim.json")
        findViewById<LottieAnimationView>(R.id.loader).loop(true)
        findViewById<LottieAnimationView>(R.id.loader).playAnimation()

        val endpoints = Endpoints().BUNDLE_SUMMARY

        val request = Request(this, endpoints)
        request.addPostData("bundleId", bundleSummaryDataModel.bundleId)

        request.execute(object: Request.ResponseListener {
            // With no connectivity the no-internet popup is shown. In every failure case the error
            // message is toasted and the activity finishes with the slide-out animation.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleSummaryActivity, errorMessage, Toast.LENGTH_LONG).show()
                this@BundleSummaryActivity.finish()
                this@BundleSummaryActivity.overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
            }

            override fun onSuccess(response: JSONObject) {
                bundleSummaryRequestOnResponse(response)
            }
        })
    }

    /**
     * bundleId comes from a top-level string extra. Products come from the "products" list inside
     * the nested "bundle" extra and replace the model's list only when both are present.
     */
    fun getExtras() {

        bundleSummaryDataModel.bundleId  = this.intent.getStringExtra("bundleId")

        val intent: Intent? = this.intent
        intent?.let {
            val bundle = it.getBundleExtra("bundle")
            bundle?.let {
                val products = it.getParcelableArrayList<ProductsFromModel>("products")
                products?.let { listOfProductsFromModel ->
                    bundleSummaryDataModel.products = listOfProductsFromModel
                }
            }
        }
    }

    /**
     * Order matters: extras must be read before the recycler view is built and the request is
     * sent, because both read bundleId and products from the model.
     */
    fun initialize() {
        prepareToolbar()
        getExtras()
        prepareProductListRecyclerView()
        getBoostSummary()
        prepareEvents()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_summary)
        initialize()
    }

    /**
     * Each time the screen returns to the foreground, a SUCCESS status in the shared payment
     * singleton closes the summary, so the user does not land back on an already paid bundle.
     */
    override fun onResume() {
        super.onResume()
        if (BundleSingletonDataManager.paymentStatus == BundleSingletonDataManager.PaymentStatuses.SUCCESS) {
            finish()
        }
    }

    fun prepareProductListRecyclerView() {

        val bundleSummaryItems = findViewById<RecyclerView>(R.id.bundleSummaryItems)
        // The horizontal layout is reversed, so items are laid out from the end edge toward the
        // start.
        bundleSummaryItems.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)

        val bundleSummaryItemRecyclerView = findViewById<RecyclerView>(R.id.bundleSummaryItems)
        bundleSummaryItemRecyclerView.adapter = BundleSummaryProductListAdapter(bundleSummaryDataModel)

        val count = bundleSummaryDataModel.products.size

        // With an empty list the count labels keep their layout text until the server reply sets
        // them.
        if (count > 0) {

            val productCountTextView = findViewById<TextViewProximaNovaRegular>(R.id.productCountTextView)
            productCountTextView.text = "$count ürün"

            val productTotalUnDiscountedName = findViewById<TextViewProximaNovaRegular>(R.id.productTotalUnDiscountedName)
            productTotalUnDiscountedName.text = "$count Ürün Tutarı"
        }
    }

    fun prepareToolbar() {
        // Status bar colouring needs API 21 or later. The window must draw system bar backgrounds
        // for the black colour to take effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val window: Window = this@BundleSummaryActivity.getWindow()
            window.setStatusBarColor(Color.BLACK)
        }
    }
}
