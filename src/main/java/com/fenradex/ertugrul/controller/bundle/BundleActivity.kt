/*
 * Runs the screen where a user assembles a product bundle. It opens a bundle on the server, pages
 * in more candidate products as the two-column grid nears its end, and adds or removes items
 * through server requests. Every screen area reads the one BundleDataManager: the product grid,
 * the horizontal strip of selected items and the bottom price bar. Each response mutates that
 * manager, then notifies both adapters and, when a summary arrives, refreshes the bar through
 * prepareBundleSummary. Product detail hands its choice back through onActivityResult. A finished
 * payment is picked up from BundleSingletonDataManager in onResume, which then routes away and
 * closes this screen.
 */
package com.fenradex.ertugrul.controller.bundle

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.controller.messages.chatLog.ChatLog
import com.fenradex.ertugrul.controller.productPage.ProductPage
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.popupCreator.PopupCreator
import com.fenradex.ertugrul.library.trackingManagers.TrackingScreenManager
import com.fenradex.ertugrul.model.bundle.BundleDataManager
import com.fenradex.ertugrul.model.bundle.BundleDataModel
import com.fenradex.ertugrul.model.bundle.BundleItemsAdapter
import com.fenradex.ertugrul.model.bundle.BundleSelectedItemsAdapter
import com.fenradex.ertugrul.model.bundle.BundleSingletonDataManager
import com.fenradex.ertugrul.model.bundle.BundleStartDataParser
import com.fenradex.ertugrul.model.bundle.BundleSummaryDataModel
import com.fenradex.ertugrul.model.bundle.BundleSummaryDataParser
import com.fenradex.MainActivity
import org.json.JSONObject

/**
 * Views are looked up with findViewById each time they are needed, so every method here assumes
 * the activity_bundle layout set in onCreate.
 */
class BundleActivity : AppCompatActivity() {
    /**
     * Both adapters receive this same instance in their constructors, so changes made here appear
     * in the grid and strip after notifyDataSetChanged.
     */
    var bundleDataManager: BundleDataManager = BundleDataManager()
    /**
     * Gate for scroll-triggered paging; it is set false whenever a start or list request goes out,
     * and set back to true only after a start success, a non-empty page, or a failed list request.
     */
    var infiniteScroll = true
    /**
     * Request code passed to startActivityForResult for product detail and matched again in
     * onActivityResult.
     */
    var PRODUCT_DETAIL_RESULT_CODE = 1

    /**
     * Adapters and listeners are attached before startBundle runs, so they are in place when its
     * asynchronous response calls notifyDataSetChanged through adapter?.
     */
    fun initialize() {


        prepareToolbar()

        prepareProductListRecyclerView()

        prepareSelectedBundleItems()

        startBundle()

        prepareEvents()
    }

    /**
     * Only on API 21 and above is the status bar painted black; older versions keep their default.
     */
    fun prepareToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * A confirmation appears only when at least one item is selected; with none the screen closes
     * at once. The dialog can't be dismissed by tapping outside it, and the negative button has no
     * listener, so it just closes the dialog.
     */
    private fun confirmToExit()
    {
        if (bundleDataManager.bundleSelectedItems.size > 0)
        {



            val builder = AlertDialog.Builder(this)

            builder.setMessage("Bazı Değişiklikler kaydedilmemiş olabilir. Çıkmak istediğine emin misin ?")
                .setCancelable(false)
                .setPositiveButton("Çık") { dialog, id ->
                    finish()
                }
                .setNegativeButton("vazgeç", null)

            val alert = builder.create()

            alert.show()
        }
        else
        {
            finish()
        }
    }


