/*
 * Supplies the boolean key-set entry for ExploreRemakeCategoryListViewModel. get boxes the result
 * of provide, and provide delegates to KeyModule.provide, so the result is always true. The
 * factory holds no state, so create returns one shared instance instead of building a new one each
 * time.
 */
package com.fenradex.controller.exploreRemake.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExploreRemakeCategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExploreRemakeCategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExploreRemakeCategoryListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built only when this holder class is first loaded, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final ExploreRemakeCategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreRemakeCategoryListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
