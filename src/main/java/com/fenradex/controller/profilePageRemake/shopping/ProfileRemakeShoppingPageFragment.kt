/*
 * Shows one profile's bought or sold products in a two-column grid that loads page by page from
 * the server, with endless scrolling and swipe-to-refresh. onViewCreated sets up the grid,
 * adapter, refresh handler and tab-reselect listener, and the first onResume of each view asks for
 * page 0. Each successful response is parsed, appended through updateUIData, and then feedLine
 * advances. An empty page stops paging. Privacy settings in a response are passed to the parent
 * fragment and can swap the list for a "hidden" placeholder shown to visitors. lastRequestID is
 * shared by makeRequest, reloadData and onDestroyView so that only the newest request's response
 * is applied.
 */
package com.fenradex.controller.profilePageRemake.shopping

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ProfileRemakeShoppingPageFragmentBinding
import com.fenradex.library.argumentDelegate.argument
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

class ProfileRemakeShoppingPageFragment : Fragment() {

    /**
     * Picks which list is loaded: its enum name goes to the server as listType, and toNavState
     * maps it to the adapter's matching state.
     */
    enum class ShoppingTab {
        BOUGHT,
        SOLD;

        fun toNavState() = when (this) {
            BOUGHT -> ProfileRemakeProductAdapter.NavState.BOUGHT
            SOLD -> ProfileRemakeProductAdapter.NavState.SOLD
        }
    }

