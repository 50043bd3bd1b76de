/*
 * Builds NewProductRemakeViewModel from three repositories, a state repository, a listing state
 * repository and a feedback repository, each obtained through its own Provider. create() only
 * stores the providers. Each get() asks every provider for a value, in constructor order, and
 * passes the values to newInstance. The empty @ScopeMetadata marks the binding as unscoped, so the
 * factory keeps no instance: every get() yields a new view model. Whether the repositories are
 * shared depends on the providers supplied.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation;

import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository;
import com.fenradex.controller.sendFeedback.data.SendFeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeViewModel_Factory implements Factory<NewProductRemakeViewModel> {
  private final Provider<NewProductRemakeStateRepository> stateRepositoryProvider;

  private final Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider;

  private final Provider<SendFeedbackRepository> sendFeedbackRepositoryProvider;

  /**
   * Private, so instances come only through create(). That keeps one way of wiring the providers.
   */
  private NewProductRemakeViewModel_Factory(
      Provider<NewProductRemakeStateRepository> stateRepositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<SendFeedbackRepository> sendFeedbackRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.listingStateRepositoryProvider = listingStateRepositoryProvider;
    this.sendFeedbackRepositoryProvider = sendFeedbackRepositoryProvider;
  }

  @Override
  public NewProductRemakeViewModel get() {
    // Each provider is asked at this point rather than in the constructor. Repository lookup
    // therefore waits until a view model is actually requested.
    return newInstance(stateRepositoryProvider.get(), listingStateRepositoryProvider.get(), sendFeedbackRepositoryProvider.get());
  }

  public static NewProductRemakeViewModel_Factory create(
      Provider<NewProductRemakeStateRepository> stateRepositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<SendFeedbackRepository> sendFeedbackRepositoryProvider) {
    return new NewProductRemakeViewModel_Factory(stateRepositoryProvider, listingStateRepositoryProvider, sendFeedbackRepositoryProvider);
  }

  public static NewProductRemakeViewModel newInstance(
      NewProductRemakeStateRepository stateRepository,
      NewProductRemakeListingStateRepository listingStateRepository,
      SendFeedbackRepository sendFeedbackRepository) {
    return new NewProductRemakeViewModel(stateRepository, listingStateRepository, sendFeedbackRepository);
  }
}
