package com.fenradex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.FragmentFinanceInfoBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentFinanceLoanCreditContentBindingImpl;
import com.fenradex.databinding.FragmentFinanceMainContainerBindingImpl;
import com.fenradex.databinding.FragmentFinanceRedirectionWebViewBindingImpl;
import com.fenradex.databinding.FragmentGalleryPermissionBottomDialogBindingImpl;
import com.fenradex.databinding.FragmentInAppMessageAnnouncementBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentInAppMessageListingAdvicesBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentInAppMessageOfferBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentInAppMessageProductsBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentMainFeedContainerBindingImpl;
import com.fenradex.databinding.FragmentMainFeedContentBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeBrandBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeCameraBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeCategoryBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeColorBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeConditionBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeDeniedReasonBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeDialogBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeLoadingBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakePriceBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakePublishLoadingBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeSizeBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeSuccessBindingImpl;
import com.fenradex.databinding.FragmentNewProductRemakeWarningBindingImpl;
import com.fenradex.databinding.FragmentNotificationListRemakeBindingImpl;
import com.fenradex.databinding.FragmentNotificationPermissionBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentOrderListPageBindingImpl;
import com.fenradex.databinding.FragmentOrderRemakeCalculatePackageBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentOrderRemakeSummaryBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentPaymentProductDetailsBindingImpl;
import com.fenradex.databinding.FragmentPaymentSuccessBankTransferBindingImpl;
import com.fenradex.databinding.FragmentPaymentSuccessBoostBindingImpl;
import com.fenradex.databinding.FragmentPaymentSuccessClosetPromotionBindingImpl;
import com.fenradex.databinding.FragmentPaymentSuccessOrderBindingImpl;
import com.fenradex.databinding.FragmentPreProfileBindingImpl;
import com.fenradex.databinding.FragmentProductMakeOfferBindingImpl;
import com.fenradex.databinding.FragmentProfileRemakeReviewReportBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentProfileRemakeReviewSortBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentSellerVerificationDialogBindingImpl;
import com.fenradex.databinding.FragmentSellerVerificationFormBindingImpl;
import com.fenradex.databinding.FragmentSellerVerificationPhoneBindingImpl;
import com.fenradex.databinding.FragmentSellerVerificationStartingBindingImpl;
import com.fenradex.databinding.FragmentSettingsAddressBillingBindingImpl;
import com.fenradex.databinding.FragmentSettingsAddressDeliveryBindingImpl;
import com.fenradex.databinding.FragmentSettingsAiTabPageBindingImpl;
import com.fenradex.databinding.FragmentSettingsPassivateAccountAgreementBindingImpl;
import com.fenradex.databinding.FragmentSettingsPassivateAccountFeedbackBindingImpl;
import com.fenradex.databinding.FragmentSettingsPassivateAccountSuccessBindingImpl;
import com.fenradex.databinding.FragmentSettingsPassivateAccountVacationModeBindingImpl;

