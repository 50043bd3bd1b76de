/*
 * Runs the seller's boost screen, with two tabs backed by one shared BoostDataManager: tab 0 pages
 * through products that can be boosted and collects a selection, and tab 1 pages through products
 * that are already boosted. Each feed keeps its own page counter, its own list model and its own
 * infinite-scroll flag; a request clears the flag, and only a non-empty response sets it again and
 * advances the counter. Tab changes, swipe refresh and a successful payment swap or reset these
 * models, and then both adapters are told to redraw. The launching intent picks the start: the
 * boosted tab, an immediate add-and-buy, or the default list.
 */
package com.fenradex.controller.boost

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.ertugrul.controller.boost.BoostInfoPopupFragment
import com.fenradex.databinding.ActivityBoostBinding
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.network.Request
import com.fenradex.library.popupCreator.PopupCreator
import com.fenradex.model.boost.BoostDataManager
import com.fenradex.model.boost.BoostProductListAdapter
import com.fenradex.model.boost.BoostProductListDataModel
import com.fenradex.model.boost.BoostProductListDataParser
import com.fenradex.model.boost.BoostSelectedItemsAdapter
import com.fenradex.model.boost.BoostSingletonDataManager
import com.fenradex.model.boost.BoostSummaryDataParser
import com.fenradex.others.util.PerstntSharedPref
import com.google.android.material.tabs.TabLayout

import org.json.JSONObject

