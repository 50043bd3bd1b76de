package com.fenradex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.NewProductPriceBindingImpl;
import com.fenradex.databinding.NewProductRemakeBrandItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeBrandPopularItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeBrandRecommendedItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeBrandRecommendedMasterItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeBrandTitleItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeButtonsBindingImpl;
import com.fenradex.databinding.NewProductRemakeCameraImageRowItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeCategoryEmptyItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeCategoryItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeCategoryRecommendedItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeCategoryRecommendedMasterItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeCategorySearchResultItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeColorItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeConditionItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeListItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeListPriceItemBindingImpl;
import com.fenradex.databinding.NewProductRemakePriceRecommendedItemBindingImpl;
import com.fenradex.databinding.NewProductRemakePriceRecommendedItemPriceCardBindingImpl;
import com.fenradex.databinding.NewProductRemakeProductDescriptionBindingImpl;
import com.fenradex.databinding.NewProductRemakeProductTitleBindingImpl;
import com.fenradex.databinding.NewProductRemakeRateBindingImpl;
import com.fenradex.databinding.NewProductRemakeShowcaseAddItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeShowcaseBindingImpl;
import com.fenradex.databinding.NewProductRemakeShowcaseItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeShowcasePlaceholderItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeSimilarProductItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeSimilarTitleItemBindingImpl;
import com.fenradex.databinding.NewProductRemakeSizeItemBindingImpl;
import com.fenradex.databinding.NewProductSubmitSectionBindingImpl;
import com.fenradex.databinding.NewProductTitleDescBindingImpl;
import com.fenradex.databinding.NewProductToolbarBindingImpl;
import com.fenradex.databinding.NotificationListRemakeEmptyItemBindingImpl;
import com.fenradex.databinding.NotificationListRemakeHeaderItemBindingImpl;
import com.fenradex.databinding.NotificationListRemakeItemBindingImpl;
import com.fenradex.databinding.NotificationListRemakeProductItemBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingDetailBarcodeItemBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingDetailPackageSizesFooterItemBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingDetailPackageSizesHeaderBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingDetailPackageSizesItemBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingDetailProductsHeaderItemBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingDetailProductsItemBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingOptionsBottomSheetBindingImpl;
import com.fenradex.databinding.OrderRemakeShippingOptionsItemBindingImpl;
import com.fenradex.databinding.OrderRemakeSummarySectionCardBindingImpl;
import com.fenradex.databinding.OrderRemakeSummarySectionItemBindingImpl;
import com.fenradex.databinding.PaymentCheckoutAddressBindingImpl;
import com.fenradex.databinding.PaymentCheckoutAgreementBindingImpl;
import com.fenradex.databinding.PaymentCheckoutBuyButtonBindingImpl;
import com.fenradex.databinding.PaymentCheckoutDiscountBreakdownItemBindingImpl;

