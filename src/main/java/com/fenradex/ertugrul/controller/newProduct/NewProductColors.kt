/*
 * Shows the color options from the new-product data as a four-column grid and records the tapped
 * color as that data's color1 before closing. The data object comes from NewProductDataManager
 * when the activity is constructed. The click handler writes into that same object instead of
 * returning an Intent result. onCreate sets the layout first, then initialize runs status bar,
 * toolbar and list setup, which all use the layout's synthetic views. A previously chosen color is
 * marked in the adapter and scrolled into view.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.R
import com.fenradex.ertugrul.model.newProduct.NewProductColorsAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel
import kotlinx.android.synthetic.main.activity_new_product_colors.*
import java.util.ArrayList

class NewProductColors : AppCompatActivity() {

    private var newProductData: NewProductDataModel = NewProductDataManager.getNewProductData()
    /**
     * Stays empty when uiData, optionsSection or colors is null, so the grid shows nothing.
     */
    var colors: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem> = arrayListOf()

    private fun prepareRecyclerView() {

        if (this.newProductData.uiData != null) {
            this.newProductData.uiData!!.optionsSection?.colors?.let {
                this.colors = it
            }
        }

        this.colorsRecyclerView.layoutManager = GridLayoutManager(this, 4)
        val adapter = NewProductColorsAdapter(this.colors)

        if (this.newProductData.color1 != null) {
            adapter.setSelectedColor(this.newProductData.color1!!)
        }

        adapter.setClickListener(object : NewProductColorsAdapter.ColorItemClickListener {
            override fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.ColorItem) {

                // Writes into the object from NewProductDataManager; the screen that opened this
                // one sees the choice after finish.
                newProductData.color1 = item

                finish()
            }
        })

        this.colorsRecyclerView.adapter = adapter

        //Select position
        if (this.newProductData.color1 != null) {

            for (i in this.colors.withIndex()) {

                val item = i.value
                val index: Int = i.index

                if (item.id == this.newProductData.color1!!.id) {

                    // Backs up three items so the match does not sit at the top edge: index 10
                    // scrolls to 7, while index 2 (-1) or 3 (0) scrolls to the index itself. The
                    // loop does not break, so the last item with a matching id wins.
                    var scrollPosition = index - 3

                    if (scrollPosition <= 0) {
                        scrollPosition = index
                    }

                    colorsRecyclerView.scrollToPosition(scrollPosition)
                }
            }
        }
    }

    private fun prepareStatusBar() {

        // statusBarColor only exists from API 21, and it only applies when the window draws the
        // system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    private fun prepareToolbar() {

        toolbarTitle.text = "Renk"

        toolbarBackButton.setOnClickListener {
            finish()
        }
    }

    fun initialize() {

        this.prepareStatusBar()
        this.prepareToolbar()
        this.prepareRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initialize, because the synthetic view references resolve against this
        // layout.
        setContentView(R.layout.activity_new_product_colors)

        this.initialize()
    }
}
