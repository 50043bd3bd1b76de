/*
 * Shows the premium panel screen: one network request loads the panel data, a shimmer placeholder
 * covers the list while it runs, and Gson turns the JSON reply into a PremiumResponseModel.
 * updateUIData flattens that model into an ordered list of PremiumListItem rows for
 * PremiumAdapter. The adapter's click callbacks lead back into this activity's navigation methods
 * and bottom sheets. The shared responseModel is set only after a successful response, so any
 * method that reads it needs that load to have finished first. onCreate must set the layout before
 * initialize runs, because every view lookup depends on it.
 */
package com.fenradex.controller.premiumPanel.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity
import com.fenradex.controller.premiumPanel.filteredProducts.PremiumFilteredProductsActivity
import com.fenradex.controller.premiumPanel.packetDetails.PremiumPacketDetailsActivity
import com.fenradex.controller.premiumPanel.sendPacket.PremiumSendPacketActivity
import com.fenradex.controller.premiumPanel.whereToDonate.PremiumWhereToDonateBottomSheet
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.controller.wallet.main.WalletActivity
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.premiumPanel.main.PackageItemProduct
import com.fenradex.model.premiumPanel.main.PremiumAdapter
import com.fenradex.model.premiumPanel.main.PremiumListItem
import com.fenradex.model.premiumPanel.main.PremiumResponseModel
import com.google.gson.Gson
import org.json.JSONObject

class PremiumActivity : BaseActivity() {

    private lateinit var backButton: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var shimmerLayout: ShimmerFrameLayout
    /**
     * Assigned only in onSuccess; reading it before then throws
     * UninitializedPropertyAccessException, which the support and donate sheet methods catch but
     * goToPacketDetailsActivity does not.
     */
    private lateinit var responseModel: PremiumResponseModel
    /**
     * Built once in prepareRecyclerView, which must run before makeRequest because updateUIData
     * pushes rows into it.
     */
    private lateinit var premiumAdapter: PremiumAdapter

    /**
     * Needs setContentView(R.layout.activity_premium) to have run, otherwise these ids cannot be
     * found in the view hierarchy.
     */
    private fun findViews() {
        backButton = findViewById(R.id.backButton)
        recyclerView = findViewById(R.id.recyclerView)
        shimmerLayout = findViewById(R.id.shimmerLayout)
    }

    /**
     * The profile screen receives the celebrity id as an Int extra under "profileId".
     */
    fun goToCelebProfile(celeb: PremiumResponseModel.Celebrity) {
        val intent = Intent(this, ProfileRemakeActivity::class.java)
        intent.putExtra("profileId", celeb.id.toInt())
        startActivity(intent)
    }

    fun goToCelebrityFenradexActivity() {
        startActivity(Intent(this, CelebrityFenradexActivity::class.java))
    }

    /**
     * Sends the support data from the loaded response along with the package id, so this only
     * works after a successful load.
     */
    fun goToPacketDetailsActivity(item: PremiumResponseModel.PackageItem) {
        val intent = Intent(this, PremiumPacketDetailsActivity::class.java)
        intent.putExtra("packageId", item.packageId)
        intent.putExtra("support", responseModel.support)
        startActivity(intent)
    }

