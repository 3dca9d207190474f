/*
 * Supplies RectangleDatabase to Dagger by passing a provided Context to DBModule.getRectangleDB on
 * each get. No result is stored in this class between calls.
 */
package com.renrinex.core.di.modules;

import android.content.Context;

import com.renrinex.core.db.manager.rectangle.RectangleDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_GetRectangleDBFactory implements Factory<RectangleDatabase> {
  private final Provider<Context> contextProvider;

  public DBModule_GetRectangleDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RectangleDatabase get() {
    return getRectangleDB(contextProvider.get());
  }

  public static DBModule_GetRectangleDBFactory create(Provider<Context> contextProvider) {
    return new DBModule_GetRectangleDBFactory(contextProvider);
  }

  public static RectangleDatabase getRectangleDB(Context context) {
    // Fails fast with a NullPointerException and this message if the module returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNull(
        DBModule.INSTANCE.getRectangleDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
