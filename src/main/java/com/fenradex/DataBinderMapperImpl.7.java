package com.fenradex;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.ExploreRemakeSearchSuggestionChipItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeSearchSuggestionChipMasterItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeSuggestionProductResultHeaderItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeSuggestionProductResultItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeSuggestionUserEmptyItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeSuggestionUserPopularItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeSuggestionUserPopularMasterItemBindingImpl;
import com.fenradex.databinding.ExploreRemakeSuggestionUserResultItemBindingImpl;
import com.fenradex.databinding.FinanceBankOffersInfoItemBindingImpl;
import com.fenradex.databinding.FinanceBankOffersSectionHeaderItemBindingImpl;
import com.fenradex.databinding.FinanceCreditCardOptionItemBindingImpl;
import com.fenradex.databinding.FinanceCreditCardsCampaignItemBindingImpl;
import com.fenradex.databinding.FinanceCreditCardsDateItemBindingImpl;
import com.fenradex.databinding.FinanceCreditCardsInfoItemBindingImpl;
import com.fenradex.databinding.FinanceCreditResultEmptyItemBindingImpl;
import com.fenradex.databinding.FinanceInfoItemBindingImpl;
import com.fenradex.databinding.FinanceLoanCreditBankItemBindingImpl;
import com.fenradex.databinding.FinanceLoanCreditDateItemBindingImpl;
import com.fenradex.databinding.FinanceLoanCreditInfoItemBindingImpl;
import com.fenradex.databinding.FinanceLoanCreditItemBindingImpl;
import com.fenradex.databinding.FinanceLoanCreditPopularItemBindingImpl;
import com.fenradex.databinding.FinanceLoanCreditTitleItemBindingImpl;
import com.fenradex.databinding.FragmentBoostAddProductPopupBindingImpl;
import com.fenradex.databinding.FragmentBoostInfoBindingImpl;
import com.fenradex.databinding.FragmentBoostInfoPopupBindingImpl;
import com.fenradex.databinding.FragmentBoostRemakePageBindingImpl;
import com.fenradex.databinding.FragmentBoostRemakePopupBindingImpl;
import com.fenradex.databinding.FragmentClosetPromotionMasterBindingImpl;
import com.fenradex.databinding.FragmentClosetPromotionPackagesPageBindingImpl;
import com.fenradex.databinding.FragmentClosetPromotionStatisticsPageBindingImpl;
import com.fenradex.databinding.FragmentCouponsHowToUseBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentCouponsInfoBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentCouponsPageBindingImpl;
import com.fenradex.databinding.FragmentEstimatorMainBindingImpl;
import com.fenradex.databinding.FragmentEstimatorSellerStatsBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeFilterListBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeImageSearchBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeImageSearchCameraBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeImageSearchCropperBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeProductSortBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeSearchMasterBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeSearchUpcomingFeatureBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeSuggestionProductResultBindingImpl;
import com.fenradex.databinding.FragmentExploreRemakeSuggestionUserResultBindingImpl;
import com.fenradex.databinding.FragmentFinanceBankOffersBindingImpl;
import com.fenradex.databinding.FragmentFinanceCalculateAgainBottomSheetBindingImpl;
import com.fenradex.databinding.FragmentFinanceCreditCardsContentBindingImpl;
import com.fenradex.databinding.FragmentFinanceCreditResultsBindingImpl;
import com.fenradex.databinding.FragmentFinanceDetailWebViewBindingImpl;

