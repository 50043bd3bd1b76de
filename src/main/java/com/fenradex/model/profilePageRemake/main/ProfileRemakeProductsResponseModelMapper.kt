/*
 * Flattens a profile products response into the items of the profile product list. For example, a
 * response with a boostCard, a bundleCard and three products gives five items: a BoostBanner, a
 * BundleBanner, then three Items.
 */
package com.fenradex.model.profilePageRemake.main

/**
 * Banners come first in a fixed order (product boost, closet promotion, bundle), then every
 * product. A null profileCards yields only product items.
 */
fun ProfileRemakeProductsResponseModel.toProfileProductListItems(): List<ProfileProductListItem> {
    val items = mutableListOf<ProfileProductListItem>()
    val cards = profileCards

    cards?.boostCard?.let {
        items.add(
            ProfileProductListItem.BoostBanner(
                ProfileProductListItem.BoostBanner.Type.PRODUCT_BOOST,
                it.title,
                it.subTitle
            )
        )
    }

    cards?.closetPromotionCard?.let {
        items.add(
            ProfileProductListItem.BoostBanner(
                ProfileProductListItem.BoostBanner.Type.FENRADEX_BOOST,
                it.title,
                it.subTitle,
                it.isActive
            )
        )
    }

    // A bundle card whose buttonTitle is null gets an empty button title here.
    cards?.bundleCard?.let {
        items.add(
            ProfileProductListItem.BundleBanner(
                it.title,
                it.subTitle,
                it.buttonTitle.orEmpty()
            )
        )
    }

    // Products keep the response's order, each wrapped in one Item.
    productList.forEach {
        items.add(ProfileProductListItem.Item(it))
    }
    return items
}
