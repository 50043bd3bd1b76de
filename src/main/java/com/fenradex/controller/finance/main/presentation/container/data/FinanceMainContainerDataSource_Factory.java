/*
 * Supplies FinanceMainContainerDataSource to Dagger without any dependencies. One shared factory
 * object serves every request, and each get call builds a fresh data source.
 */
package com.fenradex.controller.finance.main.presentation.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceMainContainerDataSource_Factory implements Factory<FinanceMainContainerDataSource> {
  @Override
  public FinanceMainContainerDataSource get() {
    return newInstance();
  }

  /**
   * Every call returns the same holder instance. The holder class loads only when first touched,
   * so the instance is not created before create is first called.
   */
  public static FinanceMainContainerDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FinanceMainContainerDataSource newInstance() {
    return new FinanceMainContainerDataSource();
  }

  public static final class InstanceHolder {
    public static final FinanceMainContainerDataSource_Factory INSTANCE = new FinanceMainContainerDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
