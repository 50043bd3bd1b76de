/*
 * Holds bundle settings filled in by BundleSettingsDataParser: an on/off flag, tip texts for the
 * open and closed states, and discount tiers whose values stay as strings.
 */
package com.fenradex.ertugrul.model.bundle

class BundleSettingsDataModel {

    var isBundleActive                 = false
    var discounts                      = ArrayList<Discount>()
    var bundleSettingsOpenedTip: String? = null
    var bundleSettingsClosedTip: String? = null



    class Discount{
        var discount       : String?              = null
        var numberOfItems  : String?              = null
        var discountRanges : ArrayList<String>    = ArrayList()
    }

}
