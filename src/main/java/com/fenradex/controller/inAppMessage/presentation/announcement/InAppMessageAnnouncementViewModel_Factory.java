/*
 * Builds InAppMessageAnnouncementViewModel instances for Dagger. The factory holds providers for a
 * SavedStateHandle and an InAppMessageRepository. Each get pulls one of each and hands them to
 * newInstance, which calls the view model constructor. The constructor is private, so create is
 * the way to obtain a factory, and newInstance serves callers that already hold both dependencies.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.inAppMessage.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageAnnouncementViewModel_Factory implements Factory<InAppMessageAnnouncementViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InAppMessageRepository> repositoryProvider;

  private InAppMessageAnnouncementViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppMessageAnnouncementViewModel get() {
    // Both providers are resolved again on every call, so whether instances are shared across view
    // models depends on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static InAppMessageAnnouncementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageRepository> repositoryProvider) {
    return new InAppMessageAnnouncementViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static InAppMessageAnnouncementViewModel newInstance(SavedStateHandle savedStateHandle,
      InAppMessageRepository repository) {
    return new InAppMessageAnnouncementViewModel(savedStateHandle, repository);
  }
}
