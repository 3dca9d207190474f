/*
 * Supplies TafserDatabase to Dagger. get passes the Context from its provider to
 * TafserModule.getTafserDB, and this class keeps no instance, so each call reaches the module
 * again.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.tafser.TafserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TafserModule_GetTafserDBFactory implements Factory<TafserDatabase> {
  private final Provider<Context> contextProvider;

  public TafserModule_GetTafserDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TafserDatabase get() {
    return getTafserDB(contextProvider.get());
  }

  public static TafserModule_GetTafserDBFactory create(Provider<Context> contextProvider) {
    return new TafserModule_GetTafserDBFactory(contextProvider);
  }

  public static TafserDatabase getTafserDB(Context context) {
    // A null result from the module throws a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        TafserModule.INSTANCE.getTafserDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
