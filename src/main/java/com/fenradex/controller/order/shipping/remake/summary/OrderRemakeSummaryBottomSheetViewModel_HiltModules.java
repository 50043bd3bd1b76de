/*
 * Registers OrderRemakeSummaryBottomSheetViewModel with Hilt's ViewModel lookup through two
 * modules that share one class key. KeyModule, in the activity-retained component, adds the class
 * to the key set that marks it as injectable. BindsModule, in the ViewModel component, maps the
 * same key to the concrete view model, typed as ViewModel.
 */
package com.fenradex.controller.order.shipping.remake.summary;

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
    topLevelClass = OrderRemakeSummaryBottomSheetViewModel.class
)
public final class OrderRemakeSummaryBottomSheetViewModel_HiltModules {
  private OrderRemakeSummaryBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderRemakeSummaryBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence in the key set is what registers the class; the boolean itself
      // carries no information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderRemakeSummaryBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderRemakeSummaryBottomSheetViewModel vm);
  }
}
