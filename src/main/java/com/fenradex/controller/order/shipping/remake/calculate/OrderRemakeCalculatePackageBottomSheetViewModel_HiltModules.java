/*
 * Two Dagger modules register OrderRemakeCalculatePackageBottomSheetViewModel with Hilt's
 * view-model lookup. BindsModule, in the ViewModelComponent, adds the view model to the
 * HiltViewModelMap keyed by its class. KeyModule, in the ActivityRetainedComponent, adds the same
 * class key to the key set.
 */
package com.fenradex.controller.order.shipping.remake.calculate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OrderRemakeCalculatePackageBottomSheetViewModel.class
)
public final class OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private OrderRemakeCalculatePackageBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderRemakeCalculatePackageBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        OrderRemakeCalculatePackageBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderRemakeCalculatePackageBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is a marker; the class key alone records that this view model is
      // registered.
      return true;
    }
  }
}
