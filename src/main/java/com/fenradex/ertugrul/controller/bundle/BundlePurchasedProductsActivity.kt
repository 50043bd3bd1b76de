/*
 * Shows the products bought in a bundle and, depending on the type of action button passed in,
 * sets up a bottom action bar. onCreate inflates the layout and calls initialize, which reads the
 * "bundle" extra into the fields before the toolbar, list and action bar read them. The action bar
 * leads to the shipping screen, a web view, or a bottom sheet. That sheet posts bundleId to the
 * order-complete endpoint and, on success, hands RESULT_OK with reloadChatLog back to the caller
 * before finishing.
 */
package com.fenradex.ertugrul.controller.bundle

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.model.bundle.BundlePurchasedProductsAdapter
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataModel
import com.fenradex.ui.WebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import org.json.JSONObject

class BundlePurchasedProductsActivity : AppCompatActivity() {

    var title: String? = null
    /**
     * Starts as an empty list, so the adapter still gets a usable list when the intent carries no
     * "products" entry.
     */
    var productList = ArrayList<ChatLogDataModel.BundleData.Product>()

    var bundleId: String? = null

    /**
     * When this stays null, prepareBundleActionButton changes nothing and the bar keeps the
     * visibility set in the layout.
     */
    var bundleActionButton: ChatLogDataModel.BundleData.BundleActionButton? = null
    /**
     * Read only by the bottom sheet's shipping-tracking row; when null, tapping that row does
     * nothing and the sheet stays open.
     */
    var cargoTrackingUrl: String? = null

