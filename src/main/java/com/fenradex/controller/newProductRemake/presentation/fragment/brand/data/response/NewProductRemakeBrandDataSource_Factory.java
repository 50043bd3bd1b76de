/*
 * Supplies NewProductRemakeBrandDataSource objects to Dagger. get and newInstance each build a
 * fresh instance with the no-argument constructor, while create hands out one shared factory
 * object; the factory holds no state, so a single copy serves every caller.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeBrandDataSource_Factory implements Factory<NewProductRemakeBrandDataSource> {
  @Override
  public NewProductRemakeBrandDataSource get() {
    return newInstance();
  }

  public static NewProductRemakeBrandDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewProductRemakeBrandDataSource newInstance() {
    return new NewProductRemakeBrandDataSource();
  }

  /**
   * Lazy holder: INSTANCE is built when this nested class is first initialized, which happens on
   * the first create call.
   */
  public static final class InstanceHolder {
    public static final NewProductRemakeBrandDataSource_Factory INSTANCE = new NewProductRemakeBrandDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
