/*
 * Shows the signed-in user's favorite products in a two-column grid and loads them one page at a
 * time from a favorites endpoint. makeRequest posts the profile id and the current feedLine page
 * index. Each accepted response is appended through the adapter and advances feedLine. The endless
 * scroll listener asks for the next page, and swipe-to-refresh resets paging and starts again.
 * Like toggles are applied to the adapter at once and then reported back to it when the server
 * answers, while results from the product page either update a like or remove the product.
 */
package com.fenradex.controller.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ActivityFavoriteProductsBinding
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.library.network.Request
import com.fenradex.model.core.product.Product
import com.fenradex.model.profilePageRemake.main.ProfileProductListItem
import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductAdapter
import com.fenradex.model.profilePageRemake.main.ProfileRemakeProductsResponseModel
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.dp
import com.google.gson.Gson
import org.json.JSONObject

class FavoriteProductsActivity : BaseActivity() {

    private lateinit var binding: ActivityFavoriteProductsBinding

    private val profileId by lazy { PerstntSharedPref.getUserId().toInt() }
    /**
     * Zero-based page index sent as feedLine. It rises only after an accepted successful response,
     * and 0 also selects the shimmer and the empty-state check.
     */
    private var feedLine = 0
    /**
     * Id of the most recently started page request, or -1 when none has started since a reset.
     * onSuccess compares against it to drop stale responses.
     */
    private var lastRequestID = -1L
    private lateinit var responseModel : ProfileRemakeProductsResponseModel

    private lateinit var adapter: ProfileRemakeProductAdapter

    /**
     * Calls onLoadMore when scrolling needs more items. makeRequest and its callbacks drive the
     * isLoading and noMoreData flags.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(6) {
        override fun onLoadMore() {
            makeRequest()
        }
    }

    private fun makeRequest() {
        // Marked as loading before the request starts so scrolling cannot start a second page
        // request in parallel. Both callbacks clear the flag.
        endlessScrollListener.isLoading = true
        // The first page hides the grid behind a shimmer, and later pages show a loading row
        // instead.
        if (feedLine == 0) showShimmer()
        else adapter.showLoadingProgress()

        Request("https://api.shop.example/V3/profile/favorites")
            .withLifecycle(this)
            .fullyLifecycleAware()
            .apply {
                // Stored before execute so that onSuccess can tell whether a newer request
                // replaced this one, for example after reloadData.
                lastRequestID = requestID
                addPostData("profileId", profileId.toString())
                addPostData("feedLine", feedLine.toString())
                execute(object : Request.ResponseListener{
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        endlessScrollListener.isLoading = false
                        binding.swipeRefreshLayout.isRefreshing = false
                        hideShimmer()
                        adapter.hideLoadingProgress()
                        Toast.makeText(FenradexApplication.getInstance() ,errorMessage,Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        // Ignore responses of requests superseded by a newer one
                        if(lastRequestID != requestID){
                            return
                        }
                        endlessScrollListener.isLoading = false
                        binding.swipeRefreshLayout.isRefreshing = false
                        hideShimmer()
                        adapter.hideLoadingProgress()
                        responseModel = Gson().fromJson(response.toString(),ProfileRemakeProductsResponseModel::class.java)
                        // An empty page ends paging and adds 56dp of bottom padding. A non-empty
                        // page puts the padding back to 0.
                        if (responseModel.productList.isEmpty()) {
                            endlessScrollListener.noMoreData = true
                            with(binding.productsRV) {
                                setPadding(paddingLeft, paddingTop, paddingRight, 56.dp())
                            }
                        } else {
                            with(binding.productsRV) {
                                setPadding(paddingLeft, paddingTop, paddingRight, 0)
                            }
                        }
                        // updateUIData runs before the increment, so on the first page it still
                        // sees feedLine 0.
                        updateUIData()
                        feedLine++
                    }

                })
            }
    }

    fun onLikeClick(product: Product) {
        // Null or false becomes true, and true becomes false.
        val isSetLiked = product.isLiked != true
        // The like is shown in the adapter before the server replies.
        adapter.updateProductLike(product.pid, isSetLiked)
        Request("https://api.shop.example/V1.1/product/add/favorites")
            .withLifecycle(this)
            .fullyLifecycleAware()
            .apply {
                addPostData("pid", product.pid.toString())
                addPostData("puid", product.puid.toString())
                execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
                        // After the failure message, onProductLikeChanged gets true; the success
                        // path passes false.
                        adapter.onProductLikeChanged(product.pid, true)
                    }

                    override fun onSuccess(response: JSONObject?) {
                        adapter.onProductLikeChanged(product.pid, false)
                    }
                })
            }
    }

    fun onProductClick(product: Product) {
        val intent = Intent(this, ProductPage::class.java)
        intent.putExtra("productId", product.pid)
        intent.putExtra("productUId", product.puid)
        // Started through productLauncher so the product page's result can update or remove this
        // item.
        productLauncher.launch(intent)
    }

    fun onProductUserClick(product: Product) {
        val intent = Intent(this, ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", product.puid)
        intent.putExtra("username", product.pun)
        startActivity(intent)
    }

    private fun initialize() {
        prepareBackButton()
        prepareRecyclerView()
        prepareSwipeRefreshLayout()
        makeRequest()
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        binding.productsRV.layoutManager = layoutManager
        adapter = ProfileRemakeProductAdapter(
            profileId.toString(),
            true,
            ProfileRemakeProductAdapter.NavState.FAVORITES,
            ::onProductClick,
            ::onProductUserClick,
            ::onLikeClick,
        )
        binding.productsRV.adapter = adapter
        // Each position's span count out of 2 comes from the adapter, so some rows can take more
        // width than a single product cell.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }
        }
        // Attached after the adapter is set, because onLoadMore calls makeRequest, which uses the
        // adapter.
        binding.productsRV.addOnScrollListener(endlessScrollListener)
    }

    private fun prepareSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    private fun hideShimmer() {
        binding.productsRV.alpha = 1f
        binding.shimmerLayout.visibility = View.GONE
    }

    private fun showShimmer() {
        binding.productsRV.alpha = 0f
        binding.shimmerLayout.visibility = View.VISIBLE
    }

    /**
     * Resets everything before fetching page 0. Clearing lastRequestID and then letting
     * makeRequest store a new id makes any older in-flight success response fail the id check and
     * be ignored.
     */
    private fun reloadData() {
        adapter.clearData()
        feedLine = 0
        lastRequestID = -1L
        // Resets the listener so that paging can resume after an earlier empty page set
        // noMoreData.
        endlessScrollListener.reset()
        makeRequest()
    }

