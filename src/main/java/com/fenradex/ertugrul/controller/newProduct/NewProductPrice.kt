/*
 * Lets the user enter a price for the product being listed, shows the revenue the server
 * calculates for it, and lists similar sold items. Each edit of the amount field goes through
 * afterTextChangedEvent, which stores the price and starts a revenue request. The reply shows the
 * revenue, records priceRevenue and enables the save button. Price and revenue are written into
 * the NewProductDataModel returned by NewProductDataManager.getNewProductData(). onCreate must set
 * the layout before initialize, because every step looks views up by id, and the toolbar must be
 * prepared before the amount field so that a restored price can re-enable save afterwards.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductSimilarSoldItemsAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductSimilarSoldItemsDataParser
import com.fenradex.ertugrul.model.newProduct.NewProductSimilarSoldItemsModel
import org.json.JSONObject

class NewProductPrice : AppCompatActivity() {
    /**
     * Fetched once when the activity is constructed; all price and revenue edits on this screen
     * are written into this object.
     */
    var newProductData: NewProductDataModel = NewProductDataManager.getNewProductData()
    /**
     * Gates the toolbar save button: it finishes the activity only while this is true, and
     * changeCompleteButtonStatus keeps it in step with the button's alpha.
     */
    var completeButtonStatus: Boolean = false

    /**
     * Clearing the field wipes both the price and its revenue and disables save, so an empty
     * amount is never left with an old revenue; any other text is stored as the price before the
     * request, which lets the stale-response check in makeRevenueRequest compare against it.
     */
    private fun afterTextChangedEvent(value:String) {
        if(value.isEmpty()) {
            newProductData.price = null
            newProductData.priceRevenue = null
            changeCompleteButtonStatus(false)
            findViewById<RelativeLayout>(R.id.newProductRevenue).visibility = RelativeLayout.GONE
            return
        }
        newProductData.price = value
        makeRevenueRequest(value)
    }
    /**
     * Enabled is shown at full alpha and disabled at half alpha; the click listener reads the
     * flag, not the alpha.
     */
    private fun changeCompleteButtonStatus(status: Boolean) {
        completeButtonStatus = status
        if(status) findViewById<LinearLayout>(R.id.toolbarSaveButton).alpha = 1F
        else findViewById<LinearLayout>(R.id.toolbarSaveButton).alpha = 0.5F
    }

    /**
     * Brand and subcategory ids are posted only when they are set. On failure the keyboard is
     * opened so the user can still enter a price.
     */
    private fun getSimilarSoldItems() {
        val request = Request(this, Endpoints().PUBLISH_SIMILAR_SOLD_ITEMS)
        newProductData.brand?.let { request.addPostData("brand", it.id) }
        newProductData.subCat?.let { request.addPostData("subCat", it.id) }
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                showKeyboard()
            }
            override fun onSuccess(response: JSONObject?) {
                getSimilarSoldItemsResponse(response!!)
            }
        })
    }

    /**
     * The section stays hidden until a successful reply arrives.
     */
    private fun getSimilarSoldItemsResponse(response: JSONObject) {
        findViewById<LinearLayout>(R.id.similarSoldItems).visibility = LinearLayout.VISIBLE

        val dataParser = NewProductSimilarSoldItemsDataParser()
        val data: NewProductSimilarSoldItemsModel = dataParser.initialize(response)
        val adapter = NewProductSimilarSoldItemsAdapter(data.similarSoldItems)

        findViewById<RecyclerView>(R.id.similarSoldItemsRecyclerView).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.similarSoldItemsRecyclerView).adapter = adapter
        // With nested scrolling off, the grid scrolls with the outer ScrollView, which the
        // listener below watches.
        findViewById<RecyclerView>(R.id.similarSoldItemsRecyclerView).isNestedScrollingEnabled = false

        val density: Float? = this.resources.displayMetrics?.density
        var keyboardHidden = false

        // Hide the keyboard once the user scrolls more than 120dp down
        findViewById<ScrollView>(R.id.scrollView).viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                if(density != null) {
                    // scrollY is in pixels, so dividing by density gives dp; for example, with
                    // density 3 a scrollY of 400 is about 133 dp, which is past the 120 threshold.
                    val scrollFraction = findViewById<ScrollView>(R.id.scrollView).scrollY/density
                    // keyboardHidden makes the hide happen once per pass below the threshold;
                    // scrolling back under 120 dp re-arms it, and at exactly 120 the flag is left
                    // as it is.
                    if(scrollFraction > 120F && !keyboardHidden) {
                        hideKeyboard()
                        keyboardHidden = true
                    }
                    if(scrollFraction < 120F) keyboardHidden = false
                }
            }
        })
    }

    private fun hideKeyboard() {
        findViewById<EditText>(R.id.amountEditText).clearFocus()
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.amountEditText).windowToken, 0)
    }

    /**
     * Save stays disabled and a spinner replaces the revenue value while the request is in flight.
     */
    private fun makeRevenueRequest(amount: String) {
        changeCompleteButtonStatus(false)
        findViewById<RelativeLayout>(R.id.newProductRevenue).visibility = RelativeLayout.VISIBLE
        findViewById<TextViewProximaNovaSemiBold>(R.id.newProductRevenueValue).visibility = TextViewProximaNovaSemiBold.GONE
        findViewById<ProgressBar>(R.id.newProductRevenueProgress).visibility = ProgressBar.VISIBLE
        val request = Request(this, Endpoints().PUBLISH_CALCULATE_REVENUE)
        request.addPostData("price", amount)
        request.execute(object : Request.ResponseListener {
            // On failure the revenue row is hidden, but save is enabled, so the price can be kept
            // without a revenue.
            override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                changeCompleteButtonStatus(true)
                findViewById<RelativeLayout>(R.id.newProductRevenue).visibility = RelativeLayout.GONE
            }
            override fun onSuccess(response: JSONObject?) {
                // A response for a price that has since changed is ignored; the newer request updates the row.
                if(amount != newProductData.price) return
                findViewById<ProgressBar>(R.id.newProductRevenueProgress).visibility = ProgressBar.GONE
                revenueRequestResponse(response)
            }
        })
    }

    /**
     * The stored price is set before the watcher is attached, so the watcher does not fire for it
     * and afterTextChangedEvent is called by hand; the cursor is placed at the end of the restored
     * text.
     */
    private fun prepareAmountEditText() {
        val price = newProductData.price
        if(price != null) {
            findViewById<EditText>(R.id.amountEditText).setText(price, TextView.BufferType.EDITABLE)
            findViewById<EditText>(R.id.amountEditText).setSelection(price.length)
            afterTextChangedEvent(price)
            // This runs after makeRevenueRequest has disabled save, so a restored price leaves
            // save enabled while its revenue is still loading.
            changeCompleteButtonStatus(true)
        }

        findViewById<EditText>(R.id.amountEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                afterTextChangedEvent(s.toString())
            }
        })

        findViewById<LinearLayout>(R.id.priceArea).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the price area scrolls back to the top, where the amount field is,
                // before opening the keyboard.
                findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0 ,0);
                showKeyboard()
            }
        })
    }

    private fun prepareStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    private fun prepareToolbar() {
        findViewById<TextViewRobotoMedium>(R.id.toolbarTitle).text = "Fiyat"
        findViewById<LinearLayout>(R.id.toolbarSaveButton).visibility = LinearLayout.VISIBLE

        findViewById<LinearLayout>(R.id.toolbarBackButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<LinearLayout>(R.id.toolbarSaveButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(completeButtonStatus) finish()
            }
        })

        // Starts disabled; prepareAmountEditText runs later and re-enables it when a price is
        // restored.
        changeCompleteButtonStatus(false)
    }

    private fun revenueRequestResponse(response: JSONObject?) {
        // Reads the field's current text rather than the requested amount, so a field emptied in
        // the meantime only hides the row.
        val amount = findViewById<EditText>(R.id.amountEditText).text
        if(amount.isEmpty()) {
            findViewById<RelativeLayout>(R.id.newProductRevenue).visibility = RelativeLayout.GONE
            return
        }
        var price: String? = null
        var priceTipMessage: String? = null

        if(response != null) {
            // The currency suffix is stripped and replaced by a symbol below; for example, 120 TL
            // is stored as 120 and shown as 120 ₺.
            if(response.has("merchant_revenue")) price = response.getString("merchant_revenue").replace(" TL", "")
            if(response.has("pricingSection")) {
                val pricingSection = response.getJSONObject("pricingSection")
                if(pricingSection.has("sellingPrice")) {
                    val sellingPrice = pricingSection.getJSONObject("sellingPrice")
                    if(sellingPrice.has("tipMessageText")) priceTipMessage = sellingPrice.getString("tipMessageText")
                }
            }
        }

        // With no merchant_revenue in the reply the row is hidden and save keeps its current
        // state.
        if(price != null) {
            findViewById<RelativeLayout>(R.id.newProductRevenue).visibility = RelativeLayout.VISIBLE
            findViewById<TextViewProximaNovaSemiBold>(R.id.newProductRevenueValue).visibility = TextViewProximaNovaSemiBold.VISIBLE
            findViewById<TextViewProximaNovaSemiBold>(R.id.newProductRevenueValue).text = "$price ₺"
        }
        else findViewById<RelativeLayout>(R.id.newProductRevenue).visibility = RelativeLayout.GONE
        // The tip text is replaced only when the reply carries one, so an earlier tip stays
        // otherwise.
        if(priceTipMessage != null) findViewById<TextViewProximaNovaRegular>(R.id.newProductPriceTipMessage).text = priceTipMessage
        if(price != null) {
            newProductData.priceRevenue = price
            changeCompleteButtonStatus(true)
        }
    }

    fun initialize() {
        prepareStatusBar()
        prepareToolbar()
        prepareAmountEditText()
        getSimilarSoldItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_product_price)
        initialize()
    }


    fun showKeyboard() {
        // The field must be focusable in touch mode for requestFocus to take, and the keyboard is
        // only shown once it has focus.
        findViewById<EditText>(R.id.amountEditText).isFocusableInTouchMode = true
        findViewById<EditText>(R.id.amountEditText).requestFocus()
        val inputMethodManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(findViewById(R.id.amountEditText), InputMethodManager.SHOW_IMPLICIT)
    }

}
