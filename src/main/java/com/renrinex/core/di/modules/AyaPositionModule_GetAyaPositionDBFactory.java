/*
 * Dagger factory for AyaPositionDatabase. Each get takes a Context from the provider and passes it
 * to AyaPositionModule's provider method. This class keeps no instance between calls, so every
 * call reaches the module again.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.ayaposition.AyaPositionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AyaPositionModule_GetAyaPositionDBFactory implements Factory<AyaPositionDatabase> {
  private final Provider<Context> contextProvider;

  public AyaPositionModule_GetAyaPositionDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AyaPositionDatabase get() {
    return getAyaPositionDB(contextProvider.get());
  }

  public static AyaPositionModule_GetAyaPositionDBFactory create(
      Provider<Context> contextProvider) {
    return new AyaPositionModule_GetAyaPositionDBFactory(contextProvider);
  }

  public static AyaPositionDatabase getAyaPositionDB(Context context) {
    // A null from the module method is turned into a NullPointerException carrying this message
    // rather than being returned to the caller.
    return Preconditions.checkNotNull(
        AyaPositionModule.INSTANCE.getAyaPositionDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
