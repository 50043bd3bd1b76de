/*
 * Shows a summary of the items chosen for a boost and a payment description, then opens a payment
 * web page when the payment button is pressed. The summary comes from a one-time copy held in
 * BoostSingletonDataManager or, if none is there, from a network request. Both paths end in
 * prepareAfterResponse, which hides the loader and fills both lists. The activity also sets a
 * shared flag on leaving, and finishes on resume once the shared payment status is SUCCESS.
 */
package com.fenradex.controller.boost

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.ertugrul.controller.boost.BoostInfoPopupFragment
import com.fenradex.databinding.ActivityBoostSummaryBinding
import com.fenradex.library.network.Request
import com.fenradex.library.popupCreator.PopupCreator
import com.fenradex.model.boost.BoostSingletonDataManager
import com.fenradex.model.boost.BoostSummaryDataModel
import com.fenradex.model.boost.BoostSummaryDataParser
import com.fenradex.model.boost.BoostSummaryPaymentDescriptionAdapter
import com.fenradex.model.boost.BoostSummaryProductListAdapter
import com.fenradex.others.util.PerstntSharedPref

import org.json.JSONObject

@Deprecated(message = "Use BoostRemakeSummaryActivity instead")
class BoostSummaryActivity : BaseActivity() {

    private lateinit var binding: ActivityBoostSummaryBinding
    var hasBoostSummaryDataModel = false


    /**
     * Starts as an empty model so the adapters created before any data arrives have something to
     * bind; it is replaced on either load path.
     */
    var boostSummaryDataModel : BoostSummaryDataModel  = BoostSummaryDataModel()



    private fun openBoostPayment(paymentUrl: String) {
        val intent = Intent(this, BoostPaymentWebView::class.java)
        intent.putExtra("url", paymentUrl)
        startActivity(intent)
    }


    private fun showNoInternetUI() {
        val popupCreator = PopupCreator()
        popupCreator.with(this)
        popupCreator.setAutoRoundedContentHolder(6, 10)
        popupCreator.setContent(R.layout.product_page_network_unavailable)
        popupCreator.disableBackStack()
        popupCreator.setPopupCreatorListener { view ->
            view.findViewById<View>(R.id.product_page_internet_connection_retry_button)
                .setOnClickListener {
                    onBackPressed()
                }
        }
        popupCreator.show()
    }


    /**
     * Back sets the shared close flag to true, while the add-product button sets it to false; both
     * then finish this screen.
     */
    fun buttonActions() {
        binding.boostSummaryToolbar.backButton.setOnClickListener {
            setCloseBoostActivityOnResume(true)
            finish()
        }
        binding.boostSummaryAddProductButton.setOnClickListener {
            setCloseBoostActivityOnResume(false)
            finish()
        }
        binding.boostSummaryToolbar.infoButton.setOnClickListener {
            showInfoPopup()
        }
        binding.paymentButton.setOnClickListener {
            // The payment page opens only when the model has a non-null payment URL; until data
            // arrives the default model supplies the URL.
            if (binding.paymentButton.isClickable) {
                val paymentUrl = boostSummaryDataModel.paymentButton.paymentUrl
                if (paymentUrl != null) {
                    openBoostPayment(paymentUrl)
                }
            }
        }
    }

    fun getBoostSummary() {
        val boostSingletonDataManager = BoostSingletonDataManager
        if (boostSingletonDataManager.boostSummaryDataModel != null) {
            // The elvis return covers the singleton being cleared between the null check and this
            // read.
            boostSummaryDataModel = boostSingletonDataManager.boostSummaryDataModel ?: return
            prepareAfterResponse(boostSummaryDataModel)
            // This is only set on the cached path, so setCloseBoostActivityOnResume writes nothing
            // when the summary came from the network.
            hasBoostSummaryDataModel = true
            // Clearing the singleton makes the cached summary single-use, so the next time this
            // screen opens it goes to the network.
            boostSingletonDataManager.boostSummaryDataModel = null
            val displayCount = PerstntSharedPref.getBoostInformationDisplayCount()
            // The information popup appears on the first two cached loads only: count 0 shows it
            // and stores 1, count 1 shows it and stores 2, and from 2 on nothing is shown.
            if (displayCount < 2) {
                showInformationPopup()
                PerstntSharedPref.setBoostInformationDisplayCount(displayCount + 1)
            }
            return
        }

        binding.loader.visibility = View.VISIBLE
        binding.loader.setAnimation("product_page_loader_anim.json")
        binding.loader.repeatCount = ValueAnimator.INFINITE
        binding.loader.playAnimation()

        Request("https://api.shop.example/V1.1/boost/payment/summary")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                // On any failure a toast is shown and the screen finishes; the no-internet popup
                // is added only when connectivity was reported missing.
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    if (!internetConnectivity) {
                        showNoInternetUI()
                    }
                    Toast.makeText(this@BoostSummaryActivity, errorMessage, Toast.LENGTH_LONG).show()
                    finish()
                }

