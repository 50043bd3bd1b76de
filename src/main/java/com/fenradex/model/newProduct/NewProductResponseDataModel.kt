/*
 * Holds a product's field values alongside a tree of UI section settings, as plain mutable objects
 * with no behaviour. Every class has only a no-argument constructor and var properties, so
 * instances are filled by assigning fields after construction, and every scalar value starts as
 * null. The category options form a four-level tree (root category, group, category,
 * sub-category), and each level's child list starts empty, while the other option lists start
 * null. Nested classes are not inner classes, so none holds a reference to its enclosing instance
 * and no state is shared between objects.
 */
package com.fenradex.model.newProduct

import java.util.ArrayList

class NewProductResponseDataModel {

    /**
     * Each of these four fields may stay null, so productData and uiData must be checked before
     * any nested value is read.
     */
    var productData: ProductData? = null
    var pid: String? = null
    var uid: String? = null
    var uiData: UIData? = null

    /**
     * Every value here, including price, retail_price and each id next to its *_name counterpart,
     * is a nullable String, so any arithmetic on prices needs parsing and a null check first.
     */
    class ProductData {
        var brand: String? = null
        var main_cat_name: String? = null
        var desc: String? = null
        var root_cat: String? = null
        var size: String? = null
        var sub_cat: String? = null
        var title: String? = null
        var color_1: String? = null
        var brand_name: String? = null
        var shipping_option: String? = null
        /**
         * Starts as an empty list rather than null, so it can be iterated without a null check.
         */
        var images: ArrayList<ImageItem> = ArrayList()
        var price: String? = null
        var color_1_name: String? = null
        var condution_status: String? = null
        var size_name: String? = null
        var retail_price: String? = null
        /**
         * This flag has three states, true, false or unset (null), so a plain condition should
         * compare it with true rather than unwrap it.
         */
        var isSwapable: Boolean? = null
        var sub_cat_name: String? = null
        var main_cat: String? = null
        var condution_status_name: String? = null

        class ImageItem {
            var imageId: String? = null
            var imageLink: String? = null
        }
    }

    class UIData {
        var optionsSection: OptionsSection? = null
        /**
         * This is a String, while ProductData.isSwapable is a Boolean?, and nothing here converts
         * between the two.
         */
        var defaultSwapStatus: String? = null
        var descriptionSection: DescriptionSection? = null
        var submitSection: SubmitSection? = null
        var uploadSection: UploadSection? = null
        var informationSection: InformationSection? = null
        var pricingSection: PricingSection? = null

        class OptionsSection {
            /**
             * These lists are nullable, unlike the lists in the nested item classes, so the list
             * needs a null check.
             */
            var categories: ArrayList<RootCategoryItem>? = null
            var conditions: ArrayList<Option>? = null
            var popularBrands: ArrayList<Option>? = null
            var brands: ArrayList<Option>? = null
            var sizes: ArrayList<SizeGroup>? = null
            var colors: ArrayList<ColorItem>? = null

            class RootCategoryItem {
                var iconUrl: String? = null
                var id: String? = null
                var title: String? = null
                /**
                 * Descending the category tree goes categoryGroupItems, then catList, then
                 * subCatList; each starts empty, so a missing level reads as no children rather
                 * than null.
                 */
                var categoryGroupItems: ArrayList<CategoryGroupItem> = ArrayList()
            }

            class CategoryGroupItem {
                var iconUrl: String? = null
                var id: String? = null
                var title: String? = null
                /**
                 * A when over this value needs a null branch in addition to the three constants.
                 */
                var opens: CategoryOpenTypes? = null
                var catList: ArrayList<CategoryItem> = ArrayList()

                enum class CategoryOpenTypes {
                    CATEGORIES, CAT_LIST, SUB_CAT_LIST
                }
            }

            class CategoryItem {
                /**
                 * The root's id and name are repeated in each category's own fields, so they can
                 * be read without walking back up the tree; nothing here keeps them consistent
                 * with the enclosing RootCategoryItem.
                 */
                var rootCatId: String? = null
                var rootCatName: String? = null
                var icon: String? = null
                var id: String? = null
                var title: String? = null
                var subCatList: ArrayList<SubCatItem> = ArrayList()
            }

            class SubCatItem {
                /**
                 * Each of the three required flags is a Boolean? where null counts as neither true
                 * nor false.
                 */
                var brandRequired: Boolean? = null
                var rootCatId: String? = null
                var colorRequired: Boolean? = null
                var sizeRequired: Boolean? = null
                var id: String? = null
                var sizeTypeId: String? = null
                var title: String? = null
            }

            class Option {
                var id: String? = null
                var name: String? = null
                var desc: String? = null
            }

            class SizeGroup {
                var name: String? = null
                var id: String? = null
                /**
                 * Unlike the category child lists, this list starts null and needs a null check.
                 */
                var sizes: ArrayList<SizeItem>? = null

                class SizeItem {
                    var name: String? = null
                    var id: String? = null
                    /**
                     * The link to SizeGroup.id is by value only; nothing here checks that the two
                     * match.
                     */
                    var groupId: String? = null
                }
            }

            class ColorItem {
                var name: String? = null
                var hex: String? = null
                var id: String? = null
            }
        }

        class DescriptionSection {
            var titlePlaceholderText: String? = null
            var descriptionPlaceholderText: String? = null
        }

        class SubmitSection {
            var buttonText: String? = null
            var subMessageText: String? = null
            var buttonAction: String? = null
        }

        class UploadSection {
            var uploadButtonText: String? = null
            var uploadTipsButtonText: String? = null
            var uploadTips: UploadTips? = null

            class UploadTips {
                var submitButtonText: String? = null
                var title: String? = null
                /**
                 * Starts null, so an absent slide list differs from an empty one.
                 */
                var slides: ArrayList<SlideItem>? = null

                class SlideItem {
                    var title: String? = null
                    var image: String? = null
                    var desc: String? = null
                }
            }
        }

        class InformationSection {
            /**
             * Visibility is held as text rather than a Boolean, so a visibility check compares
             * strings and must handle null.
             */
            var isVisible: String? = null
            var iconURL: String? = null
            var text: String? = null
        }

        class PricingSection {
            /**
             * Both prices share the PriceSectionItem type, and either one may be null
             * independently.
             */
            var retailPrice: PriceSectionItem? = null
            var sellingPrice: PriceSectionItem? = null

            class PriceSectionItem {
                var title: String? = null
                var inputPlaceholderText: String? = null
                var tipMessageText: String? = null
            }
        }
    }
}
