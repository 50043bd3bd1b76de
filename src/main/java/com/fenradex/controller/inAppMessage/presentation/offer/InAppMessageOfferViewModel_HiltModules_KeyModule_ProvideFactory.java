/*
 * Supplies the key-set entry for InAppMessageOfferViewModel by delegating to KeyModule.provide(),
 * and shares one stateless factory object.
 */
package com.fenradex.controller.inAppMessage.presentation.offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InAppMessageOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>; the value is always true.
    return provide();
  }

  public static InAppMessageOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppMessageOfferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE lazily, when the first create() call initialises this holder.
   */
  public static final class InstanceHolder {
    public static final InAppMessageOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppMessageOfferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
