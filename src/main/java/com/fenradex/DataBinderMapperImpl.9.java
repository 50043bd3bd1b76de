package com.fenradex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.FragmentSettingsPersonalInfoEmailBindingImpl;
import com.fenradex.databinding.FragmentSettingsPersonalInfoNameBindingImpl;
import com.fenradex.databinding.FragmentSettingsPersonalInfoUsernameBindingImpl;
import com.fenradex.databinding.FragmentSettingsPersonalisationPageBindingImpl;
import com.fenradex.databinding.FragmentSettingsPrivacyPageBindingImpl;
import com.fenradex.databinding.FragmentSupportContactBottomSheetBindingImpl;
import com.fenradex.databinding.FenradexErrorBottomSheetBindingImpl;
import com.fenradex.databinding.FenradexInputBottomSheetBindingImpl;
import com.fenradex.databinding.FenradexMenuBottomSheetBindingImpl;
import com.fenradex.databinding.FenradexMenuItemBindingImpl;
import com.fenradex.databinding.FenradexMenuProfileHeaderItemBindingImpl;
import com.fenradex.databinding.FenradexSnackbarBindingImpl;
import com.fenradex.databinding.FenradexSnackbarRemakeBindingImpl;
import com.fenradex.databinding.FenradexSuccessBottomSheetBindingImpl;
import com.fenradex.databinding.InAppMessageListingAdviceItemBindingImpl;
import com.fenradex.databinding.InAppMessageListingAdviceLikerCountItemBindingImpl;
import com.fenradex.databinding.InAppMessageListingAdviceLikerItemBindingImpl;
import com.fenradex.databinding.InAppMessageOfferItemBindingImpl;
import com.fenradex.databinding.InAppMessageProductItemBindingImpl;
import com.fenradex.databinding.InAppNotificationLayoutBindingImpl;
import com.fenradex.databinding.ItemEstimatorAverageSellingBindingImpl;
import com.fenradex.databinding.ItemEstimatorCategoryBindingImpl;
import com.fenradex.databinding.ItemEstimatorCircularCategoryBindingImpl;
import com.fenradex.databinding.ItemEstimatorSellerStatBindingImpl;
import com.fenradex.databinding.ItemNewProductHowToUploadFooterBindingImpl;
import com.fenradex.databinding.ItemNewProductHowToUploadHeaderBindingImpl;
import com.fenradex.databinding.ItemNewProductHowToUploadTipBindingImpl;
import com.fenradex.databinding.LastVisitedEmptyItemBindingImpl;
import com.fenradex.databinding.LastVisitedHeaderItemBindingImpl;
import com.fenradex.databinding.LoadingItemBindingImpl;
import com.fenradex.databinding.LoginSignupToolbarBindingImpl;
import com.fenradex.databinding.MainFeedAppPromoItemBindingImpl;
import com.fenradex.databinding.MainFeedBannerItemBindingImpl;
import com.fenradex.databinding.MainFeedCampaignGroupItemBindingImpl;
import com.fenradex.databinding.MainFeedCampaignItemBindingImpl;
import com.fenradex.databinding.MainFeedCarouselBrandItemBindingImpl;
import com.fenradex.databinding.MainFeedCarouselCampaignItemBindingImpl;
import com.fenradex.databinding.MainFeedCarouselItemBindingImpl;
import com.fenradex.databinding.MainFeedCarouselProductItemBindingImpl;
import com.fenradex.databinding.MainFeedCarouselUsersItemBindingImpl;
import com.fenradex.databinding.MainFeedContentProductItemBindingImpl;
import com.fenradex.databinding.MainFeedLoadingItemBindingImpl;
import com.fenradex.databinding.MainFeedSliderContentItemBindingImpl;
import com.fenradex.databinding.MainFeedSliderItemBindingImpl;
import com.fenradex.databinding.MainFeedSponsoredAdContainerItemBindingImpl;
import com.fenradex.databinding.MultipleSelectionImageItemBindingImpl;
import com.fenradex.databinding.NewProductFeedbackSectionBindingImpl;
import com.fenradex.databinding.NewProductImagesBindingImpl;
import com.fenradex.databinding.NewProductOptionToolbarBindingImpl;
import com.fenradex.databinding.NewProductOptionsBindingImpl;

