/*
 * Supplies CouponsHowToUseViewModel instances to Dagger. The view model takes no dependencies, so
 * get builds a fresh one on every call, while create always returns the same factory object.
 */
package com.fenradex.controller.coupons.presentation.howToUse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsHowToUseViewModel_Factory implements Factory<CouponsHowToUseViewModel> {
  @Override
  public CouponsHowToUseViewModel get() {
    return newInstance();
  }

  public static CouponsHowToUseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponsHowToUseViewModel newInstance() {
    return new CouponsHowToUseViewModel();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, relying on
   * the JVM initializing a class only once.
   */
  public static final class InstanceHolder {
    public static final CouponsHowToUseViewModel_Factory INSTANCE = new CouponsHowToUseViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
