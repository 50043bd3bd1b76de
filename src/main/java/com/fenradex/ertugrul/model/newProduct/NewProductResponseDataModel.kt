/*
 * Holds the data for one new product as plain mutable objects: the product's own values sit under
 * productData, and labels, placeholder texts and option lists sit under uiData. Every field is a
 * var with no logic attached, so objects are filled by assigning fields after construction, and
 * nothing checks that values agree with each other. The nested classes are not inner, so each can
 * be created on its own, for example as NewProductResponseDataModel.ProductData(). Most fields
 * start null, but a few lists start empty, and code that reads them must handle both cases.
 */
package com.fenradex.ertugrul.model.newProduct

import java.util.ArrayList

class NewProductResponseDataModel {
    var uid: String? = null
    var pid: String? = null
    /**
     * productData and uiData are independent: nothing here ties an id chosen in productData to an
     * entry in uiData's option lists.
     */
    var productData: ProductData? = null
    var uiData: UIData? = null

    class ProductData {
        var title: String? = null
        var desc: String? = null
        /**
         * Many fields come in pairs, a value such as main_cat and its matching _name; each is
         * assigned separately, so one can change without the other.
         */
        var main_cat: String? = null
        var main_cat_name: String? = null
        var root_cat: String? = null
        var sub_cat: String? = null
        var sub_cat_name: String? = null
        var brand: String? = null
        var brand_name: String? = null
        var condution_status: String? = null
        var condution_status_name: String? = null
        var size: String? = null
        var size_name: String? = null
        var color_1: String? = null
        var color_1_name: String? = null
        /**
         * Prices are Strings, so any arithmetic or comparison must parse them first and handle
         * null or blank text.
         */
        var retail_price: String? = null
        var price: String? = null
        var shipping_option: String? = null
        /**
         * As a Boolean?, this has three states, and null (unset) is distinct from false.
         */
        var isSwapable: Boolean? = null

        /**
         * Unlike most fields, images starts as an empty list, so items can be added without a null
         * check; being a var, it can still be replaced.
         */
        var images: ArrayList<ImageItem> = ArrayList()  // array of image objects

        class ImageItem {
            var imageId: String? = null
            var imageLink: String? = null
        }
    }

    class UIData {
        var descriptionSection: DescriptionSection? = null
        var informationSection: InformationSection? = null
        var optionsSection: OptionsSection? = null
        var pricingSection: PricingSection? = null
        var submitSection: SubmitSection? = null
        var uploadSection: UploadSection? = null


        /**
         * This is a String, unlike the Boolean? isSwapable, so code that moves a value between the
         * two must convert it.
         */
        var defaultSwapStatus: String? = null

        class DescriptionSection {
            var descriptionPlaceholderText: String? = null
            var titlePlaceholderText: String? = null
        }

        class InformationSection {
            var icon: String? = null
            var text: String? = null
            var visible: Boolean? = null
        }

        class OptionsSection {
            /**
             * These option lists start null rather than empty, so callers must check for null
             * before iterating.
             */
            var brands: ArrayList<Option>? = null
            var conditions: ArrayList<Option>? = null
            var popularBrands: ArrayList<Option>? = null

            var categories: ArrayList<RootCategoryItem>? = null // "categories" array
            var colors: ArrayList<ColorItem>? = null
            var sizes: ArrayList<SizeGroup>? = null

            class Option {
                var desc: String? = null
                var id: String? = null
                var name: String? = null
            }

            class ColorItem {
                var hex: String? = null
                var id: String? = null
                var name: String? = null
            }

            class SizeGroup {
                var id: String? = null
                var name: String? = null
                /**
                 * Each SizeItem carries its own groupId, and nothing keeps it equal to this
                 * group's id.
                 */
                var sizes: ArrayList<SizeItem>? = null

                class SizeItem {
                    var groupId: String? = null
                    var id: String? = null
                    var name: String? = null
                }
            }

            /* ----------------------------------------------------------
                 Categories
             ----------------------------------------------------------*/
            class RootCategoryItem {
                var id: String? = null
                var title: String? = null
                var iconUrl: String? = null
                /**
                 * The categories form a four-level tree, RootCategoryItem to CategoryGroupItem to
                 * CategoryItem to SubCatItem, and every child list starts empty rather than null.
                 */
                var categoryGroupItems: ArrayList<CategoryGroupItem> = ArrayList()
            }

            class CategoryGroupItem {
                var id: String? = null
                var title: String? = null
                var iconUrl: String? = null
                var catList: ArrayList<CategoryItem> = ArrayList()
                /**
                 * This stays null until set, so a switch over it needs a branch for null as well
                 * as for the three constants.
                 */
                var opens: CategoryOpenTypes? = null

                enum class CategoryOpenTypes {
                    CATEGORIES,
                    CAT_LIST,
                    SUB_CAT_LIST
                }
            }

            class CategoryItem {
                var id: String? = null
                var title: String? = null
                var icon: String? = null
                /**
                 * These are copies of the root's id and title, held separately from the
                 * RootCategoryItem above them.
                 */
                var rootCatId: String? = null
                var rootCatName: String? = null

                var subCatList: ArrayList<SubCatItem> = ArrayList()
            }

            class SubCatItem {
                var id: String? = null
                var title: String? = null
                var rootCatId: String? = null
                var colorRequired: Boolean? = null
                /**
                 * The required flags are Boolean?, so null must be treated explicitly rather than
                 * assumed false.
                 */
                var brandRequired: Boolean? = null
                var sizeRequired: Boolean? = null
                /**
                 * Nothing in this model makes sizeTypeId match any SizeGroup id.
                 */
                var sizeTypeId: String? = null
            }
        }

        class PricingSection {
            var retailPrice: PriceSectionItem? = null
            var sellingPrice: PriceSectionItem? = null

            class PriceSectionItem {
                var title: String? = null
                var inputPlaceholderText: String? = null
                var tipMessageText: String? = null
            }
        }

        class SubmitSection {
            var buttonText: String? = null
            /**
             * The action is free text, and no enum limits which values it may hold.
             */
            var buttonAction: String? = null
            var subMessageText: String? = null
        }

        class UploadSection {
            var uploadButtonText: String? = null
            var uploadTipsButtonText: String? = null
            var uploadTips: UploadTips? = null

            class UploadTips {
                var title: String? = null
                var submitButtonText: String? = null
                /**
                 * Unlike images, slides starts null and must be checked before use.
                 */
                var slides: ArrayList<SlideItem>? = null

                class SlideItem {
                    var title: String? = null
                    var desc: String? = null
                    var image: String? = null
                }
            }
        }
    }
}
