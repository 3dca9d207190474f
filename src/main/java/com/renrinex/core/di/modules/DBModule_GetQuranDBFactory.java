/*
 * Supplies QuranDatabase to Dagger. get fetches a Context from the provider and hands it to
 * DBModule.getQuranDB. Nothing is cached here, so repeated calls go back to the module each time.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.quran.QuranDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_GetQuranDBFactory implements Factory<QuranDatabase> {
  private final Provider<Context> contextProvider;

  public DBModule_GetQuranDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuranDatabase get() {
    return getQuranDB(contextProvider.get());
  }

  public static DBModule_GetQuranDBFactory create(Provider<Context> contextProvider) {
    return new DBModule_GetQuranDBFactory(contextProvider);
  }

  public static QuranDatabase getQuranDB(Context context) {
    // A null result throws a NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        DBModule.INSTANCE.getQuranDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
