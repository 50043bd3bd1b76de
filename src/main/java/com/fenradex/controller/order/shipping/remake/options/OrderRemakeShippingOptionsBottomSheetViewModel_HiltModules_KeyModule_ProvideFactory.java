/*
 * Supplies the key-set entry for OrderRemakeShippingOptionsBottomSheetViewModel as a
 * Factory<Boolean>. get() and the static provide() delegate to KeyModule.provide(), which returns
 * true. With no state to hold, create() returns the one shared instance kept in InstanceHolder.
 */
package com.fenradex.controller.order.shipping.remake.options;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so class loading makes this single instance
     * lazy and thread-safe.
     */
    public static final OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
