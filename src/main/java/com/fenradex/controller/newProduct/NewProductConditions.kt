/*
 * Lets the user pick the product's usage condition from a vertical list of options read from the
 * shared new-product data in NewProductDataManager. An existing conditionStatus is preselected in
 * the adapter. Tapping an option stores it as conditionStatus and closes the screen. onCreate
 * inflates the binding before initialize, which sets up the toolbar and then the list.
 */
package com.fenradex.controller.newProduct

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityNewProductConditionsBinding
import com.fenradex.model.newProduct.NewProductConditionsAdapter
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductDataModel
import com.fenradex.model.newProduct.NewProductResponseDataModel

class NewProductConditions : BaseActivity() {

    private lateinit var binding: ActivityNewProductConditionsBinding
    private var newProductData : NewProductDataModel = NewProductDataManager.newProductData
    private var conditions: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option> = arrayListOf()

    private fun prepareRecyclerView() {

        // If uiData, optionsSection or conditions is null, the list stays empty and no options are
        // shown.
        newProductData.uiData?.optionsSection?.conditions?.let { conditions = it }

        binding.conditionsRecyclerView.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL,
            false)
        val adapter = NewProductConditionsAdapter(itemsData = conditions)

        // Without a stored conditionStatus, the adapter keeps its own default selection.
        newProductData.conditionStatus?.let {
            adapter.selectedCondition = it
        }

        adapter.clickListener = object : NewProductConditionsAdapter.ConditionItemClickListener {
            override fun onClick(item: NewProductResponseDataModel.UIData.OptionsSection.Option) {
                    // conditionStatus is saved before finish(), so the choice is already stored
                    // when this screen closes.
                    newProductData.conditionStatus = item
                    finish()
            }

        }

        binding.conditionsRecyclerView.adapter = adapter
    }

    private fun prepareToolbar() {
        binding.newProductOptionToolbar.toolbarTitle.text = "Kullanım Durumu"
        // Going back closes the screen without changing conditionStatus.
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
        binding = ActivityNewProductConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
}
