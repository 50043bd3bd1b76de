/*
 * Holds the optional text of a bundle banner; each field stays null until set.
 */
package com.fenradex.ertugrul.model.bundle

class BundleBannerDataModel {
    var title: String? = null

    var subTitle: String? = null

    var buttonTitle: String? = null

    var discountPercentage: String? = null

    var discountUpToPhrase: String? = null
}
