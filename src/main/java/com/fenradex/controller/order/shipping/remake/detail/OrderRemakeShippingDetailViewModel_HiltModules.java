/*
 * Lets Hilt find and build OrderRemakeShippingDetailViewModel by class key. The key set is
 * installed in the activity-retained component and the binding in the view model component, so the
 * key can be checked without creating the view model. Both entries use the same lazy class key, so
 * they always refer to the same class.
 */
package com.fenradex.controller.order.shipping.remake.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers {@link OrderRemakeShippingDetailViewModel} in Hilt's view model map: KeyModule
 * marks its class key, BindsModule binds the instance as a {@link ViewModel}.
 */
@OriginatingElement(
    topLevelClass = OrderRemakeShippingDetailViewModel.class
)
public final class OrderRemakeShippingDetailViewModel_HiltModules {
  /**
   * Private because the class only groups the nested modules and is never instantiated.
   */
  private OrderRemakeShippingDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OrderRemakeShippingDetailViewModel.class)
    public abstract ViewModel binds(OrderRemakeShippingDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OrderRemakeShippingDetailViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set is read; the value is always true.
      return true;
    }
  }
}
