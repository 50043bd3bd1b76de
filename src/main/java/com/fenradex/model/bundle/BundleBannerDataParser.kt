/*
 * Builds a BundleBannerDataModel from a JSON object by copying five fixed keys into the matching
 * setters. Absent keys leave their fields null, and other keys are ignored.
 */
package com.fenradex.model.bundle

import org.json.JSONObject

class BundleBannerDataParser {

    fun parseBundleBanner(bundleBannerObject: JSONObject): BundleBannerDataModel {
        val model = BundleBannerDataModel()

        // has() guards each read because getString throws for a missing name.
        if (bundleBannerObject.has("title"))
            model.setTitle(bundleBannerObject.getString("title"))

        if (bundleBannerObject.has("subTitle"))
            model.setSubTitle(bundleBannerObject.getString("subTitle"))

        if (bundleBannerObject.has("buttonTitle"))
            model.setButtonTitle(bundleBannerObject.getString("buttonTitle"))

        if (bundleBannerObject.has("discountPercentage"))
            model.setDiscountPercentage(bundleBannerObject.getString("discountPercentage"))

        if (bundleBannerObject.has("discountUpToPhrase"))
            model.setDiscountUpToPhrase(bundleBannerObject.getString("discountUpToPhrase"))

        return model
    }
}
