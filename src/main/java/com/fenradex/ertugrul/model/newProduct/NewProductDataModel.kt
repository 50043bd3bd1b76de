/*
 * A mutable holder for one product form being created or edited: its images and cover image id,
 * text and price fields, swap flag, and the category, brand, condition, colour and size choices
 * taken from the options section of the UI data. Every field starts null except images (empty),
 * imageLimit and type (NEW_PRODUCT).
 */
package com.fenradex.ertugrul.model.newProduct

class NewProductDataModel {
    var coverImageId: String? = null
    var images: ArrayList<NewProductImageItemModel> = arrayListOf()
    /**
     * A fixed value of 20 on each instance; this class does not compare images against it.
     */
    val imageLimit = 20
    var pid: String? = null
    var uiData: NewProductResponseDataModel.UIData? = null
    var responseModel: NewProductResponseDataModel? = null

    var title: String? = null
    var desc: String? = null
    var price: String? = null
    var priceRevenue: String? = null
    var isSwappable: Boolean? = null
    var retailPrice: String? = null
    /**
     * The four category levels, root, group, main and sub, are stored as separate fields.
     */
    var rootCat: NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem? = null
    var catGroup: NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem? = null
    var mainCat: NewProductResponseDataModel.UIData.OptionsSection.CategoryItem? = null
    var subCat: NewProductResponseDataModel.UIData.OptionsSection.SubCatItem? = null
    var brand: NewProductResponseDataModel.UIData.OptionsSection.Option? = null
    var conditionStatus: NewProductResponseDataModel.UIData.OptionsSection.Option? = null
    var color1: NewProductResponseDataModel.UIData.OptionsSection.ColorItem? = null
    var color2: NewProductResponseDataModel.UIData.OptionsSection.ColorItem? = null
    var size: NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem? = null

    var type: ProducTypes = ProducTypes.NEW_PRODUCT
    /**
     * Kept apart from pid.
     */
    var puid: String? = null

    enum class ProducTypes{
        NEW_PRODUCT,
        UPDATE_PRODUCT
    }

}