    /**
     * The target address is passed to WebViewActivity under the "url" key.
     */
    private fun openWebView(url: String) {
        val intent = Intent(this@BundlePurchasedProductsActivity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * Each field is overwritten only when its key is present in the nested "bundle" extra, so
     * missing keys keep the defaults (null, or the empty product list). With no "bundle" extra at
     * all, nothing changes.
     */
    fun getIntents() {
        intent?.getBundleExtra("bundle")?.apply {
            getString("title")?.apply { title = this }
            getParcelableArrayList<ChatLogDataModel.BundleData.Product>("products")?.apply {
                // The list read from the bundle replaces the default list, and it is this list
                // that the adapter later receives.
                productList = this
            }
            getString("bundleId")?.apply { bundleId = this }
            getParcelable<ChatLogDataModel.BundleData.BundleActionButton>("bundleActionButton")?.apply {
                bundleActionButton = this
            }
            getString("cargoTrackingUrl")?.apply { cargoTrackingUrl = this }
        }
    }

    /**
     * getIntents must run first, because the three prepare steps read title, productList,
     * bundleActionButton, bundleId and cargoTrackingUrl.
     */
    fun initialize() {
        getIntents()

        prepareToolbar()
        preparePurchasedProductsRecyclerView()
        prepareBundleActionButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle_purchased_products)
        initialize()
    }

    /**
     * The types NONE and PURCHASED_PRODUCTS leave the bar untouched. Any other type shows the
     * wrapper with its title and, if present, its subtitle. Only SHIPPING_DETAILS, WEBVIEW and
     * COMPLETE_ORDER get a click listener and styling; any other type shows the bar without one.
     */
    fun prepareBundleActionButton() {
        val bundleBarActionButtonWrapper =
            findViewById<RelativeLayout>(R.id.bundleBarActionButtonWrapper)
        val bundleBarActionButton = findViewById<RelativeLayout>(R.id.bundleBarActionButton)
        val bundleBarActionButtonTitle = findViewById<TextView>(R.id.bundleBarActionButtonTitle)
        val bundleBarActionButtonSubTitle =
            findViewById<TextView>(R.id.bundleBarActionButtonSubTitle)
        bundleActionButton?.apply {
            if (type != ChatLogDataModel.BundleBarActionButtonTypes.NONE && type != ChatLogDataModel.BundleBarActionButtonTypes.PURCHASED_PRODUCTS) {
                bundleBarActionButtonTitle.text = title
                // A subtitle is shown only when it is non-null and non-empty; otherwise its
                // visibility stays as the layout sets it.
                if (subTitle != null && subTitle!!.length > 0) {
                    bundleBarActionButtonSubTitle.visibility = View.VISIBLE
                    bundleBarActionButtonSubTitle.text = subTitle
                }

                bundleBarActionButtonWrapper.visibility = View.VISIBLE
                // Only the shipping details button keeps its foreground
                var hasForeground = false

                if (type == ChatLogDataModel.BundleBarActionButtonTypes.SHIPPING_DETAILS) {
                    hasForeground = true
                    // On API 16 and later the background property is used; older versions fall
                    // back to the deprecated setBackgroundDrawable with the same drawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        bundleBarActionButton.background =
                            ContextCompat.getDrawable(this@BundlePurchasedProductsActivity, R.drawable.gradient_background)
                    } else {
                        bundleBarActionButton.setBackgroundDrawable(ContextCompat.getDrawable(this@BundlePurchasedProductsActivity, R.drawable.gradient_background))
                    }

                    bundleBarActionButtonTitle.setTextColor(Color.WHITE)
                    bundleBarActionButtonSubTitle.setTextColor(Color.WHITE)

                    bundleBarActionButton.setOnClickListener {
                        // The whole original "bundle" extra is forwarded unchanged, not the fields
                        // parsed from it, so BundleShippingActivity reads the same keys this
                        // screen did.
                        val bundle = intent.getBundleExtra("bundle")
                        val i = Intent(this@BundlePurchasedProductsActivity, BundleShippingActivity::class.java)
                        i.putExtra("bundle", bundle)
                        this@BundlePurchasedProductsActivity.startActivity(i)
                    }
                }

                // If the button carries no webViewUrl, a tap does nothing.
                if (type == ChatLogDataModel.BundleBarActionButtonTypes.WEBVIEW) {
                    bundleBarActionButton.setOnClickListener {
                        webViewUrl?.apply {
                            openWebView(this)
                        }
                    }
                }

                if (type == ChatLogDataModel.BundleBarActionButtonTypes.COMPLETE_ORDER) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        bundleBarActionButton.background =
                            ContextCompat.getDrawable(this@BundlePurchasedProductsActivity, R.drawable.bundle_bar_action_button_background_green)
                    } else {
                        bundleBarActionButton.setBackgroundDrawable(ContextCompat.getDrawable(this@BundlePurchasedProductsActivity, R.drawable.bundle_bar_action_button_background_green))
                    }

                    bundleBarActionButtonTitle.setTextColor(Color.WHITE)
                    bundleBarActionButtonSubTitle.setTextColor(Color.WHITE)

                    // Each tap builds a new bottom sheet and wires its listeners again. The sheet
                    // layout must contain completeTransaction, completeTransactionProgressBar and
                    // shippingTracking, because each lookup uses !! and throws if an id is absent.
                    bundleBarActionButton.setOnClickListener {
                        val bottomSheetDialog = BottomSheetDialog(this@BundlePurchasedProductsActivity)
                        bottomSheetDialog.setContentView(R.layout.messages_chatlog_bundle_action_sheet)

                        val completeTransaction = bottomSheetDialog.findViewById<View>(R.id.completeTransaction)!!
                        completeTransaction.apply {
                            isClickable = true
                            setOnClickListener {
                                // Dimming the row, showing the spinner and turning clickability
                                // off mark the row as busy. This blocks repeat taps while the
                                // request is in flight; both callbacks undo these steps.
                                alpha = 0.5f
                                val completeTransactionProgressBar = bottomSheetDialog.findViewById<View>(R.id.completeTransactionProgressBar)!!
                                completeTransactionProgressBar.apply {
                                    visibility = View.VISIBLE
                                }
                                isClickable = false

                                val endpoints = Endpoints()
                                val request = Request(this@BundlePurchasedProductsActivity, endpoints.BUNDLE_ORDER_COMPLETE)
                                request.addPostData("bundleId", this@BundlePurchasedProductsActivity.bundleId)
                                request.execute(object : Request.ResponseListener {
                                    // On failure the row and spinner are restored and the message
                                    // is shown as a toast, while the sheet stays open so the user
                                    // can try again.
                                    override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                                        isClickable = true
                                        val completeTransactionProgressBar = bottomSheetDialog.findViewById<View>(R.id.completeTransactionProgressBar)!!
                                        completeTransactionProgressBar.apply {
                                            visibility = View.GONE
                                        }
                                        alpha = 1.0f
                                        Toast.makeText(this@BundlePurchasedProductsActivity, errorMessage, Toast.LENGTH_LONG).show()
                                    }

                                    override fun onSuccess(response: JSONObject) {
                                        isClickable = true
                                        val completeTransactionProgressBar = bottomSheetDialog.findViewById<View>(R.id.completeTransactionProgressBar)!!
                                        completeTransactionProgressBar.apply {
                                            visibility = View.GONE
                                        }
                                        alpha = 1.0f
                                        // The sheet is hidden before the activity finishes, so it
                                        // is not left showing over the closing screen.
                                        bottomSheetDialog.hide()

                                        val intent = Intent()
                                        intent.putExtra("reloadChatLog", true)
                                        // The caller gets reloadChatLog=true along with a success result.
                                        setResult(RESULT_OK, intent)
                                        finish()
                                    }
                                })
                            }
                        }

                        // The tracking address comes from the intent, not from the
                        // bundleActionButton; the sheet is hidden only when an address exists.
                        val shippingTracking = bottomSheetDialog.findViewById<View>(R.id.shippingTracking)!!
                        shippingTracking.apply {
                            setOnClickListener {
                                this@BundlePurchasedProductsActivity.cargoTrackingUrl?.apply {
                                    openWebView(this)
                                    bottomSheetDialog.hide()
                                }
                            }
                        }

                        bottomSheetDialog.show()

                    }
                }

