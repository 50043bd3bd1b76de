/*
 * Runs a screen for picking products to boost. It has two tabs over one grid RecyclerView: tab 0
 * lists products that can be boosted and tab 1 lists products already boosted. Each tab loads its
 * feed page by page through POST requests that send a feedLine counter kept in BoostDataManager.
 * Each response is parsed and appended to that tab's own list model, and the shared
 * productListDataModel is pointed at the list of the selected tab before the adapter is notified.
 * Add and remove buttons in the grid send per-product requests, and their responses update the
 * horizontal selected-items strip and the bottom bar. After a successful payment, reported through
 * BoostSingletonDataManager, onResume resets both feeds.
 */
package com.fenradex.ertugrul.controller.boost

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.controller.newProduct.NewProduct
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.popupCreator.PopupCreator
import com.fenradex.ertugrul.model.boost.BoostDataManager
import com.fenradex.ertugrul.model.boost.BoostProductListAdapter
import com.fenradex.ertugrul.model.boost.BoostProductListDataModel
import com.fenradex.ertugrul.model.boost.BoostProductListDataParser
import com.fenradex.ertugrul.model.boost.BoostSelectedItemsAdapter
import com.fenradex.ertugrul.model.boost.BoostSingletonDataManager
import com.fenradex.ertugrul.model.boost.BoostSummaryDataParser
import com.fenradex.ui.customview.CustomTabLayoutProximaSemiBold
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.material.tabs.TabLayout

import org.json.JSONObject

class BoostActivity : AppCompatActivity() {

    /**
     * True when tab 0 may load its next page. It is cleared as soon as a request starts and set
     * again only when a non-empty page arrives. This keeps the scroll listener from firing
     * duplicate requests and stops paging once the server returns an empty page.
     */
    var infiniteScrollForBoostItems: Boolean = true

    /**
     * Same gate as infiniteScrollForBoostItems, but for the tab 1 feed, which is driven by
     * getBoostedItems and boostedItemsOnResponse.
     */
    var infiniteScrollForBoostedItems: Boolean = true

    /**
     * True while a tab 1 feed request is pending.
     */
    private var boostedItemsRequestInFlight: Boolean = false

    /**
     * Both adapters are built over this one instance. Swapping its list models and then calling
     * notifyDataSetChanged is how the grid and the strip change content.
     */
    var dataManager: BoostDataManager = BoostDataManager()

    /**
     * Set when the empty-catalog popup is shown. showInfoPopup checks it after its delay so the
     * info popup does not replace that popup in the shared holder.
     */
    private var addProductPopupIsShowing: Boolean = false

    /**
     * The order matters. Adapters must be attached before makeRequest can lead to responses that
     * notify them. The tab listener is registered after makeRequest, so a tab selected inside
     * makeRequest does not reach onTabSelected.
     */
    fun initialize() {
        prepareToolbar()
        prepareProductListRecyclerView()
        prepareSelectedItemRecyclerView()
        makeRequest()
        prepareEvents()
        swipeToRefresh()
    }

