/*
 * Shows a paged list of the seller's premium-panel store products, filtered by the FilterType
 * passed in the intent extra "filterType". onCreate calls initialize, which reads the extra, binds
 * the views, fills the toolbar and empty-view texts from the filter, sets up the recycler view
 * with an endless scroll listener, and then requests the first page. Each request posts the
 * current feedLine. A successful response is parsed with Gson, its products are wrapped as
 * PacketDetailsItem rows and appended to the adapter, and feedLine then advances. The listener's
 * isLoading flag is set before every request and cleared in both the success and failure
 * callbacks.
 */
package com.fenradex.controller.premiumPanel.filteredProducts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.library.network.Request
import com.fenradex.model.premiumPanel.filteredProducts.PremiumFilteredProductsResponseModel
import com.fenradex.model.premiumPanel.main.PackageItemProduct
import com.fenradex.model.premiumPanel.packetDetails.PacketDetailsItem
import com.fenradex.model.premiumPanel.packetDetails.PacketDetailsResponseModel
import com.fenradex.model.premiumPanel.packetDetails.PremiumPacketDetailsAdapter
import com.google.gson.Gson
import org.json.JSONObject

class PremiumFilteredProductsActivity : BaseActivity() {
    /**
     * Each constant holds everything that differs between the two screens: the title, the endpoint
     * and the empty-state content. The constant travels through the intent as a Serializable
     * extra, and getExtras casts it back.
     */
    enum class FilterType (
        val toolbarTitle : String,
        val endpoint : String,
        val emptyViewText : String,
        val emptyViewSubText : String,
        val emptyDrawableRes : Int
    ) {
        ON_SALE (
            toolbarTitle = "Yayında olan ürünlerim",
            endpoint = "https://api.marketplace.example/V1.1/profile/premium-panel/my-store-products?status=ON_LISTING",
            emptyViewText = "Henüz yayında olan ürün yok",
            emptyViewSubText = "Ürünlerin yayınlandığında burada\ngörüntülenecek.",
            emptyDrawableRes = R.drawable.empty_no_product
            ),
        SOLD (
            toolbarTitle = "Satılan ürünlerim",
            endpoint = "https://api.marketplace.example/V1.1/profile/premium-panel/my-store-products?status=SOLD",
            emptyViewText = "Henüz siparişin yok",
            emptyViewSubText = "Satışın gerçekleştiğinde burada\ngörüntülenecek.",
            emptyDrawableRes = R.drawable.empty_no_order
            )
    }

    // UI
    private lateinit var toolbarTitle : TextView
        private lateinit var backButton : View
        private lateinit var shimmerLayout : ShimmerFrameLayout
        private lateinit var progressBar: ProgressBar
        private lateinit var recyclerView: RecyclerView
        private lateinit var emptyViewLayout : ConstraintLayout
            private lateinit var emptyViewTitleTextView: TextView
            private lateinit var emptyViewSubTitleTextView: TextView
            private lateinit var emptyImageView : ImageView


    // init Model
    private lateinit var responseModel : PremiumFilteredProductsResponseModel

    // Intent
    private lateinit var filterType : FilterType

    private lateinit var adapter: PremiumPacketDetailsAdapter

    /**
     * Page index sent to the server. Zero means the first page, which shows the shimmer. It rises
     * only after a successful response, so a failed page is asked for again with the same value.
     */
    private var feedLine = 0
    //----------------------------------------------------------------------------------------------
    // Initialization
    //----------------------------------------------------------------------------------------------
        private fun findViews() {
            toolbarTitle = findViewById(R.id.toolbarTitle)
            backButton = findViewById(R.id.backButton)

            shimmerLayout = findViewById(R.id.shimmerLayout)
            progressBar = findViewById(R.id.progressBar)

            recyclerView = findViewById(R.id.recyclerView)

            emptyViewLayout = findViewById(R.id.emptyViewLayout)
                emptyViewTitleTextView = findViewById(R.id.emptyViewTitleTV)
                emptyViewSubTitleTextView = findViewById(R.id.emptyViewSubTitleTV)
                emptyImageView = findViewById(R.id.emptyImg)
        }

        private fun getExtras() {
            // If the extra is missing, the non-null assertion throws. If the extra holds another
            // type, the cast throws. Every prepare step reads filterType, so this must run first.
            filterType = intent.getSerializableExtra("filterType")!! as FilterType
        }

