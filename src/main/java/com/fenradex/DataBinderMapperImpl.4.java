package com.fenradex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.ActivityNewProductColorsBindingImpl;
import com.fenradex.databinding.ActivityNewProductConditionsBindingImpl;
import com.fenradex.databinding.ActivityNewProductGalleryBindingImpl;
import com.fenradex.databinding.ActivityNewProductPriceBindingImpl;
import com.fenradex.databinding.ActivityNewProductRemakeBindingImpl;
import com.fenradex.databinding.ActivityNewProductSizesBindingImpl;
import com.fenradex.databinding.ActivityNewProductSuccessBindingImpl;
import com.fenradex.databinding.ActivityOnboardBindingImpl;
import com.fenradex.databinding.ActivityOnboardingRateBindingImpl;
import com.fenradex.databinding.ActivityOnboardingRateFormViewBindingImpl;
import com.fenradex.databinding.ActivityOnboardingRateMainViewBindingImpl;
import com.fenradex.databinding.ActivityOnboardingRateSuccessBindingImpl;
import com.fenradex.databinding.ActivityOnboardingRateUpViewBindingImpl;
import com.fenradex.databinding.ActivityOrderDetailsProductListBindingImpl;
import com.fenradex.databinding.ActivityOrderListBindingImpl;
import com.fenradex.databinding.ActivityOrderRefuseRefundRequestBindingImpl;
import com.fenradex.databinding.ActivityOrderRemakeShippingDetailsBindingImpl;
import com.fenradex.databinding.ActivityOrdersShippingDetailBindingImpl;
import com.fenradex.databinding.ActivityPasswordRecoveryWebViewBindingImpl;
import com.fenradex.databinding.ActivityPayment3dsBindingImpl;
import com.fenradex.databinding.ActivityPaymentAddressBindingImpl;
import com.fenradex.databinding.ActivityPaymentCheckoutBindingImpl;
import com.fenradex.databinding.ActivityPaymentInProgressBindingImpl;
import com.fenradex.databinding.ActivityPaymentInfoWebViewBindingImpl;
import com.fenradex.databinding.ActivityPaymentRemakeWebViewBindingImpl;
import com.fenradex.databinding.ActivityPaymentSuccessBindingImpl;
import com.fenradex.databinding.ActivityPhoneConfirmBindingImpl;
import com.fenradex.databinding.ActivityPhonePreVerificationBindingImpl;
import com.fenradex.databinding.ActivityPhoneVerificationBindingImpl;
import com.fenradex.databinding.ActivityPostSignupBindingImpl;
import com.fenradex.databinding.ActivityProfileRemakeBindingImpl;
import com.fenradex.databinding.ActivityProfileRemakeFollowBindingImpl;
import com.fenradex.databinding.ActivityProfileRemakeReviewsBindingImpl;
import com.fenradex.databinding.ActivityProfileRemakeShoppingBindingImpl;
import com.fenradex.databinding.ActivityPromotedClosetsBindingImpl;
import com.fenradex.databinding.ActivityRegisterWithEmailBindingImpl;
import com.fenradex.databinding.ActivitySearchUserListToNewMessageBindingImpl;
import com.fenradex.databinding.ActivitySellerVerificationBindingImpl;
import com.fenradex.databinding.ActivitySellerVerificationWebViewBindingImpl;
import com.fenradex.databinding.ActivitySettingsAddressInfoBindingImpl;
import com.fenradex.databinding.ActivitySettingsAiBindingImpl;
import com.fenradex.databinding.ActivitySettingsBindingImpl;
import com.fenradex.databinding.ActivitySettingsBlockListBindingImpl;
import com.fenradex.databinding.ActivitySettingsBundleDiscountBindingImpl;
import com.fenradex.databinding.ActivitySettingsCurrentPasswordBindingImpl;
import com.fenradex.databinding.ActivitySettingsDonationBindingImpl;
import com.fenradex.databinding.ActivitySettingsIbanBindingImpl;
import com.fenradex.databinding.ActivitySettingsIbanPasswordVerificationBindingImpl;
import com.fenradex.databinding.ActivitySettingsIbanPreviousIbanVerificationBindingImpl;
import com.fenradex.databinding.ActivitySettingsIbanVerificationMethodBindingImpl;

