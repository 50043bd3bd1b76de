/*
 * Application base that builds the singleton component on first use and injects
 * FenradexApplication's fields in onCreate before super.onCreate runs. The component manager calls
 * the supplier the first time generatedComponent is read, so no component is built until injection
 * needs it.
 */
package com.fenradex;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.sentry.android.core.performance.AppStartMetrics;

abstract class Hilt_FenradexApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier passes this application as the component's application context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerFenradexApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_FenradexApplication.this))
              .build();
        }
      });

  private boolean injected = false;

  public Hilt_FenradexApplication() {
  }

  public void inject() {
    if (!injected) {
      // Flag set before injecting, so a repeated call, such as from a subclass, does nothing.
      injected = true;
      ((FenradexApplication_GeneratedInjector) generatedComponent()).injectFenradexApplication(UnsafeCasts.<FenradexApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    AppStartMetrics.onApplicationCreate(this);
    // Injection happens before super.onCreate, so injected fields are ready for anything that
    // onCreate triggers.
    inject();
    super.onCreate();
    AppStartMetrics.onApplicationPostCreate(this);
  }
}
