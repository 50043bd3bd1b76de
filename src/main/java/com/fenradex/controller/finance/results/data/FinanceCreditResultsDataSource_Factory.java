/*
 * Supplies FinanceCreditResultsDataSource instances for Dagger. create hands back one shared
 * factory, and get builds a new data source on every call with the no-argument constructor.
 */
package com.fenradex.controller.finance.results.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceCreditResultsDataSource_Factory implements Factory<FinanceCreditResultsDataSource> {
  @Override
  public FinanceCreditResultsDataSource get() {
    return newInstance();
  }

  public static FinanceCreditResultsDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FinanceCreditResultsDataSource newInstance() {
    return new FinanceCreditResultsDataSource();
  }

  /**
   * Holder idiom: the shared factory is built when create first touches this class, and class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final FinanceCreditResultsDataSource_Factory INSTANCE = new FinanceCreditResultsDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
