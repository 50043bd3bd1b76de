/*
 * Shows a summary of the products chosen for a boost and leads the user to payment. The summary
 * model comes either from BoostSingletonDataManager, where the previous screen left it, or from a
 * network request. Both paths end in prepareAfterResponse, which fills the product list, the
 * payment description list, the count text and the payment button. BoostSingletonDataManager also
 * carries state back and forth: this screen sets closeBoostActivityOnResume when it leaves, and
 * onResume closes the screen once paymentStatus reads SUCCESS.
 */
package com.fenradex.ertugrul.controller.boost

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.library.popupCreator.PopupCreator
import com.fenradex.ertugrul.model.boost.BoostSingletonDataManager
import com.fenradex.ertugrul.model.boost.BoostSummaryDataModel
import com.fenradex.ertugrul.model.boost.BoostSummaryDataParser
import com.fenradex.ertugrul.model.boost.BoostSummaryPaymentDescriptionAdapter
import com.fenradex.ertugrul.model.boost.BoostSummaryProductListAdapter
import com.fenradex.others.util.PerstntSharedPref

import org.json.JSONObject

class BoostSummaryActivity : AppCompatActivity() {

    /**
     * Becomes true only when the model was taken from BoostSingletonDataManager, never after a
     * network load. hideBoostActivityOnResume writes its flag only while this is true.
     */
    var hasBoostSummaryDataModel = false
    /**
     * Starts as an empty model, so the first adapter, set in prepareProductListRecyclerView, shows
     * no items. preparePaymentDescription reads this field rather than a parameter, so the field
     * must be assigned before prepareAfterResponse runs; both branches of getBoostSummary do that.
     */
    var boostSummaryDataModel = BoostSummaryDataModel()

