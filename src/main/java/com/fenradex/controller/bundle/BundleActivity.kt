/*
 * Runs a screen where the user builds a product bundle. It loads a first page of products from the
 * bundle start endpoint and pages in more as the grid nears its end. Add and remove calls can
 * return a new bundle summary, which is redrawn in the toolbar and bottom bar. All list state
 * lives in the shared bundleDataManager, which both adapters read, so each change to products or
 * selected items is followed by notifyDataSetChanged. Checkout goes to a summary screen, or
 * straight to payment when one item is selected, and onResume acts on a payment success status
 * left in BundleSingletonDataManager.
 */
package com.fenradex.controller.bundle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.MainActivity
import com.fenradex.R
import com.fenradex.controller.messages.chatLog.ChatLog
import com.fenradex.controller.payment.checkout.PaymentCheckoutActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.databinding.ActivityBundleBinding
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.network.Request
import com.fenradex.library.popupCreator.PopupCreator
import com.fenradex.model.bundle.BundleDataManager
import com.fenradex.model.bundle.BundleDataModel
import com.fenradex.model.bundle.BundleItemsAdapter
import com.fenradex.model.bundle.BundleSelectedItemsAdapter
import com.fenradex.model.bundle.BundleSingletonDataManager
import com.fenradex.model.bundle.BundleStartDataParser
import com.fenradex.model.bundle.BundleSummaryCommonUiModel
import com.fenradex.model.bundle.BundleSummaryDataParser
import com.fenradex.model.bundle.BundleSummaryType
import com.fenradex.model.bundle.toCommonUiModel
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import com.fenradex.util.extension.toFloatOrNullSafely
import com.google.gson.Gson
import org.json.JSONObject
import kotlin.math.abs

class BundleActivity : BaseActivity() {

    /**
     * Set in onCreate before initialize runs; any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBundleBinding

    /**
     * Holds profileId, pid, feedLine, the parsed bundle model and the selected items. This same
     * instance is handed to both adapters, so assigning a new manager here would leave the
     * adapters reading the old one.
     */
    var bundleDataManager = BundleDataManager()
    /**
     * Scroll-triggered page requests start only while this is true. It is set false while the
     * start request or a page request is pending, and it stays false after an empty page.
     */
    var infiniteScroll = true

