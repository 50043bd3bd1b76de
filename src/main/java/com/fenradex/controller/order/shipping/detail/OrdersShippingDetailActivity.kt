/*
 * Shows the shipping details of one order: it reads a cargo brand, order token and related id from
 * the launching intent, posts them to the server, and fills in the product list, carrier logo,
 * shipping code and packing hints from the parsed JSON reply. Control runs from onCreate through
 * initialize, which reads the extras, builds the list, starts the request and wires the buttons.
 * The parsed responseModel is the shared state that updateUIData and the copy button both read.
 * Buttons also cancel the shipping choice, copy the code and open a packing guide, and a
 * verification flag in the reply hands off to a seller verification screen.
 */
package com.fenradex.controller.order.shipping.detail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.databinding.ActivityOrdersShippingDetailBinding
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.library.network.Request
import com.fenradex.model.orders.orderDetails.OrderDetailProductListAdapter
import com.fenradex.model.orders.orderList.OrderTypes
import com.fenradex.model.orders.shipping.detail.OrderShippingDetailResponseModel
import com.fenradex.util.extension.copyToClipboard
import com.google.gson.Gson

import org.json.JSONObject

class OrdersShippingDetailActivity : BaseActivity() {
    internal lateinit var binding: ActivityOrdersShippingDetailBinding
    lateinit var orderShippingDetailProductsAdapter: OrderDetailProductListAdapter
    /**
     * Stays null until the first request succeeds; until then the copy button copies an empty
     * string.
     */
    var responseModel : OrderShippingDetailResponseModel? = null
    /**
     * Chooses the endpoint in makeRequest: non-null calls the create endpoint, null calls the
     * display-code endpoint.
     */
    private var cargoBrand: String? = null
    private var orderToken: String? = null
    private var orderRelatedId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrdersShippingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    /**
     * Order matters: the extras must be read before makeRequest posts them, and the adapter must
     * exist before a reply reaches updateUIData, because reading an unset lateinit adapter throws.
     */
    fun initialize() {
        getExtras()
        prepareProductListRecyclerView()
        makeRequest()
        prepareEvents()
    }

    fun prepareEvents() {
        binding.toolbarBackButton.setOnClickListener {
            finish()
        }

        // Posts a cancel for this order while dimming the content; on success the screen closes,
        // and on failure an alert shows while the screen stays open.
        binding.changeShippingOption.setOnClickListener {
            binding.contentView.alpha = 0.4f
            binding.progressBar.visibility = View.VISIBLE
            val request = Request("https://payment.shop.example/api/order-legacy/shipping/cancel").withLifecycle(this)
            // Missing extras are sent as empty strings rather than left out.
            request.addPostData("orderToken", orderToken ?: "")
            request.addPostData("orderRelatedId", orderRelatedId ?: "")
            request.execute(object : Request.ResponseListener{
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        binding.contentView.alpha = 1.0f
                        binding.progressBar.visibility = View.GONE
                        FenradexAlert.Builder(this@OrdersShippingDetailActivity)
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        binding.contentView.alpha = 1.0f
                        binding.progressBar.visibility = View.GONE
                        finish()
                    }

                })
        }

        binding.copyCargoCodeButton.setOnClickListener {
            // The CONFIRM haptic constant exists only from API 30 (R), so older devices copy
            // without feedback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
            // Falls back to an empty string when there is no reply yet or the reply has no
            // shipping code.
            val cargoCode = responseModel?.let { it.shippingCode ?: "" } ?: run { "" }
            copyToClipboard("Kargo Kodu", cargoCode)
            Toast.makeText(this, "Kargo Kodu Kopyalandı", Toast.LENGTH_LONG).show()
        }

