/*
 * Shows the products bought in a bundle and, depending on the bundle's action button type, a
 * bottom bar that opens shipping details, a web page, or a sheet that completes the order. All
 * data comes from a "bundle" extra on the launch intent, which getIntents copies into the public
 * fields. onCreate inflates the binding and then calls initialize, which fills the fields before
 * the toolbar, list and bar read them. Completing the order posts bundleId to the server and, on
 * success, returns RESULT_OK with "reloadChatLog" set to true before finishing.
 */
package com.fenradex.controller.bundle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityBundlePurchasedProductsBinding
import com.fenradex.library.network.Request
import com.fenradex.model.bundle.BundlePurchasedProductsAdapter
import com.fenradex.model.messages.chatLog.ChatLogDataModel
import com.fenradex.controller.webViews.WebViewActivity2 as WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject

class BundlePurchasedProductsActivity : BaseActivity() {

    private lateinit var binding: ActivityBundlePurchasedProductsBinding

    var title: String? = null
    /**
     * Starts as an empty list so the adapter gets a list even when the launch bundle has no
     * "products" entry.
     */
    var productList: ArrayList<ChatLogDataModel.BundleData.Product> = arrayListOf()
    var bundleId: String? = null
    var bundleActionButton: ChatLogDataModel.BundleData.BundleActionButton? = null
    var cargoTrackingUrl: String? = null

