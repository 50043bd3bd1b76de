/*
 * Holds one parsed promoted closet as Serializable classes: an optional owner profile, a title, a
 * promotion id and an ordered list of items. Each item is either a product box or a "show others"
 * box. Every nullable field starts null and stays null unless the parser finds its key.
 */
package com.fenradex.ertugrul.model.promotedClosets

import com.fenradex.library.adMob.AdMobModel

import java.io.Serializable
import java.util.ArrayList

class PromotedClosetsDataModel: Serializable{
    class ProfileData : Serializable {
        var uid: String? = null
        var userName: String? = null
        var avatar: String? = null
        var sharedItemsCount: String? = null
        var reviewCount: String? = null
        var rate: String? = null
        var isCurrentUserFollowing: String? = null
    }

    enum class Types {
        PRODUCT_BOX, SHOW_OTHERS_BOX
    }

    class PromotedClosetItem : Serializable {
        var type: Types? = null
        var pid: String? = null
        var price: String? = null
        var likeCount: String? = null
        var size: String? = null
        var brand: String? = null
        var image: String? = null
        var title: String? = null
        var isLiked : Boolean? = null
    }

    class FallbackData : Serializable{
        var adMobData: AdMobModel? = null
    }
    var promotionId : String? = null
    var profile: ProfileData? = null
    var isSeen : Boolean? = null
    var title : String? = null
    /**
     * Never null; it starts empty and the parser appends items in JSON array order.
     */
    var items: ArrayList<PromotedClosetItem> = ArrayList()
}
