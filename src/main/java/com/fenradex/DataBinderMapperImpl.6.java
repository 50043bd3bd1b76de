package com.fenradex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.CouponInfoItemBindingImpl;
import com.fenradex.databinding.CouponItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeBrandListEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeBrandListHeaderItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeBrandListHeaderPopularItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeBrandListItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCarouselBrandItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCarouselCampaignItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCarouselCelebrityItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCarouselItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCategoryItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCategoryListHeaderItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCategoryListHeaderPopularItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeCategoryListItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeEmptyQuickFilterItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterBrandEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterBrandHeaderItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterBrandItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterCategoryContentPageItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterCategoryEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterCategoryItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterColorItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterConditionItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterListItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterListPersonalisationItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterListToggleItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterLocationEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterLocationItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterPriceItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSelectedBrandItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSelectedBrandMasterItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSelectedLocationItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSelectedLocationMasterItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSizeContentPageItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSizeEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSizeHeaderItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeFilterSizeItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeImageSearchGalleryAlbumItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeImageSearchGalleryPictureItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeImageSearchNoGalleryItemBindingImpl;
import com.fenradex.databinding.ExploreRemakePageItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeProductEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeProductItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeProductSortItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeQuickFilterChipItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeQuickFilterItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeQuickFilterOptionEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeQuickFilterOptionItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeQuickFilterSizeButtonItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeQuickFilterSortButtonItemBindingImpl;