/**
 * Resolves layout ids to their ViewDataBinding implementations for the com.fenradex layouts listed
 * in the switch below. It extends the androidx DataBinderMapper, so the binding lookup goes
 * through this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an internal layout id plus the root view's tag to the binding class for that layout.
   * Every branch passes component and view to the binding constructor unchanged and does no checks
   * of its own on them. The returned binding is a new instance on each call; nothing is cached
   * here.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover the contiguous range 251..300, one layout per id. The layout names run in
    // alphabetical order, so a gap or an out-of-order case points to a mismatch between ids and
    // layouts. In each case the id, the tag string, the class in the error text and the
    // constructed binding class must all name the same layout. Changing any one of them alone
    // makes that layout either throw or build the wrong binding.
    switch(internalId) {
      // The first id handled by this method. Ids below 251 fall through to the null return rather
      // than throwing.
      case  251: {
        // The literal is the receiver of equals, so a null tag cannot throw a NullPointerException
        // here; it fails the match and reaches the throw below, whose message then reads
        // "Received: null". The match is exact and case-sensitive, so the "layout/" prefix and the
        // "_0" suffix must both be present on the root view's tag.
        if ("layout/fragment_finance_info_bottom_sheet_0".equals(tag)) {
          return new FragmentFinanceInfoBottomSheetBindingImpl(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. Callers can therefore tell
        // a recognised layout whose root tag does not match from an id this method does not handle
        // at all. The message names the layout and echoes the tag to show which pairing failed.
        throw new IllegalArgumentException("The tag for fragment_finance_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_finance_loan_credit_content_0".equals(tag)) {
          return new FragmentFinanceLoanCreditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finance_loan_credit_content is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_finance_main_container_0".equals(tag)) {
          return new FragmentFinanceMainContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finance_main_container is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_finance_redirection_web_view_0".equals(tag)) {
          return new FragmentFinanceRedirectionWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finance_redirection_web_view is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_gallery_permission_bottom_dialog_0".equals(tag)) {
          return new FragmentGalleryPermissionBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_permission_bottom_dialog is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_in_app_message_announcement_bottom_sheet_0".equals(tag)) {
          return new FragmentInAppMessageAnnouncementBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_message_announcement_bottom_sheet is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_in_app_message_listing_advices_bottom_sheet_0".equals(tag)) {
          return new FragmentInAppMessageListingAdvicesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_message_listing_advices_bottom_sheet is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_in_app_message_offer_bottom_sheet_0".equals(tag)) {
          return new FragmentInAppMessageOfferBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_message_offer_bottom_sheet is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_in_app_message_products_bottom_sheet_0".equals(tag)) {
          return new FragmentInAppMessageProductsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_app_message_products_bottom_sheet is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_main_feed_container_0".equals(tag)) {
          return new FragmentMainFeedContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_feed_container is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_main_feed_content_0".equals(tag)) {
          return new FragmentMainFeedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_feed_content is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_new_product_remake_0".equals(tag)) {
          return new FragmentNewProductRemakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_new_product_remake_brand_0".equals(tag)) {
          return new FragmentNewProductRemakeBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_brand is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_new_product_remake_camera_0".equals(tag)) {
          return new FragmentNewProductRemakeCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_camera is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_new_product_remake_category_0".equals(tag)) {
          return new FragmentNewProductRemakeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_category is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_new_product_remake_color_0".equals(tag)) {
          return new FragmentNewProductRemakeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_color is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_new_product_remake_condition_0".equals(tag)) {
          return new FragmentNewProductRemakeConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_condition is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_new_product_remake_denied_reason_0".equals(tag)) {
          return new FragmentNewProductRemakeDeniedReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_denied_reason is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_new_product_remake_dialog_0".equals(tag)) {
          return new FragmentNewProductRemakeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_dialog is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_new_product_remake_loading_0".equals(tag)) {
          return new FragmentNewProductRemakeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_loading is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_new_product_remake_price_0".equals(tag)) {
          return new FragmentNewProductRemakePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_price is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_new_product_remake_publish_loading_0".equals(tag)) {
          return new FragmentNewProductRemakePublishLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_publish_loading is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_new_product_remake_size_0".equals(tag)) {
          return new FragmentNewProductRemakeSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_size is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_new_product_remake_success_0".equals(tag)) {
          return new FragmentNewProductRemakeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_success is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_new_product_remake_warning_0".equals(tag)) {
          return new FragmentNewProductRemakeWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_product_remake_warning is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_notification_list_remake_0".equals(tag)) {
          return new FragmentNotificationListRemakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list_remake is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_notification_permission_bottom_sheet_0".equals(tag)) {
          return new FragmentNotificationPermissionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission_bottom_sheet is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_order_list_page_0".equals(tag)) {
          return new FragmentOrderListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list_page is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_order_remake_calculate_package_bottom_sheet_0".equals(tag)) {
          return new FragmentOrderRemakeCalculatePackageBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_remake_calculate_package_bottom_sheet is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_order_remake_summary_bottom_sheet_0".equals(tag)) {
          return new FragmentOrderRemakeSummaryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_remake_summary_bottom_sheet is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_payment_product_details_0".equals(tag)) {
          return new FragmentPaymentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_product_details is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_payment_success_bank_transfer_0".equals(tag)) {
          return new FragmentPaymentSuccessBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_bank_transfer is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_payment_success_boost_0".equals(tag)) {
          return new FragmentPaymentSuccessBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_boost is invalid. Received: " + tag);
      }
      // Cases 262 through 275 belong to the fragment_new_product_remake family. The base layout
      // comes first and its sub-screens follow alphabetically. Each sub-screen has its own tag and
      // binding class, so a view inflated from one of them cannot be bound with another's id.
      case  284: {
        if ("layout/fragment_payment_success_closet_promotion_0".equals(tag)) {
          return new FragmentPaymentSuccessClosetPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_closet_promotion is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_payment_success_order_0".equals(tag)) {
          return new FragmentPaymentSuccessOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_order is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_pre_profile_0".equals(tag)) {
          // The two notification layouts, 276 and 277, are separate entries. A list view and a
          // permission sheet need distinct ids even though their names share a prefix.
          return new FragmentPreProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_profile is invalid. Received: " + tag);
      }
      case  287: {
        // Cases 281 through 285 are payment layouts. The four success variants (282..285) each map
        // to their own binding class, so a success screen must be inflated with the id that
        // matches its tag.
        if ("layout/fragment_product_make_offer_0".equals(tag)) {
          return new FragmentProductMakeOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_make_offer is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_profile_remake_review_report_bottom_sheet_0".equals(tag)) {
          return new FragmentProfileRemakeReviewReportBottomSheetBindingImpl(component, view);
        }
        // Cases 290 through 293 cover the seller verification steps. Each step has its own tag, so
        // passing the dialog's id with the form's view throws rather than binding the wrong class.
        throw new IllegalArgumentException("The tag for fragment_profile_remake_review_report_bottom_sheet is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_profile_remake_review_sort_bottom_sheet_0".equals(tag)) {
          return new FragmentProfileRemakeReviewSortBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_remake_review_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_seller_verification_dialog_0".equals(tag)) {
          return new FragmentSellerVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_verification_dialog is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_seller_verification_form_0".equals(tag)) {
          return new FragmentSellerVerificationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_verification_form is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_seller_verification_phone_0".equals(tag)) {
          return new FragmentSellerVerificationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_verification_phone is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_seller_verification_starting_0".equals(tag)) {
          return new FragmentSellerVerificationStartingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_verification_starting is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_settings_address_billing_0".equals(tag)) {
          return new FragmentSettingsAddressBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_address_billing is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_settings_address_delivery_0".equals(tag)) {
          return new FragmentSettingsAddressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_address_delivery is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_settings_ai_tab_page_0".equals(tag)) {
          return new FragmentSettingsAiTabPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_ai_tab_page is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_settings_passivate_account_agreement_0".equals(tag)) {
          return new FragmentSettingsPassivateAccountAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_passivate_account_agreement is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_settings_passivate_account_feedback_0".equals(tag)) {
          return new FragmentSettingsPassivateAccountFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_passivate_account_feedback is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_settings_passivate_account_success_0".equals(tag)) {
          return new FragmentSettingsPassivateAccountSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_passivate_account_success is invalid. Received: " + tag);
      }
      // This is the upper bound of the range. A new layout placed after this one needs id 301 and
      // its own case, or its lookups will return null.
      case  300: {
        if ("layout/fragment_settings_passivate_account_vacation_mode_0".equals(tag)) {
          return new FragmentSettingsPassivateAccountVacationModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_passivate_account_vacation_mode is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 251..300, because every case either returns
    // a binding or throws. A null result means "not handled here", not "tag mismatch".
    return null;
  }

}
