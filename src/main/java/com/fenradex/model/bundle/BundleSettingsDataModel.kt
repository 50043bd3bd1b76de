/*
 * Holds bundle settings read from JSON: an active flag, the opened and closed tip texts, and a
 * list of discount tiers whose values stay strings.
 */
package com.fenradex.model.bundle

import java.util.ArrayList

class BundleSettingsDataModel {
    var bundleSettingsOpenedTip : String? = null
    var bundleSettingsClosedTip : String? = null
    var isBundleActive = false
    var discounts : ArrayList<Discount> = ArrayList<Discount>()


    class Discount constructor(){
        var discount : String? = null
        var numberOfItems : String? = null
        var discountRanges : ArrayList<String> = ArrayList<String>()
    }

}