/**
 * Resolves a layout id and the view's tag to the binding class for that layout. This method
 * handles only ids 351 to 400. Each id in that range is tied to exactly one tag string and one
 * binding class, and the three must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps a layout id in one numeric range to the matching view binding
   * instance, checking the tag first.
   */
  private ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run without gaps from 351 to 400, one per layout. An id below 351 or above 400
    // matches no case and falls through to the null return, so an id outside this range raises no
    // exception here.
    switch(internalId) {
      // Every case follows the same rule. The tag must equal "layout/", then the layout name, then
      // "_0", character for character; only then is a binding built from the component and view.
      // Any other tag throws instead of returning null. A wrong view for a known id fails loudly,
      // while an unknown id does not.
      case  351: {
        // The literal is the receiver of equals, so a null tag just compares false. A view with no
        // tag therefore reaches the IllegalArgumentException below, with "Received: null" in the
        // message, instead of a NullPointerException here. Swapping the operands would change
        // that. Because the tag is typed Object, a tag that is not a String never matches, even if
        // its toString text looks identical.
        if ("layout/new_product_price_0".equals(tag)) {
          // A new binding object is created on every call; nothing is cached or reused here, so
          // two calls for the same view yield two separate bindings.
          return new NewProductPriceBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix or the "_0" suffix,
        // but prints the received tag in full through string concatenation. Comparing the two
        // shows whether the mismatch is in the prefix, the name or the suffix.
        throw new IllegalArgumentException("The tag for new_product_price is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/new_product_remake_brand_item_0".equals(tag)) {
          return new NewProductRemakeBrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_brand_item is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/new_product_remake_brand_popular_item_0".equals(tag)) {
          return new NewProductRemakeBrandPopularItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_brand_popular_item is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/new_product_remake_brand_recommended_item_0".equals(tag)) {
          return new NewProductRemakeBrandRecommendedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_brand_recommended_item is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/new_product_remake_brand_recommended_master_item_0".equals(tag)) {
          return new NewProductRemakeBrandRecommendedMasterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_brand_recommended_master_item is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/new_product_remake_brand_title_item_0".equals(tag)) {
          return new NewProductRemakeBrandTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_brand_title_item is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/new_product_remake_buttons_0".equals(tag)) {
          return new NewProductRemakeButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_buttons is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/new_product_remake_camera_image_row_item_0".equals(tag)) {
          return new NewProductRemakeCameraImageRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_camera_image_row_item is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/new_product_remake_category_empty_item_0".equals(tag)) {
          return new NewProductRemakeCategoryEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_category_empty_item is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/new_product_remake_category_item_0".equals(tag)) {
          return new NewProductRemakeCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_category_item is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/new_product_remake_category_recommended_item_0".equals(tag)) {
          return new NewProductRemakeCategoryRecommendedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_category_recommended_item is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/new_product_remake_category_recommended_master_item_0".equals(tag)) {
          return new NewProductRemakeCategoryRecommendedMasterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_category_recommended_master_item is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/new_product_remake_category_search_result_item_0".equals(tag)) {
          return new NewProductRemakeCategorySearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_category_search_result_item is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/new_product_remake_color_item_0".equals(tag)) {
          return new NewProductRemakeColorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_color_item is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/new_product_remake_condition_item_0".equals(tag)) {
          return new NewProductRemakeConditionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_condition_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/new_product_remake_list_item_0".equals(tag)) {
          return new NewProductRemakeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_list_item is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/new_product_remake_list_price_item_0".equals(tag)) {
          return new NewProductRemakeListPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_list_price_item is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/new_product_remake_price_recommended_item_0".equals(tag)) {
          return new NewProductRemakePriceRecommendedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_price_recommended_item is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/new_product_remake_price_recommended_item_price_card_0".equals(tag)) {
          return new NewProductRemakePriceRecommendedItemPriceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_price_recommended_item_price_card is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/new_product_remake_product_description_0".equals(tag)) {
          return new NewProductRemakeProductDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_product_description is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/new_product_remake_product_title_0".equals(tag)) {
          return new NewProductRemakeProductTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_product_title is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/new_product_remake_rate_0".equals(tag)) {
          return new NewProductRemakeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_rate is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/new_product_remake_showcase_0".equals(tag)) {
          return new NewProductRemakeShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_showcase is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/new_product_remake_showcase_add_item_0".equals(tag)) {
          return new NewProductRemakeShowcaseAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_showcase_add_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/new_product_remake_showcase_item_0".equals(tag)) {
          return new NewProductRemakeShowcaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_showcase_item is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/new_product_remake_showcase_placeholder_item_0".equals(tag)) {
          return new NewProductRemakeShowcasePlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_showcase_placeholder_item is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/new_product_remake_similar_product_item_0".equals(tag)) {
          return new NewProductRemakeSimilarProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_similar_product_item is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/new_product_remake_similar_title_item_0".equals(tag)) {
          return new NewProductRemakeSimilarTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_similar_title_item is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/new_product_remake_size_item_0".equals(tag)) {
          return new NewProductRemakeSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_remake_size_item is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/new_product_submit_section_0".equals(tag)) {
          return new NewProductSubmitSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_submit_section is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/new_product_title_desc_0".equals(tag)) {
          return new NewProductTitleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_title_desc is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/new_product_toolbar_0".equals(tag)) {
          return new NewProductToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_toolbar is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/notification_list_remake_empty_item_0".equals(tag)) {
          return new NotificationListRemakeEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_remake_empty_item is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/notification_list_remake_header_item_0".equals(tag)) {
          return new NotificationListRemakeHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_remake_header_item is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/notification_list_remake_item_0".equals(tag)) {
          return new NotificationListRemakeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_remake_item is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/notification_list_remake_product_item_0".equals(tag)) {
          return new NotificationListRemakeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_remake_product_item is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/order_remake_shipping_detail_barcode_item_0".equals(tag)) {
          return new OrderRemakeShippingDetailBarcodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_detail_barcode_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/order_remake_shipping_detail_package_sizes_footer_item_0".equals(tag)) {
          return new OrderRemakeShippingDetailPackageSizesFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_detail_package_sizes_footer_item is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/order_remake_shipping_detail_package_sizes_header_0".equals(tag)) {
          return new OrderRemakeShippingDetailPackageSizesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_detail_package_sizes_header is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/order_remake_shipping_detail_package_sizes_item_0".equals(tag)) {
          return new OrderRemakeShippingDetailPackageSizesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_detail_package_sizes_item is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/order_remake_shipping_detail_products_header_item_0".equals(tag)) {
          return new OrderRemakeShippingDetailProductsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_detail_products_header_item is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/order_remake_shipping_detail_products_item_0".equals(tag)) {
          return new OrderRemakeShippingDetailProductsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_detail_products_item is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/order_remake_shipping_options_bottom_sheet_0".equals(tag)) {
          return new OrderRemakeShippingOptionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/order_remake_shipping_options_item_0".equals(tag)) {
          return new OrderRemakeShippingOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_shipping_options_item is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/order_remake_summary_section_card_0".equals(tag)) {
          return new OrderRemakeSummarySectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_summary_section_card is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/order_remake_summary_section_item_0".equals(tag)) {
          return new OrderRemakeSummarySectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_remake_summary_section_item is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/payment_checkout_address_0".equals(tag)) {
          return new PaymentCheckoutAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_address is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/payment_checkout_agreement_0".equals(tag)) {
          return new PaymentCheckoutAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_agreement is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/payment_checkout_buy_button_0".equals(tag)) {
          return new PaymentCheckoutBuyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_buy_button is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/payment_checkout_discount_breakdown_item_0".equals(tag)) {
          return new PaymentCheckoutDiscountBreakdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_checkout_discount_breakdown_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 351 to 400, because every case inside that range
    // either returns or throws. Null here means the id is not handled by this method, never that
    // the tag was wrong.
    return null;
  }
}
