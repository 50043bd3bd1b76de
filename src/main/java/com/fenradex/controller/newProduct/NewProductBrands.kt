/*
 * Shows a brand picker for a new product listing and writes the chosen brand back into the shared
 * new-product model. On create, the toolbar, list and search box are wired in that order. The list
 * flattens the model's popular and full brand lists into one row list with section headers, and
 * the adapter marks and scrolls to any brand already chosen. Typing sends a suggestion request and
 * shows only loaded brands whose ids match the reply; clearing the box restores the full list.
 */
package com.fenradex.controller.newProduct

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityNewProductBrandsBinding
import com.fenradex.library.network.Request
import com.fenradex.model.newProduct.NewProductBrandsAdapter
import com.fenradex.model.newProduct.NewProductBrandsAdapter.BrandItemDataModel
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductResponseDataModel
import com.fenradex.model.newProduct.NewProductSearchBrandSuggestionDataParser
import org.json.JSONObject

class NewProductBrands : BaseActivity() {
    private lateinit var binding: ActivityNewProductBrandsBinding
    /**
     * Flattened rows in display order, headers and brands mixed, rebuilt by convertData.
     */
    private var brands: ArrayList<BrandItemDataModel> = ArrayList()
    private lateinit var adapter: NewProductBrandsAdapter
    /**
     * Id of the newest search request; replies from older requests are dropped, and it is reset to
     * null when the box is cleared.
     */
    internal var searchLastRequestId: Long? = null
    /**
     * Shared model read from NewProductDataManager when the activity is created; the selected
     * brand is written back into it.
     */
    internal var newProductData: NewProductDataModel = NewProductDataManager.newProductData

    /**
     * Rebuilds brands from scratch: a header and one row per popular brand, then a header and one
     * row per brand in the full list. A null list adds nothing, not even its header, while an
     * empty list adds a header with no rows. Two popular and five brands give 1+2+1+5 = 9 rows.
     */
    private fun convertData() {
        this.brands.clear()

        newProductData.uiData?.optionsSection?.popularBrands?.let {
            val popularSectionHeader = BrandItemDataModel()
            popularSectionHeader.itemType = BrandItemDataModel.ItemTypes.SECTION_HEADER
            popularSectionHeader.sectionTitle = "Popüler Markalar"
            this.brands.add(popularSectionHeader)

            for (item in it) {
                val brandItem = BrandItemDataModel()
                brandItem.itemType = BrandItemDataModel.ItemTypes.BRAND_ITEM
                brandItem.brandItem = item
                this.brands.add(brandItem)
            }
        }

        newProductData.uiData?.optionsSection?.brands?.let {
            val brandsSectionHeader = BrandItemDataModel()
            brandsSectionHeader.itemType = BrandItemDataModel.ItemTypes.SECTION_HEADER
            brandsSectionHeader.sectionTitle = "Tüm Markalar"
            this.brands.add(brandsSectionHeader)

            for (item in it) {
                val brandItem = BrandItemDataModel()
                brandItem.itemType = BrandItemDataModel.ItemTypes.BRAND_ITEM
                brandItem.brandItem = item
                this.brands.add(brandItem)
            }
        }
    }

