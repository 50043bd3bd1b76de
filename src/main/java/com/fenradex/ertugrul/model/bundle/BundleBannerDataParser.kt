/*
 * Builds a BundleBannerDataModel from a JSONObject by copying five known string keys into the
 * matching fields. A key that is missing from the object leaves its field null.
 */
package com.fenradex.ertugrul.model.bundle

import org.json.JSONObject

class BundleBannerDataParser {
    fun parseBundleBanner(bundleBannerObject: JSONObject): BundleBannerDataModel {
        val bundleBannerDataModel = BundleBannerDataModel()

        // Calling has() first keeps getString from throwing JSONException on a missing key, so an
        // empty object gives a model with every field null.
        if (bundleBannerObject.has("title")) {
            bundleBannerDataModel.title = bundleBannerObject.getString("title")
        }

        if (bundleBannerObject.has("subTitle")) {
            bundleBannerDataModel.subTitle = bundleBannerObject.getString("subTitle")
        }

        if (bundleBannerObject.has("buttonTitle")) {
            bundleBannerDataModel.buttonTitle = bundleBannerObject.getString("buttonTitle")
        }

        if (bundleBannerObject.has("discountPercentage")) {
            bundleBannerDataModel.discountPercentage = bundleBannerObject.getString("discountPercentage")
        }

        if (bundleBannerObject.has("discountUpToPhrase")) {
            bundleBannerDataModel.discountUpToPhrase = bundleBannerObject.getString("discountUpToPhrase")
        }

        return bundleBannerDataModel
    }
}
