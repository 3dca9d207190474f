/*
 * Supplies SharedPrefsData to Dagger. Each get fetches a Context from the provider and passes it
 * to SharedPrefsModule.getSharedPrefs, and this class stores no result, so every call reaches the
 * module again.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.prefs.SharedPrefsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsModule_GetSharedPrefsFactory implements Factory<SharedPrefsData> {
  private final Provider<Context> contextProvider;

  public SharedPrefsModule_GetSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsData get() {
    return getSharedPrefs(contextProvider.get());
  }

  public static SharedPrefsModule_GetSharedPrefsFactory create(Provider<Context> contextProvider) {
    return new SharedPrefsModule_GetSharedPrefsFactory(contextProvider);
  }

  public static SharedPrefsData getSharedPrefs(Context context) {
    // A null returned by the module method throws a NullPointerException carrying this message
    // instead of being passed on.
    return Preconditions.checkNotNull(
        SharedPrefsModule.INSTANCE.getSharedPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