                // hasForeground is true only for SHIPPING_DETAILS. For every other shown type on
                // API 23 and later, the foreground from the layout is removed; the foreground
                // property does not exist before API 23.
                if (!hasForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bundleBarActionButton.foreground = null
                }
            }
        }
    }

    /**
     * The list is laid out vertically and not reversed, so products appear in the order of
     * productList.
     */
    fun preparePurchasedProductsRecyclerView() {
        val purchasedProductsRecyclerView =
            findViewById<RecyclerView>(R.id.purchasedProductsRecyclerView)
        val mLayoutManager = LinearLayoutManager(
            this@BundlePurchasedProductsActivity,
            RecyclerView.VERTICAL,
            false
        )
        purchasedProductsRecyclerView.layoutManager = mLayoutManager
        val purchasedProductsRecyclerAdapter =
            BundlePurchasedProductsAdapter(productList)

        val purchasedProductsRecyclerView2nd =
            findViewById<RecyclerView>(R.id.purchasedProductsRecyclerView)
        purchasedProductsRecyclerView2nd.adapter = purchasedProductsRecyclerAdapter
    }

    /**
     * statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, and both exist
     * from API 21, hence the version check.
     */
    fun prepareToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }

        val toolbarTitleView =
            findViewById<TextViewProximaNovaRegular>(R.id.toolbarTitleView)
        // title may still be null here if the intent had no "title" entry.
        toolbarTitleView.text = title

        val backButton = findViewById<LinearLayout>(R.id.backButton)
        // Finishing here sets no result, so the caller receives the default RESULT_CANCELED, with
        // no reloadChatLog flag.
        backButton.setOnClickListener {
            finish()
        }
    }
}
