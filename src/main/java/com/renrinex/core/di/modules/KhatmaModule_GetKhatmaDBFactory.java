/*
 * Supplies KhatmaDB to Dagger by handing the provider's Context to KhatmaModule.getKhatmaDB on
 * every get. Nothing is cached in this class, so each call reaches the module again.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.khatma.KhatmaDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KhatmaModule_GetKhatmaDBFactory implements Factory<KhatmaDB> {
  private final Provider<Context> contextProvider;

  public KhatmaModule_GetKhatmaDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KhatmaDB get() {
    return getKhatmaDB(contextProvider.get());
  }

  public static KhatmaModule_GetKhatmaDBFactory create(Provider<Context> contextProvider) {
    return new KhatmaModule_GetKhatmaDBFactory(contextProvider);
  }

  public static KhatmaDB getKhatmaDB(Context context) {
    // Turns a null from the module into a NullPointerException with this message rather than
    // returning it.
    return Preconditions.checkNotNull(
        KhatmaModule.INSTANCE.getKhatmaDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
