/*
 * Lets Hilt locate and build OrderRemakeShippingOptionsBottomSheetViewModel by class key. The key
 * set is installed in the activity-retained component and the binding in the view model component,
 * so the key can be looked up without creating the view model. Both modules use the same lazy
 * class key so the two entries match.
 */
package com.fenradex.controller.order.shipping.remake.options;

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
 * Registers {@link OrderRemakeShippingOptionsBottomSheetViewModel} in Hilt's view model map:
 * KeyModule marks its class key, BindsModule binds the instance as a {@link ViewModel}.
 */
@OriginatingElement(
    topLevelClass = OrderRemakeShippingOptionsBottomSheetViewModel.class
)
public final class OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules {
  /**
   * Private because the class only groups the two nested modules.
   */
  private OrderRemakeShippingOptionsBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OrderRemakeShippingOptionsBottomSheetViewModel.class)
    public abstract ViewModel binds(OrderRemakeShippingOptionsBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OrderRemakeShippingOptionsBottomSheetViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set is read; the value is always true.
      return true;
    }
  }
}