    companion object {
        /**
         * The bundle keys must match the argument delegates below ("tab", "profileId", "isOwner"),
         * or reading those properties will fail.
         */
        fun newInstance(tab: ShoppingTab, profileId: Int, isOwner: Boolean): ProfileRemakeShoppingPageFragment {
            return ProfileRemakeShoppingPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tab", tab)
                    putInt("profileId", profileId)
                    putBoolean("isOwner", isOwner)
                }
            }
        }
    }

    private var _binding: ProfileRemakeShoppingPageFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val tab by argument<ShoppingTab>("tab")
    private val profileId by argument<Int>("profileId")
    /**
     * Read from shared preferences and parsed to Int on first use, which happens in
     * prepareRecyclerView when the adapter is built.
     */
    private val visitorId by lazy { PerstntSharedPref.getUserId().toInt() }
    private val isOwner by argument<Boolean>("isOwner")

    /**
     * Holds the ID of the newest request; onSuccess compares against it, and reloadData and
     * onDestroyView set it back to -1 so an earlier request's response no longer matches.
     */
    private var lastRequestID: Long = -1
    private lateinit var responseModel: ProfileRemakeProductsResponseModel
    /**
     * Page index sent as feedLine. Page 0 shows the shimmer instead of the adapter's progress row
     * and is the only page that can show the empty state. It advances only after a successful
     * response, so a failed page is asked for again with the same index.
     */
    private var feedLine = 0

    private lateinit var adapter: ProfileRemakeProductAdapter

    /**
     * Reset to true in onDestroyView, so each new view loads its first page once, from onResume.
     */
    private var isFirstOnResume = true

    private fun initialize() {
        prepareRecyclerView()
        prepareSwipeRefreshLayout()
        listenFragmentEvents()
    }

    /**
     * The parent posts results under a key chosen by tab; the listener is tied to this fragment's
     * lifecycle and scrolls the grid back to the top.
     */
    private fun listenFragmentEvents() {
        val event = when (tab) {
            ShoppingTab.BOUGHT -> "onPurchasedTabReselected"
            ShoppingTab.SOLD -> "onSoldTabReselected"
        }

        parentFragmentManager.setFragmentResultListener(
            event,
            this
        ) { _, _ ->
            binding.productsRV.smoothScrollToPosition(0)
        }
    }

    private fun makeRequest() {
        // Marks loading before the call so the scroll listener does not fire onLoadMore again
        // while this page is still pending.
        endlessScrollListener.setLoading(true)

        if (feedLine == 0) showShimmer() else adapter.showLoadingProgress()

        val request = Request("https://api.shop.example/V3/profile/shopping").withLifecycle(this).fullyLifecycleAware()
        // Stored before execute so the callback can tell whether a newer request or a reload has
        // replaced this one.
        lastRequestID = request.requestID
        with(request) {
            addPostData("profileId", profileId.toString())
            addPostData("feedLine", feedLine.toString())
            addPostData("listType", tab.name)
            execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject) {
                    // Ignore responses of requests that were superseded by a newer one
                    if (lastRequestID != request.requestID) return

                    // Every loading indicator (scroll flag, refresh spinner, shimmer, progress
                    // row) is cleared before the data is applied.
                    endlessScrollListener.setLoading(false)

                    binding.swipeRefreshLayout.isRefreshing = false

                    hideShimmer()
                    adapter.hideLoadingProgress()

                    responseModel = Gson().fromJson(
                        response.toString(),
                        ProfileRemakeProductsResponseModel::class.java
                    )

                    responseModel.run {
                        // An empty page marks the end of the data, so no more pages are requested
                        // until reloadData resets the listener; the bottom padding is 56dp in that
                        // case and 0 otherwise.
                        if (productList.isEmpty()) {
                            endlessScrollListener.setNoMoreData(true)

                            binding.productsRV.setPadding(
                                binding.productsRV.paddingLeft,
                                binding.productsRV.paddingTop,
                                binding.productsRV.paddingRight,
                                56.dp()
                            )
                        } else {
                            binding.productsRV.setPadding(
                                binding.productsRV.paddingLeft,
                                binding.productsRV.paddingTop,
                                binding.productsRV.paddingRight,
                                0
                            )
                        }
                    }

                    updateUIData()

                    // Advanced only after updateUIData, because updateUIData checks feedLine == 0
                    // to decide whether an empty page means an empty list.
                    feedLine++
                }

                // Leaves feedLine unchanged, so the next load asks for the same page again; only
                // the error message is shown to the user.
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    endlessScrollListener.setLoading(false)

                    binding.swipeRefreshLayout.isRefreshing = false

                    hideShimmer()
                    adapter.hideLoadingProgress()

                    Toast.makeText(
                        FenradexApplication.getInstance(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
    }

    /**
     * Example: a visitor opens SOLD and page 0 comes back empty with isSoldItemsHidden true.
     * setPrivate(true) shows SOLD_PRIVATE, and because isPrivateForVisitor is true the SOLD_EMPTY
     * placeholder is skipped. For the owner in the same case, SOLD_EMPTY is shown instead.
     */
    private fun updateUIData() {
        responseModel.run {
            val productItems = productList.map { product ->
                ProfileProductListItem.Item(product)
            }

            // Only non-empty pages are inserted; an empty page changes the list only through the
            // placeholders below.
            if (productItems.isNotEmpty()) adapter.insertData(productItems)

            // Sent to the parent under "onPrivateProducts" with every response that carries
            // privacySettings, not only the first one.
            privacySettings?.let { privacySettings ->
                parentFragmentManager.setFragmentResult(
                    "onPrivateProducts",
                    bundleOf(
                        "privacySettings" to privacySettings
                    )
                )

                val isCurrentTabHidden = when (tab) {
                    ShoppingTab.BOUGHT -> privacySettings.isBoughtItemsHidden
                    ShoppingTab.SOLD -> privacySettings.isSoldItemsHidden
                }

                setPrivate(isCurrentTabHidden)
            }

            // isPrivate may come from an earlier page when this response has no privacySettings,
            // because the field keeps its last value.
            val isPrivateForVisitor = !isOwner && isPrivate

            if (feedLine == 0 && !isPrivateForVisitor && productItems.isEmpty()) {
                val type = when (tab) {
                    ShoppingTab.BOUGHT -> NoResultType.PURCHASED_EMPTY
                    ShoppingTab.SOLD -> NoResultType.SOLD_EMPTY
                }

                showNoResult(type)
            }
        }
    }

    /**
     * Changed only by setPrivate; neither reloadData nor onDestroyView resets it.
     */
    private var isPrivate = false

    private fun handlePrivateProducts() {
        val type = when (tab) {
            ShoppingTab.BOUGHT -> NoResultType.PURCHASED_PRIVATE
            ShoppingTab.SOLD -> NoResultType.SOLD_PRIVATE
        }

        showNoResult(type)
    }

    private fun prepareRecyclerView() {
        // Two columns; each position's span width comes from the adapter, so an item can take one
        // column or both.
        binding.productsRV.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Refers to the lateinit adapter assigned just below, which is safe because
                    // span sizes are only asked for at layout time.
                    return adapter.getSpanSize(position)
                }
            }
        }

        // Built here, so a recreated view gets a fresh, empty adapter.
        adapter =
            ProfileRemakeProductAdapter(
                visitorId.toString(),
                isOwner,
                tab.toNavState(),
                ::onProductClick,
                ::onProductUserClick,
                ::onLikeClick
            )
        binding.productsRV.adapter = adapter

        // endlessScrollListener is a property initializer that runs when the fragment is
        // constructed, so it already exists by the time this runs.
        binding.productsRV.addOnScrollListener(endlessScrollListener)
    }

    private fun prepareSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    /**
     * Clears the items and paging state first, and sets the request ID to -1 so a response still
     * in flight is ignored, then loads page 0 again.
     */
    private fun reloadData() {
        adapter.clearData()
        feedLine = 0
        lastRequestID = -1
        endlessScrollListener.reset()
        makeRequest()
    }

    private val endlessScrollListener =
        object : EndlessRecyclerOnScrollListener(6) {
            // Called by the scroll listener to fetch the next page; makeRequest and its callbacks
            // set the listener's loading and no-more-data flags.
            override fun onLoadMore() {
                makeRequest()
            }
        }

    private fun hideShimmer() {
        // The list is hidden with alpha rather than visibility, so it keeps its layout while the
        // shimmer covers it.
        binding.productsRV.alpha = 1f
        binding.shimmerLayout.visibility = View.GONE
    }

    private fun showShimmer() {
        // Each tab has its own shimmer drawable, set again every time the shimmer is shown.
        binding.productsRV.alpha = 0f

        val shimmerRes = when (tab) {
            ShoppingTab.BOUGHT -> R.drawable.profile_shopping_bought_shimmer
            ShoppingTab.SOLD -> R.drawable.profile_shopping_sold_shimmer
        }

        binding.shimmerLayout.imageDrawable =
            AppCompatResources.getDrawable(
                requireContext(),
                shimmerRes
            )

        binding.shimmerLayout.visibility = View.VISIBLE
    }

    /**
     * Stores the flag for updateUIData. Only a visitor gets the private placeholder; the owner
     * still sees their own list.
     */
    private fun setPrivate(isPrivate: Boolean) {
        this.isPrivate = isPrivate

        if (!isOwner && isPrivate) {
            handlePrivateProducts()
        }
    }

    /**
     * Turns the type into an icon, title and subtitle. Empty types use owner- or visitor-specific
     * wording, and both private types share the same title.
     */
    private fun showNoResult(type: NoResultType) {
        val icon = when (type) {
            NoResultType.PURCHASED_EMPTY,
            NoResultType.SOLD_EMPTY
                -> R.drawable.empty_shopping

            NoResultType.PURCHASED_PRIVATE,
            NoResultType.SOLD_PRIVATE
                -> R.drawable.empty_shopping_private
        }

        val title = when (type) {
            NoResultType.PURCHASED_EMPTY -> {
                if (isOwner) "Henüz aldığın ürün yok" else "Henüz aldığı ürün yok"
            }

            NoResultType.SOLD_EMPTY -> {
                if (isOwner) "Henüz sattığın ürün yok" else "Henüz sattığı ürün yok"
            }

            NoResultType.PURCHASED_PRIVATE,
            NoResultType.SOLD_PRIVATE -> {
                "Alışverişler gizlendi"
            }
        }

        val text = when (type) {
            NoResultType.PURCHASED_EMPTY -> {
                if (isOwner) "Aldığın bir ürün olduğunda burada görünecek" else "Kullanıcının aldığı bir ürün olduğunda burada görüntülenecek."
            }

            NoResultType.SOLD_EMPTY -> {
                if (isOwner) "Ürün yükleyip satış yapmak için güzel bir an!" else "Kullanıcının sattığı bir ürün olduğunda burada görüntülenecek."
            }

            NoResultType.PURCHASED_PRIVATE -> {
                "Kullanıcı aldığı ürünleri gizlediği için görüntülenecek sonuç bulunamadı."
            }

            NoResultType.SOLD_PRIVATE -> {
                "Kullanıcı sattığı ürünleri gizlediği için görüntülenecek sonuç bulunamadı."
            }
        }

        val noResultItem = ProfileProductListItem.NoResult(
            title = title,
            subtitle = text,
            imageRes = icon,
        )

        adapter.displayNoResult(noResultItem)
    }

    enum class NoResultType {
        PURCHASED_EMPTY,
        SOLD_EMPTY,
        PURCHASED_PRIVATE,
        SOLD_PRIVATE;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            ProfileRemakeShoppingPageFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Resets paging so the next view starts again from page 0 on its first resume; a response to
     * an older request no longer matches the reset ID.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

        isFirstOnResume = true
        feedLine = 0
        lastRequestID = -1
        endlessScrollListener.reset()
    }

    override fun onResume() {
        super.onResume()

        // The first page is requested only on the first resume of each view, not in
        // onViewCreated. Later resumes do not reload.
        if (isFirstOnResume) {
            isFirstOnResume = false

            makeRequest()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    private fun onLikeClick(product: Product) {
        // A null isLiked counts as not liked, so the tap sends a like.
        val isLike = product.isLiked != true

        // The adapter is updated before the server answers.
        adapter.updateProductLike(product.pid, isLike)

        val request =
            Request("https://api.shop.example/V1.1/product/add/favorites").withLifecycle(this)
                .fullyLifecycleAware()
        with(request) {
            addPostData("pid", product.pid)
            addPostData("puid", product.puid)
            execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject) {
                    // Success reports false and failure reports true to onProductLikeChanged for
                    // the same pid.
                    adapter.onProductLikeChanged(product.pid, false)
                }

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    Toast.makeText(
                        FenradexApplication.getInstance(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()

                    adapter.onProductLikeChanged(product.pid, true)
                }
            })
        }
    }

    private fun onProductClick(product: Product) {
        // The product page receives the product ID and the owner's ID under these extra keys.
        val intent = Intent(requireContext(), ProductPage::class.java)
        intent.putExtra("productId", product.pid)
        intent.putExtra("productUId", product.puid)
        startActivity(intent)
    }

    private fun onProductUserClick(product: Product) {
        // Opens the product owner's profile, passing their ID and username.
        val intent = Intent(requireContext(), ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", product.puid)
        intent.putExtra("username", product.pun)
        startActivity(intent)
    }
}
