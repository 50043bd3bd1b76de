/*
 * Shows one premium package's details, loaded from the server by the package id passed in the
 * intent, as a single list of rows. onCreate reads the extras, binds the views, wires the adapter
 * and posts the request while a shimmer placeholder is shown. On success the JSON is parsed and
 * updateUIData flattens it into header, stats, product-group, action and support rows. An adapter
 * observer then pads the final support row so that a short list still fills the screen. Row clicks
 * come back through the callbacks passed to the adapter and open a product page, a web page or the
 * support bottom sheet.
 */
package com.fenradex.controller.premiumPanel.packetDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.premiumPanel.main.PremiumSupportBottomSheet
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.premiumPanel.main.PackageItemProduct
import com.fenradex.model.premiumPanel.main.PremiumResponseModel
import com.fenradex.model.premiumPanel.packetDetails.PacketDetailsItem
import com.fenradex.model.premiumPanel.packetDetails.PacketDetailsResponseModel
import com.fenradex.model.premiumPanel.packetDetails.PacketDetailsResponseModel.ProductStatus
import com.fenradex.model.premiumPanel.packetDetails.PremiumPacketDetailsAdapter
import com.google.gson.Gson
import org.json.JSONObject

class PremiumPacketDetailsActivity : BaseActivity() {
    /**
     * Endpoint for the details request; makeRequest posts packageId to it.
     */
    private val url = "https://api.shop.example/V1.1/profile/premium-panel/package-details"


    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: PremiumPacketDetailsAdapter

    private lateinit var backButton: View
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var packetIdTextView: TextView

    private lateinit var packageId: String
    private lateinit var support: PremiumResponseModel.Support

