/*
 * Hooks KhatmaListActivity into its activity-scoped Hilt component so that its injected members
 * are set and its viewModels() delegate gets Hilt's factory. The component is reached through
 * componentManager(), which builds a single ActivityComponentManager lazily, and
 * generatedComponent() and inject() both depend on it. When DefaultViewModelFactories returns no
 * activity factory, the AppCompatActivity default is used instead.
 */
package com.renrinex.khatma.list;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the @AndroidEntryPoint KhatmaListActivity, which names it as its superclass because no bytecode
 * transform swaps it in. Members are injected before super.onCreate runs.
 */
public abstract class Hilt_KhatmaListActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked read in componentManager() sees a manager published by another
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager() calls it at most once per instance, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast throws ClassCastException if the component does not implement
   * KhatmaListActivity_GeneratedInjector.
   */
  protected void inject() {
    ((KhatmaListActivity_GeneratedInjector) generatedComponent()).injectKhatmaListActivity(UnsafeCasts.<KhatmaListActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The component's ViewModel factory, which builds the ViewModels from their assisted factories.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
