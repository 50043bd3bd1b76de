/*
 * Shows the sizes of one size group so the user can pick the product's size. The group is chosen
 * by the sizeTypeId intent extra. Its header and sizes are flattened into one list for
 * NewProductSizesAdapter, with the current size marked. The list is then scrolled so that size is
 * in view. Tapping a size writes it into the model from NewProductDataManager.getNewProductData()
 * and closes the screen.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.ertugrul.library.fontView.TextViewRobotoMedium
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductSizesAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductSizesAdapter.SizeListItemDataModel

class NewProductSizes : AppCompatActivity() {
    var newProductData: NewProductDataModel = NewProductDataManager.getNewProductData()
    /**
     * Header rows and size rows in display order; it is only appended to, and prepareRecyclerView
     * runs once from onCreate.
     */
    var sizes:ArrayList<SizeListItemDataModel> = ArrayList()

    private fun prepareRecyclerView() {
        var sizeTypeId: String = ""
        // Without the extra the id stays empty, and groups are still matched against that empty
        // id.
        if(intent.hasExtra("sizeTypeId"))  sizeTypeId = intent.getStringExtra("sizeTypeId").toString()


        // Each matching group adds one SECTION_HEADER row followed by one SIZE_ITEM row per size;
        // a group whose size list is null adds just the header.
        newProductData.uiData?.optionsSection?.sizes?.forEach {
            if(it.id == sizeTypeId) {
                val sizeSectionHeader = SizeListItemDataModel()
                sizeSectionHeader.itemType = SizeListItemDataModel.ItemTypes.SECTION_HEADER
                sizeSectionHeader.sectionTitle = it.name
                sizes.add(sizeSectionHeader)

                it.sizes?.forEach { item->
                    val sizeItem = SizeListItemDataModel()
                    sizeItem.itemType = SizeListItemDataModel.ItemTypes.SIZE_ITEM
                    sizeItem.sizeItem = item
                    sizes.add(sizeItem)
                }
            }
        }

        findViewById<RecyclerView>(R.id.sizesRecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        val adapter = NewProductSizesAdapter(sizes)
        // Marks the current size before the list is shown.
        newProductData.size?.let { adapter.setSelectedSize(it) }
        adapter.setClickListener(object : NewProductSizesAdapter.SizeItemClickListener {
            override fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem) {
                // Selecting a size stores it and closes the screen at once; this screen has no
                // save button.
                newProductData.size = item
                finish()
            }
        })
        findViewById<RecyclerView>(R.id.sizesRecyclerView).adapter = adapter

        //scroll
        newProductData.size?.let {
            // Header rows have a null sizeItem and never match. If several rows match, the last
            // scroll call wins.
            for (i in 0..sizes.size-1) {
                if(sizes[i].sizeItem?.id == it.id) {
                    // Scrolling to three rows above the match keeps some context above it; for
                    // example, a match at index 10 scrolls to 7. At index 3 or below the offset
                    // would reach 0 or go negative, so the match itself is used, and index 2
                    // scrolls to 2.
                    var scrollToPos = i - 3
                    if(scrollToPos <= 0) scrollToPos = i
                    findViewById<RecyclerView>(R.id.sizesRecyclerView).scrollToPosition(scrollToPos)
                }
            }
        }

    }

    private fun prepareStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    private fun prepareToolbar() {
        findViewById<TextViewRobotoMedium>(R.id.toolbarTitle).text = "Beden"

        findViewById<LinearLayout>(R.id.toolbarBackButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    fun initialize() {
        prepareStatusBar()
        prepareToolbar()
        prepareRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_product_sizes)
        initialize()
    }

}
