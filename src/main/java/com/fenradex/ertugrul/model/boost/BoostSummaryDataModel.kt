/*
 * Holds a summary made of a title, products with an image and ids, description lines of key and
 * value with info-icon and highlight flags, and one payment button with a title and a URL.
 */
package com.fenradex.ertugrul.model.boost

class BoostSummaryDataModel {
    var title: String? = null
    var productList = ArrayList<Product>()
    var paymentDescription: PaymentDescription = PaymentDescription()
    var paymentButton: PaymentButton = PaymentButton()

    class Product {
        var imageUrl: String? = null
        var pid: String? = null
        var uid: String? = null

    }

    class PaymentDescription {
        var lines = ArrayList<Line>()

        class Line {
            var key: String? = null
            var value: String? = null
            var infoIcon = false
            var isHighLighted = false

        }
    }

    class PaymentButton {
        var title: String? = null
        var paymentUrl: String? = null
    }
}
