/*
 * Shows a paged list of wallet transactions fetched from a remote endpoint. onCreate sets the
 * layout and calls initialize, which binds the views, wires the back button and the RecyclerView,
 * then sends the first request. Each request posts the current feedLine page index; on success the
 * JSON is parsed with Gson, appended to the adapter, and feedLine advances, while the endless
 * scroll listener asks for the next page as the user scrolls. The listener's isLoading flag is set
 * before each request and cleared in both callbacks, and isNoMoreData stops paging once a page
 * comes back empty. Row taps come back through onDetailsClick and onProductImageClick, which open
 * a details bottom sheet or the product page.
 */
package com.fenradex.controller.wallet.extracts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.library.network.Request
import com.fenradex.model.wallet.extracts.WalletExtractsAdapter
import com.fenradex.model.wallet.extracts.WalletExtractsResponseModel
import com.google.gson.Gson
import org.json.JSONObject

class WalletExtractsActivity : BaseActivity()
{
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var backButton: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyGroup: Group
    /**
     * Page index sent with each request, starting at 0; it only advances after a successful
     * response, so after a failure the next load asks for the same page again.
     */
    private var feedLine: Int = 0
    private lateinit var responseModel: WalletExtractsResponseModel
    private lateinit var extractsAdapter: WalletExtractsAdapter
    /**
     * Created with the activity and attached in prepareRecyclerView; makeRequest sets and clears
     * its flags, which decide whether scrolling triggers another load.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener()
    {
        override fun onLoadMore() = makeRequest()
    }

    /**
     * Chooses the sheet by showDetails.type; a null or unlisted type does nothing. Each branch
     * checks for a fragment tagged "dialog_fragment" first, so repeated taps open at most one
     * sheet, and an exception while showing is printed and swallowed.
     */
    fun onDetailsClick(item: WalletExtractsResponseModel.MyExtract)
    {
        when ( item.showDetails?.type )
        {
            "STANDART" ->
            {
                val fm = supportFragmentManager
                val isFragmentOpen = fm.findFragmentByTag("dialog_fragment")
                if (isFragmentOpen == null)
                {
                    try
                    {
                        val dialogFragment = WalletExtractsStandardDetailsBottomSheet.newInstance( item.showDetails )
                        dialogFragment.show(fm, "dialog_fragment") // show the dialog
                    }
                    catch (e: Exception) { e.printStackTrace() }
                }
            }
            "CARGO_VIOLATION" ->
            {
                val fm = supportFragmentManager
                val isFragmentOpen = fm.findFragmentByTag("dialog_fragment")
                if (isFragmentOpen == null)
                {
                    try
                    {
                        val dialogFragment = WalletExtractsCargoViolationDetailsBottomSheet()
                        dialogFragment.show(fm, "dialog_fragment") // show the dialog
                    }
                    catch (e: Exception) { e.printStackTrace() }
                }
            }
            "REFUND_INFO" ->
            {
                val fm = supportFragmentManager
                val isFragmentOpen = fm.findFragmentByTag("dialog_fragment")
                if (isFragmentOpen == null)
                {
                    try
                    {
                        // Missing values are shown as "-", and redirection is enabled only when
                        // both are present; for example authCode "123" with a null hostReferance
                        // passes "123", "-" and false.
                        val authCode = item.authCode ?: "-"
                        val hostReferance = item.hostReferance ?: "-"
                        val isPageRedirectionVisible = item.authCode != null && item.hostReferance != null
                        // Null refund details are replaced by a placeholder whose two fields are
                        // both "-".
                        val dialogFragment = WalletExtractsRefundInfoDetailsBottomSheet.newInstance(
                            item.refundDetails ?: WalletExtractsResponseModel.RefundDetails("-","-"),
                            hostReferance,
                            authCode,
                            isPageRedirectionVisible
                        )
                        dialogFragment.show(fm, "dialog_fragment") // show the dialog
                    }
                    catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    fun onProductImageClick (item: WalletExtractsResponseModel.Product)
    {
        val intent = Intent(this, ProductPage::class.java)
        // Both ids are passed as Int extras under the keys "productId" and "productUId".
        intent.putExtra("productId", item.pid.toInt())
        intent.putExtra("productUId", item.puid.toInt())
        startActivity(intent)
    }

    private fun findViews()
    {
        shimmerLayout = findViewById(R.id.shimmerLayout)
        backButton = findViewById(R.id.backButton)
        recyclerView = findViewById(R.id.extractsRV)
        progressBar = findViewById(R.id.progressBar)
        emptyGroup = findViewById(R.id.emptyGroup)
    }

    private fun hideShimmer()
    {
        // Undoes showShimmer by making the list visible again and removing the shimmer from
        // layout.
        recyclerView.alpha = 1f
        shimmerLayout.visibility = View.GONE
    }

    private fun prepareBackButton()
    {
        backButton.setOnClickListener { finish() }
    }

    private fun initialize()
    {
        findViews()
        prepareBackButton()
        prepareRecyclerView()
        makeRequest()
    }

    private fun prepareRecyclerView()
    {
        extractsAdapter = WalletExtractsAdapter( ::onDetailsClick, ::onProductImageClick )
        recyclerView.adapter = extractsAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addOnScrollListener(endlessScrollListener)
    }

    private fun makeRequest()
    {
        // Marked busy before the request starts, so the scroll listener does not fire a second
        // load while this page is in flight.
        endlessScrollListener.isLoading = true
        // The first page uses the full-screen shimmer; later pages only show the progress bar.
        if (feedLine == 0) showShimmer()
        else progressBar.visibility = View.VISIBLE
        val request = Request("https://api.shop.example/V1.1/shop/myWallet/myExtracts").withLifecycle(this)
        request.addPostData("feedLine", feedLine.toString())
        request.execute(object : Request.ResponseListener
            {
                override fun onSuccess(response: JSONObject?)
                {
                    endlessScrollListener.isLoading = false
                    hideShimmer()
                    progressBar.visibility = View.GONE
                    // Replaced on every page, so it holds only the latest response; the
                    // accumulated rows live in the adapter.
                    responseModel = Gson().fromJson(response.toString(), WalletExtractsResponseModel::class.java)

                    // A null or empty list marks the end of data and stops further paging;
                    // feedLine still advances below.
                    if (responseModel.myExtracts.isNullOrEmpty()) endlessScrollListener.isNoMoreData = true
                    updateUIData()
                    // Advanced after the UI update, so page 0 succeeding makes the next scroll
                    // load request feedLine 1.
                    feedLine++
                }

                // feedLine is left unchanged here, so a later load retries the same page.
                override fun onFail( errorMessage: String, internetConnectivity: Boolean )
                {
                    endlessScrollListener.isLoading = false
                    hideShimmer()
                    progressBar.visibility = View.GONE
                    FenradexAlert.Builder(this@WalletExtractsActivity)
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam")
                        .show()
                }
            })
    }

    private fun showShimmer()
    {
        // Alpha 0 hides the list during the first load while keeping it laid out.
        recyclerView.alpha = 0f
        shimmerLayout.visibility = View.VISIBLE
    }

    private fun updateUIData()
    {
        responseModel.myExtracts?.let {
            if (it.isNotEmpty()) extractsAdapter.insertData(it)
        }
        // Checks everything the adapter has accumulated, not just this page, so an empty later
        // page does not replace earlier rows with the empty state.
        if ( extractsAdapter.isEmpty() )
        {
            recyclerView.visibility = View.GONE
            emptyGroup.visibility = View.VISIBLE
        }
        else
        {
            recyclerView.visibility = View.VISIBLE
            emptyGroup.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_extracts)
        // Must follow setContentView, because findViews looks up views in that layout.
        initialize()
    }
}