    /**
     * Registered as a property initializer, which puts registration before the activity starts, as
     * registerForActivityResult requires.
     */
    private val productLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // On RESULT_OK the pid string and the result parcel must both be present, or the !!
            // throws.
            val pid = result.data!!.getStringExtra("pid")!!
            val productResult = result.data!!.getParcelableExtra<ProductPageResult>("result")!!
            when (productResult) {
                is ProductPageResult.LikeChanged -> {
                    // A product that is still liked stays and only its like is updated. An unliked
                    // one leaves the favorites list.
                    if (productResult.isLiked) {
                        adapter.updateProductLike(pid.toInt(), productResult.isLiked)
                    } else {
                        removeProduct(pid)
                    }
                }
                is ProductPageResult.Deleted -> {}
                is ProductPageResult.Updated -> {}
                is ProductPageResult.UpdateNotAllowed -> {}
                is ProductPageResult.Renewed -> {}
                is ProductPageResult.HiddenChanged -> {}
            }
        } else if (result.resultCode == RESULT_CANCELED && result.data != null) {
            // The product id comes from an int extra with -1 as default. The item is removed only
            // if its product is no longer liked.
            val pid = result.data!!.getIntExtra("productId", -1).toString()
            removeProduct(pid) { it.product.isLiked != true }
        }
    }

    /**
     * The default predicate removes the product regardless of state. The adapter reports whether
     * the list ended up empty, and pid must parse as an Int.
     */
    private fun removeProduct(pid: String, predicate: (ProfileProductListItem.Item) -> Boolean = { true }) {
        val isAdapterEmpty = adapter.removeProduct(pid.toInt(), predicate)
        if (isAdapterEmpty) showNoResult()
    }

    /**
     * Fixed empty-state row handed to the adapter both when the first page is empty and when the
     * last product is removed.
     */
    private fun showNoResult() {
        val noResult = ProfileProductListItem.NoResult(
            title = "Henüz favori yok",
            subtitle = "Beğendiğin ürünleri favorilediğinde burada görüntülenecek.",
            imageRes = R.drawable.empty_favorite
        )
        adapter.displayNoResult(noResult)
    }

    private fun updateUIData() {
        // Each product becomes an Item row. Only a non-empty page is inserted, and an empty later
        // page ends paging without showing the empty state.
        val items = responseModel.productList.map { ProfileProductListItem.Item(it) }
        if (items.isNotEmpty()) adapter.insertData(items)
        if (feedLine == 0 && items.isEmpty()) showNoResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set as content before initialize, because every prepare step and
        // makeRequest use its views.
        binding = ActivityFavoriteProductsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        initialize()
    }
}
