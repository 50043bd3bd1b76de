/*
 * Turns a new-product response JSON object into a NewProductResponseDataModel tree. initialize
 * stores the object in response and calls parseResponse. parseResponse fills the top-level fields
 * and hands uiData and productData to parseUIData and parseProductData, which go down through
 * private helpers, one per nested section or list. Each helper builds a fresh model object and
 * copies only the keys that are present. The parser keeps response and dataModel as mutable state,
 * so a second initialize call on the same parser writes into the model it already returned, and
 * keys missing from the new input keep their earlier values.
 */
package com.fenradex.ertugrul.model.newProduct

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewProductResponseDataParser {
    /**
     * Holds the object that parseResponse reads. It starts as an empty JSONObject, so calling
     * parseResponse before initialize matches no key and changes nothing.
     */
    var response: JSONObject = JSONObject()
    /**
     * One instance for the parser's whole lifetime. initialize returns this same object every time
     * rather than a new model per call.
     */
    var dataModel: NewProductResponseDataModel = NewProductResponseDataModel()

    /**
     * Returns dataModel even when parsing fails part way. In that case it holds every field
     * assigned before the failing key and defaults for the rest.
     */
    fun initialize(response: JSONObject?): NewProductResponseDataModel {
        try {
            // A null argument makes !! throw a NullPointerException. The catch block below only
            // handles JSONException, so that exception reaches the caller instead of producing a
            // returned model.
            this.response = response!!
            parseResponse()
        } catch (e: JSONException) {
            // The JSONException is printed and not rethrown, so callers cannot tell a complete
            // model from a partial one.
            e.printStackTrace()
        }
        return dataModel
    }

    /**
     * Public and callable directly after assigning response. Keys are read in order uid, pid,
     * uiData, productData, so a type mismatch inside uiData stops parsing before productData is
     * touched.
     */
    @Throws(JSONException::class)
    fun parseResponse() {
        if (response.has("uid")) {
            dataModel.uid = response.getString("uid")
        }
        if (response.has("pid")) {
            dataModel.pid = response.getString("pid")
        }
        if (response.has("uiData")) {
            dataModel.uiData = parseUIData(response.getJSONObject("uiData"))
        }
        if (response.has("productData")) {
            dataModel.productData = parseProductData(response.getJSONObject("productData"))
        }
    }

    /**
     * Builds a ProductData from the product's stored values. Every field except isSwapable is read
     * with getString, and each one is set only when its key exists in the object.
     */
    @Throws(JSONException::class)
    private fun parseProductData(response: JSONObject): NewProductResponseDataModel.ProductData {
        val productData = NewProductResponseDataModel.ProductData()
        if (response.has("title")) {
            productData.title = response.getString("title")
        }
        if (response.has("desc")) {
            productData.desc = response.getString("desc")
        }
        if (response.has("brand")) {
            productData.brand = response.getString("brand")
        }
        if (response.has("brand_name")) {
            productData.brand_name = response.getString("brand_name")
        }
        if (response.has("root_cat")) {
            productData.root_cat = response.getString("root_cat")
        }
        if (response.has("main_cat")) {
            productData.main_cat = response.getString("main_cat")
        }
        if (response.has("main_cat_name")) {
            productData.main_cat_name = response.getString("main_cat_name")
        }
        if (response.has("sub_cat")) {
            productData.sub_cat = response.getString("sub_cat")
        }
        if (response.has("sub_cat_name")) {
            productData.sub_cat_name = response.getString("sub_cat_name")
        }
        if (response.has("color_1")) {
            productData.color_1 = response.getString("color_1")
        }
        if (response.has("color_1_name")) {
            productData.color_1_name = response.getString("color_1_name")
        }
        if (response.has("size")) {
            productData.size = response.getString("size")
        }
        if (response.has("size_name")) {
            productData.size_name = response.getString("size_name")
        }
        if (response.has("condution_status")) {
            productData.condution_status = response.getString("condution_status")
        }
        if (response.has("condution_status_name")) {
            productData.condution_status_name = response.getString("condution_status_name")
        }
        if (response.has("price")) {
            productData.price = response.getString("price")
        }
        if (response.has("retail_price")) {
            productData.retail_price = response.getString("retail_price")
        }
        if (response.has("shipping_option")) {
            productData.shipping_option = response.getString("shipping_option")
        }
        // Only this flag is read with getBoolean, so its value must convert to a boolean or a
        // JSONException ends the whole parse.
        if (response.has("isSwapable")) {
            productData.setSwapable(response.getBoolean("isSwapable"))
        }
        // Images are appended in array order to the list the new ProductData already holds. An
        // entry missing imageId or imageLink is still added, with that field left at its default.
        if (response.has("images")) {
            val images = response.getJSONArray("images")
            for (i in 0 until images.length()) {
                val imageItem = NewProductResponseDataModel.ProductData.ImageItem()
                // getJSONObject throws if an array element is not an object, which aborts the
                // product parse at that index.
                val imageObject = images.getJSONObject(i)
                if (imageObject.has("imageId")) {
                    imageItem.imageId = imageObject.getString("imageId")
                }
                if (imageObject.has("imageLink")) {
                    imageItem.imageLink = imageObject.getString("imageLink")
                }
                productData.images.add(imageItem)
            }
        }
        return productData
    }

    /**
     * Public entry for the UI description. The section keys mix naming styles
     * ("description_section", "submit_section" versus "uploadSection" and the rest), so each
     * string must match the server's key exactly.
     */
    @Throws(JSONException::class)
    fun parseUIData(response: JSONObject): NewProductResponseDataModel.UIData {
        val uiData = NewProductResponseDataModel.UIData()
        if (response.has("uploadSection")) {
            uiData.uploadSection = parseUploadSection(response.getJSONObject("uploadSection"))
        }
        if (response.has("description_section")) {
            uiData.descriptionSection =
                parseDescriptionSection(response.getJSONObject("description_section"))
        }
        if (response.has("optionsSection")) {
            uiData.optionsSection =
                parseOptionsSection(response.getJSONObject("optionsSection"))
        }
        if (response.has("pricingSection")) {
            uiData.pricingSection =
                parsePricingSection(response.getJSONObject("pricingSection"))
        }
        if (response.has("informationSection")) {
            uiData.informationSection =
                parseInformationSection(response.getJSONObject("informationSection"))
        }
        if (response.has("submit_section")) {
            uiData.submitSection =
                parseSubmitSection(response.getJSONObject("submit_section"))
        }
        // Kept as the raw string. No mapping to a boolean or enum happens here.
        if (response.has("defaultSwapStatus")) {
            uiData.defaultSwapStatus = response.getString("defaultSwapStatus")
        }
        return uiData
    }

    /**
     * Copies the submit button's text, sub-message and action string as given. The action string
     * is not interpreted here.
     */
    @Throws(JSONException::class)
    private fun parseSubmitSection(response: JSONObject): NewProductResponseDataModel.UIData.SubmitSection {
        val submitSection = NewProductResponseDataModel.UIData.SubmitSection()
        if (response.has("buttonText")) {
            submitSection.buttonText = response.getString("buttonText")
        }
        if (response.has("subMessageText")) {
            submitSection.subMessageText = response.getString("subMessageText")
        }
        if (response.has("buttonAction")) {
            submitSection.buttonAction = response.getString("buttonAction")
        }
        return submitSection
    }

    /**
     * Builds the information banner. text and icon are copied directly, while visibility is
     * derived from a string comparison.
     */
    @Throws(JSONException::class)
    private fun parseInformationSection(response: JSONObject): NewProductResponseDataModel.UIData.InformationSection {
        val informationSection = NewProductResponseDataModel.UIData.InformationSection()
        if (response.has("text")) {
            informationSection.text = response.getString("text")
        }
        if (response.has("icon")) {
            informationSection.icon = response.getString("icon")
        }
        if (response.has("icon")) {
            informationSection.icon = response.getString("icon")
        }
        // isVisible becomes true only when the string equals exactly "true". "True", "1" or "yes"
        // all give false, and a missing key leaves the model's default.
        if (response.has("visible")) {
            informationSection.isVisible =
                response.getString("visible") == "true"
        }
        return informationSection
    }

    /**
     * Both price inputs share the same item shape, so each is parsed by parsePriceSectionItem. A
     * missing key leaves that item at the model's default.
     */
    @Throws(JSONException::class)
    private fun parsePricingSection(response: JSONObject): NewProductResponseDataModel.UIData.PricingSection {
        val pricingSection = NewProductResponseDataModel.UIData.PricingSection()
        if (response.has("sellingPrice")) {
            pricingSection.sellingPrice =
                parsePriceSectionItem(response.getJSONObject("sellingPrice"))
        }
        if (response.has("retailPrice")) {
            pricingSection.retailPrice =
                parsePriceSectionItem(response.getJSONObject("retailPrice"))
        }
        return pricingSection
    }

    /**
     * Reads one price input's title, placeholder and tip text. The placeholder is accepted under
     * two key spellings.
     */
    @Throws(JSONException::class)
    private fun parsePriceSectionItem(response: JSONObject): NewProductResponseDataModel.UIData.PricingSection.PriceSectionItem {
        val priceSectionItem =
            NewProductResponseDataModel.UIData.PricingSection.PriceSectionItem()
        if (response.has("title")) {
            priceSectionItem.title = response.getString("title")
        }
        if (response.has("inputPlaceholderText")) {
            priceSectionItem.inputPlaceholderText = response.getString("inputPlaceholderText")
        }
        // This is checked after the camelCase key, so it wins when both exist. For example,
        // {"inputPlaceholderText":"A","inputPlaceholder_text":"B"} leaves inputPlaceholderText as
        // "B".
        if (response.has("inputPlaceholder_text")) {
            priceSectionItem.inputPlaceholderText = response.getString("inputPlaceholder_text")
        }
        if (response.has("tipMessageText")) {
            priceSectionItem.tipMessageText = response.getString("tipMessageText")
        }
        return priceSectionItem
    }

    /**
     * Fills the option lists the form offers. Categories, sizes and colors each need their own
     * parser, while brands, popularBrands and conditions share the generic id/name/desc parser.
     */
    @Throws(JSONException::class)
    private fun parseOptionsSection(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection {
        val optionsSection = NewProductResponseDataModel.UIData.OptionsSection()
        if (response.has("categories")) {
            val categoriesArray = response.getJSONArray("categories")
            optionsSection.categories = parseCategories(categoriesArray)
        }
        if (response.has("brands")) {
            val brands = response.getJSONArray("brands")
            optionsSection.brands = parseOptions(brands)
        }
        if (response.has("popularBrands")) {
            val popularBrands =
                response.getJSONArray("popularBrands")
            optionsSection.popularBrands = parseOptions(popularBrands)
        }
        if (response.has("sizes")) {
            val sizes = response.getJSONArray("sizes")
            optionsSection.sizes = parseSizes(sizes)
        }
        // The JSON key read is "condutions" and its result is stored in the model's conditions
        // field.
        if (response.has("condutions")) {
            val conditions =
                response.getJSONArray("condutions")
            optionsSection.conditions = parseOptions(conditions)
        }
        if (response.has("colors")) {
            val colors = response.getJSONArray("colors")
            optionsSection.colors = parseColors(colors)
        }
        return optionsSection
    }

    /**
     * One ColorItem per array element, in order. id, name and hex are copied as strings with no
     * validation of the hex format.
     */
    @Throws(JSONException::class)
    private fun parseColors(optionsArray: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem> {
        val colors = ArrayList<NewProductResponseDataModel.UIData.OptionsSection.ColorItem>()
        for (i in 0 until optionsArray.length()) {
            val colorItem = NewProductResponseDataModel.UIData.OptionsSection.ColorItem()
            val colorObject = optionsArray.getJSONObject(i)
            if (colorObject.has("id")) {
                colorItem.id = colorObject.getString("id")
            }
            if (colorObject.has("name")) {
                colorItem.name = colorObject.getString("name")
            }
            if (colorObject.has("hex")) {
                colorItem.hex = colorObject.getString("hex")
            }
            colors.add(colorItem)
        }
        return colors
    }

    /**
     * Builds size groups. The group's typeId and typeName become the SizeGroup's id and name.
     */
    @Throws(JSONException::class)
    private fun parseSizes(sizesArray: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup> {
        val sizes = ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup>()
        for (i in 0 until sizesArray.length()) {
            val sizeGroup = NewProductResponseDataModel.UIData.OptionsSection.SizeGroup()
            val sizeGroupObject = sizesArray.getJSONObject(i)
            if (sizeGroupObject.has("typeId")) {
                sizeGroup.id = sizeGroupObject.getString("typeId")
            }
            if (sizeGroupObject.has("typeName")) {
                sizeGroup.name = sizeGroupObject.getString("typeName")
            }
            if (sizeGroupObject.has("items")) {
                // The whole group object is passed rather than its items array, because
                // parseSizeItems also needs the group's typeId to tag each item.
                sizeGroup.sizes = parseSizeItems(sizeGroupObject)
            }
            sizes.add(sizeGroup)
        }
        return sizes
    }

    /**
     * Precondition: the object has an "items" key. getJSONArray throws otherwise, which the has
     * check in parseSizes prevents. Each item takes groupId from the group's typeId, so a group
     * with typeId "4" and two items yields two SizeItems with groupId "4".
     */
    @Throws(JSONException::class)
    private fun parseSizeItems(sizeGroupObject: JSONObject): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem> {
        val sizeItemsArray = sizeGroupObject.getJSONArray("items")
        val sizeItems =
            ArrayList<NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem>()
        for (j in 0 until sizeItemsArray.length()) {
            val sizeItemObject = sizeItemsArray.getJSONObject(j)
            val sizeItem = NewProductResponseDataModel.UIData.OptionsSection.SizeGroup.SizeItem()
            if (sizeGroupObject.has("typeId")) {
                sizeItem.groupId = sizeGroupObject.getString("typeId")
            }
            if (sizeItemObject.has("id")) {
                sizeItem.id = sizeItemObject.getString("id")
            }
            if (sizeItemObject.has("name")) {
                sizeItem.name = sizeItemObject.getString("name")
            }
            sizeItems.add(sizeItem)
        }
        return sizeItems
    }

    /**
     * Shared parser for brands, popular brands and conditions. Every element becomes an Option
     * even if it has none of id, name or desc.
     */
    @Throws(JSONException::class)
    private fun parseOptions(optionsArray: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option> {
        val options = ArrayList<NewProductResponseDataModel.UIData.OptionsSection.Option>()
        for (i in 0 until optionsArray.length()) {
            val option = NewProductResponseDataModel.UIData.OptionsSection.Option()
            val optionObject = optionsArray.getJSONObject(i)
            if (optionObject.has("id")) {
                option.id = optionObject.getString("id")
            }
            if (optionObject.has("name")) {
                option.name = optionObject.getString("name")
            }
            if (optionObject.has("desc")) {
                option.desc = optionObject.getString("desc")
            }
            options.add(option)
        }
        return options
    }

    /**
     * Entry to a four-level category tree: root categories, then category groups under
     * "categoryExplorerItems", then categories under "catList", then sub-categories under
     * "subCatList". Each level has its own parser.
     */
    @Throws(JSONException::class)
    private fun parseCategories(categories: JSONArray): ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem> {
        val categoriesArray = ArrayList<NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem>()
        for (i in 0 until categories.length()) {
            val categoryItemObject = categories.getJSONObject(i)
            val categoryItem = parseRootCategoryItem(categoryItemObject)
            categoriesArray.add(categoryItem)
        }
        return categoriesArray
    }

    /**
     * Copies the root category's id, title and iconUrl, then appends its parsed groups in array
     * order to the list the new item already holds.
     */
    @Throws(JSONException::class)
    private fun parseRootCategoryItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem {
        val categoryItem =
            NewProductResponseDataModel.UIData.OptionsSection.RootCategoryItem()
        if (response.has("id")) {
            categoryItem.id = response.getString("id")
        }
        if (response.has("title")) {
            categoryItem.title = response.getString("title")
        }
        if (response.has("iconUrl")) {
            categoryItem.iconUrl = response.getString("iconUrl")
        }
        if (response.has("categoryExplorerItems")) {
            val categoryGroupItems = response.getJSONArray("categoryExplorerItems")
            for (i in 0 until categoryGroupItems.length()) {
                val categoryGroupItemObject = categoryGroupItems.getJSONObject(i)
                val categoryGroupItem = parseCategoryGroupItem(categoryGroupItemObject)
                categoryItem.categoryGroupItems.add(categoryGroupItem)
            }
        }
        return categoryItem
    }

    /**
     * Note that the group's id comes from "catGroupId", not "id". Its categories are appended to
     * the item's existing catList.
     */
    @Throws(JSONException::class)
    private fun parseCategoryGroupItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem {
        val categoryGroupItem =
            NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem()
        if (response.has("catGroupId")) {
            categoryGroupItem.id = response.getString("catGroupId")
        }
        if (response.has("title")) {
            categoryGroupItem.title = response.getString("title")
        }
        if (response.has("iconUrl")) {
            categoryGroupItem.iconUrl = response.getString("iconUrl")
        }
        // Matching is exact and case-sensitive. A value other than CAT_LIST, SUB_CAT_LIST or
        // CATEGORIES (for example "cat_list") leaves opens at the model's default without an
        // error.
        if (response.has("opens")) {
            val opens = response.getString("opens")
            when (opens) {
                "CAT_LIST" -> categoryGroupItem.opens =
                    NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.CAT_LIST

                "SUB_CAT_LIST" -> categoryGroupItem.opens =
                    NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.SUB_CAT_LIST

                "CATEGORIES" -> categoryGroupItem.opens =
                    NewProductResponseDataModel.UIData.OptionsSection.CategoryGroupItem.CategoryOpenTypes.CATEGORIES
            }
        }
        if (response.has("catList")) {
            val catList = response.getJSONArray("catList")
            for (i in 0 until catList.length()) {
                val catListItemObject = catList.getJSONObject(i)
                val catListItem = parseCategoryItem(catListItemObject)
                categoryGroupItem.catList.add(catListItem)
            }
        }
        return categoryGroupItem
    }

    /**
     * The id comes from "catId". rootCatId and rootCatName are copied so each category carries its
     * parent root's identity.
     */
    @Throws(JSONException::class)
    private fun parseCategoryItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.CategoryItem {
        val categoryItem = NewProductResponseDataModel.UIData.OptionsSection.CategoryItem()
        if (response.has("catId")) {
            categoryItem.id = response.getString("catId")
        }
        if (response.has("title")) {
            categoryItem.title = response.getString("title")
        }
        if (response.has("icon")) {
            categoryItem.icon = response.getString("icon")
        }
        if (response.has("rootCatId")) {
            categoryItem.rootCatId = response.getString("rootCatId")
        }

        if (response.has("rootCatName")) {
            categoryItem.rootCatName = response.getString("rootCatName")
        }

        if (response.has("subCatList")) {
            // has is also true for a key whose value is JSON null. This check skips that case,
            // because getJSONArray on a null value would throw and abort the parse.
            if(!response.isNull("subCatList")) {
                val subCatList = response.getJSONArray("subCatList")
                for (i in 0 until subCatList.length()) {
                    val subCatListItemObject = subCatList.getJSONObject(i)
                    val subCatListItem = parseSubCategoryItem(subCatListItemObject)
                    categoryItem.subCatList.add(subCatListItem)
                }
            }
        }
        return categoryItem
    }

    /**
     * The sub-category's id comes from "subCatId". The three required-flags are derived from
     * strings rather than read as booleans.
     */
    @Throws(JSONException::class)
    private fun parseSubCategoryItem(response: JSONObject): NewProductResponseDataModel.UIData.OptionsSection.SubCatItem {
        val subCatItem = NewProductResponseDataModel.UIData.OptionsSection.SubCatItem()
        if (response.has("subCatId")) {
            subCatItem.id = response.getString("subCatId")
        }
        if (response.has("title")) {
            subCatItem.title = response.getString("title")
        }
        if (response.has("rootCatId")) {
            subCatItem.rootCatId = response.getString("rootCatId")
        }
        // Each flag is true only for the exact string "1". "0", "true" or any other value gives
        // false, and a missing key leaves the model's default.
        if (response.has("colorRequired")) {
            val colorRequiredStr = response.getString("colorRequired")
            subCatItem.isColorRequired = colorRequiredStr == "1"
        }
        if (response.has("sizeRequired")) {
            val sizeRequiredStr = response.getString("sizeRequired")
            subCatItem.isSizeRequired = sizeRequiredStr == "1"
        }
        if (response.has("brandRequired")) {
            val brandRequiredStr = response.getString("brandRequired")
            subCatItem.isBrandRequired = brandRequiredStr == "1"
        }
        // Kept as a string. It can be compared with a SizeGroup id from parseSizes, which stores
        // typeId the same way.
        if (response.has("sizeTypeId")) {
            subCatItem.sizeTypeId = response.getString("sizeTypeId")
        }

        return subCatItem
    }

    /**
     * Copies the placeholder texts for the title and description inputs. Absent keys keep the
     * model's defaults.
     */
    @Throws(JSONException::class)
    private fun parseDescriptionSection(response: JSONObject): NewProductResponseDataModel.UIData.DescriptionSection {
        val descriptionSection = NewProductResponseDataModel.UIData.DescriptionSection()
        if (response.has("titlePlaceholderText")) {
            descriptionSection.titlePlaceholderText = response.getString("titlePlaceholderText")
        }
        if (response.has("descriptionPlaceholderText")) {
            descriptionSection.descriptionPlaceholderText = response.getString("descriptionPlaceholderText")
        }
        return descriptionSection
    }

    /**
     * Builds the upload section. uploadTips and its slides are nullable in the model, hence the
     * safe-call chains below.
     */
    @Throws(JSONException::class)
    private fun parseUploadSection(response: JSONObject): NewProductResponseDataModel.UIData.UploadSection {
        val uploadSection = NewProductResponseDataModel.UIData.UploadSection()
        if (response.has("uploadButtonText")) {
            uploadSection.uploadButtonText = response.getString("uploadButtonText")
        }
        if (response.has("uploadTipsButtonText")) {
            uploadSection.uploadTipsButtonText =
                response.getString("uploadTipsButtonText")
        }
        if (response.has("uploadTips")) {
            val uploadTips = response.getJSONObject("uploadTips")
            // A new UploadTips is created only when the key exists. Otherwise uploadTips stays at
            // the model's default.
            uploadSection.uploadTips = NewProductResponseDataModel.UIData.UploadSection.UploadTips()
            if (uploadTips.has("title")) {
                uploadSection.uploadTips?.title = uploadTips.getString("title")
            }
            if (uploadTips.has("submitButtonText")) {
                uploadSection.uploadTips?.submitButtonText = uploadTips.getString("submitButtonText")
            }
            if (uploadTips.has("slides")) {
                // The list is replaced with an empty one before the loop. Without this, the ?.
                // append below would silently do nothing if slides started out null.
                uploadSection.uploadTips?.slides =
                    ArrayList<NewProductResponseDataModel.UIData.UploadSection.UploadTips.SlideItem>()
                val slides = uploadTips.getJSONArray("slides")
                for (i in 0 until slides.length()) {
                    val slideItem = NewProductResponseDataModel.UIData.UploadSection.UploadTips.SlideItem()
                    val slideObject = slides.getJSONObject(i)
                    if (slideObject.has("title")) {
                        slideItem.title = slideObject.getString("title")
                    }
                    if (slideObject.has("desc")) {
                        slideItem.desc = slideObject.getString("desc")
                    }
                    if (slideObject.has("image")) {
                        slideItem.image = slideObject.getString("image")
                    }
                    // Slides are added in array order. An element lacking title, desc or image is
                    // still added with that field at its default.
                    uploadSection.uploadTips?.slides?.add(slideItem)
                }
            }
        }
        return uploadSection
    }
}