    /**
     * Wires the back button to the same exit check used by the system back key, and wires the
     * create button to either a direct purchase or the summary screen.
     */
    fun prepareEvents() {
        findViewById<LinearLayout>(R.id.backButton).setOnClickListener {
            confirmToExit()
        }


        findViewById<RelativeLayout>(R.id.createBundle).setOnClickListener {

            val intent = Intent(this, BundleSummaryActivity::class.java)

            // Single selected item: offer a direct purchase instead of the summary screen
            if (bundleDataManager.bundleSelectedItems.size == 1) {

                // With exactly one item the dialog shows the summary's discount title; the
                // negative button only closes the dialog, so the user can keep choosing.
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle("")
                dialog.setMessage(bundleDataManager.getBundleDataModel().getBundleSummary().getDiscountTitle())
                dialog.setNegativeButton("Ürün Ekle", null)
                // The create button is disabled for the duration of the summary request and
                // re-enabled in both callbacks before the result is handled.
                dialog.setPositiveButton("Satın Al", DialogInterface.OnClickListener { _, _ ->
                    createButtonSetStatus(false)

                    var endpoints = Endpoints()
                    var request = Request(this, endpoints.BUNDLE_SUMMARY)
                    request.addPostData("bundleId", bundleDataManager.getBundleDataModel().getBundleId())

                    request.execute(object : Request.ResponseListener {
                        override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                            createButtonSetStatus(true)
                            // A false connectivity flag adds the no-internet popup; the error
                            // toast is shown in every failure.
                            if (!internetConnectivity!!) {
                                showNoInternetUI()
                            }
                            Toast.makeText(this@BundleActivity, errorMessage, Toast.LENGTH_LONG)
                                .show()
                        }

                        override fun onSuccess(response: JSONObject) {
                            createButtonSetStatus(true)

                            var bundleSummaryDataModel =
                                BundleSummaryDataParser().initialize(response)

                            // Only a single-payment summary that carries a non-null payment URL
                            // opens the payment web view; any other successful response does
                            // nothing further.
                            if (bundleSummaryDataModel.singlePayment.isSinglePayment()) {
                                bundleSummaryDataModel.singlePayment.paymentUrl?.let {
                                    openBundlePaymentWebView(
                                        it,
                                        bundleSummaryDataModel.singlePayment
                                    )
                                }
                            }
                        }

                    })
                })
                dialog.show()
                return@setOnClickListener
            }

            // For any count other than one, each selected item's cover image, pid and puid are
            // copied into parcelable Product objects, which travel in a Bundle together with the
            // bundleId to BundleSummaryActivity.
            var products = ArrayList<BundleSummaryDataModel.Product>()

            for (bundleItem in bundleDataManager.getBundleSelectedItems()) {
                var bundleProduct = BundleSummaryDataModel.Product()
                bundleProduct.setImage(bundleItem.getImages().cover)
                bundleProduct.setPid(bundleItem.getPid())
                bundleProduct.setPuid(bundleItem.getPuid())
                products.add(bundleProduct)
            }

            var bundle = Bundle()
            bundle.putParcelableArrayList("products", products)
            intent.putExtra("bundle", bundle)
            intent.putExtra("bundleId", bundleDataManager.getBundleDataModel().getBundleId())

            startActivity(intent)

            overridePendingTransition(R.anim.page_enter, R.anim.page_exit);

        }
    }

    /**
     * The feedLine sent here acts as a page counter: it is advanced after the start response and
     * after each non-empty page, so consecutive requests ask for consecutive pages.
     */
    fun getBundleProductList() {
        // Paging is switched off before the request and switched back on when a non-empty page
        // arrives or the request fails. An empty page therefore leaves it off and ends paging.
        infiniteScroll = false

        // Shows only the footer loader; the grid itself stays visible while the next page loads.
        findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.VISIBLE

        var endpoints = Endpoints()
        var request = Request(this, endpoints.BUNDLE_PRODUCT_LIST)

        request.addPostData("bundleId", bundleDataManager.getBundleDataModel().getBundleId())
        request.addPostData("profileId", bundleDataManager.getProfileId().toString())
        request.addPostData("feedLine", bundleDataManager.getFeedLine().toString())

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                // A failure hides both loaders, re-shows the grid and re-enables paging, so the
                // next scroll near the end retries the same feedLine.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
                findViewById<RecyclerView>(R.id.bundleItems).visibility = View.VISIBLE
                infiniteScroll = true
                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                bundleProductLisOnResponse(response)
            }
        })
    }

    /**
     * Builds the no-internet popup from the product_page_network_unavailable layout; its retry
     * button calls onBackPressed, which here goes through confirmToExit and can close the screen.
     */
    private fun showNoInternetUI() {
        val popupCreator = PopupCreator()
        popupCreator.with(this)
        popupCreator.setAutoRoundedContentHolder(6, 10)
        popupCreator.setContent(R.layout.product_page_network_unavailable)
        popupCreator.disableBackStack()
        popupCreator.setPopupCreatorListener(object : PopupCreator.PopupCreatorListener {
            override fun onPopupReady(contentHolder: View) {
                contentHolder.findViewById<View>(R.id.product_page_internet_connection_retry_button)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            onBackPressed()
                        }
                    })
            }
        })
        popupCreator.show()
    }

    /**
     * Reads profileId and pid from the launching intent, each defaulting to 0. The pid is sent
     * only when non-zero, so without it the server starts a bundle with no preselected product.
     */
    fun startBundle() {
        bundleDataManager.setProfileId(intent.getIntExtra("profileId", 0))
        bundleDataManager.setPid(intent.getIntExtra("pid", 0))

        // On the first load (feedLine 0) the grid is hidden behind the full-screen progress bar;
        // later calls keep the grid showing.
        if (bundleDataManager.getFeedLine() == 0) {
            findViewById<RecyclerView>(R.id.bundleItems).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        // Blocks paging until the start response arrives, so early scroll events can't send a list
        // request against a bundle that isn't loaded yet.
        infiniteScroll = false

        var endpoints = Endpoints()
        var request = Request(this, endpoints.BUNDLE_START)
        request.addPostData("profileId", bundleDataManager.getProfileId().toString())

        if (bundleDataManager.getPid() != 0)
            request.addPostData("pid", bundleDataManager.getPid().toString())

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.bundleItemsWrapper).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.bundleItems).visibility = View.VISIBLE
                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                bundleStartOnResponse(response)
            }
        })
    }


    /**
     * Parses the start response, stores it as the current model and places any preselected product
     * first. Example: products [A(pid 5), B(pid 7)] with selected product pid 7 become [B, A], and
     * B also enters the selected strip. feedLine then goes from 0 to 1, so the first page request
     * asks for 1.
     */
    fun bundleStartOnResponse(response: JSONObject) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.bundleItemsWrapper).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.bundleItems).visibility = View.VISIBLE

        var bundleDataModel = BundleStartDataParser().initialize(response)

        bundleDataManager.setBundleDataModel(bundleDataModel)


        // pid li ürünün varlığını kontrol edelim
        var pidProduct = bundleDataManager.getBundleDataModel().getSelectedProduct()

        if (pidProduct != null) {

            // Removes through the iterator so entries can be dropped while the list is being
            // walked; every entry with the selected pid goes, not just the first.
            var trashIterator = bundleDataManager.getBundleDataModel().getProducts().iterator()
            while (trashIterator.hasNext()) {
                var trashProduct = trashIterator.next()

                if (trashProduct.pid == pidProduct.pid) {
                    trashIterator.remove()
                }
            }


            // Index 0 puts the preselected product at the top of the grid, and adding it to the
            // selected items makes it show in the strip and count in the exit and create checks.
            bundleDataManager.getBundleDataModel().getProducts().add(0, pidProduct)
            bundleDataManager.getBundleSelectedItems().add(pidProduct)
        }

        findViewById<RecyclerView>(R.id.bundleItems).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.bundleSelectedItems).adapter?.notifyDataSetChanged()

        // Advancing feedLine here means the first scroll-triggered request skips the page already
        // covered by the start response.
        bundleDataManager.setFeedLine(bundleDataManager.getFeedLine() + 1)

        infiniteScroll = true

        // Fills the bottom bar from the summary that came with the start response, which also
        // decides whether the create button is enabled.
        prepareBundleSummary()
    }

    /**
     * Appends one page of products from the response's products array.
     */
    fun bundleProductLisOnResponse(response: JSONObject) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
        findViewById<RecyclerView>(R.id.bundleItems).visibility = View.VISIBLE

        var products =
            BundleStartDataParser().parseBundleItems(response.getJSONArray("products"))

        // Example: a page of 10 at feedLine 3 appends its items, re-enables paging and moves
        // feedLine to 4; an empty page changes neither.
        if (products.isNotEmpty()) {

            // İlk başta gelen ürün ve product list deki ürün aynı olmayabilir, eğer aynı ise tekrarı önleyelim
            for (product in products) {
                val selectedProduct = bundleDataManager.getBundleDataModel().getSelectedProduct()
                // Duplicates are detected by pid alone, so a page entry with the selected pid is
                // skipped even when its puid differs.
                if (selectedProduct == null || product.pid != selectedProduct.pid) {
                    bundleDataManager.getBundleDataModel().getProducts().add(product)
                }
            }

            infiniteScroll = true

            findViewById<RecyclerView>(R.id.bundleItems).adapter?.notifyDataSetChanged()

            bundleDataManager.setFeedLine(bundleDataManager.getFeedLine() + 1)
        }
    }

    /**
     * Sets a two-column grid. Taps on an item whose button shows progress are ignored, which keeps
     * a second add or remove request from starting while one is pending.
     */
    fun prepareProductListRecyclerView() {
        var gridLayoutManager = GridLayoutManager(this, 2)

        var callback = object : BundleItemsAdapter.Callback {
            override fun onItemClick(bundleItem: BundleDataModel.Product) {

                if (bundleItem.getBundleButton().isProgress()) {
                    return
                }

                openProductDetail(bundleItem)
            }

            override fun onActionButtonClick(bundleItem: BundleDataModel.Product) {

                if (bundleItem.getBundleButton().isProgress()) {
                    return
                }

                // The button's current action picks the request: ADD adds the item and REMOVE
                // removes it, and the response handlers flip it each time.
                if (bundleItem.getBundleButton().action.equals(BundleDataModel.BundleButtonActions.ADD)) {
                    addBundleItem(bundleItem)
                }

                if (bundleItem.getBundleButton().action.equals(BundleDataModel.BundleButtonActions.REMOVE)) {
                    removeBundleItem(bundleItem)
                }
            }
        }

        findViewById<RecyclerView>(R.id.bundleItems).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.bundleItems).adapter =
            BundleItemsAdapter(bundleDataManager, gridLayoutManager, callback)

        // Loads the next page once the last visible position is within four of the end. Example:
        // with 20 items, seeing position 16 triggers a load, because 20 - 4 = 16 and 16 <= 16.
        // onScrolled fires many times per gesture, and infiniteScroll keeps this to one request at
        // a time.
        var listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if ((gridLayoutManager.itemCount - 4) <= gridLayoutManager.findLastVisibleItemPosition()) {
                    if (infiniteScroll) {

                        getBundleProductList()
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.bundleItems).addOnScrollListener(listener)
    }


    /**
     * Lays the selected items out horizontally; tapping one scrolls the grid to the matching
     * product.
     */
    fun prepareSelectedBundleItems() {
        findViewById<RecyclerView>(R.id.bundleSelectedItems).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        var callback = object : BundleSelectedItemsAdapter.Callback {
            override fun onItemClick(item: BundleDataModel.Product) {

                // The loop does not stop at the first hit, so when several products match both
                // puid and pid the last index wins; -1 means no match.
                var targetItem: Int = -1
                for ((k, product) in bundleDataManager.getBundleDataModel().getProducts()
                    .withIndex()) {
                    if (product.puid == item.puid && product.pid == item.pid) {
                        targetItem = k
                    }
                }

                val firstVisibleItem =
                    (findViewById<RecyclerView>(R.id.bundleItems).layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                val productCount =
                    bundleDataManager.getBundleDataModel().getProducts().size

                if (targetItem >= 0) {
                    // Example: first visible 10 and target 25 differ by 15, so the grid animates
                    // there; a target of 40 differs by 30, so it jumps there without animation.
                    if (Math.abs(firstVisibleItem - targetItem) < 20) {
                        findViewById<RecyclerView>(R.id.bundleItems).smoothScrollToPosition(
                            targetItem
                        )
                    } else {
                        findViewById<RecyclerView>(R.id.bundleItems).scrollToPosition(targetItem)
                    }
                } else {
                    // With no matching product the grid is scrolled using the product count, which
                    // aims at the end of the list.
                    findViewById<RecyclerView>(R.id.bundleItems).scrollToPosition(productCount)
                }
            }
        }

        findViewById<RecyclerView>(R.id.bundleSelectedItems).adapter =
            BundleSelectedItemsAdapter(bundleDataManager, callback)
    }


    /**
     * Sends the product's puid under the profileId key, along with its pid and the bundleId.
     * Before sending, the item's button is put into progress and the create button is disabled;
     * both are restored in either callback before the response is handled.
     */
    fun addBundleItem(product: BundleDataModel.Product) {

        var endpoints = Endpoints()
        var request = Request(this, endpoints.BUNDLE_ADD_PRODUCT)

        request.addPostData("profileId", product.getPuid()!!)
        request.addPostData("pid", product.getPid()!!)
        request.addPostData("bundleId", bundleDataManager.getBundleDataModel().getBundleId())

        bundleItemSetProgress(product, true)
        createButtonSetStatus(false)
        findViewById<RecyclerView>(R.id.bundleItems).adapter?.notifyDataSetChanged()

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                bundleItemSetProgress(product, false)
                createButtonSetStatus(true)
                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                bundleItemSetProgress(product, false)
                createButtonSetStatus(true)
                addBundleItemOnResponse(product, response)
            }
        })
    }

    /**
     * Marks the product added and flips its button to REMOVE, so the next tap removes it. The
     * price bar is refreshed only when the response carries a bundleSummary; otherwise it keeps
     * its previous values.
     */
    fun addBundleItemOnResponse(product: BundleDataModel.Product, response: JSONObject) {

        product.added = true
        product.getBundleButton().setAction(BundleDataModel.BundleButtonActions.REMOVE)
        bundleDataManager.addProduct(product)

        findViewById<RecyclerView>(R.id.bundleItems).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.bundleSelectedItems).adapter?.notifyDataSetChanged()

        if (response.has("bundleSummary")) {
            bundleDataManager.getBundleDataModel().setBundleSummary(
                BundleStartDataParser().parseBundleSummary(response.getJSONObject("bundleSummary"))
            )

            prepareBundleSummary()
        }
    }


    /**
     * Mirrors addBundleItem against the remove endpoint, with the same progress and create-button
     * handling around the request.
     */
    fun removeBundleItem(product: BundleDataModel.Product) {
        var endpoints = Endpoints()
        var request = Request(this, endpoints.BUNDLE_REMOVE_PRODUCT)

        request.addPostData("profileId", product.getPuid()!!)
        request.addPostData("pid", product.getPid()!!)
        request.addPostData("bundleId", bundleDataManager.getBundleDataModel().getBundleId())

        bundleItemSetProgress(product, true)
        createButtonSetStatus(false)
        findViewById<RecyclerView>(R.id.bundleItems).adapter?.notifyDataSetChanged()

        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                bundleItemSetProgress(product, false)
                createButtonSetStatus(true)
                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }
                Toast.makeText(this@BundleActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                bundleItemSetProgress(product, false)
                createButtonSetStatus(true)
                removeBundleItemOnResponse(product, response)
            }
        })
    }

    /**
     * Mirrors addBundleItemOnResponse: the product is unmarked, its button goes back to ADD, and
     * the summary is refreshed only if one is present.
     */
    fun removeBundleItemOnResponse(product: BundleDataModel.Product, response: JSONObject) {

        product.added = false
        product.getBundleButton().setAction(BundleDataModel.BundleButtonActions.ADD)
        bundleDataManager.removeProduct(product)

        findViewById<RecyclerView>(R.id.bundleItems).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.bundleSelectedItems).adapter?.notifyDataSetChanged()

        if (response.has("bundleSummary")) {
            bundleDataManager.getBundleDataModel().setBundleSummary(
                BundleStartDataParser().parseBundleSummary(response.getJSONObject("bundleSummary"))
            )

            prepareBundleSummary()
        }
    }


    /**
     * Sets the progress flag on the product's button model and redraws the whole grid, because the
     * adapter reads that flag to show progress and the click callbacks read it to ignore taps.
     */
    fun bundleItemSetProgress(product: BundleDataModel.Product, isProgress: Boolean) {

        product.getBundleButton().setProgress(isProgress)
        findViewById<RecyclerView>(R.id.bundleItems).adapter?.notifyDataSetChanged()

    }

    /**
     * Besides blocking clicks, the disabled state draws the create button at half opacity so it
     * looks unavailable.
     */
    fun createButtonSetStatus(status: Boolean) {
        if (status) {
            findViewById<RelativeLayout>(R.id.createBundle).isClickable = true
            findViewById<RelativeLayout>(R.id.createBundle).alpha = 1F
        } else {
            findViewById<RelativeLayout>(R.id.createBundle).isClickable = false
            findViewById<RelativeLayout>(R.id.createBundle).alpha = 0.5F
        }
    }


    /**
     * Every optional view is hidden first and shown again only if the current summary has data for
     * it, so text from an earlier summary never stays on screen.
     */
    fun prepareBundleSummary() {
        var showBundleSummary = bundleDataManager.getBundleDataModel().bundleSummary.getShow()

        findViewById<RelativeLayout>(R.id.discountTitleView).visibility = View.GONE
        findViewById<TextViewProximaNovaSemiBold>(R.id.discountTitle).visibility = View.GONE
        findViewById<TextViewProximaNovaSemiBold>(R.id.discountSubTitle).visibility = View.GONE

        if (showBundleSummary) {
            findViewById<RelativeLayout>(R.id.discountTitleView).visibility = View.VISIBLE

            // Saveprice title
            var discountTitle =
                bundleDataManager.getBundleDataModel().getBundleSummary().getDiscountTitle()
            if (discountTitle != null) {
                findViewById<TextViewProximaNovaSemiBold>(R.id.discountTitle).visibility = View.VISIBLE
                findViewById<TextViewProximaNovaSemiBold>(R.id.discountTitle).setText(discountTitle)
            }
            // / Saveprice title

            // SavePrice Desc
            var discountDesc =
                bundleDataManager.getBundleDataModel().getBundleSummary().getDiscountDesc()
            if (discountDesc != null) {
                // A non-null but empty description leaves the subtitle hidden; the title only
                // needs to be non-null.
                if (discountDesc.length.toInt() > 0) {
                    findViewById<TextViewProximaNovaSemiBold>(R.id.discountSubTitle).visibility = View.VISIBLE
                    findViewById<TextViewProximaNovaSemiBold>(R.id.discountSubTitle).setText(discountDesc)
                }
            }
            // / SavePrice dESC
        }



        // API 21 and below get a text suffix instead of the currency symbol; the suffix is
        // appended to both the total and the undiscounted price.
        var currency = " ₺"
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            currency = " tl"
        }

        // Total Price
        findViewById<TextViewProximaNovaSemiBold>(R.id.totalPriceView).visibility = View.GONE
        findViewById<TextViewProximaNovaRegular>(R.id.totalPriceCurrencyView).visibility = View.GONE
        // The total is displayed whenever it is non-null, but the bar and create button depend on
        // it parsing as a number above zero. Example: "149.90" slides the bar in and enables
        // create, while "0" or "1.234,50" (which toFloatOrNull can't parse) shows the text but
        // hides the bar.
        var TotalPriceExistance = false
        var TotalPrice =
            bundleDataManager.getBundleDataModel().getBundleSummary().getTotalPrice()
        if (TotalPrice != null) {
            findViewById<TextViewProximaNovaSemiBold>(R.id.totalPriceView).visibility = View.VISIBLE
            findViewById<TextViewProximaNovaSemiBold>(R.id.totalPriceView).setText(TotalPrice)
            findViewById<TextViewProximaNovaRegular>(R.id.totalPriceCurrencyView).visibility = View.VISIBLE
            findViewById<TextViewProximaNovaRegular>(R.id.totalPriceCurrencyView).setText(currency)

            var totalPriceFloat = TotalPrice.toFloatOrNull()
            if (totalPriceFloat != null && totalPriceFloat > 0) {
                TotalPriceExistance = true
            }
        }
        // //////////////// Total Price


        if (TotalPriceExistance) {
            // Slides the bottom bar back to its resting position over 200 ms.
            findViewById<LinearLayout>(R.id.bundleBottomBar).animate().translationY(0F)
                .setDuration(200).start()
            createButtonSetStatus(true)
        } else {
            // Moves the bar down by its own layout height over 200 ms, pushing it out of view, and
            // disables the create button.
            findViewById<LinearLayout>(R.id.bundleBottomBar).animate()
                .translationY(findViewById<LinearLayout>(R.id.bundleBottomBar).layoutParams.height.toFloat())
                .setDuration(200).start()
            createButtonSetStatus(false)
        }


        // Undiscounted Price
        findViewById<TextViewProximaNovaRegular>(R.id.undiscountedPriceView).visibility = View.GONE
        var undiscountedPrice =
            bundleDataManager.getBundleDataModel().getBundleSummary().getUndiscountedPrice()
        // The crossed-out original price is shown only when it is non-null and the summary says a
        // discount applies.
        if (undiscountedPrice != null && bundleDataManager.getBundleDataModel()
                .getBundleSummary().getDiscountApplied()
        ) {
            var undiscountedPriceText = undiscountedPrice + currency
            findViewById<TextViewProximaNovaRegular>(R.id.undiscountedPriceView).visibility = View.VISIBLE
            findViewById<TextViewProximaNovaRegular>(R.id.undiscountedPriceView).setText(undiscountedPriceText)
        }
        // //////////////// Undiscounted Price


    }


    /**
     * The product goes to the detail screen through the BundleSingletonDataManager singleton
     * instead of intent extras; the detail screen answers with action, puid and pid in its result.
     */
    private fun openProductDetail(product: BundleDataModel.Product) {
        var intent = Intent(this, BundleProductDetailActivity::class.java)
        BundleSingletonDataManager.setProductDetailData(product)
        startActivityForResult(intent, PRODUCT_DETAIL_RESULT_CODE)
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
    }

    /**
     * Only an OK result with data from the product detail request is handled; a cancel or any
     * other request code changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PRODUCT_DETAIL_RESULT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    var action = data.getStringExtra("action")
                    var puid = data.getStringExtra("puid")
                    var pid = data.getStringExtra("pid")

                    // Every product whose puid and pid equal the returned strings gets the
                    // requested action, and an action that is neither ADD nor REMOVE by name is
                    // ignored.
                    for (product in bundleDataManager.getBundleDataModel().getProducts()) {
                        if (product.puid.equals(puid) && product.pid.equals(pid)) {
                            if (action.equals(BundleDataModel.BundleButtonActions.ADD.name)) {
                                addBundleItem(product)
                            }

                            if (action.equals(BundleDataModel.BundleButtonActions.REMOVE.name)) {
                                removeBundleItem(product)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The URL is always passed; the single-payment details are wrapped in a Bundle only when
     * present.
     */
    private fun openBundlePaymentWebView(url: String, singlePayment: BundleSummaryDataModel.SinglePayment?) {
        var intent = Intent(this, BundlePaymentWebView::class.java)
        intent.putExtra("url", url)

        if (singlePayment != null) {
            var bundle = Bundle()
            bundle.putParcelable("singlePayment", singlePayment)
            intent.putExtra("bundle", bundle)
        }

        startActivity(intent)
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
    }


    /**
     * Reports the screen view on every resume, then checks whether a payment has finished.
     */
    override fun onResume() {
        super.onResume()

        TrackingScreenManager.bundleScreen(this)

        // The status is reset to PENDING before routing, so returning here later does not repeat
        // the redirect.
        if (BundleSingletonDataManager.getPaymentStatus() ==
                BundleSingletonDataManager.PaymentStatuses.SUCCESS)
        {
            BundleSingletonDataManager.setPaymentStatus(BundleSingletonDataManager.PaymentStatuses.PENDING)



            // A single-payment success opens the product page, with pid and puid converted to ints
            // and 0 used where either is null. The stored single payment is then cleared and this
            // screen closes, skipping the conversation routing below.
            if (BundleSingletonDataManager.getPaymentSuccessSinglePayment() != null) {

                // Ürün detay sayfasına yolla
                var singlePayment = BundleSingletonDataManager.getPaymentSuccessSinglePayment()

                if (singlePayment != null) {
                    var intent = Intent(this, ProductPage::class.java)
                    intent.putExtra("productId", singlePayment.pid?.toInt()?: 0)
                    intent.putExtra("productUId", singlePayment.puid?.toInt()?: 0)
                    startActivity(intent)
                }

                BundleSingletonDataManager.setPaymentSuccessSinglePayment(null)
                finish()
                return
            }


            // Other successes open the stored conversation when there is one; otherwise they
            // return to MainActivity with the messages tab active, clearing activities above it.
            if (BundleSingletonDataManager.getPaymentSuccessConversationId() != null)
            {
                var intent = Intent(this, ChatLog::class.java)
                intent.putExtra("conversationId", BundleSingletonDataManager.getPaymentSuccessConversationId())
                startActivity(intent)
            }
            else
            {
                var intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("isMessagesTabActive", true)
                startActivity(intent)
            }

            finish()
        }
    }

    /**
     * Routes the system back key through the same unsaved-selection check as the toolbar back
     * button.
     */
    override fun onBackPressed() {
        confirmToExit()
    }

    /**
     * setContentView must come before initialize, since every setup step looks up views in this
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bundle)

        initialize()
    }
}