        binding.howToPackingArea.setOnClickListener {
            val intent = Intent(this, WebViewActivity2::class.java)
            intent.putExtra("url", "https://api.shop.example/V1.1/shop/ordersV3/static-screens/how-to-pack")
            startActivity(intent)
        }
    }

    /**
     * Any extra the caller leaves out stays null; makeRequest and the cancel call treat such
     * values differently.
     */
    fun getExtras() {
        cargoBrand = intent.getStringExtra("cargoBrand")
        orderToken = intent.getStringExtra("orderToken")
        orderRelatedId = intent.getStringExtra("orderRelatedId")
    }


    private fun makeRequest() {
        val url = if (this.cargoBrand != null)
            "https://payment.shop.example/api/order-legacy/shipping/create"
        else
            "https://api.shop.example/V1.1/order-legacy/shipping/display-code"
        val request = Request(url).withLifecycle(this)
        // cargoBrand is only sent when one was passed in
        cargoBrand?.let { request.addPostData("cargoBrand", it) }
        request.addPostData("orderToken", orderToken ?: "")
        request.addPostData("orderRelatedId", orderRelatedId ?: "")

        // Content is fully hidden (alpha 0) until a reply arrives; on failure it is never shown
        // again, and accepting the alert closes the screen.
        binding.contentView.alpha = 0.0f
        binding.progressBar.visibility = View.VISIBLE

        request.execute(object : Request.ResponseListener{
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    val builder = FenradexAlert.Builder(this@OrdersShippingDetailActivity)
                        .setMessage(errorMessage)
                    builder.setAcceptButton("Tamam"){ finish() }
                    builder.show()
                }

                override fun onSuccess(response: JSONObject?) {
                    binding.contentView.alpha = 1.0f
                    binding.progressBar.visibility = View.GONE
                    // Replaces any earlier model with a fresh one parsed from the whole reply
                    // before the UI reads it.
                    responseModel = Gson().fromJson(response.toString(), OrderShippingDetailResponseModel::class.java)
                    updateUIData()

                    // Runs after updateUIData, so the details are filled in before the
                    // verification screen is launched on top.
                    if (responseModel?.sellerVerificationRequired == true) {
                        navigateToSellerVerification()
                    }
                }
            })
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * built, before it starts, as the Activity Result API requires. Whatever verification returns,
     * this screen finishes; only an OK result is passed back to the caller, with its data.
     */
    private val sellerVerificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
        }
        finish()
    }

    private fun navigateToSellerVerification() {
        val intent = Intent(this, SellerVerificationActivity::class.java)
        sellerVerificationLauncher.launch(intent)
    }


    private fun prepareProductListRecyclerView() {
        binding.recyclerView.isNestedScrollingEnabled = false

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        orderShippingDetailProductsAdapter = OrderDetailProductListAdapter()
        binding.recyclerView.adapter = orderShippingDetailProductsAdapter
    }


    /**
     * Reads every value from responseModel, so it is meant to run only after a successful parse.
     */
    private fun updateUIData() {
        // A null product list keeps the adapter's current data, but the adapter is still told to
        // refresh.
        responseModel?.productList?.let { orderShippingDetailProductsAdapter.data = it }
        orderShippingDetailProductsAdapter.notifyDataSetChanged()

        // With no product list the count is blank, which gives the title text with an empty
        // number.
        findViewById<TextView>(R.id.totalProductTitle).text = "Toplam ${responseModel?.productList?.size ?: ""} ürün"

        val shipppingBrandLogo = findViewById<ImageView>(R.id.shippingBrandLogo)
        // Uses the application as the Glide context, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(FenradexApplication.getInstance())
            .load(responseModel?.shippingBrandLogo)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(shipppingBrandLogo)

        val shippingCode = findViewById<TextView>(R.id.shippingCode)
        shippingCode.text = responseModel?.shippingCode


        // Only the BUNDLE type gets the bundle title and icon; every other type, null included,
        // gets the transaction version.
        val shippingDetailImage = if (responseModel?.type == OrderTypes.BUNDLE) {
            binding.shippingDetailsTitle.text = "Tüm ürünlerini\ntek pakette gönder."
            R.drawable.order_shipping_details_type_bundle_icon
        } else {
            binding.shippingDetailsTitle.text = "Kargo gönderirken\nNasıl paketlemeliyim?"
            R.drawable.order_shipping_details_type_transaction_icon
        }
        Glide.with(FenradexApplication.getInstance()).load(shippingDetailImage).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(binding.shippingDetailsImage)

        val str = "Kargoda ek ücret kesintisi\n" +
                "yaşamamak için Kargonu\n" +
                "paketlerken nelere dikkat\n" +
                "etmen gerektiğini senin için listeledik."
        val spannableString = SpannableString(str)
        // Loads the font from resources so the bold part of the hint can use the inter semibold
        // face.
        val font = ResourcesCompat.getFont(this, R.font.inter_semibold)
        // semibold for the leading part of the text, up to "için"
        spannableString.setSpan(
            CustomTypefaceSpan(font),
            0,
            41,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // BufferType.SPANNABLE keeps the span so the bold part stays in the text on screen.
        binding.howShouldIPackText.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}
