package com.fenradex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.databinding.ActivityBoostBindingImpl;
import com.fenradex.databinding.ActivityBoostPaymentWebViewBindingImpl;
import com.fenradex.databinding.ActivityBoostRemakeBindingImpl;
import com.fenradex.databinding.ActivityBoostRemakeInfoBindingImpl;
import com.fenradex.databinding.ActivityBoostRemakeProductBindingImpl;
import com.fenradex.databinding.ActivityBoostRemakeStatisticsBindingImpl;
import com.fenradex.databinding.ActivityBoostRemakeStatisticsDetailsBindingImpl;
import com.fenradex.databinding.ActivityBoostRemakeSummaryBindingImpl;
import com.fenradex.databinding.ActivityBoostSummaryBindingImpl;
import com.fenradex.databinding.ActivityBundleBindingImpl;
import com.fenradex.databinding.ActivityBundlePaymentWebViewBindingImpl;
import com.fenradex.databinding.ActivityBundleProductDetailBindingImpl;
import com.fenradex.databinding.ActivityBundleRemakeSummaryBindingImpl;
import com.fenradex.databinding.ActivityBundleSettingsBindingImpl;
import com.fenradex.databinding.ActivityBundleSummaryBindingImpl;
import com.fenradex.databinding.ActivityCampaignsBindingImpl;
import com.fenradex.databinding.ActivityCancelFormBindingImpl;
import com.fenradex.databinding.ActivityChangeAddressBindingImpl;
import com.fenradex.databinding.ActivityClosetPromotionListBindingImpl;
import com.fenradex.databinding.ActivityClosetPromotionMasterBindingImpl;
import com.fenradex.databinding.ActivityCouponsContainerBindingImpl;
import com.fenradex.databinding.ActivityDeepLinkBindingImpl;
import com.fenradex.databinding.ActivityEstimatorBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeBrandListBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeCategoryListBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterBrandBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterCategoryBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterColorBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterConditionBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterLocationBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterPriceBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterSizeBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeFilterWordBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeImageSearchCameraBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeImageSearchCropperBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeProductBindingImpl;
import com.fenradex.databinding.ActivityExploreRemakeSearchMasterBindingImpl;
import com.fenradex.databinding.ActivityExploreSearchResultBindingImpl;
import com.fenradex.databinding.ActivityFavoriteProductsBindingImpl;
import com.fenradex.databinding.ActivityFinanceBindingImpl;
import com.fenradex.databinding.ActivityFenradexCertificateBindingImpl;
import com.fenradex.databinding.ActivityImageCropBindingImpl;
import com.fenradex.databinding.ActivityInAppMessageAnnouncementBindingImpl;
import com.fenradex.databinding.ActivityLastVisitedBindingImpl;
import com.fenradex.databinding.ActivityLoginWithEmailBindingImpl;
import com.fenradex.databinding.ActivityNewMessageBindingImpl;
import com.fenradex.databinding.ActivityNewProductBindingImpl;
import com.fenradex.databinding.ActivityNewProductBrandsBindingImpl;
import com.fenradex.databinding.ActivityNewProductCapturePhotoBindingImpl;
import com.fenradex.databinding.ActivityNewProductCategoriesBindingImpl;

