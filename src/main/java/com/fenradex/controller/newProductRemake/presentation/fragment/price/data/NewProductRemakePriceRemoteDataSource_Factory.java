/*
 * Supplies NewProductRemakePriceRemoteDataSource for Dagger, which needs no dependencies. get
 * delegates to newInstance, which builds a fresh object on every call, while create always hands
 * back one shared factory.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakePriceRemoteDataSource_Factory implements Factory<NewProductRemakePriceRemoteDataSource> {
  @Override
  public NewProductRemakePriceRemoteDataSource get() {
    return newInstance();
  }

  public static NewProductRemakePriceRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewProductRemakePriceRemoteDataSource newInstance() {
    return new NewProductRemakePriceRemoteDataSource();
  }

  /**
   * Keeps the single factory in a nested class, so Java builds it only when create first touches
   * INSTANCE.
   */
  public static final class InstanceHolder {
    public static final NewProductRemakePriceRemoteDataSource_Factory INSTANCE = new NewProductRemakePriceRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
