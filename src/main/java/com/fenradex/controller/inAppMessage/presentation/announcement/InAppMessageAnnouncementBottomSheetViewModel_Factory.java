/*
 * Builds InAppMessageAnnouncementBottomSheetViewModel for Dagger from a SavedStateHandle and an
 * InAppMessageRepository. create stores the two providers, get resolves both, and newInstance
 * passes them to the constructor in that order.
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
public final class InAppMessageAnnouncementBottomSheetViewModel_Factory implements Factory<InAppMessageAnnouncementBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InAppMessageRepository> repositoryProvider;

  private InAppMessageAnnouncementBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppMessageAnnouncementBottomSheetViewModel get() {
    // Each get resolves both providers again, so each new view model receives whatever
    // SavedStateHandle the provider returns at that moment; the factory keeps no reference to what
    // it builds.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static InAppMessageAnnouncementBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageRepository> repositoryProvider) {
    return new InAppMessageAnnouncementBottomSheetViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Static, so callers that already hold the values can build the view model without a factory
   * instance or providers.
   */
  public static InAppMessageAnnouncementBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, InAppMessageRepository repository) {
    return new InAppMessageAnnouncementBottomSheetViewModel(savedStateHandle, repository);
  }
}