    private fun getRelatedBrands() {
        val request = Request("https://api.shop.example/V1.1/search/publish-suggestions/related-brands")
            .withLifecycle(this)

        request.addPostData("subCatId", this.newProductData.subCat?.id)
        request.execute(object: Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(this@NewProductBrands, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                response?.let {
                    val model = NewProductSearchBrandSuggestionDataParser().initialize(it)

                    newProductData.uiData?.optionsSection?.popularBrands = ArrayList()

                    for (or in model.suggestions) {
                        val option = NewProductResponseDataModel.UIData.OptionsSection.Option()
                        option.id = "${or.id}"
                        option.name = or.name
                        newProductData.uiData?.optionsSection?.popularBrands?.add(option)
                    }

                    runOnUiThread {
                        convertData()
                        this@NewProductBrands.adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun prepareRecyclerView() {
        convertData()

        this.binding.brandsRecyclerView.layoutManager = LinearLayoutManager(this)
        this.adapter = NewProductBrandsAdapter(this.brands)
        this.newProductData.brand?.let {
            this.adapter.selectedBrand = it
        }
        // Picking a row stores its option as the chosen brand and closes the screen.
        this.adapter.clickListener = object: NewProductBrandsAdapter.BrandItemClickListener {
            override fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option) {
                newProductData.brand = item
                finish()
            }
        }
        this.binding.brandsRecyclerView.adapter = this.adapter

        // Every row whose brand id matches the chosen one triggers a scroll, so a brand listed in
        // both sections ends on its row in the full list.
        this.newProductData.brand?.let {
            var rowNo = 0

            for (i in this.brands) {
                i.brandItem?.let { brandItem ->
                    if (brandItem.id == it.id) {
                        // Keep a few rows above the selected brand visible
                        var position = rowNo
                        // Moves the target three rows up only when the result stays above zero:
                        // row 10 scrolls to 7 and row 4 to 1, but row 3 stays at 3.
                        if ((position - 3) > 0) {
                            position -= 3
                        }
                        this.binding.brandsRecyclerView.scrollToPosition(position)
                    }
                }
                // Counts headers too, so rowNo is the row's index in brands.
                rowNo++
            }
        }
    }

    private fun prepareToolbar() {
        this.binding.newProductOptionToolbar.toolbarTitle.text = "Marka"
        this.binding.newProductOptionToolbar.toolbarBackButton.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Only the final text of each edit is forwarded; the other two callbacks are empty.
     */
    private fun search() {
        this.binding.searchEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                afterTextChangedEvent(s.toString())
            }
        })
    }

    fun afterTextChangedEvent(value: String) {
        // Relies on prepareRecyclerView having attached the adapter, which initialize does before
        // search.
        val brandsAdapter = this.binding.brandsRecyclerView.adapter as NewProductBrandsAdapter

        if (value.isEmpty()) {
            this.searchLastRequestId = null
            // An empty box drops interest in any pending reply and shows a copy of the full
            // sectioned list again.
            brandsAdapter.items = ArrayList(this.brands)
            brandsAdapter.notifyDataSetChanged()
        } else {
            val request = Request("https://api.shop.example/V1.1/search/publish-suggestions/brands")
                    .withLifecycle(this)
            // Each edit sends a fresh request and records its id so only the newest reply is
            // shown.
            this.searchLastRequestId = request.requestID
            val newItems = ArrayList<BrandItemDataModel>()

            request.addPostData("searchText", value)
            request.execute(object: Request.ResponseListener {
                // On failure only a toast is shown and the list keeps its rows.
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    Toast.makeText(this@NewProductBrands, errorMessage, Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(response: JSONObject?) {
                    // A reply from a superseded request is ignored, as is any reply that arrives
                    // after the box was cleared.
                    if (request.requestID == this@NewProductBrands.searchLastRequestId) {
                        response?.let {
                            val model = NewProductSearchBrandSuggestionDataParser().initialize(it)
                            // Keeps suggestion order and shows only brands already in the full
                            // list whose string id equals the suggestion id; unmatched suggestions
                            // are dropped and no headers are added.
                            for (suggestion in model.suggestions) {
                                this@NewProductBrands.newProductData.uiData?.optionsSection?.brands?.let { loadedBrands ->
                                    for (brand in loadedBrands) {
                                        if ("${suggestion.id}" == brand.id) {
                                            val brandItem = BrandItemDataModel()
                                            brandItem.itemType = BrandItemDataModel.ItemTypes.BRAND_ITEM
                                            brandItem.brandItem = brand
                                            newItems.add(brandItem)
                                        }
                                    }
                                }
                            }
                        }
                        // A null response still replaces the list with an empty one.
                        brandsAdapter.items = newItems
                        brandsAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    fun initialize() {
        prepareToolbar()
        prepareRecyclerView()
        search()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductBrandsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
}
