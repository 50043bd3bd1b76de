/*
 * Shows the sizes of one size group, picked by the "sizeTypeId" intent extra, and stores the
 * tapped size on the new-product model before closing. The data comes from the model held by
 * NewProductDataManager and is flattened into one list of a header row followed by size rows for
 * the adapter. The current size, if there is one, is passed to the adapter as the selection and
 * the list scrolls near it. onCreate inflates the binding first, because the toolbar and the list
 * both use it.
 */
package com.fenradex.controller.newProduct

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityNewProductSizesBinding
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem
import com.fenradex.model.newProduct.NewProductSizesAdapter
import com.fenradex.model.newProduct.NewProductSizesAdapter.SizeListItemDataModel

class NewProductSizes: BaseActivity() {
    private lateinit var binding: ActivityNewProductSizesBinding
    /**
     * Read once, when the activity is constructed.
     */
    private var newProductData: NewProductDataModel = NewProductDataManager.newProductData

    private var sizes = ArrayList<SizeListItemDataModel>()

    private fun prepareRecyclerView() {
        var sizeTypeId = ""
        if (intent.hasExtra("sizeTypeId")) {
            sizeTypeId = intent.getStringExtra("sizeTypeId").toString()
        }

        // Each group with a matching id adds a header row and then one row per size, so adapter
        // positions count headers too. For example, a matching group with 3 sizes gives 4 rows:
        // the header at 0 and the sizes at 1 to 3.
        newProductData.uiData?.optionsSection?.sizes?.forEach {
            if (it.id == sizeTypeId) {
                val sectionHeader = SizeListItemDataModel()
                sectionHeader.itemType = SizeListItemDataModel.ItemTypes.SECTION_HEADER
                sectionHeader.sectionTitle = it.name
                sizes.add(sectionHeader)

                it.sizes?.forEach {
                    val item = SizeListItemDataModel()
                    item.itemType = SizeListItemDataModel.ItemTypes.SIZE_ITEM
                    item.sizeItem = it
                    sizes.add(item)
                }
            }
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.sizesRecyclerView.layoutManager = layoutManager

        val adapter = NewProductSizesAdapter(sizes)
        // The selection is set before the adapter is attached, so the first bind can already mark
        // it.
        if (newProductData.size != null) {
            adapter.selectedSize = newProductData.size!!
        }
        adapter.clickListener = object : NewProductSizesAdapter.SizeItemClickListener {
            override fun onClick(item: SizeItem) {
                // A tap replaces the chosen size on the model and closes this screen.
                newProductData!!.size = item
                finish()
            }
        }

        binding.sizesRecyclerView.adapter = adapter

        // The loop does not stop at the first match, so the last row with the selected id decides
        // the scroll position.
        if (newProductData.size != null) {
            sizes.forEachIndexed { index, listItem ->
                if (listItem.sizeItem?.id == newProductData.size!!.id) {
                    // The list scrolls to 3 rows above the match so there is context above it.
                    // Index 7 scrolls to 4, but index 3 gives 0, which fails the > 0 test, so it
                    // stays at 3.
                    var pos = if (index-3 > 0) index-3 else index
                    binding.sizesRecyclerView.scrollToPosition(pos)
                }
            }
        }
    }

    private fun prepareToolbar() {
        binding.newProductOptionToolbar.toolbarTitle.text = "Beden"
        binding.newProductOptionToolbar.toolbarBackButton.setOnClickListener { finish() }
    }

    fun initialize() {
        prepareToolbar()
        prepareRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductSizesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }
}
