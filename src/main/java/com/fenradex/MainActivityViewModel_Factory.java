/*
 * Builds MainActivityViewModel for Dagger from two repository providers. The static create wraps
 * the providers in a new factory, and each get call takes one instance from each provider and
 * hands both to newInstance, which calls the constructor. The factory holds no state besides the
 * two providers, so whether view models share a repository depends only on how those providers are
 * scoped.
 */
package com.fenradex;

import com.fenradex.library.pushNotification.DeviceTokenRepository;
import com.fenradex.model.exploreRemake.search.master.SearchBarPlaceholderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<SearchBarPlaceholderRepository> searchBarPlaceholderRepositoryProvider;

  private final Provider<DeviceTokenRepository> deviceTokenRepositoryProvider;

  private MainActivityViewModel_Factory(Provider<SearchBarPlaceholderRepository> searchBarPlaceholderRepositoryProvider,
      Provider<DeviceTokenRepository> deviceTokenRepositoryProvider) {
    this.searchBarPlaceholderRepositoryProvider = searchBarPlaceholderRepositoryProvider;
    this.deviceTokenRepositoryProvider = deviceTokenRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Both providers are read on every call, in constructor order: the placeholder repository
    // first, then the device token repository.
    return newInstance(searchBarPlaceholderRepositoryProvider.get(), deviceTokenRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<SearchBarPlaceholderRepository> searchBarPlaceholderRepositoryProvider,
      Provider<DeviceTokenRepository> deviceTokenRepositoryProvider) {
    return new MainActivityViewModel_Factory(searchBarPlaceholderRepositoryProvider, deviceTokenRepositoryProvider);
  }

  /**
   * Skips the providers, so code that already holds both repositories can build the view model
   * without a factory instance.
   */
  public static MainActivityViewModel newInstance(SearchBarPlaceholderRepository searchBarPlaceholderRepository, DeviceTokenRepository deviceTokenRepository) {
    return new MainActivityViewModel(searchBarPlaceholderRepository, deviceTokenRepository);
  }
}
