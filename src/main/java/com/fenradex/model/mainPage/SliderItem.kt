/*
 * Serializable description of one slide: the image to show, which kind of screen a tap opens, and
 * the data each kind of target may need.
 */
package com.fenradex.model.mainPage

import com.fenradex.others.model.entity.product.CampPreSelectedDataModel

import java.io.Serializable

class SliderItem : Serializable {
    var imageUrl: String? = null
    var open: SliderOpenTypes? = null
    var webUrl: String? = null
    var campTitle: String? = null
    var campCover: String? = null
    var profileId: String? = null
    var preSelectedCatalogData: CampPreSelectedDataModel? = null
}