    /**
     * Chooses the starting mode from intent extras. showBoostedItems opens tab 1. Otherwise a puid
     * and pid that are both nonzero go through addAndBuy. Otherwise tab 0 loads. Example: puid=5
     * with pid=0 falls through to getBoostItems. In the default mode the info popup appears on the
     * first two visits only: a stored count of 0 shows it and saves 1, a count of 1 shows it and
     * saves 2, and a count of 2 skips it.
     */
    fun makeRequest() {

        val puid = intent.getIntExtra("puid", 0)
        val pid = intent.getIntExtra("pid", 0)
        val showBoostedItems = intent.getBooleanExtra("showBoostedItems", false)

        if (showBoostedItems) {

            // The tab listener is not attached yet, so selecting tab 1 here fetches nothing;
            // getBoostedItems is called directly below.
            findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).getTabAt(1)!!.select()
            findViewById<TextView>(R.id.title).text = getString(R.string.boost_tab_boosted_text)
            getBoostedItems()

        } else if (puid != 0 && pid != 0) {

            addAndBuy(puid, pid)

        } else {

            getBoostItems()

            val boostInformationDisplayCount =
                    PerstntSharedPref.getBoostInformationDisplayCount()

            if (boostInformationDisplayCount < 2) {
                showInfoPopup()
                PerstntSharedPref.setBoostInformationDisplayCount(boostInformationDisplayCount + 1)
            }

        }

    }

    /**
     * The horizontal strip shows the items the user has added. Tapping one scrolls the grid to the
     * matching product.
     */
    fun prepareSelectedItemRecyclerView() {

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.boostSelectedItems).layoutManager = linearLayoutManager

        findViewById<RecyclerView>(R.id.boostSelectedItems).adapter = BoostSelectedItemsAdapter(
                dataManager,
                object : BoostSelectedItemsAdapter.Callback {
                    override fun onItemClick(item: BoostProductListDataModel.Item) {

                        // Matches on both puid and pid across the tab 0 list. Every match
                        // overwrites the index, so if several items match, the last one wins.
                        var smoothScrollToPosition = -1
                        for ((i, productListItem) in dataManager.boostProductListDataModel.items.withIndex()) {
                            if (productListItem.puid == item.puid && productListItem.pid == item.pid) {
                                smoothScrollToPosition = i
                            }
                        }

                        // With no match, it scrolls to a position past the loaded items, which
                        // moves the grid toward its end.
                        if (smoothScrollToPosition >= 0) {
                            findViewById<RecyclerView>(R.id.boostItems)
                                    .smoothScrollToPosition(smoothScrollToPosition)
                        } else {
                            findViewById<RecyclerView>(R.id.boostItems).smoothScrollToPosition(
                                    dataManager.boostProductListDataModel.items.size + 1)
                        }

                    }
                })

    }

    /**
     * The two-column grid serves both tabs, because its adapter reads whichever model
     * dataManager.productListDataModel currently points to.
     */
    fun prepareProductListRecyclerView() {

        val layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.boostItems).layoutManager = layoutManager

        findViewById<RecyclerView>(R.id.boostItems).adapter = BoostProductListAdapter(dataManager,
                layoutManager,
                object : BoostProductListAdapter.Callback {
                    override fun onActionButtonClick(
                            product: BoostProductListDataModel.Item,
                            callback: BoostProductListAdapter.ActionButtonCallBack) {

                        // ADD and REMOVE are checked independently, so any other action does
                        // nothing. The adapter's callback is passed through, and both request
                        // methods call it on success and on failure.
                        if (product.boostButton.action == BoostProductListDataModel.Item.BoostButtonActions.ADD) {
                            addProductRequest(product, callback)
                        }

                        if (product.boostButton.action == BoostProductListDataModel.Item.BoostButtonActions.REMOVE) {
                            removeProductRequest(product, callback)
                        }

                    }
                })

        //Scroll event listener
        val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Asks for the next page once the last visible position is within 4 of the item
                // count. Example: with 20 items and position 16 visible, 20 <= 20, so it loads.
                // Only the selected tab's feed loads, and only while its gate flag allows it.
                if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 4) {

                    if (findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).selectedTabPosition == 0
                            && infiniteScrollForBoostItems) {
                        getBoostItems()
                    }

                    if (findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).selectedTabPosition == 1
                            && infiniteScrollForBoostedItems) {
                        getBoostedItems()
                    }

                }
            }
        }
        findViewById<RecyclerView>(R.id.boostItems).addOnScrollListener(recyclerViewScrollListener)
    }

    fun prepareEvents() {

        // isClickable is checked again here because changeBottomBarVisibilityStatus switches it
        // off while nothing is selected.
        findViewById<RelativeLayout>(R.id.continueBoost).setOnClickListener {

            if (!findViewById<RelativeLayout>(R.id.continueBoost).isClickable) {
                return@setOnClickListener
            }

            // Opens the summary screen with no extras.
            val intent = Intent(this, BoostSummaryActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.page_enter, R.anim.page_exit)

        }

        findViewById<LinearLayout>(R.id.backButton).setOnClickListener {
            confirmToExit()
        }

        findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Tab 1 turns pull-to-refresh on and tab 0 turns it off. swipeToRefresh starts
                // with it disabled.
                if (tab.position == 1) {

                    findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isEnabled = true

                    // Reuses the boosted list when it is already loaded. Otherwise it fetches unless
                    // a request is already pending, and the response shows the list.
                    if (dataManager.boostedProductListDataModel.items.size > 0) {

                        dataManager.productListDataModel = dataManager.boostedProductListDataModel
                        findViewById<RecyclerView>(R.id.boostItems).adapter?.notifyDataSetChanged()
                        findViewById<RecyclerView>(R.id.boostItems).visibility = View.VISIBLE

                    } else if (!boostedItemsRequestInFlight) {

                        getBoostedItems()
                    }

                } else {

                    findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isEnabled = false
                    dataManager.productListDataModel = dataManager.boostProductListDataModel
                    findViewById<RecyclerView>(R.id.boostItems).adapter?.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.boostItems).visibility = View.VISIBLE

                }

                // Every tab switch jumps back to the top and recomputes the bottom bar, which is
                // hidden on tab 1.
                findViewById<RecyclerView>(R.id.boostItems).scrollToPosition(0)
                changeBottomBarVisibilityStatus()

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The info fragment gets the holder view and is placed into it, and the holder fades in
        // from transparent over 300 ms. A plain commit is used because it runs from a click. The
        // delayed and response-driven popups below use commitAllowingStateLoss instead.
        findViewById<LinearLayout>(R.id.infoButton).setOnClickListener {

            val boostInfoFragment = BoostInfoFragment()
            boostInfoFragment.fragmentHolder = findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
            supportFragmentManager.beginTransaction().replace(R.id.boostInfoFragmentHolder,
                    boostInfoFragment, "boostInfoFragmentHolder").commit()

            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).alpha = 0f
            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).visibility = View.VISIBLE

            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
                    .animate()
                    .setDuration(300)
                    .alpha(1f)
                    .start()

        }

    }

    /**
     * statusBarColor exists only from API 21, which is why the version check is needed.
     */
    fun prepareToolbar() {

        // draw the status bar background ourselves and make it black
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }

    }

    /**
     * On tab 1 the bar is hidden and the list wrapper's bottom margin is set to 0. Otherwise a 54
     * dp margin leaves room for the bar, and the continue button is fully shown and clickable only
     * when at least one item is selected; with none it is half transparent.
     */
    fun changeBottomBarVisibilityStatus() {

        if (findViewById<TabLayout>(R.id.boostTab).selectedTabPosition == 1) {

            findViewById<RelativeLayout>(R.id.boostBottomBar).visibility = View.GONE
            val params = findViewById<RelativeLayout>(R.id.boostItemsWrapper).layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            findViewById<RelativeLayout>(R.id.boostItemsWrapper).layoutParams = params

        } else {

            val params = findViewById<RelativeLayout>(R.id.boostItemsWrapper).layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = convertDpToPixel(54)
            findViewById<RelativeLayout>(R.id.boostItemsWrapper).layoutParams = params
            findViewById<RelativeLayout>(R.id.boostBottomBar).visibility = View.VISIBLE

            if (dataManager.boostSelectedItemsDataModel.items.size > 0) {

                findViewById<RelativeLayout>(R.id.continueBoost).alpha = 1f
                findViewById<RelativeLayout>(R.id.continueBoost).isClickable = true

            } else {

                findViewById<RelativeLayout>(R.id.continueBoost).alpha = 0.5f
                findViewById<RelativeLayout>(R.id.continueBoost).isClickable = false

            }

        }

    }

    /**
     * The parameter holds a dp value despite its name. Example: 54 at density 2.75 gives 148.5,
     * and toInt truncates it to 148.
     */
    private fun convertDpToPixel(pixel: Int): Int {
        return (pixel * resources.displayMetrics.density).toInt()
    }

    /**
     * Handles one page of tab 0. Items are appended to boostProductListDataModel, but the shared
     * model is repointed only when tab 0 is selected, so a page that arrives while tab 1 is shown
     * does not replace what the grid displays. feedLine advances only on a non-empty page, so the
     * next request asks for the following page. An empty first page (feedLine 0) opens the
     * add-product popup. An empty later page leaves the gate false, which ends paging.
     */
    fun boostItemsOnResponse(responseForGettingBoostItems: JSONObject) {

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
        findViewById<RecyclerView>(R.id.boostItems).visibility = View.VISIBLE

        val initialize: BoostProductListDataModel = BoostProductListDataParser()
                .initialize(responseForGettingBoostItems)
        val data = initialize.items

        if (data.size > 0) {

            infiniteScrollForBoostItems = true

            dataManager.boostProductListDataModel.items.addAll(data)

            if (findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).selectedTabPosition == 0) {
                dataManager.productListDataModel = dataManager.boostProductListDataModel
                findViewById<RecyclerView>(R.id.boostItems).adapter?.notifyDataSetChanged()
            }
            findViewById<RecyclerView>(R.id.boostSelectedItems).adapter?.notifyDataSetChanged()
            dataManager.feedLineForBoostItems++

            changeBottomBarVisibilityStatus()

        } else {

            if (dataManager.feedLineForBoostItems == 0) {
                showAddProductPopup()
            }

        }

    }

    /**
     * The first page hides the grid behind the full-screen spinner. Later pages show the small
     * feed loader under the loaded items instead.
     */
    fun getBoostItems() {

        if (dataManager.feedLineForBoostItems == 0) {
            findViewById<RecyclerView>(R.id.boostItems).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        infiniteScrollForBoostItems = false
        if (dataManager.feedLineForBoostItems > 0) {
            findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.VISIBLE
        }

        val BOOST_PRODUCT_LIST = Endpoints().BOOST_PRODUCT_LIST
        val request = Request(this, BOOST_PRODUCT_LIST)
        request.addPostData("feedLine", dataManager.feedLineForBoostItems.toString())

        // shouldFlushPreviousBoosts is sent only for the first page, and not when that page comes
        // from pull-to-refresh.
        if (dataManager.feedLineForBoostItems == 0 && !findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isRefreshing) {
            request.addPostData("shouldFlushPreviousBoosts", "true")
        }

        request.execute(object : Request.ResponseListener {

            // Hides every loader and stops the refresh indicator. The no-internet popup is shown
            // only when connectivity is reported as false.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
                findViewById<RecyclerView>(R.id.boostItems).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isRefreshing = false

                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }

                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(responseForGettingBoostItems: JSONObject) {

                findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isRefreshing = false
                boostItemsOnResponse(responseForGettingBoostItems)

            }

        })

    }

    /**
     * Handles one page of tab 1. Unlike tab 0, the strip is notified only while tab 1 is selected.
     * An empty first page replaces the shared model with a fresh one that holds a single
     * EMPTY_LIST item. boostedProductListDataModel stays empty, so switching back to tab 1 later
     * fetches again.
     */
    fun boostedItemsOnResponse(responseForGettingBoostedItems: JSONObject) {

        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
        findViewById<RecyclerView>(R.id.boostItems).visibility = View.VISIBLE

        val initialize = BoostProductListDataParser()
                .initialize(responseForGettingBoostedItems)
        val data = initialize.items


        if (data.size > 0) {

            infiniteScrollForBoostedItems = true

            dataManager.boostedProductListDataModel.items.addAll(data)

            if (findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).selectedTabPosition == 1) {
                dataManager.productListDataModel = dataManager.boostedProductListDataModel
                findViewById<RecyclerView>(R.id.boostItems).adapter?.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.boostSelectedItems).adapter?.notifyDataSetChanged()
            }

            dataManager.feedLineForBoostedItems++

            changeBottomBarVisibilityStatus()

        } else {

            if (dataManager.feedLineForBoostedItems == 0) {

                val listItem = BoostProductListDataModel.Item()
                listItem.type = BoostProductListDataModel.ItemTypes.EMPTY_LIST
                dataManager.productListDataModel = BoostProductListDataModel()
                dataManager.productListDataModel.items.add(listItem)

                findViewById<RecyclerView>(R.id.boostItems).adapter?.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.boostSelectedItems).adapter?.notifyDataSetChanged()

            }

        }
    }

    /**
     * Works like getBoostItems, but sends filter=boosted and no flush flag. It also raises
     * boostedItemsRequestInFlight, which onTabSelected reads to avoid starting a second tab 1
     * request; both callbacks clear it.
     */
    fun getBoostedItems() {

        if (dataManager.feedLineForBoostedItems == 0) {
            findViewById<RecyclerView>(R.id.boostItems).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }

        infiniteScrollForBoostedItems = false
        boostedItemsRequestInFlight = true
        if (dataManager.feedLineForBoostedItems > 0) {
            findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.VISIBLE
        }

        val BOOST_PRODUCT_LIST = Endpoints().BOOST_PRODUCT_LIST
        val request = Request(this, BOOST_PRODUCT_LIST)
        request.addPostData("filter", "boosted")
        request.addPostData("feedLine", dataManager.feedLineForBoostedItems.toString())

        request.execute(object : Request.ResponseListener {

            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {

                boostedItemsRequestInFlight = false

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE
                findViewById<RecyclerView>(R.id.boostItems).visibility = View.VISIBLE
                findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isRefreshing = false

                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }

                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(responseForGettingBoostedItems: JSONObject) {

                boostedItemsRequestInFlight = false
                findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isRefreshing = false
                boostedItemsOnResponse(responseForGettingBoostedItems)
            }

        })

    }

    /**
     * The !! makes non-null puid and pid a precondition; a null either way throws before any
     * request is built.
     */
    fun addProductRequest(product: BoostProductListDataModel.Item,
                          callback: BoostProductListAdapter.ActionButtonCallBack) {

        val BOOST_PRODUCT_ADD = Endpoints().BOOST_PRODUCT_ADD
        val request = Request(this, BOOST_PRODUCT_ADD)
        request.addPostData("puid", product.puid!!)
        request.addPostData("pid", product.pid!!)

        request.execute(object : Request.ResponseListener {

            // The adapter callback runs first on both outcomes, so the adapter hears back whether
            // or not the add succeeded.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                callback.callback()

                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }

                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {

                callback.callback()
                addProductOnResponse(product, response)

            }

        })

    }

    /**
     * Used when the screen opens for one product. A single request adds it and returns the
     * summary, productList and addedProduct objects. On success the summary model is stored in
     * BoostSingletonDataManager before the summary screen is launched. productList then goes
     * through the tab 0 page handler, and addedProduct fills a blank Item through
     * addProductOnResponse. getJSONObject throws JSONException if any key is missing. On failure
     * the activity closes.
     */
    fun addAndBuy(puid: Int, pid: Int) {

        infiniteScrollForBoostItems = false
        if (dataManager.feedLineForBoostItems > 0) {
            findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.VISIBLE
        }

        val BOOST_ADD_AND_BUY = Endpoints().BOOST_ADD_AND_BUY
        val request = Request(this, BOOST_ADD_AND_BUY)
        request.addPostData("puid", puid.toString())
        request.addPostData("pid", pid.toString())

        request.execute(object : Request.ResponseListener {

            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE

                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }

                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()

                finish()
                overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)

            }

            override fun onSuccess(response: JSONObject) {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<ProgressBar>(R.id.productFeedLoader).visibility = View.GONE

                // The singleton is assigned before startActivity, so it is already set when the
                // summary screen is launched.
                val summaryJSONObject = response.getJSONObject("summary")
                val summaryDataModel = BoostSummaryDataParser().initialize(summaryJSONObject)

                val intent = Intent(this@BoostActivity, BoostSummaryActivity::class.java)
                BoostSingletonDataManager.boostSummaryDataModel = summaryDataModel
                startActivity(intent)
                overridePendingTransition(R.anim.page_enter, R.anim.page_exit)

                val addedProductJSONObject = response.getJSONObject("productList")
                boostItemsOnResponse(addedProductJSONObject)

                val addedProductJSONObjectForAction = response.getJSONObject("addedProduct")
                addProductOnResponse(BoostProductListDataModel.Item(),
                        addedProductJSONObjectForAction)

            }

        })

    }

    /**
     * Same request shape as addProductRequest, sent to the remove endpoint; the !! has the same
     * precondition on puid and pid.
     */
    fun removeProductRequest(product: BoostProductListDataModel.Item,
                             callback: BoostProductListAdapter.ActionButtonCallBack) {

        val BOOST_PRODUCT_REMOVE = Endpoints().BOOST_PRODUCT_REMOVE
        val request = Request(this, BOOST_PRODUCT_REMOVE)
        request.addPostData("puid", product.puid!!)
        request.addPostData("pid", product.pid!!)

        request.execute(object : Request.ResponseListener {

            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                callback.callback()

                if (!internetConnectivity!!) {
                    showNoInternetUI()
                }

                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            // On success the product is marked not added. Its button is replaced only if the
            // response carries boostButton, otherwise the old button object is kept. Both lists
            // refresh, and the bottom bar is recomputed, which disables continue once the last
            // selected item is gone.
            override fun onSuccess(response: JSONObject) {

                callback.callback()

                product.isAdded = false

                if (response.has("boostButton")) {
                    val buttonJSONObject = response.getJSONObject("boostButton")
                    product.boostButton = BoostProductListDataParser().parseBoostButton(buttonJSONObject)
                }

                dataManager.removeProduct(product)

                findViewById<RecyclerView>(R.id.boostItems).adapter?.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.boostSelectedItems).adapter?.notifyDataSetChanged()

                changeBottomBarVisibilityStatus()

            }

        })

    }

    /**
     * Copies the parsed fields onto the passed-in object instead of replacing it. When the product
     * comes from the grid, that same instance already in the list shows the new state once the
     * adapter is notified. In addAndBuy a fresh Item is filled this way before it is handed to
     * dataManager.addProduct.
     */
    fun addProductOnResponse(product: BoostProductListDataModel.Item, response: JSONObject) {

        val addedProduct: BoostProductListDataModel.Item =
                BoostProductListDataParser().parseBoostItem(response)

        product.puid = addedProduct.puid
        product.pid = addedProduct.pid
        product.type = addedProduct.type
        product.isAdded = addedProduct.isAdded
        product.boostButton = addedProduct.boostButton
        product.imageUrl = addedProduct.imageUrl

        dataManager.addProduct(product)

        findViewById<RecyclerView>(R.id.boostItems).adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.boostSelectedItems).adapter?.notifyDataSetChanged()

        changeBottomBarVisibilityStatus()

    }

    /**
     * setContentView must run before initialize, because every step there looks up views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boost)
        initialize()
    }

    /**
     * After a successful payment it clears the strip, resets both feed counters and list models,
     * and reloads tab 0. It then selects tab 1; with the listener attached, this fetches tab 1
     * because its list is now empty. If tab 1 was already selected, select() reaches the empty
     * onTabReselected instead. Setting the status back to PENDING makes this reset run once per
     * payment.
     */
    override fun onResume() {
        super.onResume()

        if (BoostSingletonDataManager.paymentStatus == BoostSingletonDataManager.PaymentStatuses.SUCCESS) {

            dataManager.boostSelectedItemsDataModel = BoostProductListDataModel()
            findViewById<RecyclerView>(R.id.boostSelectedItems).adapter?.notifyDataSetChanged()

            dataManager.feedLineForBoostItems = 0
            dataManager.feedLineForBoostedItems = 0

            dataManager.boostProductListDataModel = BoostProductListDataModel()
            dataManager.boostedProductListDataModel = BoostProductListDataModel()

            getBoostItems()

            findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).getTabAt(1)!!.select()

            BoostSingletonDataManager.paymentStatus = BoostSingletonDataManager.PaymentStatuses.PENDING

        }

        // A one-shot flag from the singleton. It is cleared before finish so it does not close a
        // later instance.
        if (BoostSingletonDataManager.closeBoostActivityOnResume) {
            BoostSingletonDataManager.closeBoostActivityOnResume = false
            finish()
        }

    }

    /**
     * Back presses go through the same confirmation as the toolbar back button.
     */
    override fun onBackPressed() {
        confirmToExit()
    }

    /**
     * Asks for confirmation only while selected items exist. The dialog cannot be cancelled from
     * outside, so the user has to choose: the positive button finishes the activity, and the
     * negative one just dismisses the dialog.
     */
    fun confirmToExit() {

        if (dataManager.boostSelectedItemsDataModel.items.size > 0) {

            AlertDialog.Builder(this)
                    .setMessage("Bazı Değişiklikler kaydedilmemiş olabilir. Çıkmak istediğine emin misin ?")
                    .setCancelable(false)
                    .setPositiveButton("Çık") { dialog, which ->
                        finish()
                    }.setNegativeButton("vazgeç", null)
                    .show()

        } else {
            finish()
        }

    }

    /**
     * Waits 1000 ms on a Handler tied to the calling thread's looper. The add-product check
     * happens after that wait, so if an empty first tab 0 page opened the add-product popup within
     * that second, the info popup is skipped. commitAllowingStateLoss is used because the delayed
     * block may run after state has been saved.
     */
    fun showInfoPopup() {
        Handler().postDelayed({
            if (addProductPopupIsShowing) {
                return@postDelayed
            }
            val boostInfoFragment = BoostInfoPopupFragment()
            boostInfoFragment.fragmentHolder = findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
            supportFragmentManager.beginTransaction().replace(R.id.boostInfoFragmentHolder,
                    boostInfoFragment, "boostInfoFragmentHolder").commitAllowingStateLoss()

            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).alpha = 0f
            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).visibility = View.VISIBLE

            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
                    .animate()
                    .setDuration(500)
                    .alpha(1f)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()

        }, 1000)
    }

    /**
     * Shares the holder and tag with the info popups, so replace swaps out whichever of them is
     * showing. Its fragmentCloseEvent lambda opens NewProduct and finishes this activity.
     */
    private fun showAddProductPopup() {

        addProductPopupIsShowing = true

        val boostInfoFragment = BoostAddProductPopupFragment()
        boostInfoFragment.fragmentHolder = findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
        boostInfoFragment.fragmentCloseEvent = {
            startActivity(Intent(this, NewProduct::class.java))
            finish()
        }
        supportFragmentManager.beginTransaction().replace(R.id.boostInfoFragmentHolder,
                boostInfoFragment, "boostInfoFragmentHolder").commitAllowingStateLoss()

        findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).alpha = 0f
        findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).visibility = View.VISIBLE

        findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
                .animate()
                .setDuration(500)
                .alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()

    }

    /**
     * Shows the network-unavailable layout in a popup. Its retry button calls onBackPressed, so it
     * goes through confirmToExit and can leave the screen.
     */
    private fun showNoInternetUI() {

        val popupCreator = PopupCreator()
        popupCreator.with(this)
        popupCreator.setAutoRoundedContentHolder(6, 10)
        popupCreator.setContent(R.layout.product_page_network_unavailable)
        popupCreator.disableBackStack()

        popupCreator.setPopupCreatorListener(object : PopupCreator.PopupCreatorListener {
            override fun onPopupReady(view: View?) {
                view!!.findViewById<View>(R.id.product_page_internet_connection_retry_button)
                        .setOnClickListener {
                            onBackPressed()
                        }
            }
        })

        popupCreator.show()

    }

    /**
     * Starts disabled, and only the tab listener enables it, for tab 1. A refresh resets the
     * selected tab's counter and list model, then fetches its first page again. For tab 0 the
     * flush flag is not sent, because isRefreshing is already true when getBoostItems checks it.
     */
    private fun swipeToRefresh() {

        findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).isEnabled = false

        findViewById<SwipeRefreshLayout>(R.id.boostItemsSwipe).setOnRefreshListener {

            if (findViewById<CustomTabLayoutProximaSemiBold>(R.id.boostTab).selectedTabPosition == 1) {

                dataManager.feedLineForBoostedItems = 0
                dataManager.boostedProductListDataModel = BoostProductListDataModel()
                getBoostedItems()

            } else {

                dataManager.feedLineForBoostItems = 0
                dataManager.boostProductListDataModel = BoostProductListDataModel()
                getBoostItems()

            }

        }

    }

}