    /**
     * Receives results from the summary and payment checkout screens. The bundle screen closes
     * only for RESULT_OK with onPaymentSuccess set to true; any other result keeps it open.
     */
    private val bundleSummaryOrPaymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A null result intent and a missing extra are both read as false.
            val onPaymentSuccess = data?.getBooleanExtra("onPaymentSuccess", false) ?: false
            if (onPaymentSuccess) {
                // close bundle page
                finish()
            }
        }
    }
    /**
     * Compared in onActivityResult to recognise a result coming back from the product detail
     * screen.
     */
    var PRODUCT_DETAIL_REQUEST_CODE = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBundleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both adapters are attached before startBundle runs, so the notify calls made when the
        // start response arrives reach them.
        initialize()
    }


    fun initialize() {
        prepareProductListRecyclerView()
        prepareSelectedBundleItems()
        startBundle()
        prepareEvents()
    }

    fun startBundle() {
        // Missing extras read as 0. A pid of 0 means no preselected product, and it is then left
        // out of the request.
        bundleDataManager.profileId = intent.getIntExtra("profileId", 0)
        bundleDataManager.pid = intent.getIntExtra("pid", 0)

        // Only the first load, while feedLine is still 0, hides the grid behind the full-screen
        // progress bar.
        if (bundleDataManager.feedLine == 0) {
            binding.bundleItems.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }

        // Blocks scroll paging while the start request is pending.
        infiniteScroll = false

        val request = Request("https://api.shop.example/V1.1/bundle/start").withLifecycle(this)
        request.addPostData("profileId", bundleDataManager.profileId.toString())
        if (bundleDataManager.pid != 0)
            request.addPostData("pid", bundleDataManager.pid.toString())
        request.execute(object : Request.ResponseListener {
            // Hides the loaders and shows the grid again, then shows the server message as a
            // toast. The no-internet popup appears only when connectivity is reported as absent.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.progressBar.visibility = View.GONE
                binding.productFeedLoader.visibility = View.GONE
                binding.bundleItemsWrapper.visibility = View.VISIBLE
                binding.bundleItems.visibility = View.VISIBLE

                if (!internetConnectivity)
                    showNoInternetUI()
                Toast.makeText(this@BundleActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                bundleStartOnResponse(response)
            }
        })
    }

    /**
     * Replaces the whole bundle model with the one parsed from the start response, puts the
     * selected product first, redraws both lists and the summary, and opens paging.
     */
    fun bundleStartOnResponse(response: JSONObject) {
        binding.progressBar.visibility = View.GONE
        binding.productFeedLoader.visibility = View.GONE
        binding.bundleItemsWrapper.visibility = View.VISIBLE
        binding.bundleItems.visibility = View.VISIBLE

        // process and prepare render
        bundleDataManager.bundleDataModel = BundleStartDataParser().initialize(response)

        // move selected product to first item
        val selectedProduct = bundleDataManager.bundleDataModel.selectedProduct
        // Moves the selected product to the front. For example, products [A, B, S, C] with
        // selected S become [S, A, B, C]. Every entry with S's pid is removed first, so duplicates
        // are dropped as well. S is also recorded as the first selected item.
        if (selectedProduct != null) {
            // delete from list
            val i: MutableIterator<BundleDataModel.Product> =
                bundleDataManager.bundleDataModel.products.iterator()
            while (i.hasNext()) {
                val product = i.next()
                if (product.pid == selectedProduct.pid) {
                    i.remove()
                }
            }
            bundleDataManager.bundleDataModel.products.add(0, selectedProduct)

            // Appended straight to bundleSelectedItems, not through bundleDataManager.addProduct,
            // so no add request is sent for the preselected item.
            bundleDataManager.bundleSelectedItems.add(selectedProduct)
        }


        // notify item changes
        binding.bundleItems.adapter?.notifyDataSetChanged()
        // Both adapters read from the manager, so both are refreshed after the reorder and the
        // selection change.
        binding.bundleBottomBar.bundleSelectedItems.adapter?.notifyDataSetChanged()

        // increase feed line
        bundleDataManager.feedLine++
        infiniteScroll = true

        // Draws the summary that arrived with the start response.
        prepareBundleSummary()
    }

    /**
     * Requests the page for the current feedLine. It depends on the start response having set
     * bundleDataModel, because bundleId is read from it.
     */
    fun getBundleProductList() {
        infiniteScroll = false
        binding.productFeedLoader.visibility = View.VISIBLE
        val request = Request("https://api.shop.example/V1.1/bundle/product/list").withLifecycle(this)
        request.addPostData("bundleId", bundleDataManager.bundleDataModel.bundleId)
        request.addPostData("profileId", bundleDataManager.profileId.toString())
        request.addPostData("feedLine", bundleDataManager.feedLine.toString())
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.progressBar.visibility = View.GONE
                binding.productFeedLoader.visibility = View.GONE
                binding.bundleItems.visibility = View.VISIBLE
                // Re-enables paging after a failure. feedLine was not advanced, so the next scroll
                // retries the same page.
                infiniteScroll = true

                if (!internetConnectivity)
                    showNoInternetUI()
                Toast.makeText(
                    this@BundleActivity,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onSuccess(response: JSONObject) {
                bundleProductLisOnResponse(response)
            }
        })
    }

    /**
     * Parses the products array; getJSONArray throws JSONException when the response has no
     * products key.
     */
    fun bundleProductLisOnResponse(response: JSONObject) {
        binding.progressBar.visibility = View.GONE
        binding.productFeedLoader.visibility = View.GONE
        binding.bundleItems.visibility = View.VISIBLE

        // process and prepare render
        val newProducts: ArrayList<BundleDataModel.Product> =
            BundleStartDataParser().parseBundleItems(response.getJSONArray("products"))
        // An empty page leaves infiniteScroll false and feedLine unchanged, which ends paging for
        // this screen. A failed request sets it back to true so the page can be requested again.
        if (newProducts.size > 0) {
            // append new products
            for (product in newProducts) {

                // Each product on the page is appended unless its pid matches the selected
                // product, which already sits at index 0.
                var addProduct = true

                // prevent re-adding first item
                val selectedProduct = bundleDataManager.bundleDataModel.selectedProduct
                if (selectedProduct != null) {
                    addProduct = product.pid != selectedProduct.pid
                }

                if (addProduct)
                    bundleDataManager.bundleDataModel.products.add(product)
            }

            infiniteScroll = true

            // notify item changes
            binding.bundleItems.adapter?.notifyDataSetChanged()

            // increase feed line
            bundleDataManager.feedLine++
        }
    }

    fun prepareProductListRecyclerView() {
        // Two-column grid. The adapter also receives the layout manager.
        val layoutManager = GridLayoutManager(this, 2)
        binding.bundleItems.layoutManager = layoutManager
        binding.bundleItems.adapter = BundleItemsAdapter(bundleDataManager, layoutManager,
            object : BundleItemsAdapter.Callback {
                override fun onActionButtonClick(product: BundleDataModel.Product) {
                    // Taps are ignored while a request for this item is pending, so a second add
                    // or remove cannot start for the same product. The action only changes when a
                    // response arrives, so at most one of the two checks below matches.
                    if (!product.bundleButton.isProgress) {
                        if (product.bundleButton.action == BundleDataModel.BundleButtonActions.ADD) {
                            addBundleItem(product)
                        }
                        if (product.bundleButton.action == BundleDataModel.BundleButtonActions.REMOVE) {
                            removeBundleItem(product)
                        }
                    }
                }

                // The detail screen is not opened while the item's add or remove request is
                // pending.
                override fun onItemClick(product: BundleDataModel.Product) {
                    if (product.bundleButton.isProgress)
                        return

                    openProductDetail(product)
                }
            })
        binding.bundleItems.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // load more items
                if (layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() + 4)) {
                    // detect infinite scroll state (is not false)
                    if (infiniteScroll)
                        getBundleProductList()
                }
            }
        })
    }

    /**
     * Redraws the discount header, the total price with the bottom bar position, and the
     * undiscounted price. Each part is hidden first and shown again only when its data is present,
     * so repeated calls leave no stale values.
     */
    fun prepareBundleSummary() {
        val show = bundleDataManager.bundleDataModel.bundleSummary.show

        // first hide all
        binding.discountTitleView.visibility = View.GONE
        binding.discountTitle.visibility = View.GONE
        binding.discountSubTitle.visibility = View.GONE

        if (show) {
            // show all
            binding.discountTitleView.visibility = View.VISIBLE

            // check title
            var discountTitle = bundleDataManager.bundleDataModel.bundleSummary.discountTitle
            // A null title keeps it hidden, while an empty title is still shown. The subtitle
            // below needs a non-empty value.
            if (discountTitle != null) {
                binding.discountTitle.visibility = View.VISIBLE
                binding.discountTitle.text = discountTitle
            }

            // check subtitle
            var discountDesc = bundleDataManager.bundleDataModel.bundleSummary.discountDesc
            if (discountDesc != null && discountDesc.isNotEmpty()) {
                binding.discountSubTitle.visibility = View.VISIBLE
                binding.discountSubTitle.text = discountDesc
            }
        }

        // first hide all
        binding.bundleBottomBar.totalPriceView.visibility = View.GONE
        binding.bundleBottomBar.totalPriceCurrencyView.visibility = View.GONE

        // check total price
        var totalPrice = bundleDataManager.bundleDataModel.bundleSummary.totalPrice
        // A null total hides the price views, slides the bottom bar away and disables the create
        // button.
        if (totalPrice != null) {
            binding.bundleBottomBar.totalPriceView.visibility = View.VISIBLE
            binding.bundleBottomBar.totalPriceView.text = totalPrice
            binding.bundleBottomBar.totalPriceCurrencyView.visibility = View.VISIBLE
            binding.bundleBottomBar.totalPriceCurrencyView.text = " TL"
            // detect if is visible
            if (totalPrice.toFloatOrNullSafely() != null && totalPrice.toFloatOrNullSafely()!! > 0) {
                binding.bundleBottomBar.bundleBottomBar.animate().translationY(0f).setDuration(200)
                    .start()
                // detect create button status to disable and enable
                createButtonSetStatus(true)
            } else {
                // Moves the bar down by its own layout height, which takes it off the bottom edge.
                binding.bundleBottomBar.bundleBottomBar.animate()
                    .translationY(binding.bundleBottomBar.bundleBottomBar.layoutParams.height.toFloat())
                    .setDuration(200).start()
                // detect create button status to disable and enable
                createButtonSetStatus(false)
            }
        } else {
            binding.bundleBottomBar.bundleBottomBar.animate()
                .translationY(binding.bundleBottomBar.bundleBottomBar.layoutParams.height.toFloat())
                .setDuration(200).start()
            // detect create button status to disable and enable
            createButtonSetStatus(false)
        }

        // first hide all
        binding.bundleBottomBar.undiscountedPriceView.visibility = View.GONE

        // prepare undiscounted price
        var undiscountedPrice =
            bundleDataManager.bundleDataModel.bundleSummary.undiscountedPrice
        // Shown only when a value is present and discountApplied is true, with " TL" appended.
        if (undiscountedPrice != null && bundleDataManager.bundleDataModel.bundleSummary.discountApplied) {
            undiscountedPrice = "$undiscountedPrice TL"
            binding.bundleBottomBar.undiscountedPriceView.visibility = View.VISIBLE
            binding.bundleBottomBar.undiscountedPriceView.text = undiscountedPrice
        }
    }

    /**
     * Horizontal list of selected items in the bottom bar. Tapping one scrolls the grid to the
     * matching product.
     */
    fun prepareSelectedBundleItems() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.bundleBottomBar.bundleSelectedItems.layoutManager = layoutManager
        binding.bundleBottomBar.bundleSelectedItems.adapter =
            BundleSelectedItemsAdapter(bundleDataManager,
                object : BundleSelectedItemsAdapter.Callback {
                    override fun onItemClick(product: BundleDataModel.Product) {
                        // find index for selected products
                        var index = -1
                        // A match needs both puid and pid to be equal. If several entries match,
                        // the last one wins.
                        for ((i, item) in bundleDataManager.bundleDataModel.products.withIndex()) {
                            if (item.puid == product.puid && item.pid == product.pid) {
                                index = i
                            }
                        }

                        // get current index
                        val gridLayoutManager =
                            binding.bundleItems.layoutManager as GridLayoutManager
                        val currentIndex = gridLayoutManager.findFirstVisibleItemPosition()
                        val allItemSize = bundleDataManager.bundleDataModel.products.size

                        // scroll to the product if found, otherwise to the end of the list
                        if (index >= 0) {
                            // Nearby targets scroll smoothly and far ones jump. For example, with
                            // first visible 3 and target 30, diff is 27, so the grid jumps; a
                            // target of 15 gives diff 12, so it scrolls smoothly.
                            val diff = abs(currentIndex - index)
                            if (diff < 20)
                                binding.bundleItems.smoothScrollToPosition(index)
                            else
                                binding.bundleItems.scrollToPosition(index)
                        } else {
                            // With no match, the grid scrolls to the list size, one past the last
                            // index, which takes it to the end.
                            binding.bundleItems.scrollToPosition(allItemSize)
                        }
                    }
                })
    }

    /**
     * Posts the add with the product's puid as profileId, not the manager's profileId. The !!
     * operators throw if puid or pid is null. While the request is pending, the item shows
     * progress and the create button is disabled.
     */
    fun addBundleItem(product: BundleDataModel.Product) {
        val request = Request("https://api.shop.example/V1.1/bundle/product/add").withLifecycle(this)
        request.addPostData("profileId", product.puid!!)
        request.addPostData("pid", product.pid!!)
        request.addPostData("bundleId", bundleDataManager.bundleDataModel.bundleId)

        // close add button and set loader instead
        bundleItemSetProgress(product, true)

        // create button close
        createButtonSetStatus(false)

        // notify for progress
        binding.bundleItems.adapter?.notifyDataSetChanged()

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // re-open add button
                bundleItemSetProgress(product, false)

                // set create button open
                createButtonSetStatus(true)

                if (!internetConnectivity)
                    showNoInternetUI()
                Toast.makeText(
                    this@BundleActivity,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }

            // The create button is enabled before addBundleItemOnResponse runs. If the new
            // summary's total is not positive, prepareBundleSummary disables it again.
            override fun onSuccess(response: JSONObject) {
                // re-open add button
                bundleItemSetProgress(product, false)

                // set create button open
                createButtonSetStatus(true)

                // set as added
                addBundleItemOnResponse(product, response)
            }
        })
    }

    /**
     * Marks the product as added and switches its button to REMOVE. The summary is replaced only
     * when the response carries bundleSummary; otherwise the previous summary stays on screen.
     */
    fun addBundleItemOnResponse(product: BundleDataModel.Product, response: JSONObject) {
        // manage add and remove button (set as added)
        product.isAdded = true
        product.bundleButton.action = BundleDataModel.BundleButtonActions.REMOVE

        // add to manager
        bundleDataManager.addProduct(product)

        // notify for UI data changes
        binding.bundleItems.adapter?.notifyDataSetChanged()
        binding.bundleBottomBar.bundleSelectedItems.adapter?.notifyDataSetChanged()

        // detect and change summary (if exists)
        if (response.has("bundleSummary")) {
            bundleDataManager.bundleDataModel.bundleSummary = BundleStartDataParser().parseBundleSummary(
                response.getJSONObject("bundleSummary")
            )
            prepareBundleSummary()
        }
    }

    /**
     * Changes the product object in place and refreshes the whole grid, so the item shows or drops
     * its loader.
     */
    fun bundleItemSetProgress(product: BundleDataModel.Product, isProgress: Boolean) {
        product.bundleButton.isProgress = isProgress
        binding.bundleItems.adapter?.notifyDataSetChanged()
    }

    /**
     * Mirrors addBundleItem against the remove endpoint, with the same !! requirements on puid and
     * pid and the same progress and button handling.
     */
    fun removeBundleItem(product: BundleDataModel.Product) {
        val request = Request("https://api.shop.example/V1.1/bundle/product/remove").withLifecycle(this)
        request.addPostData("profileId", product.puid!!)
        request.addPostData("pid", product.pid!!)
        request.addPostData("bundleId", bundleDataManager.bundleDataModel.bundleId)

        // close add button and set loader instead
        bundleItemSetProgress(product, true)

        // create button close
        createButtonSetStatus(false)

        // notify for progress
        binding.bundleItems.adapter?.notifyDataSetChanged()

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // re-open add button
                bundleItemSetProgress(product, false)

                // set create button open
                createButtonSetStatus(true)

                if (!internetConnectivity)
                    showNoInternetUI()
                Toast.makeText(
                    this@BundleActivity,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }

            // As with add, prepareBundleSummary inside the response handler can turn the create
            // button off again.
            override fun onSuccess(response: JSONObject) {
                // re-open add button
                bundleItemSetProgress(product, false)

                // set create button open
                createButtonSetStatus(true)

                // set as removed
                removeBundleItemOnResponse(product, response)
            }
        })
    }

    /**
     * Marks the product as not added, switches its button back to ADD and drops it from the
     * selected items. The summary is redrawn only when the response contains bundleSummary.
     */
    fun removeBundleItemOnResponse(product: BundleDataModel.Product, response: JSONObject) {
        // manage add and remove button (set as not added)
        product.isAdded = false
        product.bundleButton.action = BundleDataModel.BundleButtonActions.ADD

        // remove from manager
        bundleDataManager.removeProduct(product)

        // notify for UI data changes
        binding.bundleItems.adapter?.notifyDataSetChanged()
        binding.bundleBottomBar.bundleSelectedItems.adapter?.notifyDataSetChanged()

        // detect and change summary (if exists)
        if (response.has("bundleSummary")) {
            bundleDataManager.bundleDataModel.bundleSummary = BundleStartDataParser().parseBundleSummary(
                response.getJSONObject("bundleSummary")
            )
            prepareBundleSummary()
        }
    }

    fun prepareEvents() {

        binding.bundleToolbar.backButton.setOnClickListener {
            confirmToExit()
        }

        binding.bundleToolbar.createBundle.setOnClickListener {

            // With exactly one selected item, a dialog uses the discount title as its message. The
            // negative button only dismisses, leaving the user to add more, and the positive
            // button pays for that item. Any other count goes to the summary screen.
            if(bundleDataManager.bundleSelectedItems.size==1) {
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setTitle("")
                dialogBuilder.setMessage(bundleDataManager.bundleDataModel.bundleSummary.discountTitle)
                dialogBuilder.setNegativeButton("Ürün Ekle", null)
                dialogBuilder.setPositiveButton("Satın Al") { _, _ ->
                    val product = bundleDataManager.bundleSelectedItems.single()
                    openTransactionPayment(product)
                }
                dialogBuilder.show()
            }else {
                // open bundle summary
                if (FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
                    openBundleRemakeSummary()
                } else {
                    openLegacyBundleSummary()
                }

                // add translation
                overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
            }
        }

    }

    /**
     * Asks for confirmation only when something is selected. The dialog cannot be cancelled, so
     * the user must pick leave or stay.
     */
    private fun confirmToExit() {
        if (bundleDataManager.bundleSelectedItems.size > 0) {
            AlertDialog.Builder(this).setMessage("Bazı Değişiklikler kaydedilmemiş olabilir. Çıkmak istediğine emin misin ?")
                .setCancelable(false).setPositiveButton("Çık") { _, _ ->
                    finish()
                }.setNegativeButton("vazgeç", null).show()
        } else {
            finish()
        }
    }

    /**
     * Opens the remake bundle summary activity for the current bundle
     */
    private fun openBundleRemakeSummary() {
        val intent = Intent(this, BundleRemakeSummaryActivity::class.java)
        val bundleId = bundleDataManager.bundleDataModel.bundleId
        // Nothing is launched when bundleId is null.
        if (bundleId != null) {
            intent.putExtra("type", BundleSummaryType.Bundle(bundleId.toInt()))
            bundleSummaryOrPaymentLauncher.launch(intent)
        }
    }

    /**
     * Shows a popup with back navigation disabled. Its retry button calls onBackPressed, which
     * goes through confirmToExit, so it leaves this screen, asking first if items are selected,
     * rather than repeating the request.
     */
    private fun showNoInternetUI() {
        val popupCreator = PopupCreator()
        popupCreator.with(this)
        popupCreator.setAutoRoundedContentHolder(
            6,
            10
        )
        popupCreator.setContent(R.layout.product_page_network_unavailable)
        popupCreator.disableBackStack()
        popupCreator.setPopupCreatorListener { popupView ->
            popupView.findViewById<View>(R.id.product_page_internet_connection_retry_button)
                .setOnClickListener { view ->
                    onBackPressed()
                }
        }
        popupCreator.show()
    }

    /**
     * The disabled state is non-clickable and drawn at half opacity.
     */
    fun createButtonSetStatus(status: Boolean) {
        if (status) {
            binding.bundleToolbar.createBundle.isClickable = true
            binding.bundleToolbar.createBundle.alpha = 1f
        } else {
            binding.bundleToolbar.createBundle.isClickable = false
            binding.bundleToolbar.createBundle.alpha = 0.5f
        }
    }

    private fun openProductDetail(product: BundleDataModel.Product) {
        val intent = Intent(this, BundleProductDetailActivity::class.java)

        // The product goes to the detail screen through the static productDetailData field, not
        // through intent extras.
        BundleSingletonDataManager.productDetailData = product
        startActivityForResult(
            intent,
            PRODUCT_DETAIL_REQUEST_CODE
        )

        // add translation
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The detail screen returns action, puid and pid as string extras. The matching product is
        // sent through addBundleItem or removeBundleItem, so it gets the same progress and summary
        // handling as a grid tap. Any other action value is ignored.
        if (requestCode == PRODUCT_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val action = data.getStringExtra("action")
            val puid = data.getStringExtra("puid")
            val pid = data.getStringExtra("pid")

            for (product in bundleDataManager.bundleDataModel.products) {
                if (product.puid == puid && product.pid == pid) {
                    if (action == "ADD") addBundleItem(product)
                    if (action == "REMOVE") removeBundleItem(product)
                }
            }
        }
    }

    /**
     * Back navigation uses the same confirmation as the toolbar back button.
     */
    override fun onBackPressed() {
        confirmToExit()
    }

    /**
     * Sends a transaction initiation for one product. On success, the JSON is parsed with Gson and
     * checkout opens through bundleSummaryOrPaymentLauncher, so a successful payment result closes
     * this screen. The create button is disabled only while the request is pending.
     */
    private fun openPaymentForTransaction(pid: Int, puid: Int) {
        // disable create button
        createButtonSetStatus(false)

        // Initialize request
        val request =
            Request("https://payment.shop.example/api/checkout/initiate").withLifecycle(this)
        // Add post data
        request.addPostData(PaymentInitiationRequestModel.Transaction(pid, puid))
        // fetch
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                // set create button status to enabled
                createButtonSetStatus(true)

                if (!internetConnectivity) showNoInternetUI()
                Toast.makeText(
                    this@BundleActivity, errorMessage, Toast.LENGTH_LONG
                ).show()
            }

            override fun onSuccess(response: JSONObject?) {
                // set create button status to enabled
                createButtonSetStatus(true)

                // Parse the response using Gson
                val responseModel = Gson().fromJson(
                    response.toString(), PaymentInitiationResponseModel::class.java
                )

                // Initialize intent for next activity
                val intent = Intent(this@BundleActivity, PaymentCheckoutActivity::class.java)
                // Add data to intent instance
                intent.putExtra("paymentInitiationData", responseModel)
                // Set intent for single top
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Launch the intent
                bundleSummaryOrPaymentLauncher.launch(intent)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // detect and show review page or chat log page after success payment
        if (BundleSingletonDataManager.paymentStatus == BundleSingletonDataManager.PaymentStatuses.SUCCESS) {
            // The status is reset first so each success is handled once. Then a single payment
            // opens the product page, a conversation id opens the chat log, and otherwise the main
            // screen opens.
            BundleSingletonDataManager.paymentStatus = BundleSingletonDataManager.PaymentStatuses.PENDING

            // check singlePayment
            if (BundleSingletonDataManager.paymentSuccessSinglePayment != null) {
                // open product page for review
                val brand = BundleSingletonDataManager.paymentSuccessSinglePayment
                // After the product page opens, paymentSuccessSinglePayment is cleared and this
                // screen finishes.
                if (null != brand) {
                    val intent = Intent(this@BundleActivity, ProductPage::class.java)
                    intent.putExtra("productId", brand.pid)
                    intent.putExtra("productUId", brand.puid)
                    startActivity(intent)
                }
                BundleSingletonDataManager.paymentSuccessSinglePayment = null
                finish()
            } else {
                // detect conversation id
                if (null != BundleSingletonDataManager.paymentSuccessConversationId) {
                    // open chat log for review
                    val intent = Intent(this@BundleActivity, ChatLog::class.java)
                    intent.putExtra(
                        "conversationId",
                        BundleSingletonDataManager.paymentSuccessConversationId
                    )
                    startActivity(intent)
                } else {
                    // open message tab
                    val intent = Intent(this@BundleActivity, MainActivity::class.java)
                    // Opens the main screen on its messages tab using NEW_TASK and CLEAR_TOP.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("isMessagesTabActive", true)
                    startActivity(intent)
                }
                finish()
            }
        }
    }

    /**
     * Requests the legacy payment summary and opens its payment web view
     */
    @Deprecated("Use openPaymentForTransaction instead")
    private fun openLegacyWebView() {
        // Disables the create button while the legacy summary request is pending and enables it
        // again on either outcome.
        createButtonSetStatus(false)
        val request = Request("https://api.shop.example/V1.1/bundle/payment/summary").withLifecycle(this)
        request.addPostData("bundleId", bundleDataManager.bundleDataModel.bundleId)
        request.execute(object : Request.ResponseListener{
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // enable button when failed
                createButtonSetStatus(true)

                if (!internetConnectivity) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                createButtonSetStatus(true)

                val summaryData = BundleSummaryDataParser().initialize(response).toCommonUiModel()

                // Open webType payWall
                if(summaryData.isSinglePayment) {
                    val paymentUrl = summaryData.singlePayment?.paymentUrl
                    if (paymentUrl != null) {
                        openBundlePaymentWebView(paymentUrl, summaryData.singlePayment)
                    }
                }
            }

        })
    }

    /**
     * Opens payment for a single selected product
     */
    private fun openTransactionPayment(item: BundleDataModel.Product) {
        if (FenradexConfigManager.INSTANCE.get(ConfigKeys.PAYMENT_REMAKE_ENABLED)) {
            // pid and puid are strings converted with toInt. The !! operators throw on null, and
            // toInt throws NumberFormatException on non-numeric text.
            openPaymentForTransaction(item.pid!!.toInt(), item.puid!!.toInt())
        } else {
            openLegacyWebView()
        }
    }

    /**
     * Opens the payment web view for the given url
     */
    private fun openBundlePaymentWebView(url: String, singlePayment: BundleSummaryCommonUiModel.SinglePayment?){

        val intent = Intent(this, BundlePaymentWebView::class.java)
        intent.putExtra("url", url)

        // When present, singlePayment is wrapped as a parcelable inside a Bundle under the extra
        // key "bundle".
        singlePayment?.let {
            val bundle = Bundle().apply {
                putParcelable("singlePayment", singlePayment)
            }
            intent.putExtra("bundle", bundle)
        }

        // Started with startActivity, so its result does not reach bundleSummaryOrPaymentLauncher.
        startActivity(intent)
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
    }

    /**
     * Opens the legacy bundle summary activity
     * @deprecated Use [openBundleRemakeSummary] instead
     */
    @Deprecated("Use openBundleRemakeSummary instead")
    private fun openLegacyBundleSummary() {
        // prepare products
        val products = ArrayList<BundleSummaryCommonUiModel.Product>()
        // Converts each selected item to the summary model. A null pid or puid becomes 0, and a
        // missing cover becomes an empty string. toInt throws on non-numeric ids.
        for (product in bundleDataManager.bundleSelectedItems) {
            val selectedProduct = BundleSummaryCommonUiModel.Product(
                pid = product.pid?.toInt() ?: 0,
                puid = product.puid?.toInt() ?: 0,
                imageUrl = product.images.cover ?: ""
            )
            products.add(selectedProduct)
        }

        // open bundle summary intent
        val intent = Intent(this, BundleSummaryActivity::class.java)
        // The list goes as a serializable extra, and the result comes back through the same
        // launcher used for payment.
        intent.putExtra("products", products)
        intent.putExtra("bundleId", bundleDataManager.bundleDataModel.bundleId)
        bundleSummaryOrPaymentLauncher.launch(intent)
    }
}
