/*
 * Dagger factory for KeyModule's key-set entry. get and provide both delegate to
 * KeyModule.provide, which returns true.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InAppMessageAnnouncementBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static InAppMessageAnnouncementBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so create hands out one shared instance from InstanceHolder,
    // built when that nested class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppMessageAnnouncementBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final InAppMessageAnnouncementBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppMessageAnnouncementBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