/**
 * Maps a numeric layout id, plus the tag found on a layout's root view, to the matching
 * ViewDataBinding subclass under the androidx DataBinderMapper contract. The ids here run from 151
 * to 200 without gaps. Each one is tied to exactly one layout name and one binding class, and the
 * three must be changed together, or a view ends up rejected or handled by a class meant for
 * another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for internalId 151 through 200 only. A matching tag gives a new binding
   * wrapping the given view and component, a tag that does not match throws, and any id outside
   * the range gives null. For example, 152 with "layout/coupon_item_0" yields a
   * CouponItemBindingImpl, 152 with "layout/coupon_info_item_0" throws, and 150 or 201 return
   * null.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch, so an unknown id drops out of the switch to the final return.
    // That null means the id is not one of these, not that a tag check failed.
    switch(internalId) {
      case 151: {
        // The comparison is called on the literal, so a null tag does not throw
        // NullPointerException here. It just fails to match and reaches the
        // IllegalArgumentException below, reporting "Received: null". The match is exact and case
        // sensitive, including the "layout/" prefix and the "_0" suffix.
        if ("layout/coupon_info_item_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached here, so asking
          // twice for the same view gives two separate bindings.
          return new CouponInfoItemBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a view whose root tag names another layout from
        // being bound by a class built for a different view tree. The message carries both the
        // expected layout name and the tag actually received, so a mismatch can be traced from the
        // log alone.
        throw new IllegalArgumentException("The tag for coupon_info_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
      }
      case 153: {
        // From here on the case numbers follow the layout names in alphabetical order
        // (coupon_info_item, coupon_item, then the explore_remake_ names). Keeping that order
        // makes a wrong pairing easy to spot. A layout added between two others needs the later
        // cases renumbered, with their tag strings and classes checked in step.
        if ("layout/explore_remake_brand_list_empty_item_0".equals(tag)) {
          return new ExploreRemakeBrandListEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_brand_list_empty_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/explore_remake_brand_list_header_item_0".equals(tag)) {
          return new ExploreRemakeBrandListHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_brand_list_header_item is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/explore_remake_brand_list_header_popular_item_0".equals(tag)) {
          return new ExploreRemakeBrandListHeaderPopularItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_brand_list_header_popular_item is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/explore_remake_brand_list_item_0".equals(tag)) {
          return new ExploreRemakeBrandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_brand_list_item is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/explore_remake_carousel_brand_item_0".equals(tag)) {
          return new ExploreRemakeCarouselBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_carousel_brand_item is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/explore_remake_carousel_campaign_item_0".equals(tag)) {
          return new ExploreRemakeCarouselCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_carousel_campaign_item is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/explore_remake_carousel_celebrity_item_0".equals(tag)) {
          return new ExploreRemakeCarouselCelebrityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_carousel_celebrity_item is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/explore_remake_carousel_item_0".equals(tag)) {
          return new ExploreRemakeCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_carousel_item is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/explore_remake_category_item_0".equals(tag)) {
          return new ExploreRemakeCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_category_item is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/explore_remake_category_list_header_item_0".equals(tag)) {
          return new ExploreRemakeCategoryListHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_category_list_header_item is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/explore_remake_category_list_header_popular_item_0".equals(tag)) {
          return new ExploreRemakeCategoryListHeaderPopularItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_category_list_header_popular_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/explore_remake_category_list_item_0".equals(tag)) {
          return new ExploreRemakeCategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_category_list_item is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/explore_remake_empty_quick_filter_item_0".equals(tag)) {
          return new ExploreRemakeEmptyQuickFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_empty_quick_filter_item is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/explore_remake_filter_brand_empty_item_0".equals(tag)) {
          return new ExploreRemakeFilterBrandEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_brand_empty_item is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/explore_remake_filter_brand_header_item_0".equals(tag)) {
          return new ExploreRemakeFilterBrandHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_brand_header_item is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/explore_remake_filter_brand_item_0".equals(tag)) {
          return new ExploreRemakeFilterBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_brand_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/explore_remake_filter_category_content_page_item_0".equals(tag)) {
          return new ExploreRemakeFilterCategoryContentPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_category_content_page_item is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/explore_remake_filter_category_empty_item_0".equals(tag)) {
          return new ExploreRemakeFilterCategoryEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_category_empty_item is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/explore_remake_filter_category_item_0".equals(tag)) {
          return new ExploreRemakeFilterCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_category_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/explore_remake_filter_color_item_0".equals(tag)) {
          return new ExploreRemakeFilterColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_color_item is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/explore_remake_filter_condition_item_0".equals(tag)) {
          return new ExploreRemakeFilterConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_condition_item is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/explore_remake_filter_list_item_0".equals(tag)) {
          return new ExploreRemakeFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_list_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/explore_remake_filter_list_personalisation_item_0".equals(tag)) {
          return new ExploreRemakeFilterListPersonalisationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_list_personalisation_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/explore_remake_filter_list_toggle_item_0".equals(tag)) {
          return new ExploreRemakeFilterListToggleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_list_toggle_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/explore_remake_filter_location_empty_item_0".equals(tag)) {
          return new ExploreRemakeFilterLocationEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_location_empty_item is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/explore_remake_filter_location_item_0".equals(tag)) {
          return new ExploreRemakeFilterLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_location_item is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/explore_remake_filter_price_item_0".equals(tag)) {
          return new ExploreRemakeFilterPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_price_item is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/explore_remake_filter_selected_brand_item_0".equals(tag)) {
          return new ExploreRemakeFilterSelectedBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_selected_brand_item is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/explore_remake_filter_selected_brand_master_item_0".equals(tag)) {
          return new ExploreRemakeFilterSelectedBrandMasterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_selected_brand_master_item is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/explore_remake_filter_selected_location_item_0".equals(tag)) {
          return new ExploreRemakeFilterSelectedLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_selected_location_item is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/explore_remake_filter_selected_location_master_item_0".equals(tag)) {
          return new ExploreRemakeFilterSelectedLocationMasterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_selected_location_master_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/explore_remake_filter_size_content_page_item_0".equals(tag)) {
          return new ExploreRemakeFilterSizeContentPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_size_content_page_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/explore_remake_filter_size_empty_item_0".equals(tag)) {
          return new ExploreRemakeFilterSizeEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_size_empty_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/explore_remake_filter_size_header_item_0".equals(tag)) {
          return new ExploreRemakeFilterSizeHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_size_header_item is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/explore_remake_filter_size_item_0".equals(tag)) {
          return new ExploreRemakeFilterSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_filter_size_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/explore_remake_image_search_gallery_album_item_0".equals(tag)) {
          return new ExploreRemakeImageSearchGalleryAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_image_search_gallery_album_item is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/explore_remake_image_search_gallery_picture_item_0".equals(tag)) {
          return new ExploreRemakeImageSearchGalleryPictureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_image_search_gallery_picture_item is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/explore_remake_image_search_no_gallery_item_0".equals(tag)) {
          return new ExploreRemakeImageSearchNoGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_image_search_no_gallery_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/explore_remake_page_item_0".equals(tag)) {
          return new ExploreRemakePageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_page_item is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/explore_remake_product_empty_item_0".equals(tag)) {
          return new ExploreRemakeProductEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_product_empty_item is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/explore_remake_product_item_0".equals(tag)) {
          return new ExploreRemakeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_product_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/explore_remake_product_sort_item_0".equals(tag)) {
          return new ExploreRemakeProductSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_product_sort_item is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/explore_remake_quick_filter_chip_item_0".equals(tag)) {
          return new ExploreRemakeQuickFilterChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_quick_filter_chip_item is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/explore_remake_quick_filter_item_0".equals(tag)) {
          return new ExploreRemakeQuickFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_quick_filter_item is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/explore_remake_quick_filter_option_empty_item_0".equals(tag)) {
          return new ExploreRemakeQuickFilterOptionEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_quick_filter_option_empty_item is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/explore_remake_quick_filter_option_item_0".equals(tag)) {
          return new ExploreRemakeQuickFilterOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_quick_filter_option_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/explore_remake_quick_filter_size_button_item_0".equals(tag)) {
          return new ExploreRemakeQuickFilterSizeButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_quick_filter_size_button_item is invalid. Received: " + tag);
      }
      // Last id handled here. Anything from 201 upward, like anything from 150 downward, goes to
      // the null return.
      case 200: {
        if ("layout/explore_remake_quick_filter_sort_button_item_0".equals(tag)) {
          return new ExploreRemakeQuickFilterSortButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_remake_quick_filter_sort_button_item is invalid. Received: " + tag);
      }
  }
  // Reached only when internalId is outside 151–200. Every id inside the range either returns a
  // binding or throws before this point.
  return null;
}
}
