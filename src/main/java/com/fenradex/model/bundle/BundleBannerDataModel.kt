/*
 * Holds the text for a bundle banner as five nullable strings, each behind a plain getter and
 * setter pair. BundleBannerDataParser fills the fields one at a time, and any field it never sets
 * stays null.
 */
package com.fenradex.model.bundle

class BundleBannerDataModel {

    private var title: String? = null
    private var subTitle: String? = null
    private var buttonTitle: String? = null
    /**
     * Kept as text, so no numeric parsing or range check happens here.
     */
    private var discountPercentage: String? = null
    private var discountUpToPhrase: String? = null

    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getSubTitle(): String? {
        return subTitle
    }

    fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
    }

    fun getButtonTitle(): String? {
        return buttonTitle
    }

    fun setButtonTitle(buttonTitle: String?) {
        this.buttonTitle = buttonTitle
    }

    fun getDiscountPercentage(): String? {
        return discountPercentage
    }

    fun setDiscountPercentage(discountPercentage: String?) {
        this.discountPercentage = discountPercentage
    }

    fun getDiscountUpToPhrase(): String? {
        return discountUpToPhrase
    }

    fun setDiscountUpToPhrase(discountUpToPhrase: String?) {
        this.discountUpToPhrase = discountUpToPhrase
    }
}