                override fun onSuccess(response: JSONObject) {
                    boostSummaryDataModel = BoostSummaryDataParser().initialize(response)
                    prepareAfterResponse(boostSummaryDataModel)
                }
            })
    }

    /**
     * Has no effect unless the summary came from the cached path, so the shared flag keeps its old
     * value otherwise.
     */
    fun setCloseBoostActivityOnResume(state: Boolean) {
        if (hasBoostSummaryDataModel) {
            BoostSingletonDataManager.closeBoostActivityOnResume = state
        }
    }

    fun initialize() {
        // The list is set up before loading because the cached path calls prepareAfterResponse at
        // once, and that expects the layout manager to be in place.
        prepareProductListRecyclerView()
        getBoostSummary()
        buttonActions()
    }

    override fun onBackPressed() {
        // The flag is written after the superclass handles back, so it is set even though the
        // activity is already finishing.
        super.onBackPressed()
        setCloseBoostActivityOnResume(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from the payment web view: once the shared status reads SUCCESS, this
        // summary closes itself.
        if (BoostSingletonDataManager.paymentStatus == BoostSingletonDataManager.PaymentStatuses.SUCCESS) {
            finish()
        }
    }

    fun prepareAfterResponse(payloadParam: BoostSummaryDataModel) {
        binding.progressBarWrapper.visibility = View.GONE
        binding.loader.pauseAnimation()
        binding.loader.visibility = View.GONE

        // A new adapter built from the loaded model replaces the placeholder set in
        // prepareProductListRecyclerView.
        val productListAdapter = BoostSummaryProductListAdapter(payloadParam)
        binding.boostSummaryItems.setAdapter(productListAdapter)
        binding.boostSummaryItems.adapter?.notifyDataSetChanged()
        // preparePaymentDescription reads the boostSummaryDataModel field, not payloadParam; both
        // callers assign the field first, so the two lists show the same model.
        preparePaymentDescription()

        // For a list of 3 products the label reads "3" followed by the fixed suffix.
        val productCountText = payloadParam.productList.size.toString() + " Ürün"
        binding.productCountTextView.text = productCountText
        binding.paymentButton.isClickable = true

        binding.paymentButtonText.text = payloadParam.paymentButton.title
        binding.paymentButtonText.animate().alpha(1f).setDuration(100).start()
    }

    fun preparePaymentDescription() {
        binding.paymentDescriptionLinesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = BoostSummaryPaymentDescriptionAdapter(boostSummaryDataModel, object : BoostSummaryPaymentDescriptionAdapter.Callback {
            override fun infoButtonClick() {
                showInfoPopup()
            }
        })
        binding.paymentDescriptionLinesRecyclerView.adapter = adapter
        binding.paymentDescriptionLinesRecyclerView.isNestedScrollingEnabled = false
        binding.paymentDescriptionLinesRecyclerView.setHasFixedSize(true)
    }

    fun prepareProductListRecyclerView() {
        // Horizontal and reversed, so the first product sits at the right-hand end.
        binding.boostSummaryItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        binding.boostSummaryItems.adapter = BoostSummaryProductListAdapter(boostSummaryDataModel)
    }

    fun showInfoPopup() {
        // The holder view is handed to the fragment before the transaction, and the holder fades
        // in from alpha 0 over 300 ms.
        val infoFragment = BoostInfoFragment()
        infoFragment.fragmentHolder = binding.boostInfoFragmentHolder
        // Using the same container and tag as showInformationPopup means only one of the two info
        // fragments is present at a time.
        supportFragmentManager.beginTransaction()
            .replace(R.id.boostInfoFragmentHolder, infoFragment, "boostInfoFragmentHolder")
            .commit()

        binding.boostInfoFragmentHolder.alpha = 0f
        binding.boostInfoFragmentHolder.visibility = View.VISIBLE
        binding.boostInfoFragmentHolder.animate().setDuration(300).alpha(1f).start()
    }

    fun showInformationPopup() {
        // The handler runs on the main thread's looper, so the delayed block can touch views and
        // fragments.
        val handler = Handler()
        handler.postDelayed({
            val infoPopupFragment = BoostInfoPopupFragment()
            infoPopupFragment.fragmentHolder = binding.boostInfoFragmentHolder
            supportFragmentManager.beginTransaction()
                .replace(R.id.boostInfoFragmentHolder, infoPopupFragment, "boostInfoFragmentHolder")
                .commitAllowingStateLoss()

            binding.boostInfoFragmentHolder.alpha = 0f
            binding.boostInfoFragmentHolder.visibility = View.VISIBLE
            binding.boostInfoFragmentHolder.animate().setDuration(500).alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator()).start()
        }, 1000)
    }
}
