/*
 * Dagger factory for the KeyModule key-set entry. create() returns one shared instance from
 * InstanceHolder, and get() boxes the result of KeyModule.provide(). The factory holds no state,
 * so a single instance serves every caller.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation;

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
public final class NewProductRemakeConditionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewProductRemakeConditionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakeConditionViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: INSTANCE is built on the first create() call, through class initialization,
  // which runs once.
  public static final class InstanceHolder {
    public static final NewProductRemakeConditionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeConditionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
