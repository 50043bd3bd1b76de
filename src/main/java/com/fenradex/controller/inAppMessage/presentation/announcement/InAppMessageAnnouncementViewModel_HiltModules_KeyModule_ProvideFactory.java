/*
 * Dagger factory for the KeyModule marker entry. get and the static provide both delegate to
 * KeyModule.provide, so every call yields true. The factory keeps no state, so create hands back
 * the single instance held in InstanceHolder, built when that holder class is first loaded.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InAppMessageAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InAppMessageAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppMessageAnnouncementViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final InAppMessageAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppMessageAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
