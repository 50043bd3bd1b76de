/*
 * Serializable holder for a slider's ratio and its list of slide items.
 */
package com.fenradex.model.mainPage

import java.io.Serializable
import java.util.ArrayList

class MainFeedSliderModel: Serializable {
    var ratio:Double? = null
    var items: ArrayList<SliderItem> = arrayListOf()
}
