/*
 * Creates NewProductRemakeSuccessViewModel objects for Dagger by combining a repository and a
 * SavedStateHandle taken from two providers. create() captures the providers once, and get() asks
 * both on each call and hands the results to newInstance(). newInstance() only calls the ViewModel
 * constructor, so it can also be called directly with ready objects.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.newProductRemake.presentation.fragment.success.data.NewProductRemakeSuccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeSuccessViewModel_Factory implements Factory<NewProductRemakeSuccessViewModel> {
  private final Provider<NewProductRemakeSuccessRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NewProductRemakeSuccessViewModel_Factory(
      Provider<NewProductRemakeSuccessRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeSuccessViewModel get() {
    // Both providers are asked on every call. The arguments pass in constructor order, repository
    // first and saved state second.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NewProductRemakeSuccessViewModel_Factory create(
      Provider<NewProductRemakeSuccessRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeSuccessViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static NewProductRemakeSuccessViewModel newInstance(
      NewProductRemakeSuccessRepository repository, SavedStateHandle savedStateHandle) {
    return new NewProductRemakeSuccessViewModel(repository, savedStateHandle);
  }
}
