/*
 * Holds the AdMost zone id that AdManager passes when it builds a banner.
 */
package com.fenradex.ertugrul.library.adManager

class AdModel {
    var zoneId: String? = null
}
