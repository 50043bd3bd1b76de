package com.fenradex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.PaymentCheckoutHeaderBindingImpl;
import com.fenradex.databinding.PaymentCheckoutInstallmentItemBindingImpl;
import com.fenradex.databinding.PaymentCheckoutInstallmentsBindingImpl;
import com.fenradex.databinding.PaymentCheckoutPackagesBindingImpl;
import com.fenradex.databinding.PaymentCheckoutPaymentMethodsBankTransferBindingImpl;
import com.fenradex.databinding.PaymentCheckoutPaymentMethodsBindingImpl;
import com.fenradex.databinding.PaymentCheckoutPaymentMethodsCardBindingImpl;
import com.fenradex.databinding.PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBindingImpl;
import com.fenradex.databinding.PaymentCheckoutPaymentMethodsWalletBindingImpl;
import com.fenradex.databinding.PaymentCheckoutSavedCardItemBindingImpl;
import com.fenradex.databinding.PaymentMissingCityOrDistrictBottomSheetBindingImpl;
import com.fenradex.databinding.PaymentMissingPhoneBottomSheetBindingImpl;
import com.fenradex.databinding.PaymentProductDetailsItemBindingImpl;
import com.fenradex.databinding.PaymentSuccessBoostProductItemBindingImpl;
import com.fenradex.databinding.PaymentSuccessOrderImageItemBindingImpl;
import com.fenradex.databinding.PreProfileCardItemBindingImpl;
import com.fenradex.databinding.PreProfileFooterItemBindingImpl;
import com.fenradex.databinding.PreProfileHeaderItemBindingImpl;
import com.fenradex.databinding.PreProfileItemBindingImpl;
import com.fenradex.databinding.ProductBoxBindingImpl;
import com.fenradex.databinding.ProductCardItemBindingImpl;
import com.fenradex.databinding.ProductInfoBoardItemBindingImpl;
import com.fenradex.databinding.ProfileEditBioItemBindingImpl;
import com.fenradex.databinding.ProfileEditProfilePictureItemBindingImpl;
import com.fenradex.databinding.ProfileEditSwitchItemBindingImpl;
import com.fenradex.databinding.ProfileFollowEmptyItemBindingImpl;
import com.fenradex.databinding.ProfileFollowItemBindingImpl;
import com.fenradex.databinding.ProfileFollowNoResultItemBindingImpl;
import com.fenradex.databinding.ProfileProductBoostBannerItemBindingImpl;
import com.fenradex.databinding.ProfileProductBundleBannerItemBindingImpl;
import com.fenradex.databinding.ProfileProductItemBindingImpl;
import com.fenradex.databinding.ProfileProductItemCardContentBindingImpl;
import com.fenradex.databinding.ProfileProductNoResultItemBindingImpl;
import com.fenradex.databinding.ProfileProductProfileCompletionItemBindingImpl;
import com.fenradex.databinding.ProfileProductSingleProfileCompletionItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeEditBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeFilterFragmentBindingImpl;
import com.fenradex.databinding.ProfileRemakeFilterItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeFilterSortBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeFollowPageFragmentBindingImpl;
import com.fenradex.databinding.ProfileRemakeFenradexBoostBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeHeaderBindingImpl;
import com.fenradex.databinding.ProfileRemakePageFragmentBindingImpl;
import com.fenradex.databinding.ProfileRemakeProductBoostInfoBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeProductOptionsBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeProfilePictureDialogFragmentBindingImpl;
import com.fenradex.databinding.ProfileRemakeReviewEmptyItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeReviewHeaderItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeReviewItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeReviewReplyBottomSheetBindingImpl;

