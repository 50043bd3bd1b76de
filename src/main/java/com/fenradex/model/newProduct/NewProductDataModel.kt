/*
 * Holds the state of a product being created or edited: its text, prices, option items picked from
 * the response model, and its images. It has no logic of its own, so other code fills and reads
 * these fields.
 */
package com.fenradex.model.newProduct

class NewProductDataModel{
    enum class ProducTypes{
        NEW_PRODUCT,
        UPDATE_PRODUCT
    }
    /**
     * Starts as NEW_PRODUCT until a caller changes it.
     */
    var type: ProducTypes = ProducTypes.NEW_PRODUCT
    /**
     * Fixed at 20 and read-only, but nothing in this class checks the size of images against it.
     */
    val imageLimit = 20
    var title: String? = null
    var desc: String? = null
    /**
     * Prices are kept as strings, so no parsing or validation happens here.
     */
    var price: String? = null
    var retailPrice: String? = null
    var priceRevenue: String? = null
    var brand: NewProductResponseDataModel.UIData.OptionsSection.Option? = null
    var conditionStatus: NewProductResponseDataModel.UIData.OptionsSection.Option? = null
    var size: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? = null
    var isSwappable:Boolean? = null
    var rootCat: NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem? = null
    var catGroup: NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem? = null
    var mainCat: NewProductResponseDataModel.UIData.OptionsSection.CategoryItem? = null
    var subCat: NewProductResponseDataModel.UIData.OptionsSection.SubCatItem? = null
    var color1: NewProductResponseDataModel.UIData.OptionsSection.ColorItem? = null
    var color2: NewProductResponseDataModel.UIData.OptionsSection.ColorItem? = null
    var images: ArrayList<NewProductImageItemModel> = ArrayList<NewProductImageItemModel>()
    var responseModel: NewProductResponseDataModel? = null
    var pid: String? = null
    var puid: String? = null
    var coverImageId: String? = null
    var uiData: NewProductResponseDataModel.UIData? = null
}