/**
 * Maps layout ids to generated binding classes by checking the view's tag, so that a view inflated
 * from one layout is never bound with the class of another. Every case in this file follows the
 * same pattern, and the case number and the tag string inside it must name the same layout. If one
 * is changed without the other, that id will reject every view it receives.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Takes a layout id from the range 51 to 100 and a tag, checks the tag against
   * the expected layout name, and returns the matching binding implementation for
   * the view, or null when the id is not in the range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each id maps to exactly one layout, and the ids run without a gap from 51 to 100. An id
    // outside that span matches no case and falls through to the null return at the end, rather
    // than to an exception.
    switch(internalId) {
      // The ids follow the alphabetical order of the layout names. An id therefore says nothing
      // about a screen beyond its position in that sorted list. Inserting a layout in the middle
      // of the list would change the id of every layout sorted after it.
      case  51: {
        // The literal is the receiver of equals, so a null tag simply fails the test instead of
        // throwing NullPointerException. The match is exact and case-sensitive, and the "_0"
        // suffix is part of the expected string. A tag that is not a String, or that lacks the
        // suffix, never matches.
        if ("layout/activity_new_product_colors_0".equals(tag)) {
          return new ActivityNewProductColorsBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as a hard error, unlike an unknown id, which
        // returns null. This lets a caller tell "this id is not handled here" apart from "the view
        // does not belong to this layout". The message includes the tag that was received, and it
        // prints "null" when the tag was missing.
        throw new IllegalArgumentException("The tag for activity_new_product_colors is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_new_product_conditions_0".equals(tag)) {
          return new ActivityNewProductConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_conditions is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_new_product_gallery_0".equals(tag)) {
          return new ActivityNewProductGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_gallery is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_new_product_price_0".equals(tag)) {
          return new ActivityNewProductPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_price is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_new_product_remake_0".equals(tag)) {
          return new ActivityNewProductRemakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_remake is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_new_product_sizes_0".equals(tag)) {
          return new ActivityNewProductSizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_sizes is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_new_product_success_0".equals(tag)) {
          return new ActivityNewProductSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_success is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_onboard_0".equals(tag)) {
          return new ActivityOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
      }
      // "activity_onboard" sorts before "activity_onboarding_rate" because it is a strict prefix
      // of it. That is why id 58 sits between the new-product layouts and the onboarding-rate
      // group.
      case  59: {
        if ("layout/activity_onboarding_rate_0".equals(tag)) {
          return new ActivityOnboardingRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_rate is invalid. Received: " + tag);
      }
      // Ids 59 to 63 are the onboarding-rate group. The bare name sorts first at 59, and its
      // suffixed variants follow in alphabetical order, from form_view at 60 to up_view at 63.
      case  60: {
        if ("layout/activity_onboarding_rate_form_view_0".equals(tag)) {
          return new ActivityOnboardingRateFormViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_rate_form_view is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_onboarding_rate_main_view_0".equals(tag)) {
          return new ActivityOnboardingRateMainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_rate_main_view is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_onboarding_rate_success_0".equals(tag)) {
          return new ActivityOnboardingRateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_rate_success is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_onboarding_rate_up_view_0".equals(tag)) {
          return new ActivityOnboardingRateUpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_rate_up_view is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_order_details_product_list_0".equals(tag)) {
          return new ActivityOrderDetailsProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details_product_list is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_order_refuse_refund_request_0".equals(tag)) {
          return new ActivityOrderRefuseRefundRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refuse_refund_request is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_order_remake_shipping_details_0".equals(tag)) {
          return new ActivityOrderRemakeShippingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_remake_shipping_details is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_orders_shipping_detail_0".equals(tag)) {
          return new ActivityOrdersShippingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_shipping_detail is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_password_recovery_web_view_0".equals(tag)) {
          return new ActivityPasswordRecoveryWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_recovery_web_view is invalid. Received: " + tag);
      }
      // The digits in "payment_3ds" are part of the layout name and must appear exactly like this
      // in the tag. The generated class spells the same name as Payment3ds.
      case  70: {
        if ("layout/activity_payment_3ds_0".equals(tag)) {
          return new ActivityPayment3dsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_3ds is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_payment_address_0".equals(tag)) {
          return new ActivityPaymentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_address is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_payment_checkout_0".equals(tag)) {
          return new ActivityPaymentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_checkout is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_payment_in_progress_0".equals(tag)) {
          return new ActivityPaymentInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_in_progress is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_payment_info_web_view_0".equals(tag)) {
          return new ActivityPaymentInfoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_info_web_view is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_payment_remake_web_view_0".equals(tag)) {
          return new ActivityPaymentRemakeWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_remake_web_view is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_payment_success_0".equals(tag)) {
          return new ActivityPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_phone_confirm_0".equals(tag)) {
          return new ActivityPhoneConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_confirm is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_phone_pre_verification_0".equals(tag)) {
          return new ActivityPhonePreVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_pre_verification is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new ActivityPhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_post_signup_0".equals(tag)) {
          return new ActivityPostSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_signup is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_profile_remake_0".equals(tag)) {
          return new ActivityProfileRemakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_remake is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_profile_remake_follow_0".equals(tag)) {
          return new ActivityProfileRemakeFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_remake_follow is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_profile_remake_reviews_0".equals(tag)) {
          return new ActivityProfileRemakeReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_remake_reviews is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_profile_remake_shopping_0".equals(tag)) {
          return new ActivityProfileRemakeShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_remake_shopping is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_promoted_closets_0".equals(tag)) {
          return new ActivityPromotedClosetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promoted_closets is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_register_with_email_0".equals(tag)) {
          return new ActivityRegisterWithEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_with_email is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_search_user_list_to_new_message_0".equals(tag)) {
          return new ActivitySearchUserListToNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user_list_to_new_message is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_seller_verification_0".equals(tag)) {
          return new ActivitySellerVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_verification is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_seller_verification_web_view_0".equals(tag)) {
          return new ActivitySellerVerificationWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_verification_web_view is invalid. Received: " + tag);
      }
      // "activity_settings" gets a lower id than every "activity_settings_*" layout for the same
      // reason as the onboard case: a shorter prefix sorts first. The settings group runs from 90
      // to 100.
      case  90: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_settings_address_info_0".equals(tag)) {
          return new ActivitySettingsAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_address_info is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_settings_ai_0".equals(tag)) {
          return new ActivitySettingsAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_ai is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_settings_block_list_0".equals(tag)) {
          return new ActivitySettingsBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_block_list is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_settings_bundle_discount_0".equals(tag)) {
          return new ActivitySettingsBundleDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_bundle_discount is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_settings_current_password_0".equals(tag)) {
          return new ActivitySettingsCurrentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_current_password is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_settings_donation_0".equals(tag)) {
          return new ActivitySettingsDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_donation is invalid. Received: " + tag);
      }
      // Ids 97 to 100 all start with "activity_settings_iban". The tags differ only after that
      // shared prefix, so comparing the full string is what keeps these four layouts apart.
      case  97: {
        if ("layout/activity_settings_iban_0".equals(tag)) {
          return new ActivitySettingsIbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_iban is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_settings_iban_password_verification_0".equals(tag)) {
          return new ActivitySettingsIbanPasswordVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_iban_password_verification is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_settings_iban_previous_iban_verification_0".equals(tag)) {
          return new ActivitySettingsIbanPreviousIbanVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_iban_previous_iban_verification is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/activity_settings_iban_verification_method_0".equals(tag)) {
          return new ActivitySettingsIbanVerificationMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_iban_verification_method is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. No case block falls through, since each one either
    // returns a binding or throws. A null result therefore always means an unhandled id, never a
    // failed tag check.
    return null;
  }

}