    private lateinit var responseModel: PacketDetailsResponseModel
    /**
     * Kept so the adapter observer can change this exact row's top margin; it is assigned in
     * updateUIData before the list reaches the adapter, and the observer reads it, so a full
     * change notification before that point would hit an uninitialized lateinit.
     */
    private lateinit var getSupportItem: PacketDetailsItem.GetSupport

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_packet_details)

        initialize()
    }


    /**
     * Order matters: the extras and views must be set before the prepare steps and the request
     * read packageId and the views.
     */
    private fun initialize() {
        getExtras()
        findViews()


        prepareBackButton()
        preparePacketIdTextView()
        prepareRecyclerView()

        makeRequest()
    }

    private fun findViews() {
        backButton = findViewById(R.id.backButton)
        shimmerLayout = findViewById(R.id.shimmerLayout)
        packetIdTextView = findViewById(R.id.packetIdTV)
        recyclerView = findViewById(R.id.recyclerView)
    }

    private fun getExtras() {
        // Both extras are required; the !! makes a missing "packageId" or "support" throw here,
        // before any view is set up.
        packageId = intent.getStringExtra("packageId")!!
        support = intent.getParcelableExtra("support")!!
    }


    fun showSupportBottomSheet() {
        // The tag check stops repeated taps from stacking several sheets; any exception from
        // building or showing the sheet is printed and not rethrown.
        if (supportFragmentManager.findFragmentByTag("dialog_fragment")==null) {
            try {
                val dialogFragment = PremiumSupportBottomSheet.newInstance(support)
                dialogFragment.show(supportFragmentManager, "dialog_fragment")
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }


    private fun makeRequest() {
        // The list is made transparent rather than removed from the layout, and the shimmer runs
        // until either callback below hides it.
        showProgress()

        val request = Request(url)
            .withLifecycle(this)

        request.addPostData("packageId", packageId)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                hideProgress()
                val gson = Gson()
                responseModel = gson.fromJson(response.toString(), PacketDetailsResponseModel::class.java)
                updateUIData()
            }

            // Failure hides the placeholder and only shows an alert with the server message; the
            // list stays empty.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                hideProgress()
                FenradexAlert.Builder(this@PremiumPacketDetailsActivity)
                    .setMessage(errorMessage)
                    .setAcceptButton("Tamam").show()
            }
        })
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun preparePacketIdTextView() {
        packetIdTextView.text = "#$packageId"
    }

    private fun prepareRecyclerView() {
        adapter = PremiumPacketDetailsAdapter(
            onClickProduct = ::goToProductPage,
            onClickWhyCommission = ::whyCommission,
            onClickAction = ::handleActionClick,
            onClickGetSupport = ::showSupportBottomSheet)


        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // onChanged fires on full data changes; the notifyItemChanged call below raises a range
        // change instead, so it does not call back into onChanged.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateLastItemExtraMargin()
            }


            private fun updateLastItemExtraMargin() {
                // The visible height, read before measure() overwrites measuredHeight.
                val height = recyclerView.height

                // An UNSPECIFIED height spec makes measuredHeight the full content height
                // at the current width, not the visible height captured above.
                recyclerView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)


                // Example: a 1000 px tall list whose content measures 700 px gives extra = 300,
                // stored on the support row, which is then rebound; content taller than the view
                // leaves the margin unchanged.
                if (recyclerView.measuredHeight < height) {
                    val extra = height - recyclerView.measuredHeight

                    getSupportItem.extraMarginTop = extra

                    adapter.notifyItemChanged(adapter.findItemIndex(getSupportItem))
                }
            }
        })
    }


    private fun showProgress() {
        recyclerView.alpha = 0f
        shimmerLayout.showShimmer(true)
    }


    private fun hideProgress() {
        recyclerView.alpha = 1f
        // The shimmer is set GONE after success or failure alike.
        shimmerLayout.visibility = View.GONE
    }


    /**
     * Row order: header, stats if present, then Divider plus group per product group, Divider plus
     * Action per button, and finally Divider plus GetSupport. With two groups and one button:
     * Header, Stats, Divider, G1, Divider, G2, Divider, Action, Divider, GetSupport.
     */
    private fun updateUIData() {
        val items = mutableListOf<PacketDetailsItem>()

        val packageDetails = responseModel.packageDetails


        // add header
        val allProducts = packageDetails.items?.flatMap { it.products.map { product -> product.productDetails } }?.toMutableList()

        // When packageDetails.items is null, both the product list and its count string are null;
        // otherwise the count is the number of products over all groups.
        val headerItem = PacketDetailsItem.Header(packageDetails.status, packageDetails.date, packageDetails.readableStatus, packageDetails.desc, allProducts, allProducts?.size?.toString())
        items.add(headerItem)

        // add stats
        val acceptanceRates = packageDetails.acceptanceRates
        if (acceptanceRates != null) {
            val average = acceptanceRates.avg
            val your = acceptanceRates.your

            items.add(PacketDetailsItem.Stats(average, your))
        }

        // prepare product groups
        packageDetails.items?.map {
            // Used as a value, this when must cover every ProductStatus, so a new status needs its
            // own icon here before the code compiles.
            val drawable = when (it.status) {
                ProductStatus.ON_LISTING -> R.drawable.ic_premium_menu_flag
                ProductStatus.SOLD -> R.drawable.ic_premium_menu_products
                ProductStatus.PENDING_FOR_LISTING -> R.drawable.ic_premium_menu_pending
                ProductStatus.REMOVED_FROM_LISTING -> R.drawable.ic_premium_menu_removed
                ProductStatus.DENIED -> R.drawable.ic_premium_menu_rejected
                ProductStatus.SEND_BACK -> R.drawable.ic_premium_menu_returned
            }

            val title = it.title

            val productGroupItemList = buildList {
                it.products.map { PacketDetailsItem.ProductGroupItem(it, false, false, true, false) }.run {
                    addAll(this)
                }
            }

            var groupInfo: PacketDetailsItem.ProductInfo? = null
            // A group without information gets a null info row.
            it.information?.run { groupInfo = PacketDetailsItem.ProductInfo(this) }

            val productGroup = PacketDetailsItem.ProductGroupHeader(drawable, title, productGroupItemList, groupInfo)

            items.addAll(listOf(
                PacketDetailsItem.Divider,
                productGroup,
            ))
        }


        // prepare buttons
        packageDetails.actionButtons?.map {
            PacketDetailsItem.Action(it)
        }
            ?.run {
                items.addAll(this.flatMap {
                    listOf(PacketDetailsItem.Divider, it)
                })
            }


        // add static items
        getSupportItem = PacketDetailsItem.GetSupport()
        items.addAll(listOf(
            PacketDetailsItem.Divider,
            getSupportItem
        ))

        // A read-only copy is handed over so later changes to items cannot reach the adapter.
        adapter.updateData(items.toList())
    }

    fun whyCommission(item: PacketDetailsResponseModel.WhyCommission) {
        startActivity(Intent(this, WebViewActivity2::class.java).apply {
            putExtra("url", item.url)
        })
    }

    /**
     * Navigation happens only when both pid and puid are present; if either is null the method
     * returns without starting the product page.
     */
    fun goToProductPage(product: PackageItemProduct) {
        val intent = Intent(this, ProductPage::class.java)
        intent.putExtra("productId", product.pid?.toInt() ?: return)
        intent.putExtra("productUId", product.puid?.toInt() ?: return)
        startActivity(intent)
    }

    fun handleActionClick(action: PacketDetailsResponseModel.Action) {
        // Only the "WEB" type is handled, by opening the action's url in the in-app web view; any
        // other type makes the tap do nothing.
        when (action.type) {
            "WEB" -> {
                // default behavior: open in app webpage
                startActivity(Intent(this, WebViewActivity2::class.java).apply {
                    this.putExtra("url", action.url)
                })
            }
        }
    }
}
