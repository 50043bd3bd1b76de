package com.fenradex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.ActivitySettingsNotificationBindingImpl;
import com.fenradex.databinding.ActivitySettingsPassivateAccountBindingImpl;
import com.fenradex.databinding.ActivitySettingsPersonalInfoBindingImpl;
import com.fenradex.databinding.ActivitySettingsPersonalisationBindingImpl;
import com.fenradex.databinding.ActivitySettingsPersonalisationSizeBindingImpl;
import com.fenradex.databinding.ActivitySettingsPrivacyBindingImpl;
import com.fenradex.databinding.ActivitySettingsShowCityBindingImpl;
import com.fenradex.databinding.ActivitySettingsUpdatePasswordBindingImpl;
import com.fenradex.databinding.ActivitySettingsVacationModeBindingImpl;
import com.fenradex.databinding.ActivityTebCashDrawBindingImpl;
import com.fenradex.databinding.ActivityVerifyUserBindingImpl;
import com.fenradex.databinding.ActivityWebView2BindingImpl;
import com.fenradex.databinding.AdManagerBannerContainerItemBindingImpl;
import com.fenradex.databinding.BoostBottomBarBindingImpl;
import com.fenradex.databinding.BoostRemakeInfoFaqHeaderItemBindingImpl;
import com.fenradex.databinding.BoostRemakeInfoFaqItemBindingImpl;
import com.fenradex.databinding.BoostRemakeInfoHeaderItemBindingImpl;
import com.fenradex.databinding.BoostRemakeInfoLineItemBindingImpl;
import com.fenradex.databinding.BoostRemakeInfoPackageItemBindingImpl;
import com.fenradex.databinding.BoostRemakeInfoSubDescItemBindingImpl;
import com.fenradex.databinding.BoostRemakePackageItemBindingImpl;
import com.fenradex.databinding.BoostRemakeProductItemBindingImpl;
import com.fenradex.databinding.BoostRemakeSelectedProductItemBindingImpl;
import com.fenradex.databinding.BoostRemakeStatisticsEmptyItemBindingImpl;
import com.fenradex.databinding.BoostRemakeStatisticsHeaderItemBindingImpl;
import com.fenradex.databinding.BoostRemakeStatisticsItemBindingImpl;
import com.fenradex.databinding.BoostRemakeSummaryProductItemBindingImpl;
import com.fenradex.databinding.BoostSummaryToolbarBindingImpl;
import com.fenradex.databinding.BoostToolbarBindingImpl;
import com.fenradex.databinding.BoostWebViewToolbarBindingImpl;
import com.fenradex.databinding.BottomSheetEstimatorAverageSellingBindingImpl;
import com.fenradex.databinding.BottomSheetEstimatorHowToCalculateBindingImpl;
import com.fenradex.databinding.BottomSheetNewProductHowToUploadBindingImpl;
import com.fenradex.databinding.BottomSheetSellerVerificationInfoBindingImpl;
import com.fenradex.databinding.BottomSheetSellerVerificationOtpBindingImpl;
import com.fenradex.databinding.BottomSheetSimilarProductPricesBindingImpl;
import com.fenradex.databinding.BottomSheetTebCashDrawBindingImpl;
import com.fenradex.databinding.BundleBottomBarBindingImpl;
import com.fenradex.databinding.BundleProductDetailContentBindingImpl;
import com.fenradex.databinding.BundleRemakeSummaryProductItemBindingImpl;
import com.fenradex.databinding.BundleSettingsToolbarBindingImpl;
import com.fenradex.databinding.BundleSummaryToolbarBindingImpl;
import com.fenradex.databinding.BundleToolbarBindingImpl;
import com.fenradex.databinding.CampaignHeaderItemBindingImpl;
import com.fenradex.databinding.CampaignItemBindingImpl;
import com.fenradex.databinding.CouponEmptyItemBindingImpl;
import com.fenradex.databinding.CouponGiftItemBindingImpl;
import com.fenradex.databinding.CouponHeaderItemBindingImpl;
import com.fenradex.databinding.CouponHowToUseHeaderItemBindingImpl;
import com.fenradex.databinding.CouponHowToUseInfoItemBindingImpl;

