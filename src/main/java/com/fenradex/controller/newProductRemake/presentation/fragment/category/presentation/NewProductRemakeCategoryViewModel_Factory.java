/*
 * Dagger factory that builds NewProductRemakeCategoryViewModel from a repository and a
 * SavedStateHandle. create stores the two providers, and each get() reads both and passes the
 * values to newInstance, which calls the constructor directly. newInstance can also be used on its
 * own when both arguments are already in hand.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeCategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeCategoryViewModel_Factory implements Factory<NewProductRemakeCategoryViewModel> {
  private final Provider<NewProductRemakeCategoryRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so callers obtain instances through create.
   */
  private NewProductRemakeCategoryViewModel_Factory(
      Provider<NewProductRemakeCategoryRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeCategoryViewModel get() {
    // Both providers are read on every call, repository first, so each get() produces a new
    // ViewModel rather than a cached one.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NewProductRemakeCategoryViewModel_Factory create(
      Provider<NewProductRemakeCategoryRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeCategoryViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static NewProductRemakeCategoryViewModel newInstance(
      NewProductRemakeCategoryRepository repository, SavedStateHandle savedStateHandle) {
    return new NewProductRemakeCategoryViewModel(repository, savedStateHandle);
  }
}
