/*
 * Describes a bundle: its id, its products, a summary and a selected product. Nested types hold a
 * product's details, images and button state, plus a discount calculation. Every field is mutable
 * and starts as null, false or an empty list, so callers fill fields in after construction.
 */
package com.fenradex.ertugrul.model.bundle

import java.util.ArrayList

class BundleDataModel {
    var bundleId: String? = null

    var products: ArrayList<Product> = ArrayList()

    var bundleSummary: BundleSummary = BundleSummary()

    var selectedProduct: Product? = null

    class BundleSummary {
        var show: Boolean = false

        var appliedDiscountPercentage: String? = null

        var discountTitle: String? = null

        var discountDesc: String? = null

        var undiscountedPrice: String? = null

        var totalPrice: String? = null

        var numberOfItems: Int? = null

        var discountApplied: Boolean = false
    }

    class Images {
        var cover: String? = null

        var s1: ArrayList<String> = ArrayList()

        var s4: ArrayList<String> = ArrayList()
    }

    enum class BundleButtonActions {
        ADD,
        REMOVE
    }

    class BundleButton {
        var action: BundleButtonActions? = null

        var isProgress = false
    }

    class Product {
        var puid: String? = null

        var pid: String? = null

        var title: String? = null

        var price: String? = null

        var description: String? = null

        var retailPrice: String? = null

        var shippingOption: String? = null

        var condition: String? = null

        var brand: String? = null

        var color: String? = null

        var size: String? = null

        var likedCount: String? = null

        var currentUserLiked: String? = null

        /**
         * Each Product builds its own BundleButton and Images, so changing one product's button or
         * images leaves the others as they are.
         */
        var bundleButton = BundleButton()

        var images = Images()

        /**
         * Because isAdded is nullable, null is a third state apart from true and false.
         */
        var isAdded: Boolean? = null
    }

    class DiscountCalculation {
        var total: String? = null
        var discountedTotal: String? = null
        var message: String? = null
    }
}
