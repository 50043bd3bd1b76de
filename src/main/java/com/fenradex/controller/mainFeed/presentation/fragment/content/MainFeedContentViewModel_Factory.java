/*
 * Builds MainFeedContentViewModel instances from a repository provider and a SavedStateHandle
 * provider. create stores the two providers. Each get reads them and passes the values to
 * newInstance, which calls the constructor directly.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.mainFeed.data.MainFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFeedContentViewModel_Factory implements Factory<MainFeedContentViewModel> {
  private final Provider<MainFeedRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MainFeedContentViewModel_Factory(Provider<MainFeedRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainFeedContentViewModel get() {
    // Both providers are asked on every call, so each get yields a new view model. Whether the
    // repository is shared depends on its provider's scope.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MainFeedContentViewModel_Factory create(
      Provider<MainFeedRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainFeedContentViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a view model can be built from values already in hand without a factory instance.
   */
  public static MainFeedContentViewModel newInstance(MainFeedRepository repository,
      SavedStateHandle savedStateHandle) {
    return new MainFeedContentViewModel(repository, savedStateHandle);
  }
}
