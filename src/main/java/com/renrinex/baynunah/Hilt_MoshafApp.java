package com.renrinex.baynunah;

import android.app.Application;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @HiltAndroidApp MoshafApp, which names it as its superclass because no bytecode
 * transform swaps it in. The application component is built on first use from this application's
 * context, and MoshafApp is injected before super.onCreate runs.
 */
public abstract class Hilt_MoshafApp extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMoshafApp_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MoshafApp.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Safe only because MoshafApp extends Hilt_MoshafApp.
    ((MoshafApp_GeneratedInjector) generatedComponent()).injectMoshafApp(UnsafeCasts.<MoshafApp>unsafeCast(this));
    super.onCreate();
  }
}
