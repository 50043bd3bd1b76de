/*
 * Holds the explore screen's response data: a category grid whose items may nest children and a
 * popular section, plus typed carousels of image items that can carry preselected search filters.
 */
package com.fenradex.model.exploreRemake.explore

import android.os.Parcelable
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import kotlinx.parcelize.Parcelize

data class ExploreRemakeResponseModel(
    val categories: Category,
    val carousels: List<Carousel>
) {
    enum class CarouselType { CAMPAIGNS, CELEBRITIES, INFLUENCERS, BRANDS }

    data class Carousel(
        val type: CarouselType,
        val title: String,
        val items: List<CarouselItem>
    )

    data class CarouselItem(
        val id: Int,
        val title: String,
        val imageUrl: String,
        val filters: ExploreRemakeSearchSelectedFilters? = null
    )

    data class Category(
        val gridColumnCount: Int,
        val items: List<CategoryItem>
    )

    /**
     * Recursive through children and popularSection; every field but id and title defaults to
     * null, so a bare item needs only those two.
     */
    @Parcelize
    data class CategoryItem(
        val id: Int,
        val title: String,
        val imageUrl: String? = null,
        val gridImageRatio: Double? = null,
        val gridSpan: Int? = null,
        val popularSection: PopularSection? = null,
        val children: List<CategoryItem>? = null,
        val filters: ExploreRemakeSearchSelectedFilters? = null,
        val isAllSection: Boolean? = null
    ): Parcelable

    @Parcelize
    data class PopularSection(
        val title: String,
        val items: List<CategoryItem>
    ): Parcelable
}