/**
 * Data binder mapper: takes a layout id in the 301-350 range, checks the supplied tag,
 * and returns the matching binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a new binding for the given root view. Only ids 301 through 350 are
   * handled, and each one yields exactly one binding class and accepts exactly one tag string. The
   * component is passed through unchanged to the binding constructor. A fresh instance is built on
   * every call, so nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding6(final DataBindingComponent component,
      final View view, final int localizedLayoutId, final Object tag) {
    // Every case ends in either a return or a throw, so no case falls through to the next, and the
    // braces keep each case's scope separate. The id and the tag must stay paired: if a tag is
    // moved to another case number, a valid view for that layout fails with an
    // IllegalArgumentException.
    switch(localizedLayoutId) {
      // Ids here run without gaps from 301 to 350, one layout each, in alphabetical order of
      // layout name.
      case 301: {
        // The literal is the receiver of equals, so a null tag compares false instead of raising a
        // NullPointerException. It then reaches the throw below, and the message ends in
        // "Received: null". Only the exact "layout/<name>_0" form passes; any other prefix or
        // suffix is rejected.
        if ("layout/fragment_settings_personal_info_email_0".equals(tag)) {
          return new FragmentSettingsPersonalInfoEmailBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a null result, so the caller sees the
        // mismatch instead of a missing binding. The message names the layout and echoes the
        // received tag. For example, a view tagged "layout/fragment_settings_personal_info_name_0"
        // that arrives with id 301 fails here, because 301 accepts only the email tag.
        throw new IllegalArgumentException("The tag for fragment_settings_personal_info_email is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/fragment_settings_personal_info_name_0".equals(tag)) {
          return new FragmentSettingsPersonalInfoNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_personal_info_name is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/fragment_settings_personal_info_username_0".equals(tag)) {
          return new FragmentSettingsPersonalInfoUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_personal_info_username is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/fragment_settings_personalisation_page_0".equals(tag)) {
          return new FragmentSettingsPersonalisationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_personalisation_page is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/fragment_settings_privacy_page_0".equals(tag)) {
          return new FragmentSettingsPrivacyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_privacy_page is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/fragment_support_contact_bottom_sheet_0".equals(tag)) {
          return new FragmentSupportContactBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_contact_bottom_sheet is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/fenradex_error_bottom_sheet_0".equals(tag)) {
          return new FenradexErrorBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_error_bottom_sheet is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/fenradex_input_bottom_sheet_0".equals(tag)) {
          return new FenradexInputBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_input_bottom_sheet is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/fenradex_menu_bottom_sheet_0".equals(tag)) {
          return new FenradexMenuBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_menu_bottom_sheet is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/fenradex_menu_item_0".equals(tag)) {
          return new FenradexMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_menu_item is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/fenradex_menu_profile_header_item_0".equals(tag)) {
          return new FenradexMenuProfileHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_menu_profile_header_item is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/fenradex_snackbar_0".equals(tag)) {
          return new FenradexSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_snackbar is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/fenradex_snackbar_remake_0".equals(tag)) {
          return new FenradexSnackbarRemakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_snackbar_remake is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/fenradex_success_bottom_sheet_0".equals(tag)) {
          return new FenradexSuccessBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenradex_success_bottom_sheet is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/in_app_message_listing_advice_item_0".equals(tag)) {
          return new InAppMessageListingAdviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_message_listing_advice_item is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/in_app_message_listing_advice_liker_count_item_0".equals(tag)) {
          return new InAppMessageListingAdviceLikerCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_message_listing_advice_liker_count_item is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/in_app_message_listing_advice_liker_item_0".equals(tag)) {
          return new InAppMessageListingAdviceLikerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_message_listing_advice_liker_item is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/in_app_message_offer_item_0".equals(tag)) {
          return new InAppMessageOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_message_offer_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/in_app_message_product_item_0".equals(tag)) {
          return new InAppMessageProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_message_product_item is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/in_app_notification_layout_0".equals(tag)) {
          return new InAppNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_app_notification_layout is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_estimator_average_selling_0".equals(tag)) {
          return new ItemEstimatorAverageSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estimator_average_selling is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_estimator_category_0".equals(tag)) {
          return new ItemEstimatorCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estimator_category is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_estimator_circular_category_0".equals(tag)) {
          return new ItemEstimatorCircularCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estimator_circular_category is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_estimator_seller_stat_0".equals(tag)) {
          return new ItemEstimatorSellerStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estimator_seller_stat is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_new_product_how_to_upload_footer_0".equals(tag)) {
          return new ItemNewProductHowToUploadFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_product_how_to_upload_footer is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_new_product_how_to_upload_header_0".equals(tag)) {
          return new ItemNewProductHowToUploadHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_product_how_to_upload_header is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_new_product_how_to_upload_tip_0".equals(tag)) {
          return new ItemNewProductHowToUploadTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_product_how_to_upload_tip is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/last_visited_empty_item_0".equals(tag)) {
          return new LastVisitedEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_visited_empty_item is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/last_visited_header_item_0".equals(tag)) {
          return new LastVisitedHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_visited_header_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/loading_item_0".equals(tag)) {
          return new LoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/login_signup_toolbar_0".equals(tag)) {
          return new LoginSignupToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_signup_toolbar is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/main_feed_app_promo_item_0".equals(tag)) {
          return new MainFeedAppPromoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_app_promo_item is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/main_feed_banner_item_0".equals(tag)) {
          return new MainFeedBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_banner_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/main_feed_campaign_group_item_0".equals(tag)) {
          return new MainFeedCampaignGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_campaign_group_item is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/main_feed_campaign_item_0".equals(tag)) {
          return new MainFeedCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_campaign_item is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/main_feed_carousel_brand_item_0".equals(tag)) {
          return new MainFeedCarouselBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_carousel_brand_item is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/main_feed_carousel_campaign_item_0".equals(tag)) {
          return new MainFeedCarouselCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_carousel_campaign_item is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/main_feed_carousel_item_0".equals(tag)) {
          return new MainFeedCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_carousel_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/main_feed_carousel_product_item_0".equals(tag)) {
          return new MainFeedCarouselProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_carousel_product_item is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/main_feed_carousel_users_item_0".equals(tag)) {
          return new MainFeedCarouselUsersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_carousel_users_item is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/main_feed_content_product_item_0".equals(tag)) {
          return new MainFeedContentProductItemBindingImpl(component, view);
        }
        // fenradex_snackbar (312) and fenradex_snackbar_remake (313) are separate layouts with
        // separate ids and binding classes. A tag for one is rejected under the other's id.
        throw new IllegalArgumentException("The tag for main_feed_content_product_item is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/main_feed_loading_item_0".equals(tag)) {
          return new MainFeedLoadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_loading_item is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/main_feed_slider_content_item_0".equals(tag)) {
          return new MainFeedSliderContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_slider_content_item is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/main_feed_slider_item_0".equals(tag)) {
          return new MainFeedSliderItemBindingImpl(component, view);
        }
        // loading_item (330) and main_feed_loading_item (342) are also distinct layouts with
        // distinct bindings. Swapping their ids fails the tag check for both.
        throw new IllegalArgumentException("The tag for main_feed_slider_item is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/main_feed_sponsored_ad_container_item_0".equals(tag)) {
          return new MainFeedSponsoredAdContainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_feed_sponsored_ad_container_item is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/multiple_selection_image_item_0".equals(tag)) {
          return new MultipleSelectionImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_image_item is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/new_product_feedback_section_0".equals(tag)) {
          return new NewProductFeedbackSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_feedback_section is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/new_product_images_0".equals(tag)) {
          return new NewProductImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_images is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/new_product_option_toolbar_0".equals(tag)) {
          return new NewProductOptionToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_option_toolbar is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/new_product_options_0".equals(tag)) {
          return new NewProductOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_options is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301-350. Null here means this method has no binding for the id,
    // unlike a known id with a bad tag, which throws.
    return null;
  }
}