    /**
     * The target activity reads the address from the "url" extra; the shipping tracking link and
     * WEBVIEW buttons both use this method.
     */
    private fun openWebView(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * Each field is overwritten only when its key is present, so a missing key, or a missing
     * "bundle" extra, leaves the default (null or the empty list). It must run before the prepare
     * methods, which read these fields.
     */
    fun getIntents() {
        val bundle: Bundle? = intent?.getBundleExtra("bundle")

        bundle?.getString("title")?.let {
            title = it
        }
        bundle?.getParcelableArrayList<ChatLogDataModel.BundleData.Product>("products")?.let {
            productList = it
        }
        bundle?.getString("bundleId")?.let {
            bundleId = it
        }
        bundle?.getParcelable<ChatLogDataModel.BundleData.BundleActionButton>("bundleActionButton")?.let {
            bundleActionButton = it
        }
        bundle?.getString("cargoTrackingUrl")?.let {
            cargoTrackingUrl = it
        }
    }

    /**
     * The order matters: getIntents fills title, productList and bundleActionButton, which the
     * three later calls read.
     */
    fun initialize() {
        getIntents()
        prepareToolbar()
        preparePurchasedProductsRecyclerView()
        prepareBundleActionButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBundlePurchasedProductsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initialize()
    }

    fun prepareBundleActionButton() {

        // Without "bundleActionButton" in the launch bundle, this block is skipped. The bar wrapper is only
        // made visible further down, so an early return@let leaves the whole bar hidden.
        bundleActionButton?.let {bundleActionButton ->

            if (this.bundleActionButton != null) {
                if (bundleActionButton.type == ChatLogDataModel.BundleBarActionButtonTypes.NONE || bundleActionButton.type == ChatLogDataModel.BundleBarActionButtonTypes.PURCHASED_PRODUCTS) {
                    return@let
                }

                binding.bundleBarActionButtonTitle.text = bundleActionButton.title

                // A null subtitle makes the comparison false, as does an empty one, so in both
                // cases the subtitle view keeps its layout visibility and text.
                if (bundleActionButton.subTitle?.isNotEmpty() == true) {
                    binding.bundleBarActionButtonSubTitle.visibility = View.VISIBLE
                    binding.bundleBarActionButtonSubTitle.text = bundleActionButton.subTitle
                }


                // The wrapper is shown for every type that passed the check above, including a
                // type matched by none of the branches below, which then gets no click listener.
                binding.bundleBarActionButtonWrapper.visibility = View.VISIBLE

                // Only the SHIPPING_DETAILS branch sets this to true; WEBVIEW, COMPLETE_ORDER and
                // any other type leave it false.
                var valid = false

                if (bundleActionButton.type == ChatLogDataModel.BundleBarActionButtonTypes.SHIPPING_DETAILS) {
                    valid = true
                    binding.bundleBarActionButton.background = ContextCompat.getDrawable(this, R.drawable.gradient_background)
                    binding.bundleBarActionButtonTitle.setTextColor(Color.WHITE)
                    binding.bundleBarActionButtonSubTitle.setTextColor(Color.WHITE)
                    binding.bundleBarActionButton.setOnClickListener {

                        // Reads the activity's own intent, because the local intent below is
                        // declared after this line. The shipping screen therefore receives the
                        // same launch bundle unchanged.
                        val bundle = intent.getBundleExtra("bundle")
                        val intent = Intent(this, BundleShippingActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        startActivity(intent)
                    }
                }

                if (bundleActionButton.type == ChatLogDataModel.BundleBarActionButtonTypes.WEBVIEW) {
                    binding.bundleBarActionButton.setOnClickListener {
                        // With a null webViewUrl the tap does nothing.
                        if (bundleActionButton.webViewUrl != null) {
                            openWebView(bundleActionButton.webViewUrl!!)
                        }
                    }
                }

                if (bundleActionButton.type == ChatLogDataModel.BundleBarActionButtonTypes.COMPLETE_ORDER) {

                    binding.bundleBarActionButton.background = ContextCompat.getDrawable(this, R.drawable.bundle_bar_action_button_background_green)
                    binding.bundleBarActionButtonTitle.setTextColor(Color.WHITE)
                    binding.bundleBarActionButtonSubTitle.setTextColor(Color.WHITE)
                    binding.bundleBarActionButton.setOnClickListener {

                        // Each tap builds a new sheet, so its views and listeners start fresh
                        // every time it opens.
                        val dialog = BottomSheetDialog(this)
                        dialog.setContentView(R.layout.messages_chatlog_bundle_action_sheet)
                        // The sheet layout must contain completeTransaction,
                        // completeTransactionProgressBar and shippingTracking, or these lookups
                        // throw.
                        val completeTransaction = dialog.findViewById<View>(R.id.completeTransaction)!!
                        completeTransaction.isClickable = true
                        completeTransaction.setOnClickListener {
                            completeTransaction.alpha = 0.5f

                            val completeTransactionProgressBar = dialog.findViewById<View>(R.id.completeTransactionProgressBar)!!
                            completeTransactionProgressBar.visibility = View.VISIBLE

                            // Blocks further taps while the request is in flight; both callbacks
                            // below restore clickability, alpha and the progress bar.
                            completeTransaction.isClickable = false

                            val request = Request("https://api.marketplace.example/V1.1/bundle/order/complete").withLifecycle(this)
                            // bundleId is sent as it is, so it is null when the launch bundle had
                            // no "bundleId".
                            request.addPostData("bundleId", bundleId)
                            request.execute(object : Request.ResponseListener {
                                override fun onSuccess(response: JSONObject) {

                                    completeTransaction.isClickable = true
                                    val completeTransactionProgressBar = dialog.findViewById<View>(R.id.completeTransactionProgressBar)!!
                                    completeTransactionProgressBar.visibility = View.GONE
                                    completeTransaction.alpha = 1f
                                    dialog.hide()

                                    // The caller gets RESULT_OK with "reloadChatLog" true; the
                                    // sheet is hidden first, and then this screen finishes.
                                    val intent = Intent()
                                    intent.putExtra("reloadChatLog", true)
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }

                                // On failure the sheet stays open with the button enabled again,
                                // so the user can retry, and the error text is shown in a long
                                // toast.
                                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                    completeTransaction.isClickable = true
                                    val completeTransactionProgressBar = dialog.findViewById<View>(R.id.completeTransactionProgressBar)!!
                                    completeTransactionProgressBar.visibility = View.GONE
                                    completeTransaction.alpha = 1f
                                    Toast.makeText(this@BundlePurchasedProductsActivity, errorMessage, Toast.LENGTH_LONG).show()
                                }

                            })
                        }

                        val shippingTracking = dialog.findViewById<View>(R.id.shippingTracking)!!
                        shippingTracking.setOnClickListener {

                            // Without a cargoTrackingUrl the tap does nothing and the sheet stays
                            // open.
                            if (cargoTrackingUrl != null) {
                                openWebView(cargoTrackingUrl!!)
                                dialog.hide()
                            }
                        }

                        dialog.show()
                    }
                }


                if (!valid) {

                    // Only the shipping details button keeps its clickable foreground effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) binding.bundleBarActionButton.foreground = null
                }
            }
        }

    }

    fun preparePurchasedProductsRecyclerView() {
        // Vertical and not reversed, so products appear in the order of productList.
        binding.purchasedProductsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter gets the same list reference that getIntents assigned.
        binding.purchasedProductsRecyclerView.adapter = BundlePurchasedProductsAdapter(productList)
    }

    fun prepareToolbar() {
        // A null title sets null on the view, which shows no text.
        binding.bundlePurchasedProductsToolbar.toolbarTitleView.text = title
        // The back button finishes the activity without setting a result.
        binding.bundlePurchasedProductsToolbar.backButton.setOnClickListener {
            finish()
        }
    }
}
