/*
 * Describes a bundle as mutable holders: its id, a price summary, its product list and the one
 * selected product. Each Product carries its images and a BundleButton that pairs an ADD or REMOVE
 * action with a progress flag. Prices, percentages and like counts are kept as strings, while the
 * item count is an Int.
 */
package com.fenradex.model.bundle

class BundleDataModel {

    var bundleId: String? = null
    var bundleSummary = BundleSummary()
    var products = ArrayList<Product>()
    var selectedProduct: Product? = null

    enum class BundleButtonActions {
        ADD, REMOVE
    }

    class BundleSummary {
        var undiscountedPrice: String? = null
        var totalPrice: String? = null
        var appliedDiscountPercentage: String? = null
        var discountTitle: String? = null
        var discountDesc: String? = null
        var numberOfItems: Int? = null
        /**
         * These two flags start false, while the other summary fields start null.
         */
        var discountApplied: Boolean = false
        var show: Boolean = false

    }

    class Product {

        var puid: String? = null
        var pid: String? = null

        var images = Images()
        var size: String? = null
        var retailPrice: String? = null
        var price: String? = null
        var color: String? = null
        var title: String? = null
        var brand: String? = null
        var shippingOption: String? = null
        var condition: String? = null
        var description: String? = null
        var currentUserLiked: String? = null
        var likedCount: String? = null

        var bundleButton = BundleButton()

        /**
         * Nullable, so a value that was never set differs from false.
         */
        var isAdded: Boolean? = null
    }

    class DiscountCalculation {
        var discountedTotal: String? = null
        var total: String? = null
        var message: String? = null
    }

    class BundleButton {
        var action: BundleButtonActions? = null
        var isProgress: Boolean = false
    }

    class Images {
        var cover: String? = null
        var s1 = ArrayList<String>()
        var s4 = ArrayList<String>()
    }
}
