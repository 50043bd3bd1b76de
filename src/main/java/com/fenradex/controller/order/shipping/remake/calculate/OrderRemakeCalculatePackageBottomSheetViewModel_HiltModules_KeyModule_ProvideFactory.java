/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean> qualified with
 * HiltViewModelMap.KeySet. create() hands out one shared instance from InstanceHolder, and get()
 * boxes the true that provide() returns.
 */
package com.fenradex.controller.order.shipping.remake.calculate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so a change to KeyModule.provide() changes what every get()
   * returns.
   */
  public static boolean provide() {
    return OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
