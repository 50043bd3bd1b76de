/*
 * Turns a new-product JSON response into a NewProductResponseDataModel, filling the model only
 * from keys that are present. initialize stores the JSON in the response field and runs
 * parseResponse. parseResponse reads uid and pid, then hands uiData and productData to the section
 * parsers. Those parsers descend through nested helpers, each building a fresh model object and
 * returning it to its caller. A JSONException anywhere stops the walk. initialize catches it, logs
 * it and returns whatever dataModel holds at that point.
 */
package com.fenradex.model.newProduct

import com.fenradex.library.logger.FenradexLogger
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the current input JSON and the output model as mutable fields. Nested parts are built in
 * locals and attached only when their helper returns. Inside the private helpers, the names
 * response and dataModel are the parameter and local, which shadow these two fields.
 */
class NewProductResponseDataParser {

    /**
     * Input read by parseResponse; initialize replaces it on each call. Before any call it is an
     * empty object, so a direct parseResponse call sets nothing.
     */
    var response: JSONObject = JSONObject()
    /**
     * Output model, created once per parser instance and never reset. If initialize is called
     * again on the same instance, keys missing from the new JSON leave the earlier values in
     * place.
     */
    var dataModel: NewProductResponseDataModel = NewProductResponseDataModel()

    /**
     * Keeps array order, turning each element into a root category through parseRootCategoryItem.
     * An element that is not a JSON object makes getJSONObject throw, and the whole parse stops.
     */
    private fun parseCategories(categories: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem> {
        val categoryItems: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem> = arrayListOf()
        for (i in 0 until categories.length()) {
            val categoryObject = categories.getJSONObject(i)
            categoryItems.add(parseRootCategoryItem(categoryObject))
        }
        return categoryItems
    }

    /**
     * Middle level of the category tree: root category, then group, then category, then
     * subcategory. The catGroupId key fills id.
     */
    private fun parseCategoryGroupItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem {
        val dataModel = NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem()
        if (response.has("catGroupId")) {
            dataModel.id = response.getString("catGroupId")
        }
        if (response.has("title")) {
            dataModel.title = response.getString("title")
        }
        if (response.has("iconUrl")) {
            dataModel.iconUrl = response.getString("iconUrl")
        }
        if (response.has("opens")) {
            // Only the three exact upper-case strings are mapped. Any other value, such as
            // "categories", leaves opens at the model's default and raises no error.
            when (response.getString("opens")) {
                "CATEGORIES" -> {
                    dataModel.opens = NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.CATEGORIES
                }
                "CAT_LIST" -> {
                    dataModel.opens = NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.CAT_LIST
                }
                "SUB_CAT_LIST" -> {
                    dataModel.opens = NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.SUB_CAT_LIST
                }
            }
        }
        // Each entry is parsed by parseCategoryItem and appended in order to the new group's
        // catList.
        if (response.has("catList")) {
            val categoryItemsArray = response.getJSONArray("catList")
            for (i in 0 until categoryItemsArray.length()) {
                val categoryItemObject = categoryItemsArray.getJSONObject(i)
                val item: NewProductResponseDataModel.UIData.OptionsSection.CategoryItem =
                    parseCategoryItem(categoryItemObject)
                dataModel.catList.add(item)
            }
        }
        return dataModel
    }

    /**
     * The catId key fills id, unlike root categories, which use id. Subcategories are appended to
     * this item's own subCatList.
     */
    private fun parseCategoryItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.CategoryItem {
        val dataModel = NewProductResponseDataModel.UIData.OptionsSection.CategoryItem()
        if (response.has("catId")) {
            dataModel.id = response.getString("catId")
        }
        if (response.has("title")) {
            dataModel.title = response.getString("title")
        }
        if (response.has("icon")) {
            dataModel.icon = response.getString("icon")
        }
        if (response.has("rootCatId")) {
            dataModel.rootCatId = response.getString("rootCatId")
        }
        if (response.has("rootCatName")) {
            dataModel.rootCatName = response.getString("rootCatName")
        }
        // The isNull check lets a JSON null subCatList count as "no subcategories". Without it,
        // getJSONArray would throw on the null, and the parse would stop.
        if (response.has("subCatList") && !response.isNull("subCatList")) {
            val subCategoryItemsArray = response.getJSONArray("subCatList")
            for (i in 0 until subCategoryItemsArray.length()) {
                val subCategoryItemObject = subCategoryItemsArray.getJSONObject(i)
                val item: NewProductResponseDataModel.UIData.OptionsSection.SubCatItem =
                    parseSubCategoryItem(subCategoryItemObject)
                dataModel.subCatList.add(item)
            }
        }
        return dataModel
    }

    /**
     * Builds one ColorItem per array element, even when the element has none of id, name or hex.
     * So an input of [{}] still yields one empty ColorItem.
     */
    private fun parseColors(optionsArray: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem> {
        val colorItems: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem> =
            arrayListOf()
        for (i in 0 until optionsArray.length()) {
            val colorItem = NewProductResponseDataModel.UIData.OptionsSection.ColorItem()
            val optionObject = optionsArray.getJSONObject(i)
            if (optionObject.has("id")) {
                colorItem.id = optionObject.getString("id")
            }
            if (optionObject.has("name")) {
                colorItem.name = optionObject.getString("name")
            }
            if (optionObject.has("hex")) {
                colorItem.hex = optionObject.getString("hex")
            }
            colorItems.add(colorItem)
        }
        return colorItems
    }

    /**
     * Copies only the two placeholder strings. A missing key leaves the model's default value.
     */
    private fun parseDescriptionSection(response: JSONObject): NewProductResponseDataModel.UIData.DescriptionSection {
        val dataModel = NewProductResponseDataModel.UIData.DescriptionSection()
        if (response.has("titlePlaceholderText")) {
            dataModel.titlePlaceholderText = response.getString("titlePlaceholderText")
        }
        if (response.has("descriptionPlaceholderText")) {
            dataModel.descriptionPlaceholderText = response.getString("descriptionPlaceholderText")
        }
        return dataModel
    }

    /**
     * The JSON key icon fills iconURL.
     */
    private fun parseInformationSection(response: JSONObject): NewProductResponseDataModel.UIData.InformationSection {
        val dataModel = NewProductResponseDataModel.UIData.InformationSection()
        if (response.has("visible")) {
            // The visible flag is kept as the string read from JSON, not turned into a boolean.
            dataModel.isVisible = response.getString("visible")
        }
        if (response.has("icon")) {
            dataModel.iconURL = response.getString("icon")
        }
        if (response.has("text")) {
            dataModel.text = response.getString("text")
        }
        return dataModel
    }

    /**
     * Shared by brands, popularBrands and conditions, which all use the same id/name/desc shape.
     * Every element yields one Option, whichever keys it has.
     */
    private fun parseOptions(optionsArray: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option> {
        val options: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option> =
            arrayListOf()
        for (i in 0 until optionsArray.length()) {
            val optionModel = NewProductResponseDataModel.UIData.OptionsSection.Option()
            val optionObject = optionsArray.getJSONObject(i)
            if (optionObject.has("id")) {
                optionModel.id = optionObject.getString("id")
            }
            if (optionObject.has("name")) {
                optionModel.name = optionObject.getString("name")
            }
            if (optionObject.has("desc")) {
                optionModel.desc = optionObject.getString("desc")
            }
            options.add(optionModel)
        }
        return options
    }

    /**
     * Each option list is assigned only when its key exists. An absent key leaves that list at the
     * model's default instead of an empty parsed list.
     */
    private fun parseOptionsSection(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection {
        val dataModel = NewProductResponseDataModel.UIData.OptionsSection()
        if (response.has("categories")) {
            val rootCategoriesArray = response.getJSONArray("categories")
            // ArrayList(...) copies the helper's returned list into a new ArrayList instance
            // before assigning it.
            dataModel.categories = ArrayList(parseCategories(rootCategoriesArray))
        }
        if (response.has("brands")) {
            val brandItemsArray = response.getJSONArray("brands")
            dataModel.brands = ArrayList(parseOptions(brandItemsArray))
        }
        if (response.has("popularBrands")) {
            val popularBrandItemsArray = response.getJSONArray("popularBrands")
            dataModel.popularBrands = ArrayList(parseOptions(popularBrandItemsArray))
        }
        if (response.has("sizes")) {
            val sizesArray = response.getJSONArray("sizes")
            dataModel.sizes = ArrayList(parseSizes(sizesArray))
        }
        // The JSON key is spelled condutions and fills the conditions field. Renaming either side
        // means updating this lookup to match.
        if (response.has("condutions")) {
            val conductionsArray = response.getJSONArray("condutions")
            dataModel.conditions = ArrayList(parseOptions(conductionsArray))
        }
        if (response.has("colors")) {
            val colorsArray = response.getJSONArray("colors")
            dataModel.colors = ArrayList(parseColors(colorsArray))
        }
        return dataModel
    }

    /**
     * Used for both selling and retail price entries, so one set of keys covers both.
     */
    private fun parsePriceSectionItem(response: JSONObject): NewProductResponseDataModel.UIData.PricingSection.PriceSectionItem {
        val dataModel = NewProductResponseDataModel.UIData.PricingSection.PriceSectionItem()
        if (response.has("title")) {
            dataModel.title = response.getString("title")
        }
        if (response.has("inputPlaceholderText")) {
            dataModel.inputPlaceholderText = response.getString("inputPlaceholderText")
        }
        // The snake_case key is read after the camelCase one. If both are present,
        // inputPlaceholder_text wins.
        if (response.has("inputPlaceholder_text")) {
            dataModel.inputPlaceholderText = response.getString("inputPlaceholder_text")
        }
        if (response.has("tipMessageText")) {
            dataModel.tipMessageText = response.getString("tipMessageText")
        }
        return dataModel
    }

    /**
     * A price entry missing from the JSON leaves that field at the model default, not an empty
     * PriceSectionItem.
     */
    private fun parsePricingSection(response: JSONObject): NewProductResponseDataModel.UIData.PricingSection {
        val dataModel = NewProductResponseDataModel.UIData.PricingSection()
        if (response.has("sellingPrice")) {
            val sellingPriceObject = response.getJSONObject("sellingPrice")
            dataModel.sellingPrice = parsePriceSectionItem(sellingPriceObject)
        }
        if (response.has("retailPrice")) {
            val retailPriceObject = response.getJSONObject("retailPrice")
            dataModel.retailPrice = parsePriceSectionItem(retailPriceObject)
        }
        return dataModel
    }

    /**
     * Copies the product's saved values one key at a time, mostly strings. The key names here use
     * snake_case, unlike the UI sections.
     */
    private fun parseProductData(response: JSONObject): NewProductResponseDataModel.ProductData {
        val dataModel = NewProductResponseDataModel.ProductData()
        if (response.has("title")) {
            dataModel.title = response.getString("title")
        }
        if (response.has("desc")) {
            dataModel.desc = response.getString("desc")
        }
        if (response.has("brand")) {
            dataModel.brand = response.getString("brand")
        }
        if (response.has("brand_name")) {
            dataModel.brand_name = response.getString("brand_name")
        }
        if (response.has("root_cat")) {
            dataModel.root_cat = response.getString("root_cat")
        }
        if (response.has("main_cat")) {
            dataModel.main_cat = response.getString("main_cat")
        }
        if (response.has("main_cat_name")) {
            dataModel.main_cat_name = response.getString("main_cat_name")
        }
        if (response.has("sub_cat")) {
            dataModel.sub_cat = response.getString("sub_cat")
        }
        if (response.has("sub_cat_name")) {
            dataModel.sub_cat_name = response.getString("sub_cat_name")
        }
        if (response.has("color_1")) {
            dataModel.color_1 = response.getString("color_1")
        }
        if (response.has("color_1_name")) {
            dataModel.color_1_name = response.getString("color_1_name")

        }
        if (response.has("size")) {
            dataModel.size = response.getString("size")

        }
        if (response.has("size_name")) {
            dataModel.size_name = response.getString("size_name")

        }
        if (response.has("condution_status")) {
            dataModel.condution_status = response.getString("condution_status")
        }
        if (response.has("condution_status_name")) {
            dataModel.condution_status_name = response.getString("condution_status_name")
        }
        if (response.has("price")) {
            dataModel.price = response.getString("price")
        }
        if (response.has("retail_price")) {
            dataModel.retail_price = response.getString("retail_price")
        }
        if (response.has("shipping_option")) {
            dataModel.shipping_option = response.getString("shipping_option")
        }
        // Read with getBoolean, unlike the subcategory flags, which are read as strings and
        // compared with "1".
        if (response.has("isSwapable")) {
            dataModel.isSwapable = response.getBoolean("isSwapable")
        }
        // Images are appended in array order. Each image keeps only the imageId and imageLink that
        // are present.
        if (response.has("images")) {
            val imagesArray = response.getJSONArray("images")
            for (i in 0 until imagesArray.length()) {
                val imageItemModel = NewProductResponseDataModel.ProductData.ImageItem()
                val imageItemObject = imagesArray.getJSONObject(i)
                if (imageItemObject.has("imageId")) {
                    imageItemModel.imageId = imageItemObject.getString("imageId")
                }
                if (imageItemObject.has("imageLink")) {
                    imageItemModel.imageLink = imageItemObject.getString("imageLink")
                }
                dataModel.images.add(imageItemModel)
            }
        }
        return dataModel
    }

    /**
     * Top level of the category tree. Its groups come from the categoryExplorerItems key and are
     * stored in categoryGroupItems.
     */
    private fun parseRootCategoryItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem {
        val dataModel = NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem()
        if (response.has("id")) {
            dataModel.id = response.getString("id")
        }
        if (response.has("title")) {
            dataModel.title = response.getString("title")
        }
        if (response.has("iconUrl")) {
            dataModel.iconUrl = response.getString("iconUrl")
        }
        if (response.has("categoryExplorerItems")) {
            val categoryGroupItemsArray = response.getJSONArray("categoryExplorerItems")
            for (i in 0 until categoryGroupItemsArray.length()) {
                val categoryGroupItemObject = categoryGroupItemsArray.getJSONObject(i)
                val item: NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem =
                    parseCategoryGroupItem(categoryGroupItemObject)
                dataModel.categoryGroupItems.add(item)
            }
        }
        return dataModel
    }

    /**
     * Precondition: the group object must contain an items array, or getJSONArray throws.
     * parseSizes checks this before calling.
     */
    private fun parseSizeItems(sizeGroupObject: JSONObject): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem> {
        val sizeItemsArray = sizeGroupObject.getJSONArray("items")
        val sizeItems: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem> =
            arrayListOf()
        for (i in 0 until sizeItemsArray.length()) {
            val sizeObject = sizeItemsArray.getJSONObject(i)
            val item = NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem()
            // Copies the parent group's typeId into every size so each size can name its group.
            // For example, typeId "7" with items [{id:"a"},{id:"b"}] gives two SizeItems, both
            // with groupId "7".
            if (sizeGroupObject.has("typeId")) {
                item.groupId = sizeGroupObject.getString("typeId")
            }
            if (sizeObject.has("id")) {
                item.id = sizeObject.getString("id")
            }
            if (sizeObject.has("name")) {
                item.name = sizeObject.getString("name")
            }
            sizeItems.add(item)
        }
        return sizeItems
    }

    /**
     * The group's typeId and typeName become its id and name.
     */
    private fun parseSizes(sizesArray: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup> {
        val sizeGroupItems: ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup> =
            arrayListOf()
        for (i in 0 until sizesArray.length()) {
            val sizeGroupItem = NewProductResponseDataModel.UIData.OptionsSection.SizeGroup()
            val sizeGroupObject = sizesArray.getJSONObject(i)
            if (sizeGroupObject.has("typeId")) {
                sizeGroupItem.id = sizeGroupObject.getString("typeId")
            }
            if (sizeGroupObject.has("typeName")) {
                sizeGroupItem.name = sizeGroupObject.getString("typeName")
            }
            // When the items key is missing, the group is still added, with its sizes left at the
            // model default.
            if (sizeGroupObject.has("items")) {
                sizeGroupItem.sizes = ArrayList(parseSizeItems(sizeGroupObject))
            }
            sizeGroupItems.add(sizeGroupItem)
        }
        return sizeGroupItems
    }

    /**
     * The JSON key subCatId fills id. The three required flags come from string values.
     */
    private fun parseSubCategoryItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.SubCatItem {
        val dataModel = NewProductResponseDataModel.UIData.OptionsSection.SubCatItem()

        if (response.has("subCatId")) {
            dataModel.id = response.getString("subCatId")
        }
        if (response.has("title")) {
            dataModel.title = response.getString("title")
        }
        if (response.has("rootCatId")) {
            dataModel.rootCatId = response.getString("rootCatId")
        }
        if (response.has("colorRequired")) {
            // Only the exact string "1" sets a flag to true. Values such as "0", "true" or "yes"
            // all give false. The same rule applies to sizeRequired and brandRequired below.
            dataModel.colorRequired = (response.getString("colorRequired") == "1")
        }
        if (response.has("sizeRequired")) {
            dataModel.sizeRequired = (response.getString("sizeRequired") == "1")
        }
        if (response.has("brandRequired")) {
            dataModel.brandRequired = (response.getString("brandRequired") == "1")
        }
        if (response.has("sizeTypeId")) {
            dataModel.sizeTypeId = response.getString("sizeTypeId")
        }
        return dataModel
    }

    /**
     * Copies the button text, sub-message and buttonAction string as they are.
     */
    private fun parseSubmitSection(response: JSONObject): NewProductResponseDataModel.UIData.SubmitSection {
        val dataModel = NewProductResponseDataModel.UIData.SubmitSection()
        if (response.has("buttonText")) {
            dataModel.buttonText = response.getString("buttonText")
        }
        if (response.has("subMessageText")) {
            dataModel.subMessageText = response.getString("subMessageText")

        }
        if (response.has("buttonAction")) {
            dataModel.buttonAction = response.getString("buttonAction")
        }
        return dataModel
    }

    /**
     * uploadTips stays at the model default unless the uploadTips key exists.
     */
    private fun parseUploadSection(response: JSONObject): NewProductResponseDataModel.UIData.UploadSection {
        val dataModel = NewProductResponseDataModel.UIData.UploadSection()

        if (response.has("uploadButtonText")) {
            dataModel.uploadButtonText = response.getString("uploadButtonText")
        }
        if (response.has("uploadTipsButtonText")) {
            dataModel.uploadTipsButtonText = response.getString("uploadTipsButtonText")
        }
        if (response.has("uploadTips")) {
            val uploadTipsObject = response.getJSONObject("uploadTips")
            // A new UploadTips is assigned before its fields are set, so the safe-call writes
            // below reach this object.
            dataModel.uploadTips = NewProductResponseDataModel.UIData.UploadSection.UploadTips()
            if (uploadTipsObject.has("title")) {
                dataModel.uploadTips?.title = uploadTipsObject.getString("title")
            }
            if (uploadTipsObject.has("submitButtonText")) {
                dataModel.uploadTips?.submitButtonText =
                    uploadTipsObject.getString("submitButtonText")
            }
            if (uploadTipsObject.has("slides")) {
                // A fresh slides list is created before appending, so the slides come only from
                // this response, in array order.
                dataModel.uploadTips?.slides = arrayListOf()
                val slidesArray = uploadTipsObject.getJSONArray("slides")
                for (i in 0 until slidesArray.length()) {
                    val slideModel = NewProductResponseDataModel.UIData.UploadSection.UploadTips.SlideItem()
                    val slideJSONObject = slidesArray.getJSONObject(i)
                    if (slideJSONObject.has("title")) {
                        slideModel.title = slideJSONObject.getString("title")
                    }
                    if (slideJSONObject.has("desc")) {
                        slideModel.desc = slideJSONObject.getString("desc")
                    }
                    if (slideJSONObject.has("image")) {
                        slideModel.image = slideJSONObject.getString("image")
                    }
                    dataModel.uploadTips?.slides?.add(slideModel)
                }
            }
        }
        return dataModel
    }

    /**
     * Entry point. It replaces the response field, parses it, and always returns the same
     * dataModel instance. On a JSONException, fields already assigned before the failure stay set.
     * Because uiData is parsed before productData, a bad element anywhere in uiData leaves both
     * uiData and productData unset.
     */
    fun initialize(response: JSONObject): NewProductResponseDataModel {
        try {
            this.response = response
            parseResponse()
        } catch (e: JSONException) {
            FenradexLogger.capture(e, mapOf("causedJson" to response), emptyMap())
        }
        return dataModel
    }

    /**
     * Parses the response field into the dataModel field, in the order uid, pid, uiData,
     * productData. Called directly, it does not catch JSONException. A key present with a
     * non-object value, for example uiData set to a string, makes getJSONObject throw.
     */
    fun parseResponse() {
        if (response.has("uid")) {
            dataModel.uid = response.getString("uid")
        }
        if (response.has("pid")) {
            dataModel.pid = response.getString("pid")
        }
        if (response.has("uiData")) {
            // uiData is replaced as a whole only after parseUIData finishes, so a failure inside
            // it never leaves a half-built UIData on dataModel.
            dataModel.uiData = parseUIData(response.getJSONObject("uiData"))
        }
        if (response.has("productData")) {
            dataModel.productData = parseProductData(response.getJSONObject("productData"))
        }
    }

    /**
     * Returns a new UIData and touches neither class field, so it can also be called on its own
     * for a uiData object.
     */
    fun parseUIData(response: JSONObject): NewProductResponseDataModel.UIData {
        val dataModel = NewProductResponseDataModel.UIData()

        if (response.has("uploadSection")) {
            val uploadSectionObject = response.getJSONObject("uploadSection")
            dataModel.uploadSection = parseUploadSection(uploadSectionObject)
        }
        // Section keys mix naming styles: description_section and submit_section use snake_case,
        // while the others use camelCase. Lookups must match the JSON exactly.
        if (response.has("description_section")) {
            val descriptionSectionObject = response.getJSONObject("description_section")
            dataModel.descriptionSection = parseDescriptionSection(descriptionSectionObject)
        }
        if (response.has("optionsSection")) {
            val optionsSectionObject = response.getJSONObject("optionsSection")
            dataModel.optionsSection = parseOptionsSection(optionsSectionObject)
        }
        if (response.has("pricingSection")) {
            val pricingSectionObject = response.getJSONObject("pricingSection")
            dataModel.pricingSection = parsePricingSection(pricingSectionObject)
        }
        if (response.has("informationSection")) {
            val informationSectionObject = response.getJSONObject("informationSection")
            dataModel.informationSection = parseInformationSection(informationSectionObject)
        }
        if (response.has("submit_section")) {
            val submitSectionObject = response.getJSONObject("submit_section")
            dataModel.submitSection = parseSubmitSection(submitSectionObject)
        }
        // defaultSwapStatus is kept as a string, even though productData's isSwapable is read as a
        // boolean.
        if (response.has("defaultSwapStatus")) {
            dataModel.defaultSwapStatus = response.getString("defaultSwapStatus")
        }
        return dataModel
    }
}
