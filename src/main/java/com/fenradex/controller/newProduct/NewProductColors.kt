/*
 * Lets the user pick a product color from a four-column grid of color items read from the shared
 * new-product data in NewProductDataManager. The current color1, if set, is marked as selected in
 * the adapter. Tapping an item stores it as color1 and closes the screen. After the adapter is
 * attached, the grid is scrolled toward the current choice. onCreate inflates the binding before
 * initialize, because both setup steps read it.
 */
package com.fenradex.controller.newProduct

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityNewProductColorsBinding
import com.fenradex.model.newProduct.NewProductColorsAdapter
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductResponseDataModel

class NewProductColors : BaseActivity() {

    private lateinit var binding: ActivityNewProductColorsBinding
    /**
     * Choices made here are written into the object taken from NewProductDataManager when the
     * activity is constructed.
     */
    private var newProductData : NewProductDataModel = NewProductDataManager.newProductData
    private var colors: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem> = arrayListOf()

    private fun prepareRecyclerView() {

        // If any part of the uiData chain is null, colors stays the empty list and the grid shows
        // no items.
        newProductData.uiData?.optionsSection?.colors?.let { colors = it }

        binding.colorsRecyclerView.layoutManager = GridLayoutManager(this, 4)
        val adapter = NewProductColorsAdapter(itemsData = colors)

        newProductData.color1?.let {
            adapter.selectedColor = it
        }

        adapter.clickListener = object : NewProductColorsAdapter.ColorItemClickListener {
            override fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.ColorItem) {
                // The choice is stored before finish(), so the color is already saved when this
                // screen closes.
                newProductData.color1 = item
                finish()
            }

        }

        binding.colorsRecyclerView.adapter = adapter

        // Scroll so the selected color is visible, a few rows above it when possible
        newProductData.color1?.let { selectedColor ->
            var index = 0
            // Every color whose id matches scrolls the grid, so with duplicate ids the last match
            // wins. For example, a match at index 5 scrolls to 2, index 3 stays at 3 because 0 is
            // not above 0, and index 1 stays at 1.
            colors.forEach { color ->
                if (color.id == selectedColor.id) {
                    var position = index
                    if (index - 3 > 0) {
                        position = index - 3
                    }
                    binding.colorsRecyclerView.scrollToPosition(position)
                }
                index++
            }
        }
    }

    private fun prepareToolbar() {
        binding.newProductOptionToolbar.toolbarTitle.text = "Renk"
        binding.newProductOptionToolbar.toolbarBackButton.setOnClickListener {
            finish()
        }
    }

    fun initialize() {
        prepareToolbar()
        prepareRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewProductColorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
}
