package com.fenradex;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenradex.databinding.ProfileRemakeReviewReportItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeReviewSortItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeReviewsBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeShoppingPageFragmentBindingImpl;
import com.fenradex.databinding.ProfileRemakeSortFragmentBindingImpl;
import com.fenradex.databinding.ProfileRemakeSortItemBindingImpl;
import com.fenradex.databinding.ProfileRemakeSuccessBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeSwitchDetailsBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileRemakeToolbarBindingImpl;
import com.fenradex.databinding.ProfileRemakeVacationModeInfoBottomSheetBindingImpl;
import com.fenradex.databinding.ProfileReviewItemBindingImpl;
import com.fenradex.databinding.PromotedClosetItemBindingImpl;
import com.fenradex.databinding.SettingsBlockListEmptyItemBindingImpl;
import com.fenradex.databinding.SettingsBlockListHeaderItemBindingImpl;
import com.fenradex.databinding.SettingsBlockListItemBindingImpl;
import com.fenradex.databinding.SettingsDonationHeaderItemBindingImpl;
import com.fenradex.databinding.SettingsDonationPercentageItemBindingImpl;
import com.fenradex.databinding.SettingsDonationPlatformHeaderItemBindingImpl;
import com.fenradex.databinding.SettingsDonationPlatformItemBindingImpl;
import com.fenradex.databinding.SettingsDonationSwitchItemBindingImpl;
import com.fenradex.databinding.SettingsHeaderItemBindingImpl;
import com.fenradex.databinding.SettingsIbanVerificationMethodItemBindingImpl;
import com.fenradex.databinding.SettingsListItemBindingImpl;
import com.fenradex.databinding.SettingsNotificationHeaderItemBindingImpl;
import com.fenradex.databinding.SettingsNotificationItemBindingImpl;
import com.fenradex.databinding.SettingsNotificationSubHeaderItemBindingImpl;
import com.fenradex.databinding.SettingsPersonalisationHeaderItemBindingImpl;
import com.fenradex.databinding.SettingsPersonalisationItemBindingImpl;
import com.fenradex.databinding.SettingsPersonalisationSizeItemBindingImpl;
import com.fenradex.databinding.ViewCircularDismissButtonBindingImpl;
import com.fenradex.databinding.WebViewNetworkErrorLayoutBindingImpl;
import com.fenradex.databinding.WishlistPremiumAddMoreBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// The binder mapper that maps layout ids and binding ids to generated binding classes.
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to local ids 1 to 482, which pick the internalGetViewDataBinding block. 482 is
   * only the initial capacity and not a limit. Adding a layout means keeping this table, the
   * switch blocks and sKeys in step.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(482);

  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This block serves local ids 451 to 482, the tenth group of 50. The caller routes 451 to 500
    // here, so an id from 483 to 500 matches no case and falls through to the null below.
    switch(internalId) {
      case 451: {
        // The tag must equal "layout/<name>_0" exactly. Any other tag, including a non-String
        // object (equals then returns false), throws instead of returning null. That makes a
        // mismatched tag a hard failure rather than a silent miss.
        if ("layout/profile_remake_review_report_item_0".equals(tag)) {
          return new ProfileRemakeReviewReportItemBindingImpl(component, view);
        }
        // The message carries the received tag so a wrong or stale tag can be seen in the crash.
        throw new IllegalArgumentException("The tag for profile_remake_review_report_item is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/profile_remake_review_sort_item_0".equals(tag)) {
          return new ProfileRemakeReviewSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_review_sort_item is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/profile_remake_reviews_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeReviewsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_reviews_bottom_sheet is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/profile_remake_shopping_page_fragment_0".equals(tag)) {
          return new ProfileRemakeShoppingPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_shopping_page_fragment is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/profile_remake_sort_fragment_0".equals(tag)) {
          return new ProfileRemakeSortFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_sort_fragment is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/profile_remake_sort_item_0".equals(tag)) {
          return new ProfileRemakeSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_sort_item is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/profile_remake_success_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeSuccessBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_success_bottom_sheet is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/profile_remake_switch_details_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeSwitchDetailsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_switch_details_bottom_sheet is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/profile_remake_toolbar_0".equals(tag)) {
          return new ProfileRemakeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_toolbar is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/profile_remake_vacation_mode_info_bottom_sheet_0".equals(tag)) {
          return new ProfileRemakeVacationModeInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_remake_vacation_mode_info_bottom_sheet is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/profile_review_item_0".equals(tag)) {
          return new ProfileReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_review_item is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/promoted_closet_item_0".equals(tag)) {
          return new PromotedClosetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_closet_item is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/settings_block_list_empty_item_0".equals(tag)) {
          return new SettingsBlockListEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_block_list_empty_item is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/settings_block_list_header_item_0".equals(tag)) {
          return new SettingsBlockListHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_block_list_header_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/settings_block_list_item_0".equals(tag)) {
          return new SettingsBlockListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_block_list_item is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/settings_donation_header_item_0".equals(tag)) {
          return new SettingsDonationHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_donation_header_item is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/settings_donation_percentage_item_0".equals(tag)) {
          return new SettingsDonationPercentageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_donation_percentage_item is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/settings_donation_platform_header_item_0".equals(tag)) {
          return new SettingsDonationPlatformHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_donation_platform_header_item is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/settings_donation_platform_item_0".equals(tag)) {
          return new SettingsDonationPlatformItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_donation_platform_item is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/settings_donation_switch_item_0".equals(tag)) {
          return new SettingsDonationSwitchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_donation_switch_item is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/settings_header_item_0".equals(tag)) {
          return new SettingsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_header_item is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/settings_iban_verification_method_item_0".equals(tag)) {
          return new SettingsIbanVerificationMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_iban_verification_method_item is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/settings_list_item_0".equals(tag)) {
          return new SettingsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_list_item is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/settings_notification_header_item_0".equals(tag)) {
          return new SettingsNotificationHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_notification_header_item is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/settings_notification_item_0".equals(tag)) {
          return new SettingsNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_notification_item is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/settings_notification_sub_header_item_0".equals(tag)) {
          return new SettingsNotificationSubHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_notification_sub_header_item is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/settings_personalisation_header_item_0".equals(tag)) {
          return new SettingsPersonalisationHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_personalisation_header_item is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/settings_personalisation_item_0".equals(tag)) {
          return new SettingsPersonalisationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_personalisation_item is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/settings_personalisation_size_item_0".equals(tag)) {
          return new SettingsPersonalisationSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_personalisation_size_item is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/view_circular_dismiss_button_0".equals(tag)) {
          return new ViewCircularDismissButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_circular_dismiss_button is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/web_view_network_error_layout_0".equals(tag)) {
          return new WebViewNetworkErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_network_error_layout is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/wishlist_premium_add_more_bottom_sheet_0".equals(tag)) {
          return new WishlistPremiumAddMoreBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_premium_add_more_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Null here means this block has no binding for the id. It does not mean the tag was wrong; a
    // wrong tag has already thrown above.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as a dependency, so ids it knows can be resolved there as
    // well as here. The list size of 1 matches this single entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The cast assumes every value stored in brNames is a String.
    return (String) InnerBrLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and local ids start at 1. So 0 doubles as
    // "layout not known to this mapper", and such ids skip to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An untagged view of an unknown layout still
      // returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // The minus one keeps each group of 50 in one block. Local id 1 gives 0/50 = 0, id 50
        // gives 49/50 = 0, id 51 gives 50/50 = 1, and id 482 gives 481/50 = 9. Without it, id 50
        // would jump to block 1.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value as an unknown tag, so callers see one "no
    // layout" result for both.
    if (tag == null) {
      return 0;
    }
    // sKeys is a raw map, so the value needs a cast. The null check guards the unboxing: an absent
    // tag yields 0 instead of a NullPointerException.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload never builds a binding and always ends by returning null. It only checks the
    // tag of views[0], and only when the array is non-empty and the layout id is known here. Later
    // views in the array are not checked.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to its layout id as an Integer. It is a raw type, so each read needs the
     * cast seen in getLayoutId. 482 is an initial capacity matching the layout count.
     */
    public static final HashMap sKeys = new HashMap<>(482);
  }
}
