/*
 * Enumerates the kinds of entries a product feed can hold; ProductModel.feedType stores which one
 * an entry is.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum ProductFeedType implements Serializable {
    product,
    ad,
    campaign,
    announcement,
    adMob,
    closetPromotion,
    carouselItems,
    productList,
    personalisationBanner,
    slider,
    premiumModeTab
}
