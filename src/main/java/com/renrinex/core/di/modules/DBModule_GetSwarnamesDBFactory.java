/*
 * Supplies SoranamesDatabase to Dagger. get passes the Context from its provider to
 * DBModule.getSwarnamesDB, and this class keeps no result, so each call reaches the module again.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.sora_names.SoranamesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_GetSwarnamesDBFactory implements Factory<SoranamesDatabase> {
  private final Provider<Context> contextProvider;

  public DBModule_GetSwarnamesDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoranamesDatabase get() {
    return getSwarnamesDB(contextProvider.get());
  }

  public static DBModule_GetSwarnamesDBFactory create(Provider<Context> contextProvider) {
    return new DBModule_GetSwarnamesDBFactory(contextProvider);
  }

  public static SoranamesDatabase getSwarnamesDB(Context context) {
    // A null from getSwarnamesDB becomes a NullPointerException with this message rather than a
    // null handed to the caller.
    return Preconditions.checkNotNull(
        DBModule.INSTANCE.getSwarnamesDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
