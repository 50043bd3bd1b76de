/*
 * Lets the user pick a brand for the product being created. convertData builds the list rows from
 * NewProductDataModel into a popular section and a full section, each led by a header row, and
 * NewProductBrandsAdapter shows them. Each change of the search text is sent to the server, and
 * only the latest request's reply fills the shown list, with brands looked up in the full section
 * by id. Tapping a brand stores it in the model and closes the screen. onCreate runs the setup
 * steps in an order that the later steps rely on.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.model.newProduct.NewProductBrandsAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductSearchBrandSuggestionDataParser
import org.json.JSONObject

class NewProductBrands : AppCompatActivity() {
    /**
     * The picked brand is written into this object, and the screen sets no result of its own.
     */
    var newProductData: NewProductDataModel = NewProductDataManager.getNewProductData()
    /**
     * Full row list for the unfiltered view, holding header rows and brand rows and rebuilt by
     * convertData.
     */
    var brands = ArrayList<NewProductBrandsAdapter.BrandItemDataModel>()
    /**
     * Id of the newest search request; a reply whose request id differs from it is dropped.
     */
    var searchLastRequestId: Long? = null
    /**
     * Set in prepareRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewProductBrandsAdapter

    /**
     * Clears and rebuilds brands. A section is added only when uiData, optionsSection and that
     * section's list are all non-null, and a non-null empty list still gets its header. Example: 2
     * popular and 3 other brands give 7 rows: header, 2 brands, header, 3 brands.
     */
    private fun convertData() {
        brands.clear()

        /* Popüler Markalar Bölümü */
        if (newProductData.uiData != null &&
            newProductData.uiData!!.optionsSection != null &&
            newProductData.uiData!!.optionsSection!!.popularBrands != null) {

            val titleSection = NewProductBrandsAdapter.BrandItemDataModel()
            titleSection.itemType = NewProductBrandsAdapter.BrandItemDataModel.ItemTypes.SECTION_HEADER;
            titleSection.sectionTitle = "Popüler Markalar"
            brands.add(titleSection);

            val itemCount = newProductData.uiData!!.optionsSection!!.popularBrands!!.count()
            // When itemCount is 0 the range 0 .. -1 is empty, so no rows are added.
            for (i in 0 .. itemCount - 1) {
                val item = newProductData.uiData!!.optionsSection!!.popularBrands!![i];

                val brandItemModel = NewProductBrandsAdapter.BrandItemDataModel()
                brandItemModel.itemType = NewProductBrandsAdapter.BrandItemDataModel.ItemTypes.BRAND_ITEM
                brandItemModel.brandItem = item

                brands.add(brandItemModel)
            }
        }


        /* Markalar Bölümü */
        if (newProductData.uiData != null &&
            newProductData.uiData!!.optionsSection != null &&
            newProductData.uiData!!.optionsSection!!.brands != null) {

            val titleSection = NewProductBrandsAdapter.BrandItemDataModel()
            titleSection.itemType = NewProductBrandsAdapter.BrandItemDataModel.ItemTypes.SECTION_HEADER;
            titleSection.sectionTitle = "Tüm Markalar"
            brands.add(titleSection);

            val itemCount = newProductData.uiData!!.optionsSection!!.brands!!.count()
            for (i in 0 .. itemCount - 1) {
                val item = newProductData.uiData!!.optionsSection!!.brands!![i];

                val brandItemModel = NewProductBrandsAdapter.BrandItemDataModel()
                brandItemModel.itemType = NewProductBrandsAdapter.BrandItemDataModel.ItemTypes.BRAND_ITEM
                brandItemModel.brandItem = item

                brands.add(brandItemModel)
            }
        }
    }

    private fun getRelatedBrands() {
        // Get suggestions
        val request = Request(this, Endpoints().PUBLISH_SUGGESTIONS_RELATED_BRANDS)
        request.addPostData("subCatId", newProductData.subCat?.id)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                if (response != null) {
                    // Parse the Response
                    val relatedSuggestions = NewProductSearchBrandSuggestionDataParser().initialize(response!!)

                    newProductData.uiData?.optionsSection?.popularBrands = ArrayList()
                    val relatedSuggestion = relatedSuggestions.suggestions
                    for (suggestion in relatedSuggestion) {
                        val item = NewProductResponseDataModel.UIData.OptionsSection.Option()
                        item.id = suggestion.id.toString()
                        item.name = suggestion.name
                        newProductData.uiData?.optionsSection?.popularBrands?.add(item)
                    }

                    runOnUiThread {
                        convertData()
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onFail(error: String?, isInternetOff: Boolean?) {
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                // show errors if occur
                if (error != null) {
                    Toast.makeText(this@NewProductBrands, error, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun prepareRecyclerView() {
        // The rows must exist before the adapter is built from this.brands.
        convertData()

        val recyclerView = findViewById<RecyclerView>(R.id.brandsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = NewProductBrandsAdapter(this.brands)
        if (newProductData.brand != null) {
            adapter.setSelectedBrand(newProductData.brand!!)
        }

        adapter.setClickListener(object : NewProductBrandsAdapter.BrandItemClickListener {
            override fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option) {
                // The choice goes into the shared model and finish() closes the screen; no Intent
                // result is set.
                newProductData.brand = item
                finish()
            }
        })

        findViewById<RecyclerView>(R.id.brandsRecyclerView).adapter = adapter

        /* Selected Brand */
        val selectedBrand = newProductData.brand
        if (selectedBrand != null) {
            // pos counts every row, header rows included, so it matches adapter positions. The
            // scroll target is pos minus 3 when that is above 0, which leaves a few rows above the
            // match: row 10 scrolls to 7, and rows 0 to 3 scroll to themselves. The loop does not
            // stop at the first match, so a brand listed in both sections triggers a second scroll
            // to its later row.
            var pos = 0;
            for (brandsItem in this.brands) {
                if (brandsItem.brandItem != null && brandsItem.brandItem!!.id == selectedBrand.id) {
                    var scrollPos = pos
                    if (pos - 3 > 0) {
                        scrollPos = pos - 3
                    }

                    findViewById<RecyclerView>(R.id.brandsRecyclerView).scrollToPosition(scrollPos)
                }

                pos++
            }
        }
    }

    private fun prepareStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 0xff000000 is opaque black in ARGB; toInt() keeps the bit pattern as a negative Int.
            this.window.statusBarColor = 0xff000000.toInt()
        }
    }

    private fun prepareToolbar() {
        val toolbarTitle = findViewById<TextViewRobotoMedium>(R.id.toolbarTitle)
        toolbarTitle.text = "Marka"

        findViewById<LinearLayout>(R.id.toolbarBackButton).setOnClickListener({
            finish()
        })
    }

    private fun search() {
        // afterTextChanged fires on every edit, deletions included, so each change of the text
        // either starts a request or resets the list.
        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(default: Editable) {
                afterTextChangedEvent(default.toString())
            }

            override fun beforeTextChanged(default: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(default: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Filters the list the adapter shows without touching this.brands. The adapter is read back
     * from the RecyclerView, so prepareRecyclerView must run first or the cast throws.
     */
    fun afterTextChangedEvent(value: String) {
        val recyclerView = findViewById<RecyclerView>(R.id.brandsRecyclerView)
        val brandsAdapter = recyclerView.adapter as NewProductBrandsAdapter


        if (value.isEmpty()) {
            // Empty text restores a copy of the full row list, headers included, and sends no
            // request.
            brandsAdapter.setItems(ArrayList(this.brands))
            brandsAdapter.notifyDataSetChanged()
        }
        else {
            // Search results have no header rows. This list is handed to setItems right after the
            // request starts, while still empty, and the success callback fills it later before
            // calling notifyDataSetChanged.
            val searchItems = ArrayList<NewProductBrandsAdapter.BrandItemDataModel>()

            // Get suggestions
            val request = Request(this, Endpoints().PUBLISH_SUGGESTIONS_BRANDS)
            // The id is stored before execute, so a reply to any earlier text fails the check in
            // onSuccess and is ignored. Example: typing "a" and then "ab" sends two requests, and
            // only the "ab" reply fills the list.
            this.searchLastRequestId = request.getRequestID()
            request.addPostData("searchText", value)

            request.execute(object : Request.ResponseListener {
                override fun onSuccess(response: JSONObject?) {
                    // Check if the request is the last request
                    if (request.getRequestID() == searchLastRequestId) {
                        if (response != null) {
                            // Parse the Response
                            val relatedSuggestions = NewProductSearchBrandSuggestionDataParser().initialize(response!!)

                            val relatedSuggestion = relatedSuggestions.suggestions
                            for (suggestion in relatedSuggestion) {
                                // Get current suggestion from brands
                                val brandSection = newProductData.uiData?.optionsSection?.brands
                                if (brandSection != null) {
                                    for (brandItem in brandSection) {
                                        if (suggestion.id.toString() == brandItem.id) {
                                            val brandItemModel =
                                                NewProductBrandsAdapter.BrandItemDataModel()
                                            brandItemModel.itemType = NewProductBrandsAdapter.BrandItemDataModel.ItemTypes.BRAND_ITEM
                                            brandItemModel.brandItem = brandItem

                                            searchItems.add(brandItemModel)
                                        }
                                    }
                                }
                            }
                        }

                        // This runs for the latest reply even when the body is null, so the list
                        // redraws with whatever searchItems holds.
                        brandsAdapter.notifyDataSetChanged()
                    }
                }

                // A failed search hides progress_bar and shows the error text as a long toast, and
                // searchItems stays empty.
                override fun onFail(error: String?, isInternetOff: Boolean?) {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    // show errors if occur
                    if (error != null) {
                        Toast.makeText(this@NewProductBrands, error, Toast.LENGTH_LONG).show()
                    }
                }
            })

            brandsAdapter.setItems(searchItems)
        }
    }

    /**
     * prepareRecyclerView sets the adapter that afterTextChangedEvent later casts, so search()
     * must come after it.
     */
    fun initialize() {
        this.prepareStatusBar()
        this.prepareToolbar()
        prepareRecyclerView()
        search()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initialize, because every setup step looks up views with
        // findViewById.
        setContentView(R.layout.activity_new_product_brands)
        initialize()
    }
}