    fun goToProductPage(product: PackageItemProduct) {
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

    /**
     * The on-sale and sold screens share one activity and differ only in the filterType extra.
     */
    fun goToProductsOnSaleActivity() {
        val intent = Intent(this, PremiumFilteredProductsActivity::class.java)
        intent.putExtra("filterType", PremiumFilteredProductsActivity.FilterType.ON_SALE)
        startActivity(intent)
    }

    fun goToProductsSoldActivity() {
        val intent = Intent(this, PremiumFilteredProductsActivity::class.java)
        intent.putExtra("filterType", PremiumFilteredProductsActivity.FilterType.SOLD)
        startActivity(intent)
    }

    fun goToSendPacketActivity() {
        startActivity(Intent(this, PremiumSendPacketActivity::class.java))
    }

    fun goToWalletActivity() {
        startActivity(Intent(this, WalletActivity::class.java))
    }

    /**
     * Runs in both request callbacks, so the shimmer goes away whether the load fails or succeeds.
     */
    private fun hideProgress() {
        recyclerView.alpha = 1f
        shimmerLayout.visibility = View.GONE
    }

    /**
     * The order matters: views are found first, then wired, and the request starts last so its
     * callbacks find the adapter ready.
     */
    private fun initialize() {
        findViews()
        prepareBackButton()
        prepareRecyclerView()
        makeRequest()
    }

    /**
     * showProgress sets the list's alpha to 0 until one of the callbacks calls hideProgress, and
     * withLifecycle ties the request to this activity.
     */
    private fun makeRequest() {
        showProgress()
        Request("https://api.marketplace.example/V1.1/profile/premium-panel")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                // A failed load leaves no data to show, so accepting the alert closes the screen;
                // a null message is shown as an empty string.
                override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                    hideProgress()
                    FenradexAlert.Builder(this@PremiumActivity)
                        .setMessage(errorMessage ?: "")
                        .setAcceptButton("Tamam") { finish() }
                        .show()
                }

                override fun onSuccess(response: JSONObject?) {
                    hideProgress()
                    // The whole JSONObject is turned back into a string and parsed again by Gson
                    // into the typed model before the rows are rebuilt.
                    responseModel = Gson().fromJson(response.toString(), PremiumResponseModel::class.java)
                    updateUIData()
                }
            })
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener { finish() }
    }

    private fun prepareRecyclerView() {
        // With no item animator, replacing the row list in updateUIData does not run change
        // animations.
        recyclerView.itemAnimator = null
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        premiumAdapter = PremiumAdapter(
            onClickSupport = this::showPremiumSupportBottomSheet,
            onClickCeleb = this::goToCelebProfile,
            onClickPacketItem = this::goToPacketDetailsActivity,
            onClickProduct = this::goToProductPage,
            onClickSendPacket = this::goToSendPacketActivity,
            onClickWhereToDonate = this::showWhereToDonateBottomSheet,
            onClickSeeAllCelebs = this::goToCelebrityFenradexActivity,
            onClickProductsOnSale = this::goToProductsOnSaleActivity,
            onClickProductsSold = this::goToProductsSoldActivity,
        )
        // The adapter watches this activity's lifecycle and receives its lifecycle events from
        // here on.
        lifecycle.addObserver(premiumAdapter)
        recyclerView.adapter = premiumAdapter
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // When the how-to video row scrolls off screen its player is paused; the call is
            // posted so it runs after the current detach pass, and if pauseVideoPlayer is null
            // nothing happens.
            override fun onChildViewDetachedFromWindow(view: View) {
                if (recyclerView.getChildViewHolder(view) is PremiumAdapter.HowToProcessViewHolder) {
                    view.post { premiumAdapter.pauseVideoPlayer?.invoke() }
                }
            }
        })
    }

    /**
     * Both bottom sheets use the tag "dialog_fragment", so while either one is showing, repeated
     * taps on support or donate open nothing new.
     */
    fun showPremiumSupportBottomSheet() {
        supportFragmentManager.let {
            if (it.findFragmentByTag("dialog_fragment") == null) {
                try {
                    PremiumSupportBottomSheet.newInstance(responseModel.support).show(it, "dialog_fragment")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * An alpha of 0 hides the list but keeps it laid out, so hideProgress only has to restore the
     * alpha.
     */
    private fun showProgress() {
        recyclerView.alpha = 0f
        shimmerLayout.showShimmer(true)
    }

    fun showWhereToDonateBottomSheet() {
        supportFragmentManager.let {
            if (it.findFragmentByTag("dialog_fragment") == null) {
                try {
                    PremiumWhereToDonateBottomSheet.newInstance(responseModel).show(it, "dialog_fragment")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * The order of this list sets the order of rows on screen. There are 11 fixed rows before the
     * packages, one row per package, and 4 fixed rows after them, so 3 packages give 18 rows and
     * no packages give 15.
     */
    private fun updateUIData() {
        val list = mutableListOf<PremiumListItem>()
        list.add(PremiumListItem.Header)
        list.add(PremiumListItem.Support(responseModel.supportBanner))
        list.add(PremiumListItem.Divider)
        // Each menu row gets its own click action here, separate from the adapter's constructor
        // callbacks.
        list.add(PremiumListItem.WithTextButton(R.drawable.ic_premium_menu_products, "Satışlarım", responseModel.soldCount, this::goToProductsSoldActivity))
        list.add(PremiumListItem.Divider)
        list.add(PremiumListItem.WithTextButton(R.drawable.ic_premium_menu_earnings, "Kazancım", responseModel.earning, this::goToWalletActivity))
        list.add(PremiumListItem.Divider)
        list.add(PremiumListItem.WithTextButton(R.drawable.ic_premium_menu_phone, "Premium Destek") { showPremiumSupportBottomSheet() })
        list.add(PremiumListItem.Divider)
        list.add(PremiumListItem.SendPacketButton)
        list.add(
            PremiumListItem.MyPacketsSection(
                responseModel.packages.counts.all,
                responseModel.packages.counts.productsOnListing,
                responseModel.packages.counts.productsSold,
                responseModel.packages.estimatedRemainingTime,
                responseModel.packages.acceptanceRates
            )
        )
        // Package rows go right after the MyPacketsSection summary built from the same packages
        // data.
        list.addAll(responseModel.packages.items.map { PremiumListItem.PacketItem(it) })
        list.add(PremiumListItem.RecycleReportSection(responseModel.recyclingReport.total, responseModel.recyclingReport.myContribution))
        list.add(PremiumListItem.Celebs(responseModel.celebrities.total, responseModel.celebrities.items))
        list.add(PremiumListItem.HowToProcess(responseModel.infoVideo))
        list.add(PremiumListItem.Footer)
        premiumAdapter.updateData(list)
    }

    /**
     * initialize must follow setContentView, since findViews looks up ids in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        initialize()
    }
}
