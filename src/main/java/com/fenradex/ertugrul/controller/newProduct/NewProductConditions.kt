/*
 * Shows the condition options from the new-product data as a vertical list and stores the tapped
 * one as conditionStatus before closing. Like the colors screen, it gets its data object from
 * NewProductDataManager at construction and writes the choice straight into it. onCreate inflates
 * the layout before initialize sets up the status bar, toolbar and list. Any stored condition is
 * handed to the adapter as the selection. The list does not scroll to it.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.ertugrul.model.newProduct.NewProductConditionsAdapter
import com.fenradex.ertugrul.model.newProduct.NewProductDataManager
import com.fenradex.ertugrul.model.newProduct.NewProductDataModel
import com.fenradex.ertugrul.model.newProduct.NewProductResponseDataModel
import kotlinx.android.synthetic.main.activity_new_product_conditions.*
import java.util.ArrayList

class NewProductConditions : AppCompatActivity() {

    private var newProductData: NewProductDataModel = NewProductDataManager.getNewProductData()
    /**
     * Left empty if uiData, optionsSection or conditions is missing, which gives an empty list.
     */
    var conditions: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option> = arrayListOf()

    private fun prepareRecyclerView() {

        if (this.newProductData.uiData != null) {
            this.newProductData.uiData!!.optionsSection?.conditions?.let {
                this.conditions = it
            }
        }

        this.conditionsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = NewProductConditionsAdapter(this.conditions)

        if (this.newProductData.conditionStatus != null) {
            // The stored option is passed as an object; the adapter decides how it matches list
            // items.
            adapter.setSelectedCondition(this.newProductData.conditionStatus!!)
        }

        adapter.setClickListener(object : NewProductConditionsAdapter.ConditionItemClickListener {
            override fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option) {

                // The selection goes into the object held by NewProductDataManager rather than
                // into an Intent result.
                newProductData.conditionStatus = item

                finish()
            }
        })

        this.conditionsRecyclerView.adapter = adapter
    }

    private fun prepareStatusBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    private fun prepareToolbar() {

        toolbarTitle.text = "Kullanım Durumu"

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
        setContentView(R.layout.activity_new_product_conditions)

        this.initialize()
    }
}
