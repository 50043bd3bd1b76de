/*
 * Runs the price step of new-product entry and writes into the model taken from
 * NewProductDataManager. Each edit of the amount field stores the text as price and posts it to a
 * revenue endpoint, showing a progress row and then the merchant revenue and tip message. The
 * toolbar save button only closes the screen while completeButtonStatus is true, so it stays
 * dimmed while a request is pending or the field is empty. At startup it also fetches similar sold
 * items for the model's brand and subcategory and shows them in a grid. onCreate must inflate
 * binding before initialize, since every step reads it.
 */
package com.fenradex.controller.newProduct

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityNewProductPriceBinding
import com.fenradex.library.network.Request
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductSimilarSoldItemsAdapter
import com.fenradex.model.newProduct.NewProductSimilarSoldItemsDataParser
import com.fenradex.model.newProduct.NewProductSimilarSoldItemsModel
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.showKeyboard
import org.json.JSONObject

class NewProductPrice : BaseActivity() {

    private lateinit var binding: ActivityNewProductPriceBinding

    /**
     * Read once when the activity is built; price and priceRevenue are written here as the user
     * types, so saving only closes the screen.
     */
    private var newProductData: NewProductDataModel = NewProductDataManager.newProductData
    /**
     * Set only through changeCompleteButtonStatus, which also sets the save button alpha to match.
     */
    private var completeButtonStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewProductPriceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }

    fun initialize() {
        prepareToolbar()
        prepareAmountEditText()
        getSimilarSoldItems()
    }

    /**
     * Focusable in touch mode is set before requestFocus so the field can take focus from a tap.
     * The price area tap and a failed similar-items request call this.
     */
    fun showKeyboard() {
        binding.amountEditText.isFocusableInTouchMode = true
        binding.amountEditText.requestFocus()
        binding.amountEditText.showKeyboard()
    }

    private fun prepareToolbar() {
        binding.toolbarTitle.setText("Fiyat")
        binding.toolbarSaveButton.visibility = View.VISIBLE
        binding.toolbarBackButton.setOnClickListener { v -> finish() }
        binding.toolbarSaveButton.setOnClickListener { v ->
            if (completeButtonStatus) finish()
        }

        // Starts disabled; prepareAmountEditText runs next and enables it again if a price was
        // already stored.
        changeCompleteButtonStatus(false)
    }


    private fun prepareAmountEditText() {

        val priceText = newProductData.price
        if (priceText != null) {
            binding.amountEditText.setText(priceText, TextView.BufferType.EDITABLE)
            binding.amountEditText.setSelection(priceText.length)

            // The watcher is only attached below, so this setText fires no event and the revenue
            // request is started by hand.
            afterTextChangedEvent(priceText)
            // makeRevenueRequest has just disabled the button; this turns it back on so a stored
            // price can be kept without waiting for the revenue.
            changeCompleteButtonStatus(true)
        }

        binding.amountEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                afterTextChangedEvent(s.toString())
            }
        })

        binding.priceArea.setOnClickListener { v ->
            binding.scrollView.smoothScrollTo(0, 0)
            showKeyboard()
        }

    }

    /**
     * Runs for every edit, so typing 150 sends requests for 1, 15 and 150. Emptying the field
     * clears both stored values and hides the revenue row.
     */
    private fun afterTextChangedEvent(priceText: String) {
        if (priceText.isEmpty()) {
            newProductData.price = null
            newProductData.priceRevenue = null
            changeCompleteButtonStatus(false)
            binding.newProductRevenue.visibility = View.GONE
        } else {
            newProductData.price = priceText
            makeRevenueRequest(priceText)
        }
    }

    private fun changeCompleteButtonStatus(status: Boolean) {
        completeButtonStatus = status
        if (status)
            binding.toolbarSaveButton.alpha = 1.0f
        else
            binding.toolbarSaveButton.alpha = 0.5f
    }

    private fun makeRevenueRequest(priceText: String) {
        // Saving is held back until this price's revenue arrives or the request fails.
        changeCompleteButtonStatus(false)

        binding.newProductRevenue.visibility = View.VISIBLE
        binding.newProductRevenueValue.visibility = View.GONE
        binding.newProductRevenueProgress.visibility = View.VISIBLE

        val request = Request("https://publish.marketplace.example/tools/calculate-revunue")
            .withLifecycle(this)
        request.addPostData("price", priceText)
        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                // A response for a price that has since changed is ignored; the newer request updates the row.
                if (priceText != newProductData.price) return
                binding.newProductRevenueProgress.visibility = View.GONE
                revenueRequestResponse(response)
            }

            // A failure has no stale-price check and enables save for whatever text is current,
            // with no revenue stored.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                changeCompleteButtonStatus(true)

                binding.newProductRevenueValue.visibility = View.GONE
                binding.newProductRevenueProgress.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Reads the field's current text, not the requested price. The " TL" suffix is stripped before
     * storing and added back for display: "250 TL" is stored as "250" and shown as "250 TL". A tip
     * message only replaces the old one when present. A response without merchant_revenue hides
     * the row and leaves save disabled.
     */
    private fun revenueRequestResponse(response: JSONObject?) {
        var revenueText: String? = null
        var priceTipMessageText: String? = null

        val priceText = binding.amountEditText.text

        if (priceText.isEmpty()) {
            binding.newProductRevenue.visibility = View.GONE
            return
        }

        if (response != null) {
            if (response.has("merchant_revenue"))
                revenueText = response.getString("merchant_revenue").replace(" TL", "")

            if (response.has("pricingSection")) {
                val priceTipMessage = response.getJSONObject("pricingSection")

                if (priceTipMessage.has("sellingPrice")) {
                    val sellingPrice = priceTipMessage.getJSONObject("sellingPrice")

                    if (sellingPrice.has("tipMessageText")) {
                        priceTipMessageText = sellingPrice.getString("tipMessageText")
                    }
                }
            }
        }

        if (revenueText != null) {
            binding.newProductRevenue.visibility = View.VISIBLE
            binding.newProductRevenueValue.visibility = View.VISIBLE
            binding.newProductRevenueValue.text = revenueText + " TL"
        } else {
            binding.newProductRevenue.visibility = View.GONE
        }

        if (priceTipMessageText != null)
            binding.newProductPriceTipMessage.text = priceTipMessageText

        if (revenueText != null) {
            newProductData.priceRevenue = revenueText
            changeCompleteButtonStatus(true)
        }
    }

    /**
     * Brand and subcategory ids are only posted when those fields are set on the model.
     */
    private fun getSimilarSoldItems() {
        val request = Request("https://publish.marketplace.example/tools/similar-sold-items")
            .withLifecycle(this)

        val brand = newProductData.brand
        if (brand != null) request.addPostData("brand", brand.id)
        val subCat = newProductData.subCat
        if (subCat != null) request.addPostData("subCat", subCat.id)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                getSimilarSoldItemsResponse(response!!)
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                showKeyboard()
            }
        })
    }

    private fun getSimilarSoldItemsResponse(response: JSONObject) {
        binding.similarSoldItems.visibility = View.VISIBLE

        val similarSoldItemsData: NewProductSimilarSoldItemsModel =
            NewProductSimilarSoldItemsDataParser().initialize(response)

        val itemsList = similarSoldItemsData.similarSoldItems
        val adapter = NewProductSimilarSoldItemsAdapter(itemsList)
        // Two items per row.
        val layoutManager = GridLayoutManager(this, 2)
        binding.similarSoldItemsRecyclerView.layoutManager = layoutManager
        binding.similarSoldItemsRecyclerView.adapter = adapter
        // Lets the grid move with the outer scroll view instead of scrolling on its own.
        binding.similarSoldItemsRecyclerView.isNestedScrollingEnabled = false

        // Density turns the pixel scroll offset into dp; if it is null the listener does nothing.
        val scale = resources.displayMetrics?.density

        // Captured by the listener so the keyboard is hidden once per crossing of the threshold
        // and re-armed after scrolling back under it.
        var keyboardHidden = false

        // Hide the keyboard once the user scrolls past 120dp
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (scale != null) {
                // With density 3.0, scrollY 390 px gives 130 dp, which is past 120.
                val scrollDp = binding.scrollView.scrollY / scale
                if (scrollDp > 120 && !keyboardHidden) {
                    hideKeyboard()
                    keyboardHidden = true
                }

                if (scrollDp < 120)
                    keyboardHidden = false
            }
        }
    }

    /**
     * Focus is cleared first so the field does not keep the cursor after the keyboard closes.
     */
    private fun hideKeyboard() {
        binding.amountEditText.clearFocus()
        binding.amountEditText.hideKeyboard()
    }
}
