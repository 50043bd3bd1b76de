/*
 * Builds ExploreRemakeCategoryListViewModel instances for injection from two providers, one for
 * the SavedStateHandle and one for the SearchBarPlaceholderRepository. create wraps the providers
 * once. Each get call then pulls a value from both providers and passes them to newInstance, which
 * is the only place the constructor is called.
 */
package com.fenradex.controller.exploreRemake.category;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.model.exploreRemake.search.master.SearchBarPlaceholderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreRemakeCategoryListViewModel_Factory implements Factory<ExploreRemakeCategoryListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchBarPlaceholderRepository> searchBarPlaceholderRepositoryProvider;

  private ExploreRemakeCategoryListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchBarPlaceholderRepository> searchBarPlaceholderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchBarPlaceholderRepositoryProvider = searchBarPlaceholderRepositoryProvider;
  }

  @Override
  public ExploreRemakeCategoryListViewModel get() {
    // Providers are read on every call instead of being cached, so each ViewModel receives
    // whatever the providers return at that moment, in the constructor's argument order.
    return newInstance(savedStateHandleProvider.get(), searchBarPlaceholderRepositoryProvider.get());
  }

  public static ExploreRemakeCategoryListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchBarPlaceholderRepository> searchBarPlaceholderRepositoryProvider) {
    return new ExploreRemakeCategoryListViewModel_Factory(savedStateHandleProvider, searchBarPlaceholderRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both values can build the ViewModel without a factory
   * instance.
   */
  public static ExploreRemakeCategoryListViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchBarPlaceholderRepository searchBarPlaceholderRepository) {
    return new ExploreRemakeCategoryListViewModel(savedStateHandle, searchBarPlaceholderRepository);
  }
}
