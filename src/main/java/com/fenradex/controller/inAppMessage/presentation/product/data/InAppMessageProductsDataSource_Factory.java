/*
 * Supplies InAppMessageProductsDataSource instances to Dagger, and needs no dependencies to build
 * them. create returns one shared factory kept in InstanceHolder, while get calls newInstance on
 * every call, so each get yields a new data source.
 */
package com.fenradex.controller.inAppMessage.presentation.product.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppMessageProductsDataSource_Factory implements Factory<InAppMessageProductsDataSource> {
  @Override
  public InAppMessageProductsDataSource get() {
    return newInstance();
  }

  public static InAppMessageProductsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessageProductsDataSource newInstance() {
    return new InAppMessageProductsDataSource();
  }

  // The holder class delays building the shared factory until create first reads INSTANCE, and JVM
  // class initialization guarantees that only one instance is made.
  public static final class InstanceHolder {
    public static final InAppMessageProductsDataSource_Factory INSTANCE = new InAppMessageProductsDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