@Deprecated("Use BoostRemakeActivity instead")
class BoostActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initialize runs, so every method below needs onCreate to have
     * finished first.
     */
    internal lateinit var binding: ActivityBoostBinding
    /**
     * Holds both feeds, their page counters, the selected items and productListDataModel. Tab
     * switching points productListDataModel at one of the two feed models.
     */
    var dataManager: BoostDataManager = BoostDataManager()
    /**
     * Cleared when a tab 0 page request starts and set again only by a non-empty response. After a
     * failure or an empty page, scrolling loads nothing more until a later call succeeds with
     * items.
     */
    var infiniteScrollForBoostItems: Boolean = true
    /**
     * Same rule as the tab 0 flag, but for the boosted feed on tab 1.
     */
    var infiniteScrollForBoostedItems: Boolean = true
    /**
     * True while a tab 1 feed request is pending.
     */
    private var boostedItemsRequestInFlight = false
    /**
     * Set once the add-product popup opens. The delayed info popup checks it, so the two never
     * open over each other.
     */
    private var addProductPopupIsShowing = false


    /**
     * Truncates toward zero. For example, 54 dp at density 1.5 gives 81 px, and at density 2.0
     * gives 108 px.
     */
    private fun convertDpToPixel(dpValue: Int): Int = (dpValue * resources.displayMetrics.density).toInt()

    /**
     * Opened when the very first tab 0 page comes back empty, meaning there is nothing to boost.
     */
    private fun showAddProductPopup() {
        addProductPopupIsShowing = true
        val fragment = BoostAddProductPopupFragment()
        fragment.fragmentHolder = binding.boostInfoFragmentHolder
        // Closing the popup sends the user to one of two product-creation screens, chosen by a
        // config flag, and then closes this screen.
        fragment.fragmentCloseEvent = {
            if(FenradexConfigManager.INSTANCE.get(ConfigKeys.LISTING_REMAKE_ENABLED)){
                startActivity(Intent(this, NewProductRemakeActivity::class.java))
            } else{
                startActivity(Intent(this, NewProduct::class.java))
            }
            finish()
        }
        // commitAllowingStateLoss lets this run from a network callback even after the activity
        // state has been saved, without throwing.
        supportFragmentManager.beginTransaction().replace(R.id.boostInfoFragmentHolder, fragment, "boostInfoFragmentHolder").commitAllowingStateLoss()
        binding.boostInfoFragmentHolder.alpha = 0f
        binding.boostInfoFragmentHolder.visibility = View.VISIBLE
        binding.boostInfoFragmentHolder.animate().setDuration(500).alpha(1f).setInterpolator(FastOutSlowInInterpolator()).start()
    }

    /**
     * Shown by every request failure whose listener reports no connectivity. Each of those paths
     * then also shows the error as a toast.
     */
    internal fun showNoInternetUI() {
        val creator = PopupCreator()
        creator.with(this)
        creator.setAutoRoundedContentHolder(6, 10)
        creator.setContent(R.layout.product_page_network_unavailable)
        creator.disableBackStack()
        creator.setPopupCreatorListener { view ->
            val retry = view.findViewById<View>(R.id.product_page_internet_connection_retry_button)
            // Retry does not resend anything. It goes through onBackPressed, so it reaches
            // confirmToExit and may ask before leaving.
            retry.setOnClickListener { _: View? -> onBackPressed() }
        }
        creator.show()
    }

    private fun swipeToRefresh() {
        // Tab 0 is selected at start, so swipe begins disabled. Only the tab listener turns it on,
        // when tab 1 is selected.
        binding.boostItemsSwipe.isEnabled = false
        binding.boostItemsSwipe.setOnRefreshListener {
            // On tab 1 only the boosted feed is reset to page 0 and an empty model. The tab 0 list
            // and the selection are left as they are.
            if (binding.boostTab.selectedTabPosition == 1) {
                dataManager.feedLineForBoostedItems = 0
                dataManager.boostedProductListDataModel = BoostProductListDataModel()
                getBoostedItems()
                return@setOnRefreshListener
            }
            dataManager.feedLineForBoostItems = 0
            dataManager.boostProductListDataModel = BoostProductListDataModel()
            getBoostItems()
        }
    }

    /**
     * Starts from intent extras: it asks the server to add one product and return a summary
     * straight away. The summary screen opens before this screen's lists are filled.
     */
    fun addAndBuy(puid: Int, pid: Int) {
        infiniteScrollForBoostItems = false
        // The feed loader only shows when earlier pages exist. At page 0 no spinner is shown here.
        if (dataManager.feedLineForBoostItems > 0) binding.productFeedLoader.visibility = View.VISIBLE
        val request = Request("https://api.marketplace.example/V1.1/boost/product/add-and-buy").withLifecycle(this)
        request.addPostData("puid", puid.toString())
        request.addPostData("pid", pid.toString())
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.progressBar.visibility = View.GONE
                binding.productFeedLoader.visibility = View.GONE
                if (!internetConnectivity) showNoInternetUI()
                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
                // Any failure closes the screen, even right after the no-internet popup has been
                // shown.
                finish()
            }

            override fun onSuccess(response: JSONObject) {
                binding.progressBar.visibility = View.GONE
                binding.productFeedLoader.visibility = View.GONE
                val summaryJson = response.getJSONObject("summary")
                val dataModel = BoostSummaryDataParser().initialize(summaryJson)
                val intent = Intent(this@BoostActivity, BoostSummaryActivity::class.java)
                // The summary model is handed over through the singleton, not through the intent,
                // so it has to be stored before the activity starts.
                BoostSingletonDataManager.boostSummaryDataModel = dataModel
                startActivity(intent)
                val products = response.getJSONObject("productList")
                // The product list in this response fills tab 0 like an ordinary page, and the
                // added product then joins the selection through the shared path.
                boostItemsOnResponse(products)
                val addedProduct = response.getJSONObject("addedProduct")
                val addedItem = BoostProductListDataModel.Item()
                addProductOnResponse(addedItem, addedProduct)
            }
        })
    }

    /**
     * Copies the parsed fields into the given item rather than using the parsed object. The
     * instance that may already sit in the tab 0 list is then updated in place. addAndBuy passes a
     * fresh Item instead.
     */
    fun addProductOnResponse(product: BoostProductListDataModel.Item, response: JSONObject) {
        val item = BoostProductListDataParser().parseBoostItem(response)


        product.puid = item.puid
        product.pid = item.pid
        product.type = item.type
        product.isAdded = item.isAdded
        product.boostButton = item.boostButton
        product.imageUrl = item.imageUrl
        dataManager.addProduct(product)

        binding.boostItems.adapter?.notifyDataSetChanged()
        binding.boostBottomBar.boostSelectedItems.adapter?.notifyDataSetChanged()
        changeBottomBarVisibilityStatus()
    }

    /**
     * puid and pid are forced non-null, so an item without them throws before any request is sent.
     */
    fun addProductRequest(product: BoostProductListDataModel.Item, callback: BoostProductListAdapter.ActionButtonCallBack) {
        val request = Request("https://api.marketplace.example/V1.1/boost/product/add").withLifecycle(this)
        request.addPostData("puid", product.puid!!)
        request.addPostData("pid", product.pid!!)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // The adapter's callback runs on both failure and success, and always before any
                // list change.
                callback.callback()
                if (!internetConnectivity) showNoInternetUI()
                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                callback.callback()
                addProductOnResponse(product, response)
            }
        })
    }

    /**
     * Handles one tab 0 page. Progress views are hidden first whatever the result.
     */
    fun boostItemsOnResponse(response: JSONObject) {
        binding.progressBar.visibility = View.GONE
        binding.productFeedLoader.visibility = View.GONE
        binding.boostItems.visibility = View.VISIBLE
        val data = BoostProductListDataParser().initialize(response)
        if (data.items.size > 0) {
            infiniteScrollForBoostItems = true
            // Pages append to the accumulated tab 0 list. For example, with feedLine 1 a non-empty
            // response adds its items after page 0 and moves the counter to 2.
            dataManager.boostProductListDataModel.items.addAll(data.items)
            // Unless tab 1 is selected, the displayed list becomes the same model as the boost
            // list, so later appends to one are seen in the other.
            if (binding.boostTab.selectedTabPosition != 1) dataManager.productListDataModel = dataManager.boostProductListDataModel
            binding.boostItems.adapter?.notifyDataSetChanged()
            binding.boostBottomBar.boostSelectedItems.adapter?.notifyDataSetChanged()
            dataManager.feedLineForBoostItems++
            changeBottomBarVisibilityStatus()
        } else if (dataManager.feedLineForBoostItems == 0) {
            showAddProductPopup()
        }
    }

    /**
     * Handles one tab 1 page. Items always go into the boosted model, but the adapters are
     * refreshed only while tab 1 is showing.
     */
    fun boostedItemsOnResponse(response: JSONObject) {
        binding.progressBar.visibility = View.GONE
        binding.productFeedLoader.visibility = View.GONE
        binding.boostItems.visibility = View.VISIBLE
        val data = BoostProductListDataParser().initialize(response)
        if (data.items.size > 0) {
            infiniteScrollForBoostedItems = true
            dataManager.boostedProductListDataModel.items.addAll(data.items)
            if (binding.boostTab.selectedTabPosition == 1) {
                dataManager.productListDataModel = dataManager.boostedProductListDataModel
                binding.boostItems.adapter?.notifyDataSetChanged()
                binding.boostBottomBar.boostSelectedItems.adapter?.notifyDataSetChanged()
            }
            dataManager.feedLineForBoostedItems++
            changeBottomBarVisibilityStatus()
        } else if (dataManager.feedLineForBoostedItems == 0) {
            // The placeholder goes into a fresh model, so the boosted model stays empty. Selecting
            // tab 1 again will therefore fetch once more.
            val emptyListItem = BoostProductListDataModel.Item()
            emptyListItem.type = BoostProductListDataModel.ItemTypes.EMPTY_LIST
            dataManager.productListDataModel = BoostProductListDataModel()
            dataManager.productListDataModel.items.add(emptyListItem)
            binding.boostItems.adapter?.notifyDataSetChanged()
            binding.boostBottomBar.boostSelectedItems.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called after every list change and tab switch to keep the bottom bar in step with the
     * selection.
     */
    fun changeBottomBarVisibilityStatus() {
        if (binding.boostTab.selectedTabPosition == 1) {
            binding.boostBottomBar.boostBottomBar.visibility = View.GONE
            val params = binding.boostItemsWrapper.layoutParams as ViewGroup.MarginLayoutParams
            // With the bar hidden, the list wrapper drops its bottom margin and fills the space.
            params.bottomMargin = 0
            binding.boostItemsWrapper.layoutParams = params
        } else {
            val params = binding.boostItemsWrapper.layoutParams as ViewGroup.MarginLayoutParams
            // The 54 dp margin keeps the last row of the list above the visible bottom bar.
            params.bottomMargin = convertDpToPixel(54)
            binding.boostItemsWrapper.layoutParams = params
            binding.boostBottomBar.boostBottomBar.visibility = View.VISIBLE
            // Continue is dimmed to half opacity and made unclickable while nothing is selected.
            if (dataManager.boostSelectedItemsDataModel.items.size > 0) {
                binding.boostBottomBar.continueBoost.alpha = 1f
                binding.boostBottomBar.continueBoost.isClickable = true
            } else {
                binding.boostBottomBar.continueBoost.alpha = 0.5f
                binding.boostBottomBar.continueBoost.isClickable = false
            }
        }
    }

    fun confirmToExit() {
        // Asks before leaving only when there is an unsaved selection; otherwise the screen closes
        // at once.
        if (dataManager.boostSelectedItemsDataModel.items.size > 0) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Bazı Değişiklikler kaydedilmemiş olabilir. Çıkmak istediğine emin misin ?")
                    .setCancelable(false).setPositiveButton("Çık") { dialog, id -> finish() }
                    .setNegativeButton("vazgeç", null).show()
        } else {
            finish()
        }
    }

    /**
     * Loads the next tab 0 page, numbered by feedLineForBoostItems.
     */
    fun getBoostItems() {
        // A first page hides the list behind the full-screen progress bar; later pages use the
        // smaller feed loader.
        if (dataManager.feedLineForBoostItems == 0) {
            binding.boostItems.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
        infiniteScrollForBoostItems = false
        if (dataManager.feedLineForBoostItems > 0) binding.productFeedLoader.visibility = View.VISIBLE
        val request = Request("https://api.marketplace.example/V1.1/boost/product/list").withLifecycle(this)
        request.addPostData("feedLine", dataManager.feedLineForBoostItems.toString())
        if (dataManager.feedLineForBoostItems == 0) {
            // The flush flag is sent only for a page 0 load that is not a pull-to-refresh. The
            // payment-success reset in onResume is one such load.
            if (!binding.boostItemsSwipe.isRefreshing()) request.addPostData("shouldFlushPreviousBoosts", "true")
        }
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.progressBar.visibility = View.GONE
                binding.productFeedLoader.visibility = View.GONE
                binding.boostItems.visibility = View.VISIBLE
                binding.boostItemsSwipe.setRefreshing(false)
                if (!internetConnectivity) showNoInternetUI()
                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                binding.boostItemsSwipe.setRefreshing(false)
                boostItemsOnResponse(response)
            }
        })
    }

    /**
     * Loads the next tab 1 page. It differs from getBoostItems by sending the boosted filter and
     * by marking itself in flight.
     */
    fun getBoostedItems() {
        if (dataManager.feedLineForBoostedItems == 0) {
            binding.boostItems.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        }
        infiniteScrollForBoostedItems = false
        // Cleared in both callbacks, so a failure does not block the next tab 1 selection from
        // retrying.
        boostedItemsRequestInFlight = true
        if (dataManager.feedLineForBoostedItems > 0) binding.productFeedLoader.visibility = View.VISIBLE
        val request = Request("https://api.marketplace.example/V1.1/boost/product/list").withLifecycle(this)
        request.addPostData("filter", "boosted")
        request.addPostData("feedLine", dataManager.feedLineForBoostedItems.toString())
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                boostedItemsRequestInFlight = false
                binding.progressBar.visibility = View.GONE
                binding.productFeedLoader.visibility = View.GONE
                binding.boostItems.visibility = View.VISIBLE
                binding.boostItemsSwipe.setRefreshing(false)
                if (!internetConnectivity) showNoInternetUI()
                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                boostedItemsRequestInFlight = false
                binding.boostItemsSwipe.setRefreshing(false)
                boostedItemsOnResponse(response)
            }
        })
    }

    /**
     * Order matters. makeRequest runs before prepareEvents, so a tab selected inside makeRequest
     * does not yet fire the tab listener and fetch a second time. swipeToRefresh runs last and
     * disables swipe even if tab 1 was just selected.
     */
    fun initialize() {
        prepareProductListRecyclerView()
        prepareSelectedItemRecyclerView()
        makeRequest()
        prepareEvents()
        swipeToRefresh()
    }

    /**
     * The extras are checked in order: showBoostedItems wins, then an add-and-buy when both puid
     * and pid are non-zero, and otherwise the default list.
     */
    fun makeRequest() {
        val puid = intent.getIntExtra("puid", 0)
        val pid = intent.getIntExtra("pid", 0)
        val showBoostedItems = intent.getBooleanExtra("showBoostedItems", false)
        if (showBoostedItems) {
            // Crashes if the tab layout has fewer than two tabs.
            binding.boostTab.getTabAt(1)!!.select()
            val title = findViewById<TextView>(R.id.title)
            title.text = getString(R.string.boost_tab_boosted_text)
            getBoostedItems()
        } else if (puid != 0 && pid != 0) {
            addAndBuy(puid, pid)
        } else {
            getBoostItems()
            // The info popup is shown on the first two default openings only. For example, a
            // stored count of 1 shows it and saves 2, and after that it is skipped.
            val numberOfShowing = PerstntSharedPref.getBoostInformationDisplayCount()
            if (numberOfShowing < 2) {
                showInfoPopup()
                PerstntSharedPref.setBoostInformationDisplayCount(numberOfShowing + 1)
            }
        }
    }

    /**
     * Back goes through confirmToExit so that an unsaved selection is not dropped without asking.
     */
    override fun onBackPressed() {
        confirmToExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    /**
     * Picks up results from screens opened from here, by reading shared flags on the singleton.
     */
    override fun onResume() {
        super.onResume()
        // After a successful payment, the selection and both feeds are cleared and reloaded. The
        // status is then set back to PENDING so the reset runs once per payment.
        if (BoostSingletonDataManager.paymentStatus == BoostSingletonDataManager.PaymentStatuses.SUCCESS) {
            dataManager.boostSelectedItemsDataModel = BoostProductListDataModel()
            binding.boostBottomBar.boostSelectedItems.adapter?.notifyDataSetChanged()
            dataManager.feedLineForBoostItems = 0
            dataManager.feedLineForBoostedItems = 0
            dataManager.boostProductListDataModel = BoostProductListDataModel()
            dataManager.boostedProductListDataModel = BoostProductListDataModel()
            getBoostItems()
            // If tab 1 was not already selected, the tab listener fires, finds the boosted model
            // empty and fetches it. If tab 1 was already selected, TabLayout reports a reselect,
            // which is ignored here.
            binding.boostTab.getTabAt(1)!!.select()
            BoostSingletonDataManager.paymentStatus = BoostSingletonDataManager.PaymentStatuses.PENDING
        }

        // A one-shot flag: it is cleared before finishing so that it does not close a later
        // instance.
        if(BoostSingletonDataManager.closeBoostActivityOnResume){
            BoostSingletonDataManager.closeBoostActivityOnResume = false
            finish()
        }
    }

    fun prepareEvents() {
        binding.boostBottomBar.continueBoost.setOnClickListener { view: View? ->
            if (!binding.boostBottomBar.continueBoost.isClickable) return@setOnClickListener
            val intent = Intent(this@BoostActivity, BoostSummaryActivity::class.java)
            startActivity(intent)
        }
        binding.boostToolbar.backButton.setOnClickListener { view: View? -> confirmToExit() }
        binding.boostTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Swipe refresh is only enabled on tab 1. Leaving tab 1 points the displayed model
            // back at the tab 0 list.
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    binding.boostItemsSwipe.isEnabled = true
                    // Boosted items already loaded are reused; otherwise they are fetched unless a
                    // request is already pending.
                    if (dataManager.boostedProductListDataModel.items.size > 0) {
                        dataManager.productListDataModel = dataManager.boostedProductListDataModel
                        binding.boostItems.adapter?.notifyDataSetChanged()
                        binding.boostItems.visibility = View.VISIBLE
                    } else if (!boostedItemsRequestInFlight) getBoostedItems()
                } else {
                    binding.boostItemsSwipe.isEnabled = false
                    dataManager.productListDataModel = dataManager.boostProductListDataModel
                    binding.boostItems.adapter?.notifyDataSetChanged()
                    binding.boostItems.visibility = View.VISIBLE
                }
                // Every switch starts at the top, since the two lists share one RecyclerView and
                // scroll position.
                binding.boostItems.scrollToPosition(0)
                changeBottomBarVisibilityStatus()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.boostToolbar.infoButton.setOnClickListener { view: View? ->
            val fragment = BoostInfoFragment()
            fragment.fragmentHolder = binding.boostInfoFragmentHolder
            // Uses the same holder and tag as the other popups, so opening it replaces whichever
            // popup is there. This one uses a plain commit, not the state-loss-tolerant one.
            supportFragmentManager.beginTransaction().replace(R.id.boostInfoFragmentHolder, fragment, "boostInfoFragmentHolder").commit()
            binding.boostInfoFragmentHolder.alpha = 0f
            binding.boostInfoFragmentHolder.visibility = View.VISIBLE
            binding.boostInfoFragmentHolder.animate().setDuration(300).alpha(1f).start()
        }
    }

    fun prepareProductListRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        binding.boostItems.layoutManager = layoutManager
        // The grid adapter shares dataManager. Its action button routes to add or remove by the
        // button's action; any other action does nothing.
        binding.boostItems.adapter = BoostProductListAdapter(dataManager, layoutManager, object : BoostProductListAdapter.Callback {
            override fun onActionButtonClick(product: BoostProductListDataModel.Item, callback: BoostProductListAdapter.ActionButtonCallBack) {
                if (product.boostButton.action == BoostProductListDataModel.Item.BoostButtonActions.ADD) addProductRequest(product, callback)
                if (product.boostButton.action == BoostProductListDataModel.Item.BoostButtonActions.REMOVE) removeProductRequest(product, callback)
            }
        })
        binding.boostItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Despite its name, this is the total item count. The next page is requested once
                // the last visible item is within four of the end: with 20 items, a last visible
                // position of 16 triggers, since 20 <= 16 + 4.
                val visibleItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (visibleItemCount <= lastVisibleItemPosition + 4) {
                    // The flags stop duplicate requests, because each request clears its flag
                    // until a response sets it again.
                    if (binding.boostTab.selectedTabPosition == 0 && infiniteScrollForBoostItems) {
                        getBoostItems()
                    }
                    if (binding.boostTab.selectedTabPosition == 1 && infiniteScrollForBoostedItems) {
                        getBoostedItems()
                    }
                }
            }
        })
    }

    /**
     * Lays the selected items out horizontally in the bottom bar.
     */
    fun prepareSelectedItemRecyclerView() {
        binding.boostBottomBar.boostSelectedItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.boostBottomBar.boostSelectedItems.adapter = BoostSelectedItemsAdapter(dataManager, object : BoostSelectedItemsAdapter.Callback {
            override fun onItemClick(item: BoostProductListDataModel.Item) {
                var selectedPosition = -1
                // Searches only the tab 0 list and does not stop early, so the last item with a
                // matching puid and pid wins.
                for ((i, product) in dataManager.boostProductListDataModel.items.withIndex()) {
                    if (product.puid == item.puid && product.pid == item.pid) selectedPosition = i
                }
                if (selectedPosition >= 0) binding.boostItems.smoothScrollToPosition(selectedPosition) else {
                    // When the item is not in the loaded list, the list scrolls toward its end
                    // instead.
                    binding.boostItems.smoothScrollToPosition(dataManager.boostProductListDataModel.items.size + 1)
                }
            }
        })
    }

    /**
     * Mirrors addProductRequest. puid and pid are forced non-null here too, and the callback runs
     * on both outcomes.
     */
    fun removeProductRequest(product: BoostProductListDataModel.Item, callback: BoostProductListAdapter.ActionButtonCallBack) {
        val request = Request("https://api.marketplace.example/V1.1/boost/product/remove").withLifecycle(this)
        request.addPostData("puid", product.puid!!)
        request.addPostData("pid", product.pid!!)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                callback.callback()
                if (!internetConnectivity) showNoInternetUI()
                Toast.makeText(this@BoostActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                callback.callback()
                // isAdded is cleared and the button is replaced only when the response carries
                // one; otherwise the old button is kept.
                product.isAdded = false
                if (response.has("boostButton")) {
                    val boostButton = response.getJSONObject("boostButton")
                    product.boostButton = BoostProductListDataParser().parseBoostButton(boostButton)
                }
                dataManager.removeProduct(product)
                binding.boostItems.adapter?.notifyDataSetChanged()
                binding.boostBottomBar.boostSelectedItems.adapter?.notifyDataSetChanged()
                changeBottomBarVisibilityStatus()
            }
        })
    }

    /**
     * Handler() with no arguments posts to the current thread's looper, here the main thread. The
     * delay is 1000 ms.
     */
    fun showInfoPopup() {
        Handler().postDelayed({
            // Checked when the delay ends, not when the popup is scheduled. If an empty first page
            // opened the add-product popup in the meantime, the info popup is skipped.
            if(addProductPopupIsShowing) return@postDelayed
            val fragment = BoostInfoPopupFragment()
            fragment.fragmentHolder = binding.boostInfoFragmentHolder
            supportFragmentManager.beginTransaction().replace(R.id.boostInfoFragmentHolder, fragment, "boostInfoFragmentHolder").commitAllowingStateLoss()
            binding.boostInfoFragmentHolder.alpha = 0f
            binding.boostInfoFragmentHolder.visibility = View.VISIBLE
            binding.boostInfoFragmentHolder.animate().setDuration(500).alpha(1f).setInterpolator(FastOutSlowInInterpolator()).start()
        }, 1000)
    }
}
