package com.fenradex;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Nested lookup tables of the generated data binder mapper: one maps layout tags to layout
// resource IDs, the other maps binding variable IDs to their names.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout tag to the layout ID stored under it. Matching is exact and case-sensitive on
   * the whole String. "layout/activity_boost_0" is found, but "layout/Activity_boost_0",
   * "activity_boost_0" and "layout/activity_boost_1" are not. A layout that exists under R.layout
   * but has no put here is not found by tag. A miss makes HashMap.get return null rather than
   * throw. A caller that assigns that result straight to an int gets a NullPointerException from
   * unboxing, so the null has to be checked before unboxing.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity equals the number of puts in the static block, 482. HashMap rounds the
     * request up to the next power of two, a 512-slot table, and grows on its own when needed. A
     * count that drifts after layouts are added or removed therefore changes only sizing, never
     * which keys are found. Values are stored as Integer, autoboxed from the R.layout fields.
     * Compared with == against another Integer holding the same number, a returned value can be
     * false outside the -128 to 127 cache, so compare with equals or after unboxing.
     */
    public static final HashMap<String, Integer> INTERNAL_LAYOUT_ID_LOOKUP = new HashMap<>(482);

    static {
      // This block runs once, when InnerLayoutIdLookup is first used, not when
      // DataBinderMapperImpl itself loads, so building the 482 entries costs time on the first tag
      // lookup. Java runs it under the class-initialization lock, and no other thread can read the
      // field until it finishes. Every thread therefore sees the complete map as long as nothing
      // writes to it afterwards. If any statement here threw, the class would fail with
      // ExceptionInInitializerError, and every later use would throw NoClassDefFoundError instead
      // of running the block again. Each value is read from a field at compile time, so a layout
      // removed from R.layout while its put stays here fails the build rather than failing at run
      // time. Each key is "layout/" plus the layout name plus "_0", and its value is the R.layout
      // field of that same name: "layout/activity_boost_0" maps to R.layout.activity_boost.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_0", R.layout.activity_boost);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_payment_web_view_0", R.layout.activity_boost_payment_web_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_remake_0", R.layout.activity_boost_remake);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_remake_info_0", R.layout.activity_boost_remake_info);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_remake_product_0", R.layout.activity_boost_remake_product);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_remake_statistics_0", R.layout.activity_boost_remake_statistics);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_remake_statistics_details_0", R.layout.activity_boost_remake_statistics_details);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_remake_summary_0", R.layout.activity_boost_remake_summary);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_boost_summary_0", R.layout.activity_boost_summary);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_bundle_0", R.layout.activity_bundle);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_bundle_payment_web_view_0", R.layout.activity_bundle_payment_web_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_bundle_product_detail_0", R.layout.activity_bundle_product_detail);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_bundle_remake_summary_0", R.layout.activity_bundle_remake_summary);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_bundle_settings_0", R.layout.activity_bundle_settings);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_bundle_summary_0", R.layout.activity_bundle_summary);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_campaigns_0", R.layout.activity_campaigns);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_cancel_form_0", R.layout.activity_cancel_form);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_change_address_0", R.layout.activity_change_address);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_closet_promotion_list_0", R.layout.activity_closet_promotion_list);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_closet_promotion_master_0", R.layout.activity_closet_promotion_master);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_coupons_container_0", R.layout.activity_coupons_container);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_estimator_0", R.layout.activity_estimator);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_brand_list_0", R.layout.activity_explore_remake_brand_list);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_category_list_0", R.layout.activity_explore_remake_category_list);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_brand_0", R.layout.activity_explore_remake_filter_brand);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_category_0", R.layout.activity_explore_remake_filter_category);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_color_0", R.layout.activity_explore_remake_filter_color);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_condition_0", R.layout.activity_explore_remake_filter_condition);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_location_0", R.layout.activity_explore_remake_filter_location);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_price_0", R.layout.activity_explore_remake_filter_price);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_size_0", R.layout.activity_explore_remake_filter_size);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_filter_word_0", R.layout.activity_explore_remake_filter_word);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_image_search_camera_0", R.layout.activity_explore_remake_image_search_camera);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_image_search_cropper_0", R.layout.activity_explore_remake_image_search_cropper);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_product_0", R.layout.activity_explore_remake_product);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_remake_search_master_0", R.layout.activity_explore_remake_search_master);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_explore_search_result_0", R.layout.activity_explore_search_result);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_favorite_products_0", R.layout.activity_favorite_products);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_finance_0", R.layout.activity_finance);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_fenradex_certificate_0", R.layout.activity_fenradex_certificate);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_in_app_message_announcement_0", R.layout.activity_in_app_message_announcement);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_last_visited_0", R.layout.activity_last_visited);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_login_with_email_0", R.layout.activity_login_with_email);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_message_0", R.layout.activity_new_message);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_0", R.layout.activity_new_product);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_brands_0", R.layout.activity_new_product_brands);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_capture_photo_0", R.layout.activity_new_product_capture_photo);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_categories_0", R.layout.activity_new_product_categories);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_colors_0", R.layout.activity_new_product_colors);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_conditions_0", R.layout.activity_new_product_conditions);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_gallery_0", R.layout.activity_new_product_gallery);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_price_0", R.layout.activity_new_product_price);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_remake_0", R.layout.activity_new_product_remake);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_sizes_0", R.layout.activity_new_product_sizes);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_new_product_success_0", R.layout.activity_new_product_success);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_onboard_0", R.layout.activity_onboard);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_onboarding_rate_0", R.layout.activity_onboarding_rate);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_onboarding_rate_form_view_0", R.layout.activity_onboarding_rate_form_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_onboarding_rate_main_view_0", R.layout.activity_onboarding_rate_main_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_onboarding_rate_success_0", R.layout.activity_onboarding_rate_success);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_onboarding_rate_up_view_0", R.layout.activity_onboarding_rate_up_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_order_details_product_list_0", R.layout.activity_order_details_product_list);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_order_list_0", R.layout.activity_order_list);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_order_refuse_refund_request_0", R.layout.activity_order_refuse_refund_request);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_order_remake_shipping_details_0", R.layout.activity_order_remake_shipping_details);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_orders_shipping_detail_0", R.layout.activity_orders_shipping_detail);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_password_recovery_web_view_0", R.layout.activity_password_recovery_web_view);
      // Digits inside a name stay as they are. "payment_3ds" sits unchanged between "layout/" and
      // "_0".
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_payment_3ds_0", R.layout.activity_payment_3ds);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_payment_address_0", R.layout.activity_payment_address);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_payment_checkout_0", R.layout.activity_payment_checkout);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_payment_in_progress_0", R.layout.activity_payment_in_progress);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_payment_info_web_view_0", R.layout.activity_payment_info_web_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_payment_remake_web_view_0", R.layout.activity_payment_remake_web_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_payment_success_0", R.layout.activity_payment_success);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_phone_confirm_0", R.layout.activity_phone_confirm);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_phone_pre_verification_0", R.layout.activity_phone_pre_verification);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_post_signup_0", R.layout.activity_post_signup);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_profile_remake_0", R.layout.activity_profile_remake);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_profile_remake_follow_0", R.layout.activity_profile_remake_follow);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_profile_remake_reviews_0", R.layout.activity_profile_remake_reviews);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_profile_remake_shopping_0", R.layout.activity_profile_remake_shopping);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_promoted_closets_0", R.layout.activity_promoted_closets);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_register_with_email_0", R.layout.activity_register_with_email);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_search_user_list_to_new_message_0", R.layout.activity_search_user_list_to_new_message);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_seller_verification_0", R.layout.activity_seller_verification);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_seller_verification_web_view_0", R.layout.activity_seller_verification_web_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_0", R.layout.activity_settings);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_address_info_0", R.layout.activity_settings_address_info);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_ai_0", R.layout.activity_settings_ai);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_block_list_0", R.layout.activity_settings_block_list);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_bundle_discount_0", R.layout.activity_settings_bundle_discount);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_current_password_0", R.layout.activity_settings_current_password);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_donation_0", R.layout.activity_settings_donation);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_iban_0", R.layout.activity_settings_iban);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_iban_password_verification_0", R.layout.activity_settings_iban_password_verification);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_iban_previous_iban_verification_0", R.layout.activity_settings_iban_previous_iban_verification);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_iban_verification_method_0", R.layout.activity_settings_iban_verification_method);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_notification_0", R.layout.activity_settings_notification);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_passivate_account_0", R.layout.activity_settings_passivate_account);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_personal_info_0", R.layout.activity_settings_personal_info);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_personalisation_0", R.layout.activity_settings_personalisation);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_personalisation_size_0", R.layout.activity_settings_personalisation_size);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_privacy_0", R.layout.activity_settings_privacy);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_show_city_0", R.layout.activity_settings_show_city);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_update_password_0", R.layout.activity_settings_update_password);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_settings_vacation_mode_0", R.layout.activity_settings_vacation_mode);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_teb_cash_draw_0", R.layout.activity_teb_cash_draw);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_verify_user_0", R.layout.activity_verify_user);
      // Only the trailing "_0" is the suffix. The "2" before it is part of the layout name, so
      // this key maps to R.layout.activity_web_view2, and a tag that drops or moves that digit is
      // not found.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_web_view2_0", R.layout.activity_web_view2);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/ad_manager_banner_container_item_0", R.layout.ad_manager_banner_container_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_bottom_bar_0", R.layout.boost_bottom_bar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_info_faq_header_item_0", R.layout.boost_remake_info_faq_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_info_faq_item_0", R.layout.boost_remake_info_faq_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_info_header_item_0", R.layout.boost_remake_info_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_info_line_item_0", R.layout.boost_remake_info_line_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_info_package_item_0", R.layout.boost_remake_info_package_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_info_sub_desc_item_0", R.layout.boost_remake_info_sub_desc_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_package_item_0", R.layout.boost_remake_package_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_product_item_0", R.layout.boost_remake_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_selected_product_item_0", R.layout.boost_remake_selected_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_statistics_empty_item_0", R.layout.boost_remake_statistics_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_statistics_header_item_0", R.layout.boost_remake_statistics_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_statistics_item_0", R.layout.boost_remake_statistics_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_remake_summary_product_item_0", R.layout.boost_remake_summary_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_summary_toolbar_0", R.layout.boost_summary_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_toolbar_0", R.layout.boost_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/boost_web_view_toolbar_0", R.layout.boost_web_view_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_estimator_average_selling_0", R.layout.bottom_sheet_estimator_average_selling);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_estimator_how_to_calculate_0", R.layout.bottom_sheet_estimator_how_to_calculate);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_new_product_how_to_upload_0", R.layout.bottom_sheet_new_product_how_to_upload);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_seller_verification_info_0", R.layout.bottom_sheet_seller_verification_info);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_seller_verification_otp_0", R.layout.bottom_sheet_seller_verification_otp);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_similar_product_prices_0", R.layout.bottom_sheet_similar_product_prices);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bottom_sheet_teb_cash_draw_0", R.layout.bottom_sheet_teb_cash_draw);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bundle_bottom_bar_0", R.layout.bundle_bottom_bar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bundle_product_detail_content_0", R.layout.bundle_product_detail_content);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bundle_remake_summary_product_item_0", R.layout.bundle_remake_summary_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bundle_settings_toolbar_0", R.layout.bundle_settings_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bundle_summary_toolbar_0", R.layout.bundle_summary_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bundle_toolbar_0", R.layout.bundle_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/campaign_header_item_0", R.layout.campaign_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/campaign_item_0", R.layout.campaign_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/coupon_empty_item_0", R.layout.coupon_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/coupon_gift_item_0", R.layout.coupon_gift_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/coupon_header_item_0", R.layout.coupon_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/coupon_how_to_use_header_item_0", R.layout.coupon_how_to_use_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/coupon_how_to_use_info_item_0", R.layout.coupon_how_to_use_info_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/coupon_info_item_0", R.layout.coupon_info_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/coupon_item_0", R.layout.coupon_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_brand_list_empty_item_0", R.layout.explore_remake_brand_list_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_brand_list_header_item_0", R.layout.explore_remake_brand_list_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_brand_list_header_popular_item_0", R.layout.explore_remake_brand_list_header_popular_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_brand_list_item_0", R.layout.explore_remake_brand_list_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_carousel_brand_item_0", R.layout.explore_remake_carousel_brand_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_carousel_campaign_item_0", R.layout.explore_remake_carousel_campaign_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_carousel_celebrity_item_0", R.layout.explore_remake_carousel_celebrity_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_carousel_item_0", R.layout.explore_remake_carousel_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_category_item_0", R.layout.explore_remake_category_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_category_list_header_item_0", R.layout.explore_remake_category_list_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_category_list_header_popular_item_0", R.layout.explore_remake_category_list_header_popular_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_category_list_item_0", R.layout.explore_remake_category_list_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_empty_quick_filter_item_0", R.layout.explore_remake_empty_quick_filter_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_brand_empty_item_0", R.layout.explore_remake_filter_brand_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_brand_header_item_0", R.layout.explore_remake_filter_brand_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_brand_item_0", R.layout.explore_remake_filter_brand_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_category_content_page_item_0", R.layout.explore_remake_filter_category_content_page_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_category_empty_item_0", R.layout.explore_remake_filter_category_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_category_item_0", R.layout.explore_remake_filter_category_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_color_item_0", R.layout.explore_remake_filter_color_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_condition_item_0", R.layout.explore_remake_filter_condition_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_list_item_0", R.layout.explore_remake_filter_list_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_list_personalisation_item_0", R.layout.explore_remake_filter_list_personalisation_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_list_toggle_item_0", R.layout.explore_remake_filter_list_toggle_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_location_empty_item_0", R.layout.explore_remake_filter_location_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_location_item_0", R.layout.explore_remake_filter_location_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_price_item_0", R.layout.explore_remake_filter_price_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_selected_brand_item_0", R.layout.explore_remake_filter_selected_brand_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_selected_brand_master_item_0", R.layout.explore_remake_filter_selected_brand_master_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_selected_location_item_0", R.layout.explore_remake_filter_selected_location_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_selected_location_master_item_0", R.layout.explore_remake_filter_selected_location_master_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_size_content_page_item_0", R.layout.explore_remake_filter_size_content_page_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_size_empty_item_0", R.layout.explore_remake_filter_size_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_size_header_item_0", R.layout.explore_remake_filter_size_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_filter_size_item_0", R.layout.explore_remake_filter_size_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_image_search_gallery_album_item_0", R.layout.explore_remake_image_search_gallery_album_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_image_search_gallery_picture_item_0", R.layout.explore_remake_image_search_gallery_picture_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_image_search_no_gallery_item_0", R.layout.explore_remake_image_search_no_gallery_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_page_item_0", R.layout.explore_remake_page_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_product_empty_item_0", R.layout.explore_remake_product_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_product_item_0", R.layout.explore_remake_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_product_sort_item_0", R.layout.explore_remake_product_sort_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_quick_filter_chip_item_0", R.layout.explore_remake_quick_filter_chip_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_quick_filter_item_0", R.layout.explore_remake_quick_filter_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_quick_filter_option_empty_item_0", R.layout.explore_remake_quick_filter_option_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_quick_filter_option_item_0", R.layout.explore_remake_quick_filter_option_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_quick_filter_size_button_item_0", R.layout.explore_remake_quick_filter_size_button_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_quick_filter_sort_button_item_0", R.layout.explore_remake_quick_filter_sort_button_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_search_suggestion_chip_item_0", R.layout.explore_remake_search_suggestion_chip_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_search_suggestion_chip_master_item_0", R.layout.explore_remake_search_suggestion_chip_master_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_suggestion_product_result_header_item_0", R.layout.explore_remake_suggestion_product_result_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_suggestion_product_result_item_0", R.layout.explore_remake_suggestion_product_result_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_suggestion_user_empty_item_0", R.layout.explore_remake_suggestion_user_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_suggestion_user_popular_item_0", R.layout.explore_remake_suggestion_user_popular_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_suggestion_user_popular_master_item_0", R.layout.explore_remake_suggestion_user_popular_master_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/explore_remake_suggestion_user_result_item_0", R.layout.explore_remake_suggestion_user_result_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_bank_offers_info_item_0", R.layout.finance_bank_offers_info_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_bank_offers_section_header_item_0", R.layout.finance_bank_offers_section_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_credit_card_option_item_0", R.layout.finance_credit_card_option_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_credit_cards_campaign_item_0", R.layout.finance_credit_cards_campaign_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_credit_cards_date_item_0", R.layout.finance_credit_cards_date_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_credit_cards_info_item_0", R.layout.finance_credit_cards_info_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_credit_result_empty_item_0", R.layout.finance_credit_result_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_info_item_0", R.layout.finance_info_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_loan_credit_bank_item_0", R.layout.finance_loan_credit_bank_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_loan_credit_date_item_0", R.layout.finance_loan_credit_date_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_loan_credit_info_item_0", R.layout.finance_loan_credit_info_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_loan_credit_item_0", R.layout.finance_loan_credit_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_loan_credit_popular_item_0", R.layout.finance_loan_credit_popular_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/finance_loan_credit_title_item_0", R.layout.finance_loan_credit_title_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_boost_add_product_popup_0", R.layout.fragment_boost_add_product_popup);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_boost_info_0", R.layout.fragment_boost_info);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_boost_info_popup_0", R.layout.fragment_boost_info_popup);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_boost_remake_page_0", R.layout.fragment_boost_remake_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_boost_remake_popup_0", R.layout.fragment_boost_remake_popup);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_closet_promotion_master_0", R.layout.fragment_closet_promotion_master);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_closet_promotion_packages_page_0", R.layout.fragment_closet_promotion_packages_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_closet_promotion_statistics_page_0", R.layout.fragment_closet_promotion_statistics_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_coupons_how_to_use_bottom_sheet_0", R.layout.fragment_coupons_how_to_use_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_coupons_info_bottom_sheet_0", R.layout.fragment_coupons_info_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_coupons_page_0", R.layout.fragment_coupons_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_estimator_main_0", R.layout.fragment_estimator_main);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_estimator_seller_stats_0", R.layout.fragment_estimator_seller_stats);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_0", R.layout.fragment_explore_remake);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_filter_list_0", R.layout.fragment_explore_remake_filter_list);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_image_search_0", R.layout.fragment_explore_remake_image_search);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_image_search_camera_0", R.layout.fragment_explore_remake_image_search_camera);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_image_search_cropper_0", R.layout.fragment_explore_remake_image_search_cropper);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_product_sort_bottom_sheet_0", R.layout.fragment_explore_remake_product_sort_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_search_master_0", R.layout.fragment_explore_remake_search_master);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_search_upcoming_feature_0", R.layout.fragment_explore_remake_search_upcoming_feature);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_suggestion_product_result_0", R.layout.fragment_explore_remake_suggestion_product_result);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_explore_remake_suggestion_user_result_0", R.layout.fragment_explore_remake_suggestion_user_result);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_bank_offers_0", R.layout.fragment_finance_bank_offers);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_calculate_again_bottom_sheet_0", R.layout.fragment_finance_calculate_again_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_credit_cards_content_0", R.layout.fragment_finance_credit_cards_content);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_credit_results_0", R.layout.fragment_finance_credit_results);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_detail_web_view_0", R.layout.fragment_finance_detail_web_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_info_bottom_sheet_0", R.layout.fragment_finance_info_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_loan_credit_content_0", R.layout.fragment_finance_loan_credit_content);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_main_container_0", R.layout.fragment_finance_main_container);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_finance_redirection_web_view_0", R.layout.fragment_finance_redirection_web_view);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_gallery_permission_bottom_dialog_0", R.layout.fragment_gallery_permission_bottom_dialog);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_in_app_message_announcement_bottom_sheet_0", R.layout.fragment_in_app_message_announcement_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_in_app_message_listing_advices_bottom_sheet_0", R.layout.fragment_in_app_message_listing_advices_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_in_app_message_offer_bottom_sheet_0", R.layout.fragment_in_app_message_offer_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_in_app_message_products_bottom_sheet_0", R.layout.fragment_in_app_message_products_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_main_feed_container_0", R.layout.fragment_main_feed_container);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_main_feed_content_0", R.layout.fragment_main_feed_content);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_0", R.layout.fragment_new_product_remake);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_brand_0", R.layout.fragment_new_product_remake_brand);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_camera_0", R.layout.fragment_new_product_remake_camera);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_category_0", R.layout.fragment_new_product_remake_category);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_color_0", R.layout.fragment_new_product_remake_color);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_condition_0", R.layout.fragment_new_product_remake_condition);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_denied_reason_0", R.layout.fragment_new_product_remake_denied_reason);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_dialog_0", R.layout.fragment_new_product_remake_dialog);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_loading_0", R.layout.fragment_new_product_remake_loading);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_price_0", R.layout.fragment_new_product_remake_price);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_publish_loading_0", R.layout.fragment_new_product_remake_publish_loading);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_size_0", R.layout.fragment_new_product_remake_size);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_success_0", R.layout.fragment_new_product_remake_success);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_new_product_remake_warning_0", R.layout.fragment_new_product_remake_warning);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_notification_list_remake_0", R.layout.fragment_notification_list_remake);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_notification_permission_bottom_sheet_0", R.layout.fragment_notification_permission_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_order_list_page_0", R.layout.fragment_order_list_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_order_remake_calculate_package_bottom_sheet_0", R.layout.fragment_order_remake_calculate_package_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_order_remake_summary_bottom_sheet_0", R.layout.fragment_order_remake_summary_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_payment_product_details_0", R.layout.fragment_payment_product_details);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_payment_success_bank_transfer_0", R.layout.fragment_payment_success_bank_transfer);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_payment_success_boost_0", R.layout.fragment_payment_success_boost);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_payment_success_closet_promotion_0", R.layout.fragment_payment_success_closet_promotion);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_payment_success_order_0", R.layout.fragment_payment_success_order);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_pre_profile_0", R.layout.fragment_pre_profile);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_product_make_offer_0", R.layout.fragment_product_make_offer);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_profile_remake_review_report_bottom_sheet_0", R.layout.fragment_profile_remake_review_report_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_profile_remake_review_sort_bottom_sheet_0", R.layout.fragment_profile_remake_review_sort_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_seller_verification_dialog_0", R.layout.fragment_seller_verification_dialog);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_seller_verification_form_0", R.layout.fragment_seller_verification_form);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_seller_verification_phone_0", R.layout.fragment_seller_verification_phone);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_seller_verification_starting_0", R.layout.fragment_seller_verification_starting);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_address_billing_0", R.layout.fragment_settings_address_billing);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_address_delivery_0", R.layout.fragment_settings_address_delivery);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_ai_tab_page_0", R.layout.fragment_settings_ai_tab_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_passivate_account_agreement_0", R.layout.fragment_settings_passivate_account_agreement);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_passivate_account_feedback_0", R.layout.fragment_settings_passivate_account_feedback);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_passivate_account_success_0", R.layout.fragment_settings_passivate_account_success);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_passivate_account_vacation_mode_0", R.layout.fragment_settings_passivate_account_vacation_mode);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_personal_info_email_0", R.layout.fragment_settings_personal_info_email);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_personal_info_name_0", R.layout.fragment_settings_personal_info_name);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_personal_info_username_0", R.layout.fragment_settings_personal_info_username);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_personalisation_page_0", R.layout.fragment_settings_personalisation_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_settings_privacy_page_0", R.layout.fragment_settings_privacy_page);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_support_contact_bottom_sheet_0", R.layout.fragment_support_contact_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_error_bottom_sheet_0", R.layout.fenradex_error_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_input_bottom_sheet_0", R.layout.fenradex_input_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_menu_bottom_sheet_0", R.layout.fenradex_menu_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_menu_item_0", R.layout.fenradex_menu_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_menu_profile_header_item_0", R.layout.fenradex_menu_profile_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_snackbar_0", R.layout.fenradex_snackbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_snackbar_remake_0", R.layout.fenradex_snackbar_remake);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fenradex_success_bottom_sheet_0", R.layout.fenradex_success_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/in_app_message_listing_advice_item_0", R.layout.in_app_message_listing_advice_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/in_app_message_listing_advice_liker_count_item_0", R.layout.in_app_message_listing_advice_liker_count_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/in_app_message_listing_advice_liker_item_0", R.layout.in_app_message_listing_advice_liker_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/in_app_message_offer_item_0", R.layout.in_app_message_offer_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/in_app_message_product_item_0", R.layout.in_app_message_product_item);
      // "layout" appears twice in this key. Only the leading "layout/" with its slash is the
      // prefix. The "_layout" at the end belongs to the name R.layout.in_app_notification_layout
      // and has to stay in the key.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/in_app_notification_layout_0", R.layout.in_app_notification_layout);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_estimator_average_selling_0", R.layout.item_estimator_average_selling);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_estimator_category_0", R.layout.item_estimator_category);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_estimator_circular_category_0", R.layout.item_estimator_circular_category);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_estimator_seller_stat_0", R.layout.item_estimator_seller_stat);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_new_product_how_to_upload_footer_0", R.layout.item_new_product_how_to_upload_footer);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_new_product_how_to_upload_header_0", R.layout.item_new_product_how_to_upload_header);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/item_new_product_how_to_upload_tip_0", R.layout.item_new_product_how_to_upload_tip);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/last_visited_empty_item_0", R.layout.last_visited_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/last_visited_header_item_0", R.layout.last_visited_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/loading_item_0", R.layout.loading_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/login_signup_toolbar_0", R.layout.login_signup_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_app_promo_item_0", R.layout.main_feed_app_promo_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_banner_item_0", R.layout.main_feed_banner_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_campaign_group_item_0", R.layout.main_feed_campaign_group_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_campaign_item_0", R.layout.main_feed_campaign_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_carousel_brand_item_0", R.layout.main_feed_carousel_brand_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_carousel_campaign_item_0", R.layout.main_feed_carousel_campaign_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_carousel_item_0", R.layout.main_feed_carousel_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_carousel_product_item_0", R.layout.main_feed_carousel_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_carousel_users_item_0", R.layout.main_feed_carousel_users_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_content_product_item_0", R.layout.main_feed_content_product_item);
      // This name ends with another key's name, "loading_item". Because keys are compared whole,
      // the tag "layout/loading_item_0" finds only that layout, not this one.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_loading_item_0", R.layout.main_feed_loading_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_slider_content_item_0", R.layout.main_feed_slider_content_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_slider_item_0", R.layout.main_feed_slider_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/main_feed_sponsored_ad_container_item_0", R.layout.main_feed_sponsored_ad_container_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/multiple_selection_image_item_0", R.layout.multiple_selection_image_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_feedback_section_0", R.layout.new_product_feedback_section);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_images_0", R.layout.new_product_images);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_option_toolbar_0", R.layout.new_product_option_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_options_0", R.layout.new_product_options);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_price_0", R.layout.new_product_price);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_brand_item_0", R.layout.new_product_remake_brand_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_brand_popular_item_0", R.layout.new_product_remake_brand_popular_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_brand_recommended_item_0", R.layout.new_product_remake_brand_recommended_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_brand_recommended_master_item_0", R.layout.new_product_remake_brand_recommended_master_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_brand_title_item_0", R.layout.new_product_remake_brand_title_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_buttons_0", R.layout.new_product_remake_buttons);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_camera_image_row_item_0", R.layout.new_product_remake_camera_image_row_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_category_empty_item_0", R.layout.new_product_remake_category_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_category_item_0", R.layout.new_product_remake_category_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_category_recommended_item_0", R.layout.new_product_remake_category_recommended_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_category_recommended_master_item_0", R.layout.new_product_remake_category_recommended_master_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_category_search_result_item_0", R.layout.new_product_remake_category_search_result_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_color_item_0", R.layout.new_product_remake_color_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_condition_item_0", R.layout.new_product_remake_condition_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_list_item_0", R.layout.new_product_remake_list_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_list_price_item_0", R.layout.new_product_remake_list_price_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_price_recommended_item_0", R.layout.new_product_remake_price_recommended_item);
      // This name extends the one above it by "_price_card". Both keys coexist because lookups
      // compare whole strings. The tag of the shorter name finds only the other layout, never this
      // one.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_price_recommended_item_price_card_0", R.layout.new_product_remake_price_recommended_item_price_card);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_product_description_0", R.layout.new_product_remake_product_description);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_product_title_0", R.layout.new_product_remake_product_title);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_rate_0", R.layout.new_product_remake_rate);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_showcase_0", R.layout.new_product_remake_showcase);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_showcase_add_item_0", R.layout.new_product_remake_showcase_add_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_showcase_item_0", R.layout.new_product_remake_showcase_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_showcase_placeholder_item_0", R.layout.new_product_remake_showcase_placeholder_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_similar_product_item_0", R.layout.new_product_remake_similar_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_similar_title_item_0", R.layout.new_product_remake_similar_title_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_remake_size_item_0", R.layout.new_product_remake_size_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_submit_section_0", R.layout.new_product_submit_section);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_title_desc_0", R.layout.new_product_title_desc);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/new_product_toolbar_0", R.layout.new_product_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/notification_list_remake_empty_item_0", R.layout.notification_list_remake_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/notification_list_remake_header_item_0", R.layout.notification_list_remake_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/notification_list_remake_item_0", R.layout.notification_list_remake_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/notification_list_remake_product_item_0", R.layout.notification_list_remake_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_detail_barcode_item_0", R.layout.order_remake_shipping_detail_barcode_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_detail_package_sizes_footer_item_0", R.layout.order_remake_shipping_detail_package_sizes_footer_item);
      // Unlike its neighbours, this name has no "_item" ending. Keys copy each layout name
      // exactly, so a tag spelled with "package_sizes_header_item" is not found.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_detail_package_sizes_header_0", R.layout.order_remake_shipping_detail_package_sizes_header);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_detail_package_sizes_item_0", R.layout.order_remake_shipping_detail_package_sizes_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_detail_products_header_item_0", R.layout.order_remake_shipping_detail_products_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_detail_products_item_0", R.layout.order_remake_shipping_detail_products_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_options_bottom_sheet_0", R.layout.order_remake_shipping_options_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_shipping_options_item_0", R.layout.order_remake_shipping_options_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_summary_section_card_0", R.layout.order_remake_summary_section_card);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/order_remake_summary_section_item_0", R.layout.order_remake_summary_section_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_address_0", R.layout.payment_checkout_address);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_agreement_0", R.layout.payment_checkout_agreement);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_buy_button_0", R.layout.payment_checkout_buy_button);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_discount_breakdown_item_0", R.layout.payment_checkout_discount_breakdown_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_header_0", R.layout.payment_checkout_header);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_installment_item_0", R.layout.payment_checkout_installment_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_installments_0", R.layout.payment_checkout_installments);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_packages_0", R.layout.payment_checkout_packages);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_payment_methods_0", R.layout.payment_checkout_payment_methods);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_payment_methods_bank_transfer_0", R.layout.payment_checkout_payment_methods_bank_transfer);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_payment_methods_card_0", R.layout.payment_checkout_payment_methods_card);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_payment_methods_saved_or_new_card_section_0", R.layout.payment_checkout_payment_methods_saved_or_new_card_section);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_payment_methods_wallet_0", R.layout.payment_checkout_payment_methods_wallet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_checkout_saved_card_item_0", R.layout.payment_checkout_saved_card_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_missing_city_or_district_bottom_sheet_0", R.layout.payment_missing_city_or_district_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_missing_phone_bottom_sheet_0", R.layout.payment_missing_phone_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_product_details_item_0", R.layout.payment_product_details_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_success_boost_product_item_0", R.layout.payment_success_boost_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/payment_success_order_image_item_0", R.layout.payment_success_order_image_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/pre_profile_card_item_0", R.layout.pre_profile_card_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/pre_profile_footer_item_0", R.layout.pre_profile_footer_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/pre_profile_header_item_0", R.layout.pre_profile_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/pre_profile_item_0", R.layout.pre_profile_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/product_box_0", R.layout.product_box);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/product_card_item_0", R.layout.product_card_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/product_info_board_item_0", R.layout.product_info_board_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_edit_bio_item_0", R.layout.profile_edit_bio_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_edit_profile_picture_item_0", R.layout.profile_edit_profile_picture_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_edit_switch_item_0", R.layout.profile_edit_switch_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_follow_empty_item_0", R.layout.profile_follow_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_follow_item_0", R.layout.profile_follow_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_follow_no_result_item_0", R.layout.profile_follow_no_result_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_product_boost_banner_item_0", R.layout.profile_product_boost_banner_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_product_bundle_banner_item_0", R.layout.profile_product_bundle_banner_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_product_item_0", R.layout.profile_product_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_product_item_card_content_0", R.layout.profile_product_item_card_content);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_product_no_result_item_0", R.layout.profile_product_no_result_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_product_profile_completion_item_0", R.layout.profile_product_profile_completion_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_product_single_profile_completion_item_0", R.layout.profile_product_single_profile_completion_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_edit_bottom_sheet_0", R.layout.profile_remake_edit_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_filter_fragment_0", R.layout.profile_remake_filter_fragment);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_filter_item_0", R.layout.profile_remake_filter_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_filter_sort_bottom_sheet_0", R.layout.profile_remake_filter_sort_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_follow_page_fragment_0", R.layout.profile_remake_follow_page_fragment);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_fenradex_boost_bottom_sheet_0", R.layout.profile_remake_fenradex_boost_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_header_0", R.layout.profile_remake_header);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_page_fragment_0", R.layout.profile_remake_page_fragment);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_product_boost_info_bottom_sheet_0", R.layout.profile_remake_product_boost_info_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_product_options_bottom_sheet_0", R.layout.profile_remake_product_options_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_profile_picture_dialog_fragment_0", R.layout.profile_remake_profile_picture_dialog_fragment);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_review_empty_item_0", R.layout.profile_remake_review_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_review_header_item_0", R.layout.profile_remake_review_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_review_item_0", R.layout.profile_remake_review_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_review_reply_bottom_sheet_0", R.layout.profile_remake_review_reply_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_review_report_item_0", R.layout.profile_remake_review_report_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_review_sort_item_0", R.layout.profile_remake_review_sort_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_reviews_bottom_sheet_0", R.layout.profile_remake_reviews_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_shopping_page_fragment_0", R.layout.profile_remake_shopping_page_fragment);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_sort_fragment_0", R.layout.profile_remake_sort_fragment);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_sort_item_0", R.layout.profile_remake_sort_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_success_bottom_sheet_0", R.layout.profile_remake_success_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_switch_details_bottom_sheet_0", R.layout.profile_remake_switch_details_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_toolbar_0", R.layout.profile_remake_toolbar);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_remake_vacation_mode_info_bottom_sheet_0", R.layout.profile_remake_vacation_mode_info_bottom_sheet);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/profile_review_item_0", R.layout.profile_review_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/promoted_closet_item_0", R.layout.promoted_closet_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_block_list_empty_item_0", R.layout.settings_block_list_empty_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_block_list_header_item_0", R.layout.settings_block_list_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_block_list_item_0", R.layout.settings_block_list_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_donation_header_item_0", R.layout.settings_donation_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_donation_percentage_item_0", R.layout.settings_donation_percentage_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_donation_platform_header_item_0", R.layout.settings_donation_platform_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_donation_platform_item_0", R.layout.settings_donation_platform_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_donation_switch_item_0", R.layout.settings_donation_switch_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_header_item_0", R.layout.settings_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_iban_verification_method_item_0", R.layout.settings_iban_verification_method_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_list_item_0", R.layout.settings_list_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_notification_header_item_0", R.layout.settings_notification_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_notification_item_0", R.layout.settings_notification_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_notification_sub_header_item_0", R.layout.settings_notification_sub_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_personalisation_header_item_0", R.layout.settings_personalisation_header_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_personalisation_item_0", R.layout.settings_personalisation_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/settings_personalisation_size_item_0", R.layout.settings_personalisation_size_item);
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/view_circular_dismiss_button_0", R.layout.view_circular_dismiss_button);
      // As with in_app_notification_layout, the trailing "_layout" is part of the layout name, not
      // a second prefix.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/web_view_network_error_layout_0", R.layout.web_view_network_error_layout);
      // The last put brings the total to 482, the capacity given above. Entries run alphabetically
      // by layout name, but HashMap neither keeps nor uses insertion order, so a new entry behaves
      // the same wherever it is placed in the block. Each key appears once. Putting an existing
      // key again would silently replace its value.
      INTERNAL_LAYOUT_ID_LOOKUP.put("layout/wishlist_premium_add_more_bottom_sheet_0", R.layout.wishlist_premium_add_more_bottom_sheet);
    }

    /**
     * The private constructor allows no instances from outside this class. The table is reached
     * only through the static field, and that first access is what runs the static block.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Maps a binding variable ID to its name. SparseArray keeps its int keys unboxed in a sorted
   * array and finds one by binary search. For these 40 keys that takes at most 6 probes, since 2^6
   * = 64 covers 40. get returns null for an ID with no entry, such as 40 or -1, instead of
   * throwing.
   */
  public static class InnerBrLookup {
    /**
     * The capacity matches the 40 puts below, IDs 0 through 39, so the backing arrays never have
     * to grow while the block runs. Because the IDs run without a gap from 0, keyAt(i) equals i
     * for every index and size() is 40. Index and key coincide only while the numbering has no
     * gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // The static block runs once, on first use of InnerBrLookup, under the class-initialization
      // lock, so threads that only read sKeys afterwards see all 40 entries. Keys are put in
      // ascending order, so each put lands after the current last key and nothing already stored
      // has to shift. The IDs follow the ASCII order of the names. "_all" comes first because '_'
      // is 95 and every other name starts with a lowercase letter, which is 97 or above.
      sKeys.put(0, "_all");
      // Names are exact, case-sensitive strings. "activityViewModel", "mainViewModel",
      // "shareViewModel" and "viewModel" are four separate entries, with IDs 1, 21, 30 and 39.
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "allowToSelect");
      sKeys.put(3, "args");
      sKeys.put(4, "avatarOverlayType");
      sKeys.put(5, "avatarUrl");
      sKeys.put(6, "buttonAction");
      sKeys.put(7, "buttonStyle");
      sKeys.put(8, "callbacks");
      sKeys.put(9, "colorIconUrl");
      sKeys.put(10, "countText");
      sKeys.put(11, "dialogType");
      sKeys.put(12, "displayOnly");
      sKeys.put(13, "error");
      sKeys.put(14, "faqItem");
      sKeys.put(15, "hasMultipleSelection");
      sKeys.put(16, "hasNetworkError");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "isFirstItem");
      // The order is by character code, so case counts. "isWaitingFirstLoad" follows "isFirstItem"
      // because 'W' (87) comes after 'F' (70), and any capital letter sorts before every lowercase
      // one.
      sKeys.put(19, "isWaitingFirstLoad");
      sKeys.put(20, "item");
      sKeys.put(21, "mainViewModel");
      sKeys.put(22, "message");
      sKeys.put(23, "navState");
      sKeys.put(24, "phone");
      sKeys.put(25, "previewImage");
      sKeys.put(26, "productCount");
      sKeys.put(27, "screenType");
      sKeys.put(28, "section");
      sKeys.put(29, "selectedPackage");
      sKeys.put(30, "shareViewModel");
      sKeys.put(31, "shouldButtonEnabled");
      sKeys.put(32, "showCheckboxItems");
      sKeys.put(33, "showHeader");
      sKeys.put(34, "status");
      sKeys.put(35, "time");
      sKeys.put(36, "title");
      sKeys.put(37, "type");
      sKeys.put(38, "value");
      // "viewModel" holds the highest ID, 39, because "vi" sorts after the "va" of "value"; the
      // next unused ID is 40. Each name and each ID appears once in this block. A second put with
      // an ID already present would replace the name stored there.
      sKeys.put(39, "viewModel");
    }

    /**
     * No instances from outside this class. sKeys is reached statically, and the first such access
     * runs the block above.
     */
    private InnerBrLookup() {}
  }
}
