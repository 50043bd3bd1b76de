/*
 * Dagger factory for the KeyModule key-set entry. Both get and the static provide return
 * KeyModule.provide(), which is always true. The factory holds no state, so create hands back the
 * one shared instance kept in InstanceHolder.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewProductRemakeCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static NewProductRemakeCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewProductRemakeCategoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the JVM initializes this holder class, which happens only once.
   */
  public static final class InstanceHolder {
    public static final NewProductRemakeCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