        /**
         * The order matters. filterType is set before the prepare steps read it, the views are
         * bound before any of them are touched, and the adapter exists before makeRequest's
         * callback calls updateUIData.
         */
        private fun initialize() {
            getExtras()
            findViews()
            prepareToolbarText()
            prepareEmptyViewText()
            prepareBackButton()
            prepareRecyclerView()
            makeRequest()
        }
    //----------------------------------------------------------------------------------------------
    // Request
    //----------------------------------------------------------------------------------------------
        private fun makeRequest() {
            // endlessScrollListener is a property initializer declared further down. It is created
            // during construction, before onCreate, so it is ready here.
            endlessScrollListener.isLoading = true

            // The first page hides the list behind the shimmer. Later pages keep the loaded rows
            // visible and show only the progress bar.
            if(feedLine == 0) showShimmer()
            else progressBar.visibility = View.VISIBLE

            val request = Request(filterType.endpoint)
                .withLifecycle(this)
            // feedLine is sent as a string in the post data.
            request.addPostData("feedLine",feedLine.toString())
            request.execute(object : Request.ResponseListener {
                    // Clearing isLoading allows the next scroll to try again. feedLine is left
                    // unchanged, so the same page is requested.
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        endlessScrollListener.isLoading = false
                        hideShimmer()
                        progressBar.visibility = View.GONE
                        FenradexAlert.Builder(this@PremiumFilteredProductsActivity)
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        endlessScrollListener.isLoading = false
                        hideShimmer()
                        progressBar.visibility = View.GONE
                        responseModel = Gson().fromJson(response.toString(), PremiumFilteredProductsResponseModel::class.java)

                        // An empty page marks the end of the data. updateUIData still runs, so an
                        // empty first page can show the empty view.
                        if(responseModel.products.isEmpty()) endlessScrollListener.isNoMoreData = true

                        updateUIData()
                        // feedLine advances after the rows are added. For example, the first
                        // success moves it from 0 to 1, and the next onLoadMore asks for page 1.
                        feedLine += 1
                    }
                })
        }
    //----------------------------------------------------------------------------------------------
    // Actions
    //----------------------------------------------------------------------------------------------
        fun onClickPacketProduct(product : PackageItemProduct) {
            // The adapter calls this when a product row is tapped. Both ids are passed to
            // ProductPage as Int extras.
            val intent = Intent(this, ProductPage::class.java)

            // The product page is opened only when both ids are present
            product.pid?.let { pid ->
                intent.putExtra("productId", pid.toInt())

                product.puid?.let { puid ->
                    intent.putExtra("productUId", puid.toInt())

                    startActivity(intent)
                }
            }
        }

        fun onClickWhyCommission(whyCommission: PacketDetailsResponseModel.WhyCommission) {
            // The adapter calls this. It opens the web view with the commission explanation URL in
            // the "url" extra.
            val intent = Intent(this,WebViewActivity2::class.java)
                intent.putExtra("url",whyCommission.url)
            startActivity(intent)
        }

        private fun prepareBackButton() {
            backButton.setOnClickListener {
                finish()
            }
        }

        private fun prepareToolbarText() {
            toolbarTitle.text = filterType.toolbarTitle
        }

        private fun prepareEmptyViewText() {
            // The empty view's content is set once from the filter. Only its visibility changes
            // later, in updateUIData.
            emptyViewTitleTextView.text = filterType.emptyViewText
            emptyViewSubTitleTextView.text = filterType.emptyViewSubText
            emptyImageView.setImageResource(filterType.emptyDrawableRes)
        }

        // Pagination
        private val endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Loads the next page using the current feedLine.
                makeRequest()
            }
        }

        private fun prepareRecyclerView() {
            // The two click handlers are passed as function references. The other two adapter
            // callbacks are no-op lambdas on this screen.
            adapter = PremiumPacketDetailsAdapter(::onClickPacketProduct,::onClickWhyCommission, {}) {}

            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this)
            // Attaching the listener lets scrolling toward the end of the list trigger onLoadMore.
            recyclerView.addOnScrollListener(endlessScrollListener)
        }
    //----------------------------------------------------------------------------------------------
    // UI
    //----------------------------------------------------------------------------------------------

        private fun hideShimmer() {
            // Undoes showShimmer's transparent list. It also runs after later pages, where the
            // shimmer was never shown, which leaves the list unchanged.
            recyclerView.alpha = 1f
            shimmerLayout.visibility = View.GONE
        }

        private fun showShimmer() {
            // The list stays laid out but fully transparent while the shimmer placeholder plays.
            recyclerView.alpha = 0f
            shimmerLayout.showShimmer(true)
        }

        private fun updateUIData() {
            // Each product from this page becomes one ProductGroupItem row, keeping the response
            // order.
            val packet : MutableList<PacketDetailsItem> = ArrayList()

                responseModel.products.forEach {
                    packet.add(
                        PacketDetailsItem.ProductGroupItem(
                            item = it
                        )
                    )
                }

            // Rows are appended, never replaced, so earlier pages stay in the list.
            if(responseModel.products.isNotEmpty()) adapter.insertData(packet)

            // This checks the adapter's total, not just this page. An empty first page shows the
            // empty view, while an empty later page leaves it hidden.
            emptyViewLayout.visibility = if(adapter.isEmpty()) View.VISIBLE else View.GONE
        }
    //----------------------------------------------------------------------------------------------
    // Lifecycle
    //----------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initialize, because findViews looks up ids inside it.
        setContentView(R.layout.activity_premium_filtered_products)

        initialize()
    }
}