    /**
     * The web view receives the payment address under the "url" extra and opens with the
     * page-enter animation.
     */
    private fun openBoostPaymentWebView(url: String) {
        val intent = Intent(this, BoostPaymentWebView::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
    }

    /**
     * The popup's retry button only calls onBackPressed, so "retry" closes this screen. When the
     * model came from the singleton, it also sets closeBoostActivityOnResume to true.
     */
    private fun showNoInternetUI() {
        val popUpCreator = PopupCreator()
        popUpCreator.with(this)
        popUpCreator.setAutoRoundedContentHolder(6, 10)
        popUpCreator.setContent(R.layout.product_page_network_unavailable)
        popUpCreator.disableBackStack()
        popUpCreator.setPopupCreatorListener(object : PopupCreator.PopupCreatorListener {
            override fun onPopupReady(contentView: View) {
                contentView.findViewById<View>(R.id.product_page_internet_connection_retry_button)
                    .setOnClickListener {
                        onBackPressed()
                    }
            }
        })
        popUpCreator.show()
    }

    /**
     * Back and "add product" both finish this screen but pass opposite flags. Back asks the
     * previous screen to close too, while "add product" sets false so the user returns to it to
     * pick more.
     */
    fun buttonActions() {
        findViewById<LinearLayout>(R.id.backButton).setOnClickListener {
            hideBoostActivityOnResume(true)
            finish()
            overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
        }
        findViewById<RelativeLayout>(R.id.boostSummaryAddProductButton)
            .setOnClickListener {
                hideBoostActivityOnResume(false)
                finish()
                overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
            }
        findViewById<LinearLayout>(R.id.infoButton).setOnClickListener { showInfoPopup() }
        findViewById<RelativeLayout>(R.id.paymentButton).setOnClickListener {
            // The payment page opens only when the model has a paymentUrl; a null URL makes the
            // tap do nothing.
            if (!findViewById<RelativeLayout>(R.id.paymentButton).isClickable) return@setOnClickListener
            val url = boostSummaryDataModel.paymentButton.paymentUrl
            url?.let { openBoostPaymentWebView(it) }
        }
    }

    fun getBoostSummary() {
        // Use the summary handed over by the previous screen if there is one, otherwise load it
        if (BoostSingletonDataManager.boostSummaryDataModel != null) {
            val localModel = BoostSingletonDataManager.boostSummaryDataModel
            localModel?.let {
                boostSummaryDataModel = localModel
                prepareAfterResponse(localModel)
                hasBoostSummaryDataModel = true
                // The handed-over model is cleared after use, so a later visit to this screen
                // loads a fresh summary from the network instead of reusing this one.
                BoostSingletonDataManager.boostSummaryDataModel = null
                // The information popup is shown only on the first two visits
                val displayCount = PerstntSharedPref.getBoostInformationDisplayCount()
                // For example, with a stored count of 1 the popup shows and the count becomes 2,
                // so it does not show again.
                if (displayCount < 2) {
                    showInformationPopup()
                    PerstntSharedPref.setBoostInformationDisplayCount(displayCount + 1)
                }
            }
        } else {
            // The looping loader appears only on the network path; prepareAfterResponse pauses and
            // hides it.
            findViewById<LottieAnimationView>(R.id.loader).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.loader).setAnimation("product_page_loader_anim.json")
            findViewById<LottieAnimationView>(R.id.loader).repeatCount = LottieDrawable.INFINITE
            findViewById<LottieAnimationView>(R.id.loader).playAnimation()
            val endpoints = Endpoints()
            Request(this, endpoints.BOOST_PAYMENT_SUMMARY).execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                    // A lost connection shows the no-internet popup. Every failure also shows the
                    // error message as a toast and then finishes the screen.
                    if (!internetConnectivity!!) showNoInternetUI()
                    Toast.makeText(
                        this@BoostSummaryActivity,
                        errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }

                override fun onSuccess(response: JSONObject) {
                    val boostSummaryDataParser = BoostSummaryDataParser()
                    // The parsed model replaces the field before prepareAfterResponse, which the
                    // payment description adapter depends on.
                    boostSummaryDataModel = boostSummaryDataParser
                        .initialize(response)
                    prepareAfterResponse(boostSummaryDataModel)

                }
            })
        }
    }

    /**
     * Does nothing when the summary came from the network, because hasBoostSummaryDataModel is
     * then false.
     */
    fun hideBoostActivityOnResume(hide: Boolean) {
        if (hasBoostSummaryDataModel)
            BoostSingletonDataManager.closeBoostActivityOnResume = hide
    }

    /**
     * The product list gets its layout manager before getBoostSummary. On the singleton path,
     * getBoostSummary fills that list at once, during this call.
     */
    fun initialize() {
        prepareToolbar()
        prepareProductListRecyclerView()
        getBoostSummary()
        buttonActions()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideBoostActivityOnResume(true)
        overridePendingTransition(R.anim.page_left_to_right, R.anim.page_right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boost_summary)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // When the payment flow has reported success, returning here from the web view closes this
        // screen right away.
        if(BoostSingletonDataManager.paymentStatus == BoostSingletonDataManager.PaymentStatuses.SUCCESS){
            finish()
        }
    }

    /**
     * The parameter hides the field of the same name. The product adapter and count use the
     * parameter, while preparePaymentDescription uses the field, so callers pass the field's own
     * value.
     */
    fun prepareAfterResponse(boostSummaryDataModel: BoostSummaryDataModel) {
        findViewById<LinearLayout>(R.id.progressBarWrapper).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.loader).pauseAnimation()
        findViewById<LottieAnimationView>(R.id.loader).visibility = View.GONE
        findViewById<RecyclerView>(R.id.boostSummaryItems).adapter =
            BoostSummaryProductListAdapter(
                boostSummaryDataModel
            )
        findViewById<RecyclerView>(R.id.boostSummaryItems).adapter?.notifyDataSetChanged()
        preparePaymentDescription()
        // The count text is the list size followed by a fixed suffix; three products give "3" plus
        // the suffix.
        val productCount =
            boostSummaryDataModel.productList.size.toString() + " \u00dcr\u00fcn"
        findViewById<TextViewProximaNovaRegular>(R.id.productCountTextView).text =
            productCount
        // The payment button is made clickable only once data is shown. The title then fades to
        // full opacity over 100 ms.
        findViewById<RelativeLayout>(R.id.paymentButton).isClickable = true
        findViewById<TextViewProximaNovaSemiBold>(R.id.paymentButtonText).text =
            boostSummaryDataModel.paymentButton.title
        findViewById<TextViewProximaNovaSemiBold>(R.id.paymentButtonText).animate()
            .alpha(1f).setDuration(100).start()
    }

    fun preparePaymentDescription() {
        findViewById<RecyclerView>(R.id.paymentDescriptionLinesRecyclerView).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.paymentDescriptionLinesRecyclerView).adapter =
            BoostSummaryPaymentDescriptionAdapter(
                boostSummaryDataModel,
                object : BoostSummaryPaymentDescriptionAdapter.Callback {
                    override fun infoButtonClick() {
                        showInfoPopup()
                    }
                })
        findViewById<RecyclerView>(R.id.paymentDescriptionLinesRecyclerView).isNestedScrollingEnabled =
            false
        findViewById<RecyclerView>(R.id.paymentDescriptionLinesRecyclerView).setHasFixedSize(true)
    }

    fun prepareProductListRecyclerView() {
        findViewById<RecyclerView>(R.id.boostSummaryItems).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        findViewById<RecyclerView>(R.id.boostSummaryItems).adapter =
            BoostSummaryProductListAdapter(boostSummaryDataModel)
    }

    fun prepareToolbar() {
        // statusBarColor exists only from API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * Reached from the info button and from the description list's info callback. Each call
     * replaces whatever fragment holds the shared tag, then fades the holder in over 300 ms.
     */
    fun showInfoPopup() {
        val boostInfoFragment = BoostInfoFragment()
        boostInfoFragment.setFragmentHolder(findViewById(R.id.boostInfoFragmentHolder))
        supportFragmentManager.beginTransaction()
            .replace(R.id.boostInfoFragmentHolder, boostInfoFragment, "boostInfoFragmentHolder")
            .commit()
        findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).alpha = 0f
        findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
            .animate().setDuration(300).alpha(1f).start()
    }

    fun showInformationPopup() {
        // Runs one second after the summary is shown, on the looper of the calling thread.
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // saved during the delay, where a plain commit would throw. The holder then fades in over
        // 500 ms.
        Handler().postDelayed({
            val boostInfoPopupFragment = BoostInfoPopupFragment()
            boostInfoPopupFragment.setFragmentHolder(findViewById(R.id.boostInfoFragmentHolder))
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.boostInfoFragmentHolder, boostInfoPopupFragment,
                    "boostInfoFragmentHolder"
                )
                .commitAllowingStateLoss()
            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).alpha = 0f
            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.boostInfoFragmentHolder)
                .animate().setDuration(500).alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }, 1000)
    }

}