/**
 * Maps a layout id and a view tag to the binding class built for that layout. The three values in
 * each case must be changed together: the number, the tag string and the class. Renumbering or
 * renaming just one of them makes every lookup for that layout throw or miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a numeric layout id plus the tag read from the view into a binding object. The id picks
   * the case, and the tag then has to equal the one string paired with that id. Otherwise the view
   * is rejected before any binding is constructed. For example, id 1 with tag
   * "layout/activity_boost_0" yields an ActivityBoostBindingImpl. Id 1 with
   * "layout/activity_bundle_0" throws, even though that tag is the valid one for id 10.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case is its own braced block that either returns a new binding or throws. Control never
    // falls through from one id into the next, and locals declared in one case cannot leak into
    // another. A case that neither returned nor threw would drop to the null at the end.
    switch(localizedLayoutId) {
        // Ids here start at 1 and run without gaps up to 50. Each number appears exactly once,
        // since Java rejects duplicate case labels at compile time.
        case  1: {
          // The literal sits on the left, so a null tag causes no NullPointerException.
          // equals(null) is false, and the branch throws below with "Received: null". Because tag
          // is typed Object, a non-String tag such as an Integer also fails equals and throws the
          // same way.
          if ("layout/activity_boost_0".equals(tag)) {
            return new ActivityBoostBindingImpl(component, view);
          }
          // The message repeats the layout name without the "layout/" prefix and the "_0" suffix,
          // then appends the received tag unchanged. A wrong tag thus shows up in the text right
          // next to the expected name.
          throw new IllegalArgumentException("The tag for activity_boost is invalid. Received: " + tag);
        }
        case  2: {
          // Matching is exact, not by prefix. "layout/activity_boost_0" from id 1 does not match
          // here, even though both names start with activity_boost. A tag ending in anything other
          // than "_0" also throws.
          if ("layout/activity_boost_payment_web_view_0".equals(tag)) {
            return new ActivityBoostPaymentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_payment_web_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_boost_remake_0".equals(tag)) {
            return new ActivityBoostRemakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_remake is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_boost_remake_info_0".equals(tag)) {
            return new ActivityBoostRemakeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_remake_info is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_boost_remake_product_0".equals(tag)) {
            return new ActivityBoostRemakeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_remake_product is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_boost_remake_statistics_0".equals(tag)) {
            return new ActivityBoostRemakeStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_remake_statistics is invalid. Received: " + tag);
        }
        case  7: {
          // The same exact-match rule applies against the shorter statistics name at id 6.
          // "layout/activity_boost_remake_statistics_0" passed with id 7 throws instead of
          // building the details binding.
          if ("layout/activity_boost_remake_statistics_details_0".equals(tag)) {
            return new ActivityBoostRemakeStatisticsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_remake_statistics_details is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_boost_remake_summary_0".equals(tag)) {
            return new ActivityBoostRemakeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_remake_summary is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_boost_summary_0".equals(tag)) {
            return new ActivityBoostSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost_summary is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_bundle_0".equals(tag)) {
            return new ActivityBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_bundle_payment_web_view_0".equals(tag)) {
            return new ActivityBundlePaymentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_payment_web_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_bundle_product_detail_0".equals(tag)) {
            return new ActivityBundleProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_product_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_bundle_remake_summary_0".equals(tag)) {
            return new ActivityBundleRemakeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_remake_summary is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_bundle_settings_0".equals(tag)) {
            return new ActivityBundleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_settings is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_bundle_summary_0".equals(tag)) {
            return new ActivityBundleSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_summary is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_campaigns_0".equals(tag)) {
            return new ActivityCampaignsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campaigns is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_cancel_form_0".equals(tag)) {
            return new ActivityCancelFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_form is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_change_address_0".equals(tag)) {
            return new ActivityChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_closet_promotion_list_0".equals(tag)) {
            return new ActivityClosetPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_closet_promotion_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_closet_promotion_master_0".equals(tag)) {
            return new ActivityClosetPromotionMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_closet_promotion_master is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_coupons_container_0".equals(tag)) {
            return new ActivityCouponsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupons_container is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_deep_link_0".equals(tag)) {
            return new ActivityDeepLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_estimator_0".equals(tag)) {
            return new ActivityEstimatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estimator is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_explore_remake_brand_list_0".equals(tag)) {
            return new ActivityExploreRemakeBrandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_brand_list is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_explore_remake_category_list_0".equals(tag)) {
            return new ActivityExploreRemakeCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_category_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_explore_remake_filter_brand_0".equals(tag)) {
            return new ActivityExploreRemakeFilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_brand is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_explore_remake_filter_category_0".equals(tag)) {
            return new ActivityExploreRemakeFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_category is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_explore_remake_filter_color_0".equals(tag)) {
            return new ActivityExploreRemakeFilterColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_color is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_explore_remake_filter_condition_0".equals(tag)) {
            return new ActivityExploreRemakeFilterConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_condition is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_explore_remake_filter_location_0".equals(tag)) {
            return new ActivityExploreRemakeFilterLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_location is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_explore_remake_filter_price_0".equals(tag)) {
            return new ActivityExploreRemakeFilterPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_price is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_explore_remake_filter_size_0".equals(tag)) {
            return new ActivityExploreRemakeFilterSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_size is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_explore_remake_filter_word_0".equals(tag)) {
            return new ActivityExploreRemakeFilterWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_filter_word is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_explore_remake_image_search_camera_0".equals(tag)) {
            return new ActivityExploreRemakeImageSearchCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_image_search_camera is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_explore_remake_image_search_cropper_0".equals(tag)) {
            return new ActivityExploreRemakeImageSearchCropperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_image_search_cropper is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_explore_remake_product_0".equals(tag)) {
            return new ActivityExploreRemakeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_product is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_explore_remake_search_master_0".equals(tag)) {
            return new ActivityExploreRemakeSearchMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_remake_search_master is invalid. Received: " + tag);
        }
        case  38: {
          // Unlike its neighbours from 24 to 37, this name has no "remake" part. The tag must be
          // spelled exactly as written, or id 38 rejects it.
          if ("layout/activity_explore_search_result_0".equals(tag)) {
            return new ActivityExploreSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explore_search_result is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_favorite_products_0".equals(tag)) {
            return new ActivityFavoriteProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_products is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_finance_0".equals(tag)) {
            return new ActivityFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finance is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_fenradex_certificate_0".equals(tag)) {
            return new ActivityFenradexCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fenradex_certificate is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new ActivityImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_in_app_message_announcement_0".equals(tag)) {
            return new ActivityInAppMessageAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_app_message_announcement is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_last_visited_0".equals(tag)) {
            return new ActivityLastVisitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_last_visited is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_login_with_email_0".equals(tag)) {
            return new ActivityLoginWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_email is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_new_message_0".equals(tag)) {
            return new ActivityNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
        }
        case  47: {
          // Ids 47 to 50 all share the activity_new_product stem. Only the full string, suffix
          // included, tells them apart, so a tag meant for 48, 49 or 50 sent with id 47 throws
          // here.
          if ("layout/activity_new_product_0".equals(tag)) {
            return new ActivityNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_new_product_brands_0".equals(tag)) {
            return new ActivityNewProductBrandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_brands is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_new_product_capture_photo_0".equals(tag)) {
            return new ActivityNewProductCapturePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_capture_photo is invalid. Received: " + tag);
        }
        // Id 50 is the highest this method handles. 51 and above fall past the switch to the null
        // return.
        case  50: {
          if ("layout/activity_new_product_categories_0".equals(tag)) {
            return new ActivityNewProductCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_categories is invalid. Received: " + tag);
        }
    }
    // Ids outside 1 to 50, including 0 and negatives, match no case and land here. This method
    // therefore answers null instead of throwing. Only a known id paired with the wrong tag raises
    // an exception. A caller has to read null as "not handled here", not as a failed bind.
    return null;
  }

}