/**
 * Maps layout ids to their generated binding classes. The method below covers only ids 401 to 450.
 * It returns null for every other id, so lookups outside that block must be answered elsewhere.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the payment checkout, pre-profile and profile layout bindings for
   * internal layout ids 401 to 450, checking the view's tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The id picks the layout and the tag confirms it. Both must agree before a binding is built.
    // A view whose tag belongs to another layout still lands in the case for its id, and that case
    // throws.
    switch(internalId) {
      // Each case accepts exactly one string of the form "layout/<name>_0". A tag with any other
      // folder prefix or suffix is rejected, even if it names the same layout.
      case 401: {
        // The string literal is the receiver of equals. A null tag, or a tag that is not a String,
        // gives false instead of a NullPointerException and reaches the throw below.
        if ("layout/payment_checkout_header_0".equals(tag)) {
          return new PaymentCheckoutHeaderBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a bad tag apart from an id this method
        // does not handle. The message shows the received tag, printed as "null" when the view had
        // none.
        throw new IllegalArgumentException("The tag for payment_checkout_header is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/payment_checkout_installment_item_0".equals(tag)) {
          return new PaymentCheckoutInstallmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_installment_item is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/payment_checkout_installments_0".equals(tag)) {
          return new PaymentCheckoutInstallmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_installments is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/payment_checkout_packages_0".equals(tag)) {
          return new PaymentCheckoutPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_packages is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/payment_checkout_payment_methods_0".equals(tag)) {
          return new PaymentCheckoutPaymentMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_payment_methods is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/payment_checkout_payment_methods_bank_transfer_0".equals(tag)) {
          return new PaymentCheckoutPaymentMethodsBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_payment_methods_bank_transfer is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/payment_checkout_payment_methods_card_0".equals(tag)) {
          return new PaymentCheckoutPaymentMethodsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_payment_methods_card is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/payment_checkout_payment_methods_saved_or_new_card_section_0".equals(tag)) {
          return new PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_payment_methods_saved_or_new_card_section is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/payment_checkout_payment_methods_wallet_0".equals(tag)) {
          return new PaymentCheckoutPaymentMethodsWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_payment_methods_wallet is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/payment_checkout_saved_card_item_0".equals(tag)) {
          return new PaymentCheckoutSavedCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_saved_card_item is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/payment_missing_city_or_district_bottom_sheet_0".equals(tag)) {
          return new PaymentMissingCityOrDistrictBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_missing_city_or_district_bottom_sheet is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/payment_missing_phone_bottom_sheet_0".equals(tag)) {
          return new PaymentMissingPhoneBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_missing_phone_bottom_sheet is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/payment_product_details_item_0".equals(tag)) {
          return new PaymentProductDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_product_details_item is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/payment_success_boost_product_item_0".equals(tag)) {
          return new PaymentSuccessBoostProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_success_boost_product_item is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/payment_success_order_image_item_0".equals(tag)) {
          return new PaymentSuccessOrderImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_success_order_image_item is invalid. Received: " + tag);
      }
      // The ids in this block follow the alphabetical order of the layout names. For example,
      // payment_ layouts take 401 to 415, pre_profile_ layouts 416 to 419, product_ layouts 420 to
      // 422 and profile_ layouts 423 to 450.
      case 416: {
        if ("layout/pre_profile_card_item_0".equals(tag)) {
          return new PreProfileCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_profile_card_item is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/pre_profile_footer_item_0".equals(tag)) {
          return new PreProfileFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_profile_footer_item is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/pre_profile_header_item_0".equals(tag)) {
          return new PreProfileHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_profile_header_item is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/pre_profile_item_0".equals(tag)) {
          return new PreProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_profile_item is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/product_box_0".equals(tag)) {
          return new ProductBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_box is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/product_card_item_0".equals(tag)) {
          return new ProductCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_item is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/product_info_board_item_0".equals(tag)) {
          return new ProductInfoBoardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_info_board_item is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/profile_edit_bio_item_0".equals(tag)) {
          return new ProfileEditBioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_bio_item is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/profile_edit_profile_picture_item_0".equals(tag)) {
          return new ProfileEditProfilePictureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_profile_picture_item is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/profile_edit_switch_item_0".equals(tag)) {
          return new ProfileEditSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_switch_item is invalid. Received: " + tag);
      }
      case 426: {
        // The empty-state and no-result layouts for the follow list have separate ids (426 and
        // 428) and separate binding classes. Passing one id with the other layout's tag fails only
        // at runtime, with the exception below.
        if ("layout/profile_follow_empty_item_0".equals(tag)) {
          return new ProfileFollowEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_follow_empty_item is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/profile_follow_item_0".equals(tag)) {
          return new ProfileFollowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_follow_item is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/profile_follow_no_result_item_0".equals(tag)) {
          return new ProfileFollowNoResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_follow_no_result_item is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/profile_product_boost_banner_item_0".equals(tag)) {
          return new ProfileProductBoostBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_product_boost_banner_item is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/profile_product_bundle_banner_item_0".equals(tag)) {
          return new ProfileProductBundleBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_product_bundle_banner_item is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/profile_product_item_0".equals(tag)) {
          return new ProfileProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_product_item is invalid. Received: " + tag);
      }
      case 432: {
        // Matching is exact. The tag for profile_product_item (431) never matches here, and this
        // card-content tag never matches 431, even though one name is a prefix of the other.
        if ("layout/profile_product_item_card_content_0".equals(tag)) {
          return new ProfileProductItemCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_product_item_card_content is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/profile_product_no_result_item_0".equals(tag)) {
          return new ProfileProductNoResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_product_no_result_item is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/profile_product_profile_completion_item_0".equals(tag)) {
          return new ProfileProductProfileCompletionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_product_profile_completion_item is invalid. Received: " + tag);
      }
      case 435: {
        // As with 431 and 432, the single and plain profile-completion layouts share a prefix.
        // They are still told apart only by full string equality, so each id accepts only its own
        // tag.
        if ("layout/profile_product_single_profile_completion_item_0".equals(tag)) {
          return new ProfileProductSingleProfileCompletionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_product_single_profile_completion_item is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/profile_remake_edit_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeEditBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_edit_bottom_sheet is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/profile_remake_filter_fragment_0".equals(tag)) {
          return new ProfileRemakeFilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_filter_fragment is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/profile_remake_filter_item_0".equals(tag)) {
          return new ProfileRemakeFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_filter_item is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/profile_remake_filter_sort_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeFilterSortBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_filter_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/profile_remake_follow_page_fragment_0".equals(tag)) {
          return new ProfileRemakeFollowPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_follow_page_fragment is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/profile_remake_fenradex_boost_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeFenradexBoostBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_fenradex_boost_bottom_sheet is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/profile_remake_header_0".equals(tag)) {
          return new ProfileRemakeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_header is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/profile_remake_page_fragment_0".equals(tag)) {
          return new ProfileRemakePageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_page_fragment is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/profile_remake_product_boost_info_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeProductBoostInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_product_boost_info_bottom_sheet is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/profile_remake_product_options_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeProductOptionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_product_options_bottom_sheet is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/profile_remake_profile_picture_dialog_fragment_0".equals(tag)) {
          return new ProfileRemakeProfilePictureDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_profile_picture_dialog_fragment is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/profile_remake_review_empty_item_0".equals(tag)) {
          return new ProfileRemakeReviewEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_review_empty_item is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/profile_remake_review_header_item_0".equals(tag)) {
          return new ProfileRemakeReviewHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_review_header_item is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/profile_remake_review_item_0".equals(tag)) {
          return new ProfileRemakeReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_review_item is invalid. Received: " + tag);
      }
      case 450: {
        if ("layout/profile_remake_review_reply_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeReviewReplyBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_review_reply_bottom_sheet is invalid. Received: " + tag);
      }
      // An id outside 401 to 450 is not treated as an error here. The tag is not examined at all,
      // and null tells the caller that no case in this block owns the id.
      default:
        return null;
    }
  }
}
