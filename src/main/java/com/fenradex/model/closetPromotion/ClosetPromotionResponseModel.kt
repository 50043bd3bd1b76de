/*
 * Models a closet promotion response that pairs a PACKAGES or ACTIVE_PROMOTION status with a
 * nullable eligibility flag, a nullable package list and nullable active promotion details.
 */
package com.fenradex.model.closetPromotion

import com.fenradex.model.boostRemake.main.BoostRemakePackageItem

data class ClosetPromotionResponseModel(

    val status: Status,
    val isEligibleForPromotion: Boolean?,
    val packages:List<BoostRemakePackageItem>?,
    val activePromotion: ClosetPromotionActivePromotionItem?,



    ){

       enum class Status {
        PACKAGES,ACTIVE_PROMOTION
    }

    /**
     * The views list is nullable while firstDayIndex and totalViews are plain ints, so callers
     * must handle a missing views list.
     */
    data class ClosetPromotionActivePromotionItem(
        val header: Header,
        val views: List<Int>?,
        val firstDayIndex: Int,
        val totalViews: Int,
        val likeIncreaseText: String,
        val followerIncreaseText: String,
        val date: String
    ) {
        data class Header(
            val avatarImageUrl: String,
            val title: String,
            val description: String
        )
    }


}
