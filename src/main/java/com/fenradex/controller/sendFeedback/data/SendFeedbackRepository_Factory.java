/*
 * Builds SendFeedbackRepository objects for Dagger, giving each one a SendFeedbackDataSource taken
 * from a provider. create stores the provider once, and each get asks it for a data source and
 * passes that to newInstance, so whether repositories share a data source depends on the
 * provider's own scope.
 */
package com.fenradex.controller.sendFeedback.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFeedbackRepository_Factory implements Factory<SendFeedbackRepository> {
  private final Provider<SendFeedbackDataSource> remoteDataSourceProvider;

  private SendFeedbackRepository_Factory(Provider<SendFeedbackDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SendFeedbackRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SendFeedbackRepository_Factory create(
      Provider<SendFeedbackDataSource> remoteDataSourceProvider) {
    return new SendFeedbackRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static entry point that builds a repository directly from an existing data source, without
   * going through a provider.
   */
  public static SendFeedbackRepository newInstance(SendFeedbackDataSource remoteDataSource) {
    return new SendFeedbackRepository(remoteDataSource);
  }
}
