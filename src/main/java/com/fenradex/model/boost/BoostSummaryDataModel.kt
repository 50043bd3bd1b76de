/*
 * Holds a parsed boost summary: a title, products, payment description lines and a payment button.
 * Lists and nested objects start empty rather than null, so readers can iterate them without null
 * checks. String fields default to null.
 */
package com.fenradex.model.boost

import java.util.ArrayList

class BoostSummaryDataModel {
    var title: String? = null
    var productList: ArrayList<Product> = arrayListOf()
    var paymentDescription: PaymentDescription = PaymentDescription()
    var paymentButton: PaymentButton = PaymentButton()

    class PaymentButton {
        var title: String? = null
        var paymentUrl: String? = null
    }

    class PaymentDescription {
        var lines: ArrayList<Line> = arrayListOf()

        class Line {
            var key: String? = null
            var value: String? = null
            var isHighLighted: Boolean = false
            var infoIcon: Boolean = false
        }
    }

    class Product {
        var uid: String? = null
        var pid: String? = null
        var imageUrl: String? = null
    }
}
