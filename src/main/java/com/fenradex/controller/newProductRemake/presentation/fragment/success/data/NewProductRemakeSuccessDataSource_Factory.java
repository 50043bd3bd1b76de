/*
 * Supplies NewProductRemakeSuccessDataSource objects to Dagger through a stateless factory. get()
 * builds a new data source on every call through newInstance(), so the factory is shared but the
 * objects it returns are not.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeSuccessDataSource_Factory implements Factory<NewProductRemakeSuccessDataSource> {
  @Override
  public NewProductRemakeSuccessDataSource get() {
    return newInstance();
  }

  public static NewProductRemakeSuccessDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewProductRemakeSuccessDataSource newInstance() {
    return new NewProductRemakeSuccessDataSource();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, so one factory
   * serves all callers.
   */
  public static final class InstanceHolder {
    public static final NewProductRemakeSuccessDataSource_Factory INSTANCE = new NewProductRemakeSuccessDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
