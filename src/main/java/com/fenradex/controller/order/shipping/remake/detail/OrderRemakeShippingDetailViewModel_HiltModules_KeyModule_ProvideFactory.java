/*
 * Supplies the key-set entry for OrderRemakeShippingDetailViewModel as a Factory<Boolean>. get()
 * and the static provide() both delegate to KeyModule.provide(), which returns true. The factory
 * holds no state, so create() returns the one shared instance kept in InstanceHolder.
 */
package com.fenradex.controller.order.shipping.remake.detail;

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
public final class OrderRemakeShippingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderRemakeShippingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderRemakeShippingDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, so class loading makes the single instance
     * lazy and thread-safe.
     */
    public static final OrderRemakeShippingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderRemakeShippingDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
