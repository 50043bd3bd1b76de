/*
 * Supplies FinanceDetailDataSource instances to Dagger. Both get() and newInstance() build a new
 * data source through its no-argument constructor, while create() hands back one shared factory
 * object held in a nested holder class.
 */
package com.fenradex.controller.finance.webview.presentation.detail.data;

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
public final class FinanceDetailDataSource_Factory implements Factory<FinanceDetailDataSource> {
  @Override
  public FinanceDetailDataSource get() {
    return newInstance();
  }

  public static FinanceDetailDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FinanceDetailDataSource newInstance() {
    return new FinanceDetailDataSource();
  }

  // The holder class delays building the shared factory until create() first touches it, through
  // ordinary class initialization.
  public static final class InstanceHolder {
    public static final FinanceDetailDataSource_Factory INSTANCE = new FinanceDetailDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