/**
 * This class maps an internal layout id plus the root view's tag to the generated binding
 * implementation for that layout. It only builds the bindings listed in the imports, and each one
 * is constructed with the same component and view that were passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids are this class's own numbering, and they are not resource ids. They run without gaps
   * from 101 to 150, one per imported binding class, in alphabetical order of layout name. Every
   * value must stay distinct, because duplicate constants used as switch labels stop the class
   * from compiling. A layout added here needs an id, a case in the switch below and an import, all
   * three together.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATION = 101;

  private static final int LAYOUT_ACTIVITYSETTINGSPASSIVATEACCOUNT = 102;

  private static final int LAYOUT_ACTIVITYSETTINGSPERSONALINFO = 103;

  private static final int LAYOUT_ACTIVITYSETTINGSPERSONALISATION = 104;

  private static final int LAYOUT_ACTIVITYSETTINGSPERSONALISATIONSIZE = 105;

  private static final int LAYOUT_ACTIVITYSETTINGSPRIVACY = 106;

  private static final int LAYOUT_ACTIVITYSETTINGSSHOWCITY = 107;

  private static final int LAYOUT_ACTIVITYSETTINGSUPDATEPASSWORD = 108;

  private static final int LAYOUT_ACTIVITYSETTINGSVACATIONMODE = 109;

  private static final int LAYOUT_ACTIVITYTEBCASHDRAW = 110;

  private static final int LAYOUT_ACTIVITYVERIFYUSER = 111;

  /**
   * The trailing 2 is part of the layout name activity_web_view2. The tag literal in its case must
   * keep that same digit, or the check fails.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW2 = 112;

  private static final int LAYOUT_ADMANAGERBANNERCONTAINERITEM = 113;

  private static final int LAYOUT_BOOSTBOTTOMBAR = 114;

  private static final int LAYOUT_BOOSTREMAKEINFOFAQHEADERITEM = 115;

  private static final int LAYOUT_BOOSTREMAKEINFOFAQITEM = 116;

  private static final int LAYOUT_BOOSTREMAKEINFOHEADERITEM = 117;

  private static final int LAYOUT_BOOSTREMAKEINFOLINEITEM = 118;

  private static final int LAYOUT_BOOSTREMAKEINFOPACKAGEITEM = 119;

  private static final int LAYOUT_BOOSTREMAKEINFOSUBDESCITEM = 120;

  private static final int LAYOUT_BOOSTREMAKEPACKAGEITEM = 121;

  private static final int LAYOUT_BOOSTREMAKEPRODUCTITEM = 122;

  private static final int LAYOUT_BOOSTREMAKESELECTEDPRODUCTITEM = 123;

  private static final int LAYOUT_BOOSTREMAKESTATISTICSEMPTYITEM = 124;

  private static final int LAYOUT_BOOSTREMAKESTATISTICSHEADERITEM = 125;

  private static final int LAYOUT_BOOSTREMAKESTATISTICSITEM = 126;

  private static final int LAYOUT_BOOSTREMAKESUMMARYPRODUCTITEM = 127;

  private static final int LAYOUT_BOOSTSUMMARYTOOLBAR = 128;

  private static final int LAYOUT_BOOSTTOOLBAR = 129;

  private static final int LAYOUT_BOOSTWEBVIEWTOOLBAR = 130;

  private static final int LAYOUT_BOTTOMSHEETESTIMATORAVERAGESELLING = 131;

  private static final int LAYOUT_BOTTOMSHEETESTIMATORHOWTOCALCULATE = 132;

  private static final int LAYOUT_BOTTOMSHEETNEWPRODUCTHOWTOUPLOAD = 133;

  private static final int LAYOUT_BOTTOMSHEETSELLERVERIFICATIONINFO = 134;

  private static final int LAYOUT_BOTTOMSHEETSELLERVERIFICATIONOTP = 135;

  private static final int LAYOUT_BOTTOMSHEETSIMILARPRODUCTPRICES = 136;

  private static final int LAYOUT_BOTTOMSHEETTEBCASHDRAW = 137;

  private static final int LAYOUT_BUNDLEBOTTOMBAR = 138;

  private static final int LAYOUT_BUNDLEPRODUCTDETAILCONTENT = 139;

  private static final int LAYOUT_BUNDLEREMAKESUMMARYPRODUCTITEM = 140;

  private static final int LAYOUT_BUNDLESETTINGSTOOLBAR = 141;

  private static final int LAYOUT_BUNDLESUMMARYTOOLBAR = 142;

  private static final int LAYOUT_BUNDLETOOLBAR = 143;

  private static final int LAYOUT_CAMPAIGNHEADERITEM = 144;

  private static final int LAYOUT_CAMPAIGNITEM = 145;

  private static final int LAYOUT_COUPONEMPTYITEM = 146;

  private static final int LAYOUT_COUPONGIFTITEM = 147;

  private static final int LAYOUT_COUPONHEADERITEM = 148;

  private static final int LAYOUT_COUPONHOWTOUSEHEADERITEM = 149;

  /**
   * This is the last id, 150. The method's documented range ends here, so an id above 150 gets no
   * case and returns null.
   */
  private static final int LAYOUT_COUPONHOWTOUSEINFOITEM = 150;

  /**
   * Builds the binding implementation for a layout id in the range 101 to 150,
   * after checking that the view's tag names the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch runs on compile-time constants, so each id reaches its case directly. Moving a
    // constant to another value only changes which number selects that binding, provided the value
    // stays unique and inside the range callers pass in.
    switch (internalId) {
      // Each case is a braced block that ends in either a return or a throw. A new case must keep
      // that shape. Without it, control falls into the following case and tests the tag against
      // the wrong layout name.
      case  LAYOUT_ACTIVITYSETTINGSNOTIFICATION: {
        // The tag must equal this literal exactly, and the comparison is case-sensitive. Calling
        // equals on the literal keeps a null tag from throwing a NullPointerException, so a null
        // tag takes the IllegalArgumentException path below. Any other string also fails the
        // check, including one that names a different resource folder or a suffix other than _0.
        // Each later case follows this same rule with its own literal.
        if ("layout/activity_settings_notification_0".equals(tag)) {
          // The binding is built from the given component and view only after the tag check
          // passes. A view inflated from some other layout therefore never reaches this
          // constructor.
          return new ActivitySettingsNotificationBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix, then
        // appends the tag as received. String concatenation turns a null tag into the text "null",
        // so building the message never fails. Every case ends with a throw or a return. This
        // keeps control from falling through into the next case's tag check.
        throw new IllegalArgumentException("The tag for activity_settings_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPASSIVATEACCOUNT: {
        if ("layout/activity_settings_passivate_account_0".equals(tag)) {
          return new ActivitySettingsPassivateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_passivate_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPERSONALINFO: {
        if ("layout/activity_settings_personal_info_0".equals(tag)) {
          return new ActivitySettingsPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPERSONALISATION: {
        if ("layout/activity_settings_personalisation_0".equals(tag)) {
          return new ActivitySettingsPersonalisationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_personalisation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPERSONALISATIONSIZE: {
        if ("layout/activity_settings_personalisation_size_0".equals(tag)) {
          return new ActivitySettingsPersonalisationSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_personalisation_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPRIVACY: {
        if ("layout/activity_settings_privacy_0".equals(tag)) {
          return new ActivitySettingsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSSHOWCITY: {
        if ("layout/activity_settings_show_city_0".equals(tag)) {
          return new ActivitySettingsShowCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_show_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSUPDATEPASSWORD: {
        if ("layout/activity_settings_update_password_0".equals(tag)) {
          return new ActivitySettingsUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSVACATIONMODE: {
        if ("layout/activity_settings_vacation_mode_0".equals(tag)) {
          return new ActivitySettingsVacationModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_vacation_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEBCASHDRAW: {
        if ("layout/activity_teb_cash_draw_0".equals(tag)) {
          return new ActivityTebCashDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teb_cash_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYUSER: {
        if ("layout/activity_verify_user_0".equals(tag)) {
          return new ActivityVerifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW2: {
        if ("layout/activity_web_view2_0".equals(tag)) {
          return new ActivityWebView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view2 is invalid. Received: " + tag);
      }
      // The layout name starts with "ad_", so its tag is
      // "layout/ad_manager_banner_container_item_0". The string must be spelled out in full, with
      // the underscores in the same places.
      case  LAYOUT_ADMANAGERBANNERCONTAINERITEM: {
        if ("layout/ad_manager_banner_container_item_0".equals(tag)) {
          return new AdManagerBannerContainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_manager_banner_container_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTBOTTOMBAR: {
        if ("layout/boost_bottom_bar_0".equals(tag)) {
          return new BoostBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEINFOFAQHEADERITEM: {
        if ("layout/boost_remake_info_faq_header_item_0".equals(tag)) {
          return new BoostRemakeInfoFaqHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_info_faq_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEINFOFAQITEM: {
        if ("layout/boost_remake_info_faq_item_0".equals(tag)) {
          return new BoostRemakeInfoFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_info_faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEINFOHEADERITEM: {
        if ("layout/boost_remake_info_header_item_0".equals(tag)) {
          return new BoostRemakeInfoHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_info_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEINFOLINEITEM: {
        if ("layout/boost_remake_info_line_item_0".equals(tag)) {
          return new BoostRemakeInfoLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_info_line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEINFOPACKAGEITEM: {
        if ("layout/boost_remake_info_package_item_0".equals(tag)) {
          return new BoostRemakeInfoPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_info_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEINFOSUBDESCITEM: {
        if ("layout/boost_remake_info_sub_desc_item_0".equals(tag)) {
          return new BoostRemakeInfoSubDescItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_info_sub_desc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEPACKAGEITEM: {
        if ("layout/boost_remake_package_item_0".equals(tag)) {
          return new BoostRemakePackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_package_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKEPRODUCTITEM: {
        if ("layout/boost_remake_product_item_0".equals(tag)) {
          return new BoostRemakeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKESELECTEDPRODUCTITEM: {
        if ("layout/boost_remake_selected_product_item_0".equals(tag)) {
          return new BoostRemakeSelectedProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_selected_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKESTATISTICSEMPTYITEM: {
        if ("layout/boost_remake_statistics_empty_item_0".equals(tag)) {
          return new BoostRemakeStatisticsEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_statistics_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKESTATISTICSHEADERITEM: {
        if ("layout/boost_remake_statistics_header_item_0".equals(tag)) {
          return new BoostRemakeStatisticsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_statistics_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKESTATISTICSITEM: {
        if ("layout/boost_remake_statistics_item_0".equals(tag)) {
          return new BoostRemakeStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_statistics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTREMAKESUMMARYPRODUCTITEM: {
        if ("layout/boost_remake_summary_product_item_0".equals(tag)) {
          return new BoostRemakeSummaryProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_remake_summary_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTSUMMARYTOOLBAR: {
        if ("layout/boost_summary_toolbar_0".equals(tag)) {
          return new BoostSummaryToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_summary_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTTOOLBAR: {
        if ("layout/boost_toolbar_0".equals(tag)) {
          return new BoostToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTWEBVIEWTOOLBAR: {
        if ("layout/boost_web_view_toolbar_0".equals(tag)) {
          return new BoostWebViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for boost_web_view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETESTIMATORAVERAGESELLING: {
        if ("layout/bottom_sheet_estimator_average_selling_0".equals(tag)) {
          return new BottomSheetEstimatorAverageSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_estimator_average_selling is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETESTIMATORHOWTOCALCULATE: {
        if ("layout/bottom_sheet_estimator_how_to_calculate_0".equals(tag)) {
          return new BottomSheetEstimatorHowToCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_estimator_how_to_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNEWPRODUCTHOWTOUPLOAD: {
        if ("layout/bottom_sheet_new_product_how_to_upload_0".equals(tag)) {
          return new BottomSheetNewProductHowToUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_new_product_how_to_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELLERVERIFICATIONINFO: {
        if ("layout/bottom_sheet_seller_verification_info_0".equals(tag)) {
          return new BottomSheetSellerVerificationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_seller_verification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELLERVERIFICATIONOTP: {
        if ("layout/bottom_sheet_seller_verification_otp_0".equals(tag)) {
          return new BottomSheetSellerVerificationOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_seller_verification_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSIMILARPRODUCTPRICES: {
        if ("layout/bottom_sheet_similar_product_prices_0".equals(tag)) {
          return new BottomSheetSimilarProductPricesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_similar_product_prices is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTEBCASHDRAW: {
        if ("layout/bottom_sheet_teb_cash_draw_0".equals(tag)) {
          return new BottomSheetTebCashDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_teb_cash_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEBOTTOMBAR: {
        if ("layout/bundle_bottom_bar_0".equals(tag)) {
          return new BundleBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEPRODUCTDETAILCONTENT: {
        if ("layout/bundle_product_detail_content_0".equals(tag)) {
          return new BundleProductDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_product_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEREMAKESUMMARYPRODUCTITEM: {
        if ("layout/bundle_remake_summary_product_item_0".equals(tag)) {
          return new BundleRemakeSummaryProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_remake_summary_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLESETTINGSTOOLBAR: {
        if ("layout/bundle_settings_toolbar_0".equals(tag)) {
          return new BundleSettingsToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_settings_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLESUMMARYTOOLBAR: {
        if ("layout/bundle_summary_toolbar_0".equals(tag)) {
          return new BundleSummaryToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_summary_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLETOOLBAR: {
        if ("layout/bundle_toolbar_0".equals(tag)) {
          return new BundleToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNHEADERITEM: {
        if ("layout/campaign_header_item_0".equals(tag)) {
          return new CampaignHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNITEM: {
        if ("layout/campaign_item_0".equals(tag)) {
          return new CampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONEMPTYITEM: {
        if ("layout/coupon_empty_item_0".equals(tag)) {
          return new CouponEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONGIFTITEM: {
        if ("layout/coupon_gift_item_0".equals(tag)) {
          return new CouponGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONHEADERITEM: {
        if ("layout/coupon_header_item_0".equals(tag)) {
          return new CouponHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONHOWTOUSEHEADERITEM: {
        if ("layout/coupon_how_to_use_header_item_0".equals(tag)) {
          return new CouponHowToUseHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_how_to_use_header_item is invalid. Received: " + tag);
      }
      // This case is the last one before the switch ends. Adding an id after 150 needs both a new
      // constant and a case placed above the closing brace, otherwise the id falls through to the
      // null return.
      case  LAYOUT_COUPONHOWTOUSEINFOITEM: {
        if ("layout/coupon_how_to_use_info_item_0".equals(tag)) {
          return new CouponHowToUseInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_how_to_use_info_item is invalid. Received: " + tag);
      }
    }
    // An id with no case here falls out of the switch and returns null rather than throwing. Only
    // an id that matches a case but arrives with the wrong tag raises an exception. A caller that
    // gets null cannot tell an unknown id apart from any other null result, so ids 101 to 150 must
    // each keep a case.
    return null;
  }

}
