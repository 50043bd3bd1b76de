/*
 * Factory that builds ProfileRemakeReviewsViewModel from two providers, one for the repository and
 * one for SavedStateHandle. create stores both providers in a new factory. get asks each provider
 * for a value and passes the values to newInstance, which calls the view model constructor.
 * Because the factory holds providers, there is no shared singleton as there is for the
 * data-source factory.
 */
package com.fenradex.controller.profilePageRemake.review;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRemakeReviewsViewModel_Factory implements Factory<ProfileRemakeReviewsViewModel> {
  private final Provider<ProfileRemakeReviewsRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ProfileRemakeReviewsViewModel_Factory(
      Provider<ProfileRemakeReviewsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProfileRemakeReviewsViewModel get() {
    // Values are fetched in constructor order, repository first and saved state second; each get
    // builds a new view model from fresh provider results.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProfileRemakeReviewsViewModel_Factory create(
      Provider<ProfileRemakeReviewsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProfileRemakeReviewsViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static ProfileRemakeReviewsViewModel newInstance(
      ProfileRemakeReviewsRepository repository, SavedStateHandle savedStateHandle) {
    return new ProfileRemakeReviewsViewModel(repository, savedStateHandle);
  }
}
