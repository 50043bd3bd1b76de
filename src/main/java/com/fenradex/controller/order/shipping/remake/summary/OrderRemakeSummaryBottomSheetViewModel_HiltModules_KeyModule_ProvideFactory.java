/*
 * Dagger factory for the KeyModule entry that marks OrderRemakeSummaryBottomSheetViewModel in
 * Hilt's key set, which the qualifier metadata names. create() returns one shared instance, and
 * get() returns the boolean from KeyModule.provide().
 */
package com.fenradex.controller.order.shipping.remake.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderRemakeSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxed to Boolean because Factory needs an object type.
    return provide();
  }

  public static OrderRemakeSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderRemakeSummaryBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OrderRemakeSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderRemakeSummaryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