/**
 * Turns a layout id and the tag found on the view into a binding object. Each handled id pairs one
 * tag string with one binding class. The id, the tag and the class must change together: if any
 * one of them disagrees with the other two, a correctly tagged view fails with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 201 through 250 to their bindings after checking the view's layout tag.
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        // Every case ends in a return or a throw, so no case can fall into the next and none needs
        // a break. Ids below 201 or above 250 match no case and go straight to the final return.
        switch(localizedLayoutId) {
        // The ids from 201 to 250 follow the alphabetical order of the layout names, starting here
        // with explore_remake_search_suggestion_chip_item.
        case  201: {
          // The literal is the receiver of equals, so a view with no tag gives false instead of a
          // NullPointerException. A null tag then reaches the throw below, and its message ends in
          // "Received: null". The match is exact and case-sensitive: both the "layout/" prefix and
          // the "_0" suffix must be present, and a tag with any other suffix fails as well.
          if ("layout/explore_remake_search_suggestion_chip_item_0".equals(tag)) {
            // Each call creates a new binding with the view and component it was given. Nothing
            // here keeps the result, so two calls for the same view return two distinct instances.
            return new ExploreRemakeSearchSuggestionChipItemBindingImpl(component, view);
          }
          // A known id with the wrong tag is an error, not a miss. Returning null here would look
          // the same as an id this method does not handle, and the mismatch would be hidden. The
          // message names the layout without its prefix and suffix. It appends the tag through
          // string concatenation, so a tag that is not a String appears as its toString.
          throw new IllegalArgumentException("The tag for explore_remake_search_suggestion_chip_item is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/explore_remake_search_suggestion_chip_master_item_0".equals(tag)) {
            return new ExploreRemakeSearchSuggestionChipMasterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_remake_search_suggestion_chip_master_item is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/explore_remake_suggestion_product_result_header_item_0".equals(tag)) {
            return new ExploreRemakeSuggestionProductResultHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_remake_suggestion_product_result_header_item is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/explore_remake_suggestion_product_result_item_0".equals(tag)) {
            return new ExploreRemakeSuggestionProductResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_remake_suggestion_product_result_item is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/explore_remake_suggestion_user_empty_item_0".equals(tag)) {
            return new ExploreRemakeSuggestionUserEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_remake_suggestion_user_empty_item is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/explore_remake_suggestion_user_popular_item_0".equals(tag)) {
            return new ExploreRemakeSuggestionUserPopularItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_remake_suggestion_user_popular_item is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/explore_remake_suggestion_user_popular_master_item_0".equals(tag)) {
            return new ExploreRemakeSuggestionUserPopularMasterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_remake_suggestion_user_popular_master_item is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/explore_remake_suggestion_user_result_item_0".equals(tag)) {
            return new ExploreRemakeSuggestionUserResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_remake_suggestion_user_result_item is invalid. Received: " + tag);
        }
        // The finance item layouts start at 209. As in every case, the binding is built only after
        // the tag check passes, so a view carrying another layout's tag is never passed to
        // FinanceBankOffersInfoItemBindingImpl.
        case  209: {
          if ("layout/finance_bank_offers_info_item_0".equals(tag)) {
            return new FinanceBankOffersInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_bank_offers_info_item is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/finance_bank_offers_section_header_item_0".equals(tag)) {
            return new FinanceBankOffersSectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_bank_offers_section_header_item is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/finance_credit_card_option_item_0".equals(tag)) {
            return new FinanceCreditCardOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_credit_card_option_item is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/finance_credit_cards_campaign_item_0".equals(tag)) {
            return new FinanceCreditCardsCampaignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_credit_cards_campaign_item is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/finance_credit_cards_date_item_0".equals(tag)) {
            return new FinanceCreditCardsDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_credit_cards_date_item is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/finance_credit_cards_info_item_0".equals(tag)) {
            return new FinanceCreditCardsInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_credit_cards_info_item is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/finance_credit_result_empty_item_0".equals(tag)) {
            return new FinanceCreditResultEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_credit_result_empty_item is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/finance_info_item_0".equals(tag)) {
            return new FinanceInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_info_item is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/finance_loan_credit_bank_item_0".equals(tag)) {
            return new FinanceLoanCreditBankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_loan_credit_bank_item is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/finance_loan_credit_date_item_0".equals(tag)) {
            return new FinanceLoanCreditDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_loan_credit_date_item is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/finance_loan_credit_info_item_0".equals(tag)) {
            return new FinanceLoanCreditInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_loan_credit_info_item is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/finance_loan_credit_item_0".equals(tag)) {
            return new FinanceLoanCreditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_loan_credit_item is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/finance_loan_credit_popular_item_0".equals(tag)) {
            return new FinanceLoanCreditPopularItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_loan_credit_popular_item is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/finance_loan_credit_title_item_0".equals(tag)) {
            return new FinanceLoanCreditTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finance_loan_credit_title_item is invalid. Received: " + tag);
        }
        // From 223 on, the ids name fragment layouts instead of item layouts. The check and the
        // exception on a mismatch work the same way as above.
        case  223: {
          if ("layout/fragment_boost_add_product_popup_0".equals(tag)) {
            return new FragmentBoostAddProductPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boost_add_product_popup is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/fragment_boost_info_0".equals(tag)) {
            return new FragmentBoostInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boost_info is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/fragment_boost_info_popup_0".equals(tag)) {
            return new FragmentBoostInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boost_info_popup is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/fragment_boost_remake_page_0".equals(tag)) {
            return new FragmentBoostRemakePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boost_remake_page is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/fragment_boost_remake_popup_0".equals(tag)) {
            return new FragmentBoostRemakePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boost_remake_popup is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/fragment_closet_promotion_master_0".equals(tag)) {
            return new FragmentClosetPromotionMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_closet_promotion_master is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/fragment_closet_promotion_packages_page_0".equals(tag)) {
            return new FragmentClosetPromotionPackagesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_closet_promotion_packages_page is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/fragment_closet_promotion_statistics_page_0".equals(tag)) {
            return new FragmentClosetPromotionStatisticsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_closet_promotion_statistics_page is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/fragment_coupons_how_to_use_bottom_sheet_0".equals(tag)) {
            return new FragmentCouponsHowToUseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons_how_to_use_bottom_sheet is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/fragment_coupons_info_bottom_sheet_0".equals(tag)) {
            return new FragmentCouponsInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/fragment_coupons_page_0".equals(tag)) {
            return new FragmentCouponsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons_page is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/fragment_estimator_main_0".equals(tag)) {
            return new FragmentEstimatorMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estimator_main is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/fragment_estimator_seller_stats_0".equals(tag)) {
            return new FragmentEstimatorSellerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estimator_seller_stats is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/fragment_explore_remake_0".equals(tag)) {
            return new FragmentExploreRemakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/fragment_explore_remake_filter_list_0".equals(tag)) {
            return new FragmentExploreRemakeFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_filter_list is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/fragment_explore_remake_image_search_0".equals(tag)) {
            return new FragmentExploreRemakeImageSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_image_search is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/fragment_explore_remake_image_search_camera_0".equals(tag)) {
            return new FragmentExploreRemakeImageSearchCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_image_search_camera is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/fragment_explore_remake_image_search_cropper_0".equals(tag)) {
            return new FragmentExploreRemakeImageSearchCropperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_image_search_cropper is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/fragment_explore_remake_product_sort_bottom_sheet_0".equals(tag)) {
            return new FragmentExploreRemakeProductSortBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_product_sort_bottom_sheet is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/fragment_explore_remake_search_master_0".equals(tag)) {
            return new FragmentExploreRemakeSearchMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_search_master is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/fragment_explore_remake_search_upcoming_feature_0".equals(tag)) {
            return new FragmentExploreRemakeSearchUpcomingFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_search_upcoming_feature is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/fragment_explore_remake_suggestion_product_result_0".equals(tag)) {
            return new FragmentExploreRemakeSuggestionProductResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_suggestion_product_result is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/fragment_explore_remake_suggestion_user_result_0".equals(tag)) {
            return new FragmentExploreRemakeSuggestionUserResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore_remake_suggestion_user_result is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/fragment_finance_bank_offers_0".equals(tag)) {
            return new FragmentFinanceBankOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_bank_offers is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/fragment_finance_calculate_again_bottom_sheet_0".equals(tag)) {
            return new FragmentFinanceCalculateAgainBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_calculate_again_bottom_sheet is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/fragment_finance_credit_cards_content_0".equals(tag)) {
            return new FragmentFinanceCreditCardsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_credit_cards_content is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/fragment_finance_credit_results_0".equals(tag)) {
            return new FragmentFinanceCreditResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_credit_results is invalid. Received: " + tag);
        }
        // 250 is the top of this method's range. An id of 251 or more is not handled here and
        // leads to the null return.
        case  250: {
          if ("layout/fragment_finance_detail_web_view_0".equals(tag)) {
            return new FragmentFinanceDetailWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_detail_web_view is invalid. Received: " + tag);
        }
        }
        // Only ids with no case above reach this line. A handled id never does, because its case
        // either returns a binding or throws. So a null result means only that this method does
        // not cover the id, never that a tag was wrong.
        return null;
    }
}
