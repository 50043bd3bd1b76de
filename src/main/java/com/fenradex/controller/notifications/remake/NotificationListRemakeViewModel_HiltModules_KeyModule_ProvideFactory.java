/*
 * Supplies KeyModule's marker value. get boxes the true returned by provide, which delegates to
 * KeyModule.provide. create returns one shared instance held in InstanceHolder. The qualifier
 * metadata names HiltViewModelMap.KeySet, matching the map the value goes into.
 */
package com.fenradex.controller.notifications.remake;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationListRemakeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationListRemakeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationListRemakeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create call through class initialization, then reused by every caller.
     */
    public static final NotificationListRemakeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationListRemakeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
