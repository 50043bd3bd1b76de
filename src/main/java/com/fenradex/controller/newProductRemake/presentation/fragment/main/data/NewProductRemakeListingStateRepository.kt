/*
 * Keeps the state of one product listing form as state flows that observers collect.
 * onInitialDataResponse loads categories, brands, the session id and the text length limits from
 * the server reply. Each update method replaces one selection, and choosing a different category
 * also clears the size. Two guard methods run a given action at most once for each instance.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.data

import com.fenradex.controller.newProductRemake.data.model.NewProductRemakeUploadInitialDataResponseModel
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.model.core.price.Price
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt keeps one instance for each activity-retained component, so the form state survives
 * configuration changes and is shared by everything injected in that scope.
 */
@ActivityRetainedScoped
class NewProductRemakeListingStateRepository @Inject constructor(

){

    private var initialDataLoaded = false

    /**
     * The flag is set only after action returns, so an action that throws runs again on the next
     * call.
     */
    fun doIfInitialDataNotLoaded(action: () -> Unit){
        if(!initialDataLoaded){
            action()
            initialDataLoaded = true
        }
    }

    private var moderationApplied = false

    /**
     * Works the same way as doIfInitialDataNotLoaded but with its own flag, so the two guards are
     * independent of each other.
     */
    fun doIfModerationNotApplied(action: () -> Unit){
        if(!moderationApplied){
            action()
            moderationApplied = true
        }
    }

    private val _sessionId = MutableStateFlow<String?>(null)
    val sessionId: StateFlow<String?> = _sessionId.asStateFlow()

    /**
     * Unlike the other fields these are public and mutable, so callers write the title and
     * description directly instead of going through an update method.
     */
    val productTitle = MutableStateFlow("")
    val productDescription = MutableStateFlow("")

    /**
     * Stays 0 until onInitialDataResponse sets it, like descriptionMaxLength.
     */
    private val _titleMaxLength = MutableStateFlow(0)
    val titleMaxLength: StateFlow<Int> = _titleMaxLength.asStateFlow()

    private val _descriptionMaxLength = MutableStateFlow(0)
    val descriptionMaxLength: StateFlow<Int> = _descriptionMaxLength.asStateFlow()


    private val _selectedCategory = MutableStateFlow<ProductFormDataItem.CategoryItem?>(null)
    val selectedCategory: StateFlow<ProductFormDataItem.CategoryItem?> = _selectedCategory.asStateFlow()

    private val _selectedBrand = MutableStateFlow<ProductFormDataItem.BrandItem?>(null)
    val selectedBrand: StateFlow<ProductFormDataItem.BrandItem?> = _selectedBrand.asStateFlow()

    private val _selectedSize = MutableStateFlow<ProductFormDataItem.SizeItem?>(null)
    val selectedSize: StateFlow<ProductFormDataItem.SizeItem?> = _selectedSize.asStateFlow()

    private val _selectedCondition = MutableStateFlow<ProductFormDataItem.ConditionItem?>(null)
    val selectedCondition: StateFlow<ProductFormDataItem.ConditionItem?> = _selectedCondition.asStateFlow()

    private val _selectedColor = MutableStateFlow<ProductFormDataItem.ColorItem?>(null)
    val selectedColor: StateFlow<ProductFormDataItem.ColorItem?> = _selectedColor.asStateFlow()

    private val _selectedPrice = MutableStateFlow<Price?>(null)
    val selectedPrice: StateFlow<Price?> = _selectedPrice.asStateFlow()

    private val _revenuePrice = MutableStateFlow<Price?>(null)
    val revenuePrice: StateFlow<Price?> = _revenuePrice.asStateFlow()

    private val _categories = MutableStateFlow<List<ProductFormDataItem.CategoryItem>>(emptyList())
    val categories: StateFlow<List<ProductFormDataItem.CategoryItem>> = _categories.asStateFlow()

    private val _brands = MutableStateFlow<List<ProductFormDataItem.BrandItem>>(emptyList())
    val brands: StateFlow<List<ProductFormDataItem.BrandItem>> = _brands.asStateFlow()


    /**
     * Only the lists, session id and limits are replaced. Current selections are left as they are,
     * even if a new list no longer contains them.
     */
    fun onInitialDataResponse(item: NewProductRemakeUploadInitialDataResponseModel.InitialDataItem){
        _categories.value = item.formData.categories
        _brands.value = item.formData.brands
        _sessionId.value = item.sessionId
        _titleMaxLength.value = item.formData.title.maxLength
        _descriptionMaxLength.value = item.formData.description.maxLength
    }



    fun updateSelectedCategory(category: ProductFormDataItem.CategoryItem?) {
        _selectedCategory.apply {
            val previous = value
            value = category
            // A different category invalidates the chosen size
            if (previous?.id != category?.id) {
                updateSelectedSize(null)
            }
        }
    }

    fun updateSelectedBrand(brand: ProductFormDataItem.BrandItem?) {
        _selectedBrand.value = brand
    }

    fun updateSelectedSize(size: ProductFormDataItem.SizeItem?) {
        _selectedSize.value = size
    }


    fun updateSelectedCondition(condition: ProductFormDataItem.ConditionItem?) {
        _selectedCondition.value = condition
    }

    fun updateSelectedColor(color: ProductFormDataItem.ColorItem?) {
        _selectedColor.value = color
    }

    /**
     * The chosen price and revenuePrice are stored separately. Neither one is computed from the
     * other here.
     */
    fun updateSelectedPrice(price: Price?) {
        _selectedPrice.value = price
    }

    fun updateRevenuePrice(price: Price?) {
        _revenuePrice.value = price
    }
}
