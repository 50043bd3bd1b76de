/*
 * Holds one promoted closet as plain Serializable fields: the owner's profile, a title, a
 * promotion id, a seen flag and the items shown in it. PromotedClosetsDataParser fills most of
 * these from JSON, and any field whose key is absent keeps its default.
 */
package com.fenradex.model.promotedClosets

import com.fenradex.library.adMob.AdMobModel
import java.io.Serializable

class PromotedClosetsDataModel: Serializable {
    var items: ArrayList<PromotedClosetItem> = ArrayList()
    var profile: ProfileData? = null
    var title: String? = null
    var promotionId: String? = null
    var isSeen: Boolean? = null

    class ProfileData: Serializable {
        var uid: String? = null
        var userName: String? = null
        var avatar: String? = null
        var rate: String? = null
        var sharedItemsCount: String? = null
        var reviewCount: String? = null
        var isCurrentUserFollowing: String? = null
    }

    class PromotedClosetItem: Serializable {
        /**
         * Stays null when the JSON has no type or a value other than the two enum names, since the
         * parser compares strings exactly.
         */
        var type: Types? = null
        var pid: String? = null
        var price: String? = null
        var size: String? = null
        var brand: String? = null
        var likeCount: String? = null
        var isLiked: Boolean? = null
        var image: String? = null
        var title: String? = null
    }

    class FallbackData : Serializable {
        var adMobData: AdMobModel? = null
    }

    enum class Types {
        PRODUCT_BOX,
        SHOW_OTHERS_BOX
    }
}
