/*
 * Serializable set of destinations a slider tap can open.
 */
package com.fenradex.model.mainPage

import java.io.Serializable

enum class SliderOpenTypes : Serializable {
    PROFILE,WEBVIEW,CATALOG,CAMPAIGN,NEW_PRODUCT
}
